/*
 * Adapts one owner object to several listener interfaces, and each callback casts owner to the
 * type it needs. As an Rx predicate, owner is called as a function. A banner click treats owner as
 * HomeFragment, a month change as LotteryController, a refresh as WebPageBinding2, and a tab check
 * as DiamondTransactionFragment. A wrapper must only be registered for the callback that matches
 * its owner, because any other callback throws ClassCastException on the cast. The mode value is
 * read only in test, and there every branch does the same work.
 */
package com.lanteno.dad.surplus.ui.fragment

import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.model.data.beans.HomeFixedBanner
import com.lanteno.dad.surplus.model.data.beans.NewUserActivityPack
import com.lanteno.dad.surplus.model.vm.event.Type
import com.lanteno.dad.surplus.ui.base.ResponseDataExtractor
import com.lanteno.dad.surplus.ui.widget.IdCheckListener
import com.lanteno.dad.surplus.ui.widget.NewUserActPackDialog
import com.lanteno.dad.surplus.ui.widget.PromoDialog
import com.lanteno.dad.surplus.utils.AppUtils
import com.lanteno.dad.surplus.utils.DialogManager
import com.youth.banner.listener.OnBannerListener
import io.reactivex.functions.Predicate
import android.widget.LinearLayout
import androidx.appcompat.widget.LinearLayoutCompat
import app.binding.CalendarTabsBinding
import app.binding.MainTabBarBinding
import app.binding.WebPageBinding2
import com.haibin.calendarview.CalendarView.OnMonthChangeListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class FilterWrapper(val owner: Any, val mode: Int) : Predicate<Any>, IdCheckListener,
    OnBannerListener<Any>, OnMonthChangeListener, OnRefreshListener {
    /**
     * Owner must be an (Any?) -> Any? function whose result is a Boolean; any other result type
     * fails the cast and throws instead of filtering.
     */
    override fun test(p0: Any): Boolean {
        return when (mode) {
            0, 1, 2, 3, 6, 7, 8, 9, 10, 11 -> {
                (owner as (Any?) -> Any?).invoke(p0) as Boolean
            }
            12, 13, 15, 16, 17, 19, 20, 21, 22, 23, 24 -> {
                (owner as (Any?) -> Any?).invoke(p0) as Boolean
            }
            else -> {
                (owner as (Any?) -> Any?).invoke(p0) as Boolean
            }
        }
    }

    override fun OnBannerClick(data: Any?, position: Int) {
        // Only HomeFixedBanner data is handled, and only types 0 and 1; any other data or type is
        // ignored.
        if (data is HomeFixedBanner) {
            when (data.type) {
                0 -> {
                    // Type 0 shows a different dialog depending on login: the new-user pack dialog
                    // when logged in, the promo dialog when logged out.
                    val isLogin = AppCacheData.isLogin()
                    val fragment = owner as HomeFragment
                    if (isLogin) {
                        val pack = AppCacheData.newUserActivityPackHolder().value
                        // A null pack, for example before the pack has loaded, also opens the
                        // dialog, just as a pack with something left to claim does.
                        if (pack == null || pack.hasPackToClaim()) {
                            val actPackManager = NewUserActPackDialog(fragment.baseActivity, fragment.viewModel)
                            // Show looks the dialog up by the same key given to enqueue, so the
                            // two strings must match.
                            DialogManager.enqueue("NEW_USER_ACT_PACK", actPackManager, -1)
                            DialogManager.show("NEW_USER_ACT_PACK")
                        }
                    } else {
                        val welcomeManager = PromoDialog(fragment.baseActivity, fragment.viewModel)
                        DialogManager.enqueue("WELCOME_BONUS", welcomeManager, -1)
                        DialogManager.show("WELCOME_BONUS")
                    }
                }
                1 -> {
                    AppUtils.sendUiEvent(Type.SHOW_DEPOSIT, null)
                }
            }
        }
    }

    /**
     * Offset is used as a 1-based month: offset 1 reads monthNames[0], and offset 0 would index
     * out of bounds. Index is printed after the comma.
     */
    override fun onMonthChange(index: Int, offset: Int) {
        owner as LotteryController
        (owner.binding as CalendarTabsBinding?)?.dateText?.text = "${owner.monthNames[offset - 1]} , $index"
        // A missing binding or calendar view reads as height 0, which still counts as a change if
        // the stored height differs.
        val boxHeight = ((owner.binding as CalendarTabsBinding?)?.calendarView)?.height ?: 0
        val currentHeight = owner.calendarHeight
        // The footer is relaid only when the calendar's height has changed since the last call,
        // and the new height is stored first so repeated callbacks skip this block.
        if (boxHeight != currentHeight) {
            owner.calendarHeight = boxHeight
            ((owner.binding as CalendarTabsBinding?)?.footerBar)?.let {
                // The footer's layout params must be LinearLayoutCompat.LayoutParams, or this cast
                // throws.
                val lp = it.layoutParams as LinearLayoutCompat.LayoutParams
                lp.height = LinearLayout.LayoutParams.WRAP_CONTENT
                it.layoutParams = lp
                // The follow-up UiActionRunnable action 3 runs 200 ms later, after the
                // WRAP_CONTENT height has had a layout pass.
                it.postDelayed(UiActionRunnable(owner, 3), 200)
            }
        }
    }

    override fun onRefresh(layout: RefreshLayout) {
        (owner as WebPageBinding2).webView.reload()
    }

    /**
     * Maps the checked button to a page: rbDeposit goes to 0, rbWithdraw to 1, and any other id to
     * 2. Nothing happens if the binding or its viewPager is null.
     */
    override fun onSelected(checkedId: Int) {
        val binding = (owner as DiamondTransactionFragment).binding as MainTabBarBinding?
        binding?.let {
            val viewPager = it.viewPager
            viewPager?.let { it1 ->
                val index = when (checkedId) {
                    R.id.rbDeposit -> {
                        it.setSelectedTab(0)
                        0  // 目标页索引0
                    }
                    R.id.rbWithdraw -> {
                        it.setSelectedTab(1)
                        1 // 目标页索引1
                    }
                    else -> {
                        it.setSelectedTab(2)
                        2 // 目标页索引2
                    }
                }
                // The tab bar is updated inside the when, before the pager is moved, so both show
                // the same index.
                it1.setCurrentItem(index)
            }
        }
    }
}
