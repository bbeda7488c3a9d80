/*
 * Applies the results of paged list requests and message callbacks to several screens, with kind
 * choosing the screen type that target is cast to. The meaning of flag depends on the kind. Kinds
 * 0 and 1 group quiz or scratch card records by tickAt into expandable record groups, merging into
 * the last shown group when flag is set. Kind 2 replaces or extends the withdraw adapter. Kind 3
 * forwards a DadMarketMessage and then runs ConfigFunction on the current activity's UI thread.
 * Other kinds fill an InnerMailListDialog list and settle its refresh layout. A page shorter than
 * 10 items, or shorter than pageSize for the dialog, ends load-more.
 */
package com.aldatra.surplus.ui.activity

import android.view.View
import app.binding.RefreshBaseBinding
import com.lanteno.dad.surplus.model.data.beans.BaseResponse
import com.lanteno.dad.surplus.model.data.beans.BaseResponsePageBean
import com.lanteno.dad.surplus.model.data.beans.DadMarketMessage
import com.lanteno.dad.surplus.model.data.beans.QuizRecordChildrenBean
import com.lanteno.dad.surplus.model.data.beans.ScratchRecordChildrenBean
import com.lanteno.dad.surplus.ui.widget.dialogs.InnerMailListDialog
import com.lanteno.dad.surplus.utils.ActivityStack
import com.lanteno.dad.surplus.utils.ConfigFunction
import com.lanteno.dad.surplus.ui.base.RxLambda

class ResponseHandler3 constructor(val target: Any, val flag: Boolean, val kind: Int) : RxLambda {

    /**
     * Same object with the first two arguments swapped, so callers may pass flag first.
     */
    constructor(flag: Boolean, target: Any, kind: Int) : this(target, flag, kind)

    override fun invoke(value: Any?): Any? {
    when (kind) {
    0 -> {
        val resultBody = value as BaseResponse<BaseResponsePageBean<QuizRecordChildrenBean>>
        if (resultBody.isSuccess) {
            val data = resultBody.data.records
            // This check runs before the empty-page return, so an empty page still marks the list
            // as having no more data.
            if (data.size < 10) {
                (target as QuizRecordActivity).binding?.refreshLayout?.finishLoadMoreWithNoMoreData()
            }
            if (data.isEmpty()) {
                return Unit
            }
            if (flag) {
                // When flag is set the list must already hold a group, since last() throws on an
                // empty list.
                val lastGroup = (target as QuizRecordActivity).recordList.last()
                // groupBy keeps keys in first-seen order, so groups are added in the order the
                // server returned them.
                val groups = data.groupBy { it.tickAt }
                // 插入数据
                groups.entries.forEachIndexed { index, entry ->
                    // 如果记录中的TickAt是一样的,则不新增记录
                    if (index == 0 && lastGroup.groupTickAt == entry.value.first().tickAt) {
                        (lastGroup.childrenData as ArrayList<QuizRecordChildrenBean>).addAll(entry.value)
                    } else {
                        (target as QuizRecordActivity).addRecordGroup(entry.value)
                    }
                }
                (target as QuizRecordActivity).showGroups(true)
            } else {
                // append
                val groups = data.groupBy { it.tickAt }
                // 插入数据
                groups.entries.forEach {
                    (target as QuizRecordActivity).addRecordGroup(it.value)
                }
                (target as QuizRecordActivity).showGroups(false)
            }
        }
    }
    1 -> {
        //刮刮卡记录
        val resultBody = value as BaseResponse<ArrayList<ScratchRecordChildrenBean>>
        if (resultBody.isSuccess) {
            val data = resultBody.data
            if (data.size < 10) {
                (target as ScratchcardsRecordActivity).binding?.refreshLayout?.finishLoadMoreWithNoMoreData()
            }
            if (data.isEmpty()) {
                return Unit
            }
            // Same merge rule as kind 0, applied to recordGroups and ScratchRecordChildrenBean.
            if (flag) {
                // Needs at least one existing group here, or last() throws.
                val lastGroup = (target as ScratchcardsRecordActivity).recordGroups.last()
                val groups = data.groupBy { it.tickAt }
                // 插入数据
                groups.entries.forEachIndexed { index, entry ->
                    // 如果记录中的TickAt是一样的,则不新增记录
                    if (index == 0 && lastGroup.groupTickAt == entry.value.first().tickAt) {
                        (lastGroup.childrenData as ArrayList<ScratchRecordChildrenBean>).addAll(entry.value)
                    } else {
                        (target as ScratchcardsRecordActivity).addRecordGroup(entry.value)
                    }
                }
                (target as ScratchcardsRecordActivity).showGroups(true)
            } else {
                // append
                val groups = data.groupBy { it.tickAt }
                // 插入数据
                groups.entries.forEach {
                    (target as ScratchcardsRecordActivity).addRecordGroup(it.value)
                }
                (target as ScratchcardsRecordActivity).showGroups(false)
            }
        }
    }
    2 -> {
        val resultBody = value as BaseResponse<BaseResponsePageBean<Nothing>>
        if (resultBody.isSuccess) {
            val data = resultBody.data.records
            if (flag) {
                (target as WithdrawRecordActivity).adapterLazy.value.setData(data)
            } else {
                (target as WithdrawRecordActivity).adapterLazy.value.addData(data)
            }
            // No empty-page early return here: an empty page is still passed to the adapter and
            // then ends load-more.
            if (data.size < 10) {
                (target as WithdrawRecordActivity).binding?.refreshLayout?.finishLoadMoreWithNoMoreData()
            }
        }
    }
    3 -> {
        value as DadMarketMessage
        (target as (Any?) -> Any?).invoke(value)
        // With no current activity, ConfigFunction is skipped entirely, and the callback above has
        // already run.
        ActivityStack.currentActivity?.let {
            it.runOnUiThread(ConfigFunction(value, flag, it))
        }
    }
    else -> {
        value as List<Nothing>
        // flag false means a fresh load: the old items are cleared first, while flag true appends.
        if (!flag) {
            (target as InnerMailListDialog).pendingAttachments.clear()
        }
        (target as InnerMailListDialog).pendingAttachments.addAll(value)
        (target as InnerMailListDialog).adapter.value.notifyDataSetChanged()
        if (!flag) {
            (target as InnerMailListDialog).binding<RefreshBaseBinding>().refreshLayout.finishRefresh()
        } else {
            // For example, with a pageSize of 20, a page of 7 marks the end and a page of 20
            // finishes load-more normally.
            if (value.size < (target as InnerMailListDialog).pageSize) {
                (target as InnerMailListDialog).binding<RefreshBaseBinding>().refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                (target as InnerMailListDialog).binding<RefreshBaseBinding>().refreshLayout.finishLoadMore(true)
            }
        }
        (target as InnerMailListDialog).binding<RefreshBaseBinding>().titleTv.visibility = if ((target as InnerMailListDialog).pendingAttachments.isNotEmpty()) View.GONE else View.VISIBLE
    }
    }
    // Every branch, including the early returns for empty pages, yields Unit.
    return Unit
    }
}
