/*
 * Shows the VIP weekly bonus page: a fixed description, a list holding the weekly reward (rt 2) of
 * each level from 1 to 15, and a header whose colour, text and claim action follow the current
 * level's weekly reward. On resume, for users above level 0, it fetches rewards and takes the
 * level list from the parent BonusFragment. bindVipList rebuilds rewardList, which the lazily
 * created adapter shares. Claims go through claimVipReward, whose result is handed to ClaimAction
 * kind 7. Both requests run on the io scheduler, deliver on the main thread and are tracked with
 * addDisposable.
 */
package com.lanteno.dad.surplus.ui.fragment

import com.lanteno.dad.surplus.ui.widget.RewardView
import com.lanteno.dad.surplus.model.data.beans.VipRewardBean
import com.lanteno.dad.surplus.ui.fragment.BaseResponseHandler as VipWeeklyFilter
import android.annotation.SuppressLint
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
import com.lanteno.dad.surplus.utils.RequestCallback
import com.lanteno.dad.surplus.utils.TerminateAction
import com.lanteno.dad.surplus.utils.setRecyclerLayout
import app.binding.VipPrivilegeBinding4
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Locale

@SuppressLint("SetTextI18n")
class VipWeeklyBonusFragment : BaseFragment<LotteryViewModel, VipPrivilegeBinding4>() {

    /**
     * Lazy because requireActivity only works once the fragment is attached; the dialog is built
     * on the first rules tap and then reused.
     */
    private val faqDialog by lazy {
        FaqDialog2(requireActivity(), getString(R.string.faqsTitleWeekly))
    }

    override fun getLayoutId() = R.layout.fragment_vip_weekly_bonus
    val rewardList by lazy { arrayListOf<VipPrivilegeBean>() }
    /**
     * Shares rewardList by reference, so bindVipList only has to refill that list and notify.
     */
    private val adapter by lazy {
        VipPrivilegeAdapter3(
            this,
            requireContext(),
            rewardList,
            R.layout.weekly_bonus_item
        )
    }
    private val secondList by lazy { arrayListOf<VipPrivilegeBean>() }

    /** [rewardList] as the lazy the list's adapter (VipPrivilegeAdapter3) reads. */
    val vipListLazy: Lazy<ArrayList<VipPrivilegeBean>> get() = lazyOf(rewardList)

    @SuppressLint("SetTextI18n")
    override fun initView() {
        binding?.apply {
            descriptionView.text =
                "Your weekly bonus is based on your VIP level. Higher level gets a bigger bonus!\n" +
                        "To claim this reward, you must complete the weekly deposit task.\n" +
                        "You can claim this bonus one time each week."

            bonusRec.setRecyclerLayout(true)
            bonusRec.adapter = adapter
        }
    }

    /** The weekly rewards waiting to be collected, and the rewards page's view that shows them. */
    val weeklyListLazy = lazy { arrayListOf<VipRewardBean>() }
    /**
     * The factory runs on the first read of value, which the rewardView getter below triggers.
     */
    val rewardViewLazy = lazy(WeeklyBonusFactory(this, 2))

    @SuppressLint("NotifyDataSetChanged")
    fun bindVipList(vipList: ArrayList<VipLevelBean>) {
        // Cleared first, so each call rebuilds the list from the given levels instead of appending
        // to it.
        rewardList.clear()
        vipList.forEach {
            // Only the entry for the current VIP level drives the header. If no level matches, or
            // it has no rt 2 reward, the header keeps whatever it showed before.
            if (it.vl == CommonHelper.currentVipLevel(AppCacheData)) {
                it.rewardsVos.firstOrNull { item -> item.rt == 2 }?.let { b ->
                    binding?.apply {
                        vipPrivilege = b
                        // A claimed reward (status 1) gets a grey gradient and any other status
                        // green, and the button text follows the same split.
                        val startColor =
                            if (b.claimedStatus == 1) Color.parseColor("#999999") else Color.parseColor(
                                "#01C945"
                            )
                        val startBuilder = titleView.gradientBuilder
                        startBuilder.startColor = startColor
                        startBuilder.build()

                        val endColor =
                            if (b.claimedStatus == 1) Color.parseColor("#666666") else Color.parseColor(
                                "#01A542"
                            )
                        val endBuilder = titleView.gradientBuilder
                        endBuilder.endColor = endColor
                        endBuilder.build()
                        val background = endBuilder.build()
                        titleView.background = background

                        val claimText = when (b.claimedStatus) {
                            1 -> "Claimed"
                            else -> "Claim"
                        }
                        titleView.text = claimText
                    }
                }
            }
            // The list shows the weekly reward (rt == 2) of every level from 1 to 15
            if (it.vl in 1..15) {
                it.rewardsVos.firstOrNull { item -> item.rt == 2 }?.let { b ->
                    rewardList.add(b)
                }
            }
        }
        // The whole list is rebuilt, so it needs a full notify rather than item-level updates.
        adapter.notifyDataSetChanged()
    }

    /** The rewards page's reward view (the parent's), as the lazy ClaimAction kind 7 reads. */
    val rewardView: Lazy<RewardView?> get() = lazyOf(rewardViewLazy.value as RewardView?)

    /** The weekly rewards fetched again after a claim (ClaimAction). */
    fun loadVipRewards() = vipRewards()

    fun vipRewards() {
        // RequestCallback gets false here, unlike in the claim request. The empty error consumer
        // in subscribe drops failures instead of letting RxJava report them as unhandled.
        val observable = baseActivity.viewModel.vipRewards()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        val started = CommonHelper.withCallback(RequestCallback(false, this, 0), observable)
            .doOnTerminate(TerminateAction(true, this))
        val callback = CommonHelper.withResultCallback(RequestCallback(true, this, 1), started)

        // Results pass two filters before being mapped and handed to UiCallback kind 13; anything
        // filtered out ends the chain with no callback.
        val disposable = callback
            .filter(VipWeeklyFilter(this, 1))
            .filter(ResponseFunctions(21))
            .map(ResponseFunctions(22))
            .subscribe(UiCallback(this, 13), {})
        addDisposable(disposable)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.rulesExpTitle -> {
                faqDialog.show()
            }
            R.id.claimBtn -> {
                binding?.apply {
                    vipPrivilege?.let { b ->
                        when (b.claimedStatus) {
                            1 -> {
                                ResetCountdownDialog(baseActivity, "weekly").show()
                            }
                            0 -> {
                                // Passes the fragment explicitly because the claim helper lives in
                                // the companion.
                                claimVipReward(this@VipWeeklyBonusFragment, b.rewardClaimsId)
                            }
                            2 -> {
                                // Status 2 shows how much is still needed: max 500 and pro 320.5
                                // give "179.5". The default locale is used, so some locales print
                                // a comma instead.
                                InnerMailDetailsDialog(
                                    baseActivity,
                                    String.format(Locale.getDefault(), "%.1f", b.max() - b.pro()),
                                    b.pb.toString()
                                ).show()
                            }
                            else -> {

                            }
                        }
                    }
                }
            }

        }

    }

    override fun onResume() {
        super.onResume()
        // Users at level 0 skip both the fetch and the list binding.
        if (CommonHelper.currentVipLevel(AppCacheData) > 0) {
            vipRewards()
            (parentFragment as BonusFragment?)?.let { p ->
                bindVipList(p.vipLevels())
                // The cast needs the parent to be a BonusFragment or absent. Levels are bound from
                // the parent's current data before FragmentValueSupplier(2) is registered as its
                // list callback.
                p.setVipListCallback(FragmentValueSupplier(2))
            }
        }
    }

    companion object {
        @JvmStatic
        fun claimVipReward(
            fragment: VipWeeklyBonusFragment,
            rewardClaimsId: Int
        ) {
            // The claim sends rewardClaimsId with 1. The same id goes to ClaimAction kind 7
            // together with the fragment once both filters pass.
            val observable = fragment.baseActivity.viewModel.claimVipReward(rewardClaimsId, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
            val started = CommonHelper.withCallback(RequestCallback(true, fragment, 0), observable)
                .doOnTerminate(TerminateAction(true, fragment))
            val callback = CommonHelper.withResultCallback(RequestCallback(true, fragment, 1), started)

            val disposable = callback
                .filter(VipWeeklyFilter(fragment, 0))
                .filter(ResponseFunctions(23))
                .map(ResponseFunctions(24))
                .subscribe(ClaimAction(fragment, rewardClaimsId, 7), {})
            fragment.addDisposable(disposable)
        }
    }

}
