package com.aldatra.surplus.ui.activity

import com.lanteno.dad.surplus.model.data.beans.BaseResponsePageBean
import com.lanteno.dad.surplus.ui.base.RxLambda

/**
 * The draw history page of LotteryResultDetailActivity. Kind 0 takes a page of results: a first
 * page replaces the list, a further page (loadMore) is added to it, and a page shorter than the
 * request's page size ends loading more. Kind 1 takes a failure and only stops the refresh.
 */
class LotteryHistoryPageHandler(
    private val loadMore: Boolean,
    private val activity: LotteryResultDetailActivity,
    private val kind: Int
) : RxLambda {
    override fun invoke(p1: Any?): Any? {
        val refresh = activity.binding?.refreshLayout
        when (kind) {
            0 -> {
                val records = (p1 as BaseResponsePageBean<*>).records
                if (loadMore) activity.historyAdapter.addData(records) else activity.historyAdapter.setData(records)
                if (!loadMore) refresh?.finishRefresh()
                if (records.size < activity.getQueryRequest().pageSize) refresh?.finishLoadMoreWithNoMoreData() else if (loadMore) refresh?.finishLoadMore(true)
            }
            else -> {
                (p1 as Throwable).printStackTrace()
                if (loadMore) activity.getQueryRequest().pageNum -= 1
                if (loadMore) refresh?.finishLoadMore(false) else refresh?.finishRefresh()
            }
        }
        return Unit
    }
}
