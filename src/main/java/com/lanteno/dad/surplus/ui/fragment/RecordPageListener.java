/*
 * Single listener object that routes pull-to-refresh and load-more gestures to the matching record
 * fragment, picked by the type code, and also reacts to banner page changes on the recharge
 * screen. Refresh and load-more both end in the fragment's own loading method, so paging state
 * lives in the fragment, not here. The page-change path ignores the type code entirely and always
 * treats the fragment as a RechargeFragmentPro.
 */
package com.lanteno.dad.surplus.ui.fragment;

import androidx.recyclerview.widget.RecyclerView;

import com.lanteno.dad.surplus.ui.base.BaseFragment;
import com.lanteno.dad.surplus.utils.HeartbeatManager;
import com.youth.banner.listener.OnPageChangeListener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public final class RecordPageListener implements OnRefreshLoadMoreListener, OnPageChangeListener {

    /**
     * Chooses the fragment class assumed by the casts: 0 balance, 1 lottery, 3 recharge, 4 active
     * trade history, 5 closed trade history, any other value including 2 the withdraw records; a
     * mismatched fragment throws ClassCastException.
     */
    public final int type;

    /**
     * Host fragment whose loading or refresh method is called; it must match the class that type
     * implies.
     */
    public final BaseFragment fragment;

    public RecordPageListener(BaseFragment baseFragment, int type) {
        this.type = type;
        this.fragment = baseFragment;
    }

    private final void noop() {
    }

    @Override
    public void onLoadMore(RefreshLayout layout) {
        // Loading more passes true and refreshing passes false to loadData; type 1 does nothing
        // here and pages through loadMore in onRefresh instead.
        switch (this.type) {
            case 0:
                ((BalanceRecordFragment) this.fragment).loadData(true);
                break;
            case 1:
                break;
            case 3:
                ((RechargeRecordFragment) this.fragment).loadData(true);
                break;
            case 4:
                ((TradeActiveHisFragment) this.fragment).loadData(true);
                break;
            case 5:
                ((TradeClosedHisFragment) this.fragment).loadData(true);
                break;
            default:
                ((WithdrawRecordFragment) this.fragment).loadData(true);
                break;
        }
    }

    @Override
    public void onRefresh(RefreshLayout layout) {
        // Refresh passes false to the loading method, the opposite of load-more; type 1 instead
        // calls loadPage with true for both arguments.
        switch (this.type) {
            case 0:
                ((BalanceRecordFragment) this.fragment).loadData(false);
                return;
            case 1:
                ((MyLotteryFragment) this.fragment).loadPage(true, true);
                return;
            case 3:
                ((RechargeRecordFragment) this.fragment).loadData(false);
                return;
            case 4:
                ((TradeActiveHisFragment) this.fragment).loadData(false);
                return;
            case 5:
                ((TradeClosedHisFragment) this.fragment).loadData(false);
                return;
            default:
                ((WithdrawRecordFragment) this.fragment).loadData(false);
                return;
        }
    }

    @Override // com.youth.banner.listener.OnPageChangeListener
    public void onPageScrollStateChanged(int state) {
    }

    @Override // com.youth.banner.listener.OnPageChangeListener
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override // com.youth.banner.listener.OnPageChangeListener
    public void onPageSelected(int position) {
        // Cast happens for every type code, so this listener must be registered on page changes
        // only when fragment is a RechargeFragmentPro.
        RechargeFragmentPro rechargeFragmentPro = (RechargeFragmentPro) this.fragment;
        RecyclerView recyclerView;
        RecyclerView recyclerView2;
        // Page 0 refreshes the reward list and page 2 the main list; page 1 and any other position
        // refresh nothing, and a recycler that is still null is skipped rather than passed on.
        if (position == 0 && (recyclerView2 = rechargeFragmentPro.rewardRecycler) != null) {
            HeartbeatManager.INSTANCE.getClass();
            HeartbeatManager.refresh(recyclerView2);
        }
        if (position != 2 || (recyclerView = rechargeFragmentPro.recyclerView) == null) {
            return;
        }
        HeartbeatManager.INSTANCE.getClass();
        HeartbeatManager.refresh(recyclerView);
    }
}
