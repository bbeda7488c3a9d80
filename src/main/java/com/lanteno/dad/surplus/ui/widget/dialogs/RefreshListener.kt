package com.lanteno.dad.surplus.ui.widget.dialogs

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/**
 * The inner mail list's pull layout: pulling down reloads the first page, pulling up loads the
 * next one.
 */
class RefreshListener(private val dialog: InnerMailListDialog, private val kind: Int) : OnRefreshListener, OnLoadMoreListener {
    override fun onRefresh(layout: RefreshLayout) = dialog.queryData(false)

    override fun onLoadMore(layout: RefreshLayout) = dialog.queryData(true)
}
