/*
 * Shows the VIP monthly bonus: a header card for the user's current VIP level and a list of the
 * monthly reward (rt 3) for levels 1 to 15. On resume, users above level 0 trigger a rewards
 * request, and the list is rebuilt from the parent BonusFragment's vipList. The claim button acts
 * on the bound vipPrivilege's claimedStatus: 2 opens a dialog showing the remaining amount, 0
 * submits a claim, and 1 shows a reset countdown. Both requests subscribe on the io scheduler,
 * deliver on the main thread, and are registered with addDisposable.
 */
package com.lanteno.dad.surplus.ui.fragment

import com.lanteno.dad.surplus.ui.widget.RewardView
import com.lanteno.dad.surplus.ui.fragment.UiCallback as FragmentActions
import com.lanteno.dad.surplus.ui.fragment.FragmentValueSupplier as FragmentDefValueFactory
import com.lanteno.dad.surplus.ui.fragment.DeferredRewardProvider as FragmentFactory
import android.graphics.Color
import android.view.View
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.model.data.beans.CommonHelper
import com.lanteno.dad.surplus.model.data.beans.VipLevelBean
import com.lanteno.dad.surplus.model.data.beans.VipPrivilegeBean
import com.lanteno.dad.surplus.model.vm.LotteryViewModel
import com.aldatra.surplus.ui.activity.ClaimAction
import com.lanteno.dad.surplus.ui.base.BaseFragment
import com.lanteno.dad.surplus.ui.widget.FaqDialog2
import com.lanteno.dad.surplus.ui.widget.dialogs.InnerMailDetailsDialog
import com.lanteno.dad.surplus.ui.widget.dialogs.ResetCountdownDialog
import com.lanteno.dad.surplus.utils.AppUtils
import com.lanteno.dad.surplus.utils.RequestCallback
import com.lanteno.dad.surplus.utils.TerminateAction
import app.binding.VipPrivilegeBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Locale

/**
 * VIP月度奖励
 */
class VipMonthlyBonusFragment : BaseFragment<LotteryViewModel, VipPrivilegeBinding>() {

    /**
     * Each lazy is built on first access by the factory kind given. The use sites cast rulesDialog
     * to FaqDialog2, bonusAdapter to VipPrivilegeAdapter and bonusList to
     * ArrayList<VipPrivilegeBean>, so a factory value of another type fails at that cast.
     */
    val rulesDialog by lazy(FragmentFactory(this, 2))
    val bonusList by lazy(FragmentDefValueFactory(13))
    val bonusAdapter by lazy(FragmentFactory(this, 3))
    val auxiliaryList by lazy(FragmentDefValueFactory(12))
    val auxiliaryValue by lazy(FragmentFactory(this, 0))

    override fun initView() {
        binding?.also { binding ->
            binding.expandableDesc.setText(
                "Your Monthly bonus is based on your VIP level. Higher level gets a bigger bonus!" +
                    "\nTo claim this reward, you must complete the monthly deposit task." +
                    "\nYou can claim this bonus one time each month."
            )
            val bonusRec = binding.bonusRec
            AppUtils.setupLinear(bonusRec, true)
            // Reading bonusAdapter here builds it the first time the view is set up.
            bonusRec.adapter = bonusAdapter as VipPrivilegeAdapter
        }
    }

    override fun getLayoutId() = R.layout.fragment_vip_monthly_bonus

    fun updateVipList(vipList: ArrayList<VipLevelBean>) {
        // The list is cleared before it is filled, so repeated calls never duplicate entries.
        val list = bonusList as ArrayList<VipPrivilegeBean>
        list.clear()
        // The current level is read again for each entry. If several entries share that level, the
        // last one with an rt 3 reward decides the header.
        vipList.forEach { vipLevel ->
            val level = CommonHelper.getVipLevel(AppCacheData)

            // 查找当前vip等级
            if (vipLevel.vl == level) {
                // Only the first reward with rt 3 is used. A matching level without such a reward
                // leaves the header as it was.
                val vipReward = vipLevel.rewardsVos.firstOrNull { it.rt == 3 }
                vipReward?.also {
                    binding?.also { binding ->
                        binding.vipPrivilege = it

                        // claimedStatus 1 selects the first colour of each pair below, and every
                        // other status, including 0 and 2, selects the second.
                        val claimedInt = Color.parseColor(if (it.claimedStatus == 1) "#999999" else "#01C945")
                        with(binding.titleText) {
                            gradientHelper.startColor = claimedInt
                            gradientHelper.buildDrawable()
                        }

                        val claimed = Color.parseColor(if (it.claimedStatus == 1) "#666666" else "#01A542")
                        with(binding.titleText) {
                            gradientHelper.endColor = claimed
                            gradientHelper.buildDrawable()
                            // The gradient reaches the screen only here, once the drawable built
                            // with both colours is assigned as the background.
                            background = gradientHelper.buildDrawable()
                        }

                        // Only status 1 reads "Claimed". Status 2 also reads "Claim", although
                        // clicking it opens the deposit dialog.
                        val text = if (it.claimedStatus == 1) "Claimed" else "Claim"
                        binding.titleText.text = text
                    }
                }
            }

            // 筛选从 vip1 到 vip15 的数据, 添加到list
            if (vipLevel.vl > 0 && vipLevel.vl <= 15) {
                // Example: entries for levels 0 to 16 add at most 15 items, for levels 1 through
                // 15, and each only if it has an rt 3 reward.
                val monthlyBonus = vipLevel.rewardsVos.firstOrNull { it.rt == 3 }
                if (monthlyBonus != null) list.add(monthlyBonus)
            }
        }

        // 刷新adapter
        (bonusAdapter as VipPrivilegeAdapter).notifyDataSetChanged()
    }

    /** The rewards page's reward view (the parent's), as the lazy ClaimAction kind 5 reads. */
    val vipRewardsLazy: Lazy<RewardView?> get() = lazyOf(auxiliaryValue as RewardView?)

    /** The monthly rewards fetched again after a claim (ClaimAction). */
    fun loadVipRewards() = vipRewards()

    fun vipRewards() {
        // 加载Vip等级特权信息
        val observable = baseActivity.viewModel.vipRewards()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        // This chain differs from the one in claimVipReward only in the callbacksM flag (false
        // here), the filter and step kinds, and the final consumer.
        addDisposable(
            CommonHelper.errorCallbacksM(
                RequestCallback(true, this, 1),
                CommonHelper.callbacksM(RequestCallback(false, this, 0), observable)
                    .doOnTerminate(TerminateAction(true, this))
            )
                .filter(ResponseFilter(this, 1))
                .filter(ResponseSteps(13))
                .map(ResponseSteps(16))
                .subscribe(FragmentActions(this, 11), Throwable::printStackTrace)
        )
    }

    /**
     * 领取奖励
     */
    fun claimVipReward(recordId: Int) {
        // recordId goes both to the request and to ClaimAction kind 5, which receives the mapped
        // result.
        val observable = baseActivity.viewModel.claimVipReward(recordId, 1)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        addDisposable(
            CommonHelper.errorCallbacksM(
                RequestCallback(true, this, 1),
                CommonHelper.callbacksM(RequestCallback(true, this, 0), observable)
                    .doOnTerminate(TerminateAction(true, this))
            )
                .filter(ResponseFilter(this, 0))
                .filter(ResponseSteps(14))
                .map(ResponseSteps(15))
                .subscribe(ClaimAction(this, recordId, 5), Throwable::printStackTrace)
        )
    }

    /**
     * Clicks on ids other than rulesExpTitle and claimBtn are ignored.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.rulesExpTitle -> {
                (rulesDialog as FaqDialog2).show()
            }
            R.id.claimBtn -> {
                // Nothing happens before updateVipList has bound a vipPrivilege, or for statuses
                // other than 0, 1 and 2.
                binding?.vipPrivilege?.also {
                    when (it.claimedStatus) {
                        // 去充值
                        2 -> {
                            // Example: max() 100 and pro() 62.5 give "37.5", written with the
                            // device locale's decimal mark, so some locales show "37,5".
                            val left = String.format(Locale.getDefault(),
                                "%.1f",
                                it.max() - it.pro())
                            InnerMailDetailsDialog(
                                baseActivity, left, it.pb.toString()
                            ).show()
                        }
                        // 领取奖励
                        0 -> claimVipReward(it.rewardClaimsId)

                        // 等待重置
                        1 -> {
                            // The countdown dialog is opened with the "monthly" key.
                            ResetCountdownDialog(baseActivity, "monthly").show()
                        }
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Users at level 0 or below get no request and no list refresh.
        if (CommonHelper.getVipLevel(AppCacheData) > 0) {
            vipRewards()
            // 使用父页面的VIP列表刷新
            (parentFragment as BonusFragment?)?.also {
                // A null parent skips the refresh; the cast expects any non-null parent to be a
                // BonusFragment.
                updateVipList(it.vipList)
                // The callback is registered on the parent again on every resume.
                it.setVipListCallback(FragmentDefValueFactory(2))
            }
        }
    }
}
