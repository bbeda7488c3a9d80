/*
 * Pull-to-refresh listener that asks the presenter to refresh and then ends the refresh animation
 * as soon as refresh() returns; the cast requires the layout to be a SmartRefreshLayout.
 */
package com.lanteno.dad.surplus.utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import presenter.RefreshablePresenter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public final class RefreshCallbackAdapter implements OnRefreshListener {

    public final RefreshablePresenter presenter;

    public RefreshCallbackAdapter(RefreshablePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onRefresh(RefreshLayout smartRefreshLayout) {
        presenter.refresh();
        ((SmartRefreshLayout) smartRefreshLayout).finishRefresh();
    }
}
