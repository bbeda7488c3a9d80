/*
 * Runs one deferred UI step, chosen by kind, on a target whose type depends on that kind. The
 * steps are reading an image's window position, scrolling a home or online-games list to its
 * selection, refreshing scratchcard data, saving a footer height, stopping a refresh indicator, or
 * refreshing an adapter. A target of the wrong type throws ClassCastException.
 */
package com.lanteno.dad.surplus.ui.fragment;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanteno.dad.surplus.model.data.AppCacheData;

import app.binding.CalendarTabsBinding;
import app.binding.TwoRecyclerBinding;
import logging.Logger2;

public final class UiActionRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public UiActionRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        android.view.View footerBar;
        switch (this.kind) {
            case 0:
                int[] iArr = AppCacheData.windowLocation;
                ((ImageView) this.target).getLocationInWindow(iArr);
                Logger2.log("TTT--->x = " + iArr[0]);
                return;
            case 1:
                HomeLotteryFragment homeLotteryFragment = (HomeLotteryFragment) this.target;
                homeLotteryFragment.pendingRefresh = true;
                homeLotteryFragment.scrollToPosition(homeLotteryFragment.selectedPosition);
                return;
            case 2:
                ((HomeScratchcardFragment) this.target).refreshData();
                return;
            case 3:
                MyLotteryFragment myLotteryFragment = (MyLotteryFragment) this.target;
                CalendarTabsBinding calendarTabsBinding = (CalendarTabsBinding) myLotteryFragment.binding;
                // Keeps the old savedHeight when the binding or footer bar is missing, so the
                // stored value is not reset.
                int height = (calendarTabsBinding == null || (footerBar = calendarTabsBinding.footerBar) == null) ? myLotteryFragment.savedHeight : footerBar.getHeight();
                myLotteryFragment.savedHeight = height;
                return;
            case 4:
                OnlineGamesFragment onlineGamesFragment = (OnlineGamesFragment) this.target;
                onlineGamesFragment.initialized = true;
                onlineGamesFragment.smoothScrollTo(onlineGamesFragment.selectedIndex);
                TwoRecyclerBinding twoRecyclerBinding = (TwoRecyclerBinding) onlineGamesFragment.binding;
                if (twoRecyclerBinding != null) {
                    RecyclerView topRecycler = twoRecyclerBinding.topRecycler;
                    if (topRecycler != null) {
                        // Scrolls the top list one item past the selection, capped at the last
                        // index. With 10 games and selectedIndex 9, the position is min(9, 10) =
                        // 9. With no games it is -1.
                        topRecycler.scrollToPosition(Math.min(onlineGamesFragment.filteredGames().size() - 1, onlineGamesFragment.selectedIndex + 1));
                    }
                }
                return;
            case 5:
                ((RewardFragment) this.target).setRefreshing(false);
                return;
            default:
                ((TradeActiveHisFragment) this.target).getAdapter().notifyDataSetChanged();
                return;
        }
    }
}
