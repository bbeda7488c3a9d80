/*
 * Shows the player's win-trade boosts in a list and feeds the claimable ones to a reward view.
 * Each load or claim goes through the same Rx chain: the view model's request is wrapped with
 * start, terminate and error callbacks, responses are checked, and failures end in
 * printStackTrace. Both loading and claiming finish by refreshing the reward view from the shared
 * boostList. On resume, VIP users get a fresh query, and the binding's current and next levels are
 * read from the parent's VIP list.
 */
package com.lanteno.dad.surplus.ui.fragment

import android.graphics.Typeface
import android.view.View

import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.model.data.beans.CommonHelper
import com.lanteno.dad.surplus.model.data.beans.WinTradeBoostBean
import com.lanteno.dad.surplus.model.vm.BaseViewModel
import com.lanteno.dad.surplus.model.vm.WinTradeBoostViewModel
import com.lanteno.dad.surplus.model.vm.event.Type
import com.lanteno.dad.surplus.model.vm.event.UiEvent
import com.lanteno.dad.surplus.ui.base.BaseFragment
import com.lanteno.dad.surplus.ui.widget.FaqDialog2
import com.lanteno.dad.surplus.ui.widget.RewardView
import com.lanteno.dad.surplus.utils.AppUtils
import com.lanteno.dad.surplus.utils.RequestCallback
import com.lanteno.dad.surplus.utils.TerminateAction
import com.itxca.spannablex.spannable

import app.binding.VipLevelBinding2

import org.koin.androidx.viewmodel.ext.android.viewModel

class WinTradeBoostFragment : BaseFragment<WinTradeBoostViewModel, VipLevelBinding2>() {
    private val viewModel by viewModel<WinTradeBoostViewModel>()
    val boostList by lazy { ArrayList<WinTradeBoostBean>() }
    val adapter by lazy { WinTradeBoostSupplier(this, 0).invoke() as WinTradeBoostAdapter }
    private val faqDialog by lazy { WinTradeBoostSupplier(this, 1).invoke() as FaqDialog2 }
    /**
     * Nullable, so refreshRewardView quietly does nothing when the supplier returns no view.
     */
    val rewardView by lazy { WinTradeBoostSupplier(this, 2).invoke() as RewardView? }

    override fun createViewModel(): BaseViewModel = viewModel

    override fun getLayoutId(): Int = R.layout.fragment_win_trade_boost

    override fun initView() {
        binding?.run {
            AppUtils.setLinearLayout(winBoostRec, true)
            winBoostRec.adapter = adapter
            // The three FAQ strings are joined into one span, each styled bold italic; the first
            // two fill their placeholder with the shared FAQ label.
            val boldSpannable = spannable {
                val faqString = requireActivity().getString(R.string.str_20l_faq)
                val faq1 = requireActivity().getString(R.string.str_faq_1, faqString)
                val faq2 = requireActivity().getString(R.string.str_faq_2, faqString)
                val faq3 = requireActivity().getString(R.string.str_faq_3)
                val boldTexts = listOf(faq1, faq2, faq3)
                boldTexts.forEach { text -> text.style(Typeface.BOLD_ITALIC) }
            }
            titleText.text = boldSpannable
        }
    }

    fun claimBoostBonus(boostId: Int) {
        // Responses that fail the handler check or report no success are dropped without reaching
        // the success consumer. A null data on a successful response throws at the !! and lands in
        // printStackTrace.
        addDisposable(CommonHelper.onRequestError(RequestCallback(true, this, 1),
                CommonHelper.onRequestStart(RequestCallback(true, this, 0), viewModel.claimWinTradeBoostReward(boostId))
                        .doOnTerminate(TerminateAction(true, this)))
                .filter { BaseResponseHandler(this, 0).invoke(it) as Boolean }
                .filter { it.isSuccess }
                .map { it.data!! }
                .subscribe({
                    adapter.notifyItemChanged(boostId)
                    refreshRewardView()
                }, Throwable::printStackTrace)
        )
    }

    fun queryBoost() {
        // Logged-out users trigger no request, so the list keeps whatever it held.
        if (!AppCacheData.isLogin()) return
        addDisposable(CommonHelper.onRequestError(RequestCallback(true, this, 1),
                CommonHelper.onRequestStart(RequestCallback(true, this, 0), viewModel.execQueryWinTradeBoost())
                        .doOnTerminate(TerminateAction(true, this)))
                .filter { BaseResponseHandler(this, 0).invoke(it) as Boolean }
                .filter { it.isSuccess }
                .map { it.data.orEmpty() }
                .subscribe({ currentBoostList ->
                    boostList.clear()
                    // The list is cleared and refilled in place rather than replaced.
                    boostList.addAll(currentBoostList.orEmpty())
                    // The reward view is refreshed before the adapter is notified, so tabIndex is
                    // already set on the shared entries when rows rebind.
                    refreshRewardView()
                    adapter.notifyDataSetChanged()
                }, Throwable::printStackTrace)
        )
    }

    // Only boosts with status 1 or 2 are handed to the reward view, tagged with tab 7
    fun refreshRewardView() {
        // filter builds a new list, but it holds the same bean objects, so setting tabIndex also
        // changes the entries in boostList.
        val rewardBoosts = boostList.filter { it.status == 2 || it.status == 1 }
        rewardBoosts.forEach {
            it.tabIndex = 7
        }
        rewardView?.updateWinTradeBoost(rewardBoosts)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.actFaqImg -> faqDialog.show()
            // The deposit screen is requested through the app-wide UI event bus rather than opened
            // here.
            R.id.rechargeTv -> AppCacheData.uiEventBus().postValue(UiEvent(Type.SHOW_DEPOSIT))
            // The game wallet is entered only in the callback passed to viewAppWallet.
            R.id.goToWinTradeTv, R.id.goToPlayWinTradeTv -> baseActivity.viewAppWallet(true, true) {
                baseActivity.enterGameWallet(R.string.str_20l)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (CommonHelper.vipLevel(AppCacheData) > 0) {
            queryBoost()
            // queryBoost is asynchronous, so this call works on the list from the previous load.
            refreshRewardView()
            val parent = parentFragment
            if (parent != null) {
                // The cast throws if the parent is not a BonusFragment.
                val vipBeans = (parent as BonusFragment).vipList
                val vipLevel = AppCacheData.getGamerInfo().currentVipLevel
                binding?.run {
                    // The size check keeps both indices in range. For example, level 3 needs at
                    // least five entries to read index 4, and level 15 reads index 15 for both
                    // current and next.
                    if (vipBeans.size > minOf(vipLevel + 1, 15) && vipLevel <= 15) {
                        currentLevel = vipBeans[vipLevel]
                        nextLevel = if (vipLevel < 15) vipBeans[vipLevel + 1] else vipBeans[vipLevel]
                    }
                }
            }
        }
    }
}
