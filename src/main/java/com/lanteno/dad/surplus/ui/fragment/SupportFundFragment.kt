/*
 * Shows the support-fund page: the fund list with its claimable amount, the bubbles and the reward
 * text for the user's current and next VIP level. initView wires the list and title, then observes
 * the cached VIP levels to rebuild the reward line on each emission. onResume re-fetches bubbles
 * and funds only when the cached VIP level is above 0, and fills the binding's level fields from
 * the parent's level list. A successful claim triggers refreshSupportFund, so the amount shown
 * follows the server's reply. Each request's subscription goes through addDisposable.
 */
package com.lanteno.dad.surplus.ui.fragment

import com.lanteno.dad.surplus.ui.widget.FaqDialog2
import com.lanteno.dad.surplus.ui.widget.RewardView
import android.graphics.Color
import android.view.View
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.model.data.beans.CommonHelper
import com.lanteno.dad.surplus.model.data.beans.SupportFundBean
import com.lanteno.dad.surplus.model.data.beans.SupportFundBubble
import com.lanteno.dad.surplus.model.data.beans.currentVipLevel
import com.lanteno.dad.surplus.model.vm.BaseViewModel
import com.lanteno.dad.surplus.model.vm.ServiceViewModelJ
import com.lanteno.dad.surplus.ui.base.BaseFragment
import com.lanteno.dad.surplus.ui.widget.FaqDialog
import com.lanteno.dad.surplus.ui.widget.FaqDialog as FundTipsDialog
import com.lanteno.dad.surplus.utils.AppUtils
import com.lanteno.dad.surplus.utils.bindRequest
import com.itxca.spannablex.spannable
import app.binding.VipLevelBinding3
import org.koin.androidx.viewmodel.ext.android.viewModel

class SupportFundFragment: BaseFragment<ServiceViewModelJ, VipLevelBinding3>() {
    private val viewModel: ServiceViewModelJ by viewModel()

    /**
     * Holds the last non-empty list from refreshSupportFund; only its first entry drives the funds
     * text.
     */
    val supportList by lazy { ArrayList<SupportFundBean>() }
    /**
     * Built from provider kind 0 on first use and cast to FaqDialog2; it opens only from the
     * actFaqImg click.
     */
    private val faqDialog by lazy { SupportFundProvider(this, 0).invoke() as FaqDialog2 }
    val bubbles by lazy { ArrayList<SupportFundBubble>() }
    /** The VIP badges, indexed by level. */
    val iconList by lazy { DefaultValueFactory(17).invoke() as List<Int> }
    val rewardView by lazy { SupportFundProvider(this, 2).invoke() as RewardView? }
    val adapter by lazy { SupportFundProvider(this, 1).invoke() as LotteryAdapter }
    /** The reward view as the lazy ClaimAction kind 4 reads. */
    val vipAdapter: Lazy<RewardView?> get() = lazyOf(rewardView)
    private val tipDialog by lazy { FundTipsDialog(requireContext()) }

    override fun initView() {
        binding?.run {
            AppUtils.setLinearOrientation(supportFundRec, true)
            supportFundRec.adapter = adapter
            titleTv.text = spannable {
                "\$".text()
                "5000".color(Color.GREEN)
                "\$/person".text()
            }
        }
        // Runs again on each emission, so the reward text tracks the latest level list.
        AppCacheData.vipLevelLiveData().observe(this) { vipLevels ->
            val list = ArrayList(vipLevels)
            binding?.notLvTitleTv?.let {
                val currentVipLevel = AppCacheData.userInfo().currentVipLevel
                // The current level must index into the emitted list. For example, level 3 with 16
                // entries gives current = list[3].rwd and next = list[4].rwd.
                val current = list[currentVipLevel].rwd
                // Level 15, or the list's last entry, is treated as the top level, so the next
                // reward repeats the current one.
                val next = if (currentVipLevel >= 15 || currentVipLevel + 1 >= list.size) current else list[currentVipLevel + 1].rwd
                it.text = spannable {
                    "You will get".text()
                    current.toString().color(Color.GREEN)
                    "when level up to VIP ".text()
                    "${currentVipLevel + 1}".underline()
                    "and".text()
                    next.toString().underline()
                }
            }
        }
    }

    override fun createViewModel(): BaseViewModel = viewModel

    override fun getLayoutId(): Int =
         R.layout.fragment_support_fund

    override fun onResume() {
        super.onResume()
        // reads the cached user info once the view exists
        binding?.let {
           AppCacheData.userInfo()
        }
        // At level 0 nothing is fetched and the binding's level fields are left untouched.
        if (AppCacheData.currentVipLevel() > 0) {
            queryBubbles()
            refreshSupportFund()
            (parentFragment as RewardFragment?)?.let { fg ->
                val list = fg.vipLevels()
                var currentVipLevel = AppCacheData.userInfo().currentVipLevel
                binding?.let { it1 ->
                    if (list.size >= 15) {
                        // Levels above 15 leave vipLevel and nextVipLevel unset. At level 15 both
                        // are set from list[15], and at the list's last entry from that entry.
                        if (currentVipLevel <= 15 && currentVipLevel < list.size) {
                            it1.vipLevel = list[currentVipLevel]
                            // With a list of 20 levels, level 14 sets vipLevel to list[14] and
                            // nextVipLevel to list[15].
                            it1.nextVipLevel = list[ if (currentVipLevel<15 && currentVipLevel+1 < list.size) currentVipLevel+1 else currentVipLevel]
                        }
                    }
                }
            }
        }
    }

    fun refreshSupportFund() {
        val disposable = viewModel.refreshSupportFund().bindRequest(this, false)
            .filter { it.isSuccess }
            .map { it.data }
            .subscribe({ datas ->
                if (datas.isEmpty()) return@subscribe
                supportList.clear()
                supportList.addAll(datas)
                // The amount shows only when the first item's status is 2. For example, status 2
                // with `fun` 50 shows "$50", and any other status shows "$0".
                binding?.fundsTv?.text = if (supportList.first().status == 2) "\$${supportList.first().`fun`}" else "\$0"
            }, Throwable::printStackTrace)
        // Registered with the base fragment, which keeps the subscription with its others.
        addDisposable(disposable)
    }

    fun queryBubbles() {
        val disposable = viewModel.queryBubbles().bindRequest(this, true)
            .filter { it.isSuccess }
            .map { it.data }
            .subscribe({ datas ->
                SupportFundFragmentCallback(this, 0).invoke(datas)
            }, Throwable::printStackTrace)
        addDisposable(disposable)
    }

    /** An item's claim button (ItemActionHandler kind 7). */
    fun onSupportFundClick(id: Int) = claimFund(id)

    /**
     * On success the fund list is fetched again so the amount reflects the claim. Failed or
     * unsuccessful claims only print or are filtered out, and nothing is re-fetched.
     */
    fun claimFund(id : Int) {
        val disposable = viewModel.claimFund(id).bindRequest(this, true)
            .filter { it.isSuccess }
            .map { it.data }
            .subscribe({ data ->
                refreshSupportFund()
            }, Throwable::printStackTrace)
        addDisposable(disposable)
    }

    /**
     * Only the actFaqImg view is handled; other clicks do nothing.
     */
    override fun onClick(v: View) {
        when(v.id) {
            R.id.actFaqImg -> faqDialog.show()
        }
    }
}
