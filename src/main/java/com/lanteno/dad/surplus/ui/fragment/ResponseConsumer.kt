/*
 * Applies one load result or error to the fragment that asked for it, with kind choosing the
 * branch, the fragment type and how the value is cast. Kind 0 fills the invite screen and kind 2
 * ends a failed load; the other kinds fill a paged record list, replacing rows on a first page and
 * appending on a later one, then end the refresh or load-more of the fragment's refreshLayout.
 * Each of those paged branches does nothing unless isSuccess() holds.
 */
package com.lanteno.dad.surplus.ui.fragment

import com.lanteno.dad.surplus.ui.base.RxLambda
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import android.graphics.Bitmap
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.beans.BaseResponse
import com.lanteno.dad.surplus.model.data.beans.BaseResponsePageBean
import com.lanteno.dad.surplus.model.data.beans.InvitationBean
import com.lanteno.dad.surplus.model.data.beans.TradeGameOrder
import com.lanteno.dad.surplus.model.data.beans.TradeHisBean
import com.lanteno.dad.surplus.model.data.beans.WithdrawRecordBean
import com.lanteno.dad.surplus.ui.base.BaseFragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import com.itxca.spannablex.spannable

/**
 * Handles one response for a fragment, chosen by kind; for the paged lists refresh is the load-more
 * flag: it selects appending a page rather than replacing the list. Each branch casts target to its own fragment type.
 */
class ResponseConsumer(
    val target: BaseFragment<*, *>,
    val refresh: Boolean,
    val kind: Int,
) : RxLambda {

    /**
     * Same consumer with the flag first; it only forwards to the primary constructor.
     */
    constructor(refresh: Boolean, target: BaseFragment<*, *>, kind: Int) : this(target, refresh, kind)

    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                // Kind 0 gets the invitation itself, not a BaseResponse, and checks no success
                // flag.
                val data = value as InvitationBean
                val host = target as ReferEarnFragment
                host.invitation = data
                val binding = host.binding
                if (binding != null) {
                    binding.shareButton.text = data.link
                    // The label is grey and the code uses colour -1, which is opaque white.
                    val spanText = binding.spannable {
                        "Invite Code: ".color(host.getColor(R.color.color_999999))
                        data.invCode.color(-1)
                    }
                    binding.copyButton.text = spanText
                    // The invitation image is loaded in a coroutine bound to the fragment's
                    // lifecycle.
                    host.lifecycleScope.launch {
                        host.loadInvitationImage(data, binding)
                    }
                }
                // When the flag is set, the bitmap at imgUrl is also fetched with Glide and handed
                // to an ImageLoadTarget together with the invitation message.
                if (refresh) {
                    Glide.with(host.requireActivity()).asBitmap().load(data.imgUrl)
                        .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC))
                        .into(ImageLoadTarget(host, data.message) as CustomTarget<Bitmap>)
                }
            }

            1 -> {
                val resultValue = value as BaseResponse<*>
                if (resultValue.isSuccess()) {
                    // Balance records arrive as a plain list, not the page bean used by the later
                    // kinds.
                    val dataList = resultValue.data as java.util.ArrayList<*>
                    val host = target as BalanceRecordFragment
                    val adapter = host.adapterLazy.value as BalanceRecordAdapter
                    if (!refresh) {
                        adapter.setData(dataList)
                    } else {
                        adapter.addData(dataList)
                    }
                    val binding = host.binding
                    if (!refresh) {
                        binding?.refreshLayout?.finishRefresh()
                    } else {
                        // A next page of fewer than 10 records (the request's page size) takes
                        // refreshLayout.finishLoadMoreWithNoMoreData(); a full page takes finishLoadMore(true) instead.
                        if (dataList.size < 10) {
                            binding?.refreshLayout?.finishLoadMoreWithNoMoreData()
                        } else {
                            binding?.refreshLayout?.finishLoadMore(true)
                        }
                    }
                }
            }

            2 -> {
                // Kind 2 handles a failed load of the lottery list: the flag decides whether
                // load-more or refresh is ended as unsuccessful.
                val error = value as Throwable
                val host = target as LotteryController
                val binding = host.binding
                if (refresh) {
                    binding?.refreshLayout?.finishLoadMore(false)
                } else {
                    binding?.refreshLayout?.finishRefresh(false)
                }
            }

            3 -> {
                val resultValue = value as BaseResponse<*>
                if (resultValue.isSuccess()) {
                    // Recharge records come wrapped in a page bean; records holds this page's
                    // rows.
                    val dataList = resultValue.data as BaseResponsePageBean<*>
                    val data = dataList.records
                    val host = target as RechargeRecordFragment
                    if (!refresh) {
                        host.recordAdapter.setData(data)
                    } else {
                        host.recordAdapter.addData(data)
                    }
                    // prepareRecordList runs on every successful page, first or later, after the
                    // rows change.
                    host.prepareRecordList(DefaultValueFactory(29))
                    val binding = host.binding
                    if (!refresh) {
                        // The first page also comes on every resume, and only a pull's finish clears the footer's
                        // "No More Data": it is cleared here, so the later pages load again.
                        binding?.refreshLayout?.finishRefresh()?.setNoMoreData(false)
                    } else {
                        // Same 10 record page threshold as the balance records.
                        if (dataList.records.size < 10) {
                            binding?.refreshLayout?.finishLoadMoreWithNoMoreData()
                        } else {
                            binding?.refreshLayout?.finishLoadMore(true)
                        }
                    }
                    // The empty text shows while the adapter holds at most one row, so 0 or 1 rows
                    // count as empty.
                    binding?.emptyText?.visibility =
                        if (host.recordAdapter.data.size <= 1) View.VISIBLE else View.GONE
                }
            }

            4 -> {
                val resultValue = value as BaseResponse<*>
                if (resultValue.isSuccess()) {
                    val dataList = resultValue.data as BaseResponsePageBean<*>
                    val data = dataList.records
                    val host = target as TradeActiveHisFragment
                    // A first page ends the refresh; a later full page ends load-more, and a short
                    // page, first or later, is closed below with no more data.
                    host.binding?.refreshLayout?.run { if (!refresh) finishRefresh() else if (data.size >= 10) finishLoadMore() }
                    // A page of fewer than 10 orders takes refreshLayout.finishLoadMoreWithNoMoreData().
                    if (data.size < 10) {
                        host.binding?.let { binding ->
                            binding.refreshLayout?.finishLoadMoreWithNoMoreData()
                        }
                    }
                    // Each order starts its countdown before it is put in the adapter.
                    data.forEach {
                        (it as TradeGameOrder).startCountDown()
                    }
                    // Rows are set or appended only after the countdowns start and the refresh
                    // state ends.
                    if (!refresh) {
                        host.tradeAdapter.setData(data)
                    } else {
                        host.tradeAdapter.addData(data)
                    }
                    val adapterData = host.tradeAdapter.data
                    // The whole list, earlier pages included, is re-sorted by
                    // TradeOrderExpireComparator after an append, so older rows can move.
                    if (adapterData.size > 1) {
                        adapterData.sortWith(TradeOrderExpireComparator())
                    }
                }
            }

            5 -> {
                val resultValue = value as BaseResponse<*>
                if (resultValue.isSuccess()) {
                    val dataList = resultValue.data as BaseResponsePageBean<*>
                    val data = dataList.records
                    val host = target as TradeClosedHisFragment
                    // The page ends the load that asked for it (refresh here is the load-more flag).
                    host.binding?.refreshLayout?.let { if (refresh) it.finishLoadMore() else it.finishRefresh() }
                    if (data.size < 10) {
                        host.binding?.let { binding ->
                            binding.refreshLayout?.finishLoadMoreWithNoMoreData()
                        }
                    }
                    // Kind 5 shows closed orders as date groups, each a TradeHisBean of a date,
                    // its order count and its orders.
                    val tempList = java.util.ArrayList<TradeHisBean>()
                    // Orders grouped by their creation date
                    val timeMap =
                        java.util.HashMap<String, java.util.ArrayList<TradeGameOrder>>()
                    // For example orders dated A, A, B give A with two orders and B with one;
                    // HashMap order is arbitrary, so the groups are sorted below.
                    data.forEach { element ->
                        val item = element as TradeGameOrder
                        // createDate is the grouping key as stored; orders with different text
                        // never share a group.
                        if (timeMap.containsKey(item.createDate)) {
                            timeMap[item.createDate]?.add(item)
                        } else {
                            val childList = java.util.ArrayList<TradeGameOrder>()
                            childList.add(item)
                            timeMap[item.createDate] = childList
                        }
                    }
                    val adapter = host.adapterLazy
                    // This merge runs only when refresh is true and the adapter already holds
                    // groups. The matching group is appended to in place, not added again, and redrawn.
                    if (refresh && adapter.value.data.size > 0) {
                        // A date group continuing from the previous page is merged into the last shown group
                        val lastBean = adapter.value.data[adapter.value.data.size - 1] as TradeHisBean
                        // For example a last shown group A and a new page with A and B: A's
                        // children grow in place and only B becomes a new group.
                        for (key in timeMap.entries) {
                            if (lastBean.time == key.key) {
                                lastBean.childrenData.addAll(key.value)
                            } else {
                                tempList.add(
                                    TradeHisBean(
                                        key.key,
                                        key.value.size,
                                        key.value
                                    )
                                )
                            }
                        }
                        // Only the last row is redrawn for the merge; the new groups come in
                        // through addData below.
                        adapter.value.notifyItemChanged(adapter.value.data.size - 1)
                    } else {
                        for (key in timeMap.entries) {
                            tempList.add(TradeHisBean(key.key, key.value.size, key.value))
                        }
                    }
                    // Only new groups are sorted; a merged group keeps its place at the end of the
                    // shown list.
                    if (tempList.size > 1) {
                        tempList.sortWith(TradeHisTimeComparator())
                    }
                    // The new groups are appended on a later page and replace all rows on a first
                    // one.
                    val adapterInstance = adapter.value as TradeClosedHisAdapter
                    if (refresh) {
                        adapterInstance.addData(tempList)
                    } else {
                        adapterInstance.setData(tempList)
                    }
                }
            }

            else -> {
                // Every kind not listed above lands here and needs a WithdrawRecordFragment as
                // target.
                val resultValue = value as BaseResponse<*>
                if (resultValue.isSuccess()) {
                    val dataList = resultValue.data as BaseResponsePageBean<*>
                    val data = dataList.records
                    val host = target as WithdrawRecordFragment
                    val adapter = host.adapter
                    // A further page (refresh is the load-more flag) is appended as it is; the
                    // first page replaces the rows, with a header row (itemType 1) above them.
                    if (refresh) {
                        adapter.addData(data)
                    } else {
                        // Header row placed above the records
                        val useData =
                            arrayListOf(*arrayOf(WithdrawRecordBean(itemType = 1))) as java.util.ArrayList<WithdrawRecordBean>
                        // The page records must be an ArrayList of WithdrawRecordBean for this
                        // cast to hold.
                        useData.addAll(data as java.util.ArrayList<WithdrawRecordBean>)
                        adapter.setData(useData)
                    }
                    val binding = host.binding
                    if (!refresh) {
                        binding?.refreshLayout?.finishRefresh()
                    } else {
                        // This list pages by 50: a later page of 30 records ends with no more
                        // data, while 50 keeps load-more on.
                        if (dataList.records.size < 50) {
                            binding?.refreshLayout?.finishLoadMoreWithNoMoreData()
                        } else {
                            binding?.refreshLayout?.finishLoadMore(true)
                        }
                    }
                    // A first page always holds the header row, so zero records give one row and
                    // show the empty text.
                    binding?.emptyTv?.visibility =
                        if (adapter.data.size <= 1) View.VISIBLE else View.GONE
                }
            }
        }
        // Every kind returns Unit; the result is only applied to the fragment.
        return Unit
    }
}
