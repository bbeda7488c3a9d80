/*
 * Shows the one-time bonus for each VIP level inside a parent BonusFragment. For users above level
 * 0, onResume fetches upgrade rewards, rebuilds the list from the parent's VIP levels, then asks
 * the parent to query the level again. buildBonusList fills the shared bonusList and refreshes the
 * adapter, while claimVipReward sends a claim whose success goes to ClaimAction. Both requests run
 * on an io thread, deliver on the main thread, pass through the same kind of response filters and
 * register their disposable with the fragment.
 */
package com.lanteno.dad.surplus.ui.fragment

import com.lanteno.dad.surplus.ui.widget.RewardView
import com.lanteno.dad.surplus.ui.fragment.VipPrivilegeAdapter2 as VipBonusAdapter
import com.lanteno.dad.surplus.ui.fragment.BaseResponseHandler as VipResponseHandler
import android.view.View
import app.binding.ExpandableTextBinding
import functions.FilterPredicate
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.model.data.beans.CommonHelper
import com.lanteno.dad.surplus.model.data.beans.VipLevelBean
import com.lanteno.dad.surplus.model.data.beans.VipPrivilegeBean
import com.lanteno.dad.surplus.model.vm.LotteryViewModel
import com.aldatra.surplus.ui.activity.ClaimAction
import com.lanteno.dad.surplus.ui.base.BaseFragment
import com.lanteno.dad.surplus.ui.widget.FaqDialog2
import com.lanteno.dad.surplus.utils.AppUtils
import com.lanteno.dad.surplus.utils.RequestCallback
import com.lanteno.dad.surplus.utils.TerminateAction
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class VipUpgradeBonusFragment : BaseFragment<LotteryViewModel, ExpandableTextBinding>() {
    /**
     * Created on first access by UpgradeBonusFactory kind 2; onClick casts it to FaqDialog2.
     */
    private val rulesDialog = lazy(UpgradeBonusFactory(this, 2))
    val bonusList = lazy(FragmentValueSupplier(15))
    /**
     * Kind 3 of the same factory; initView casts it to the VIP adapter and buildBonusList
     * refreshes it.
     */
    private val bonusAdapter = lazy(UpgradeBonusFactory(this, 3))
    val defaultList = lazy(FragmentValueSupplier(14))
    /**
     * Read by rewardView, which casts the value to RewardView.
     */
    val activityViewModel = lazy(UpgradeBonusFactory(this, 0))

    override fun initView() {
        binding?.apply {
            descriptionText!!.setText("Players will receive a bonus for each new VIP level they achieve.\nEach VIP level bonus can be claimed one time only.")
            AppUtils.setupRecycler(bonusRec, true)
            bonusRec.adapter = bonusAdapter.value as VipBonusAdapter
        }
    }

    override fun getLayoutId() = R.layout.fragment_vip_upgrade_bonus

    /**
     * Keeps levels 1 to 15 and, from each, the first reward with rt 0. For example, levels 0, 3
     * and 16 yield at most the level 3 reward, and a level with no rt 0 reward adds nothing.
     * Clearing first means repeated calls replace the list rather than append to it.
     */
    fun buildBonusList(vipList: ArrayList<VipLevelBean>) {
        (bonusList.value as ArrayList<VipPrivilegeBean>).clear()
        for (v in vipList) {
            if (v.vl <= 0) continue
            if (v.vl > 15) continue
            val privilege =
                v.rewardsVos.firstOrNull { r -> r.rt == 0 }
            privilege?.let { priv ->
                (bonusList.value as ArrayList<VipPrivilegeBean>).add(priv)
            }
        }
        (bonusAdapter.value as VipBonusAdapter).notifyDataSetChanged()
    }

    /** The rewards page's reward view (the parent's), as the lazy ClaimAction kind 6 reads. */
    val rewardView: Lazy<RewardView?> get() = lazyOf(activityViewModel.value as RewardView?)

    /** The upgrade rewards fetched again after a claim (ClaimAction). */
    fun loadVipRewards() = vipRewards()

    fun vipRewards() {
        val observable = baseActivity.viewModel.vipRewards().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        // The error and subscribe callbacks wrap the observable before the filters, and
        // doOnTerminate runs TerminateAction when the request ends either way.
        CommonHelper.withErrorAction(
            RequestCallback(true, this, 1),
            CommonHelper.withSubscribeAction(
                RequestCallback(false, this, 0), observable
            ).doOnTerminate(TerminateAction(true, this))
        ).filter(FilterPredicate(VipResponseHandler(this, 1), 14)).filter(
            PredicateAdapter(
                ResponseFunctions(17), 18
            )
        ).map(ResponseMapper2(ResponseFunctions(20), 9)).subscribe(
            MultiDispatchConsumer(
                UiCallback(
                    this,
                    12
                ), 10
            ), ForwardingConsumer({ error: Throwable -> error.printStackTrace() }, 5)
        ).also {
            addDisposable(it)
        }
    }

    override fun onClick(v: View) {
        // Only the rules title opens the FAQ dialog; other clicks are ignored.
        if (v.id == R.id.rulesExpTitle) {
            (rulesDialog.value as FaqDialog2).show()
        }
    }

    override fun onResume() {
        super.onResume()
        // Users at VIP level 0 or below get neither the request nor the list rebuild.
        if (CommonHelper.currentVipLevel(AppCacheData) <= 0) return
        vipRewards()
        // The parent must be a BonusFragment or the cast throws; with no parent, the rebuild and
        // the level query are skipped.
        parentFragment?.let { bonus ->
            bonus as BonusFragment
            buildBonusList(bonus.vipList)
            bonus.queryVipLevel(FragmentValueSupplier(2))
        }
    }

    companion object {
        /**
         * Claims the reward of the given type through the activity's view model. A response that
         * passes both filters is mapped and dispatched to ClaimAction with the same rewardType.
         * Unlike in vipRewards, the subscribe-side RequestCallback here gets true.
         */
        @JvmStatic
        fun claimVipReward(f: VipUpgradeBonusFragment, rewardType: Int) {
            val observable = f.baseActivity.viewModel.claimVipReward(
                rewardType, 1
            ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            CommonHelper.withErrorAction(
                RequestCallback(true, f, 1),
                CommonHelper.withSubscribeAction(
                    RequestCallback(true, f, 0), observable
                ).doOnTerminate(TerminateAction(true, f))
            ).filter(FilterPredicate(VipResponseHandler(f, 0), 14)).filter(
                PredicateAdapter(
                    ResponseFunctions(18), 17
                )
            ).map(ResponseMapper2(ResponseFunctions(19), 8)).subscribe(
                MultiDispatchConsumer(
                    ClaimAction(f, rewardType, 6), 9
                ), ForwardingConsumer(
                    { error: Throwable -> error.printStackTrace() }, 4
                )
            ).also {
                f.addDisposable(it)
            }
        }
    }
}
