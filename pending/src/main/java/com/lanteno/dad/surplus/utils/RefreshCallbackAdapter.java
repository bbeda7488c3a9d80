package com.lanteno.dad.surplus.utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import presenter.RefreshablePresenter;

public final class RefreshCallbackAdapter implements q7.d_2 {

    public final RefreshablePresenter presenter;

    public RefreshCallbackAdapter(RefreshablePresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Refreshes the presenter first, then calls q() on the layout. The layout must be a
     * SmartRefreshLayout or the cast fails.
     */
    @Override
    public void b(o7.d_2 smartRefreshLayout) {
        presenter.refresh();
        ((SmartRefreshLayout) smartRefreshLayout).q();
    }
}
