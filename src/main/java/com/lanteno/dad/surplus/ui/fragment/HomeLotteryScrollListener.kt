/*
 * Keeps the home lottery lists in step with scrolling. Every scroll state change is posted to the
 * app event bus as HANDEL_HOME_FLOATING with the raw state, and reaching idle clears the
 * fragment's pendingRefresh flag. While that flag is false, each scroll moves the first list's
 * selection to the first visible item of the scrolled list.
 */
package com.lanteno.dad.surplus.ui.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.DualRecyclerBinding
import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.model.data.beans.AllGameBean
import com.lanteno.dad.surplus.model.vm.event.Type
import com.lanteno.dad.surplus.model.vm.event.UiEvent

class HomeLotteryScrollListener(val fragment: HomeLotteryFragment) :
    RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // Clearing the flag on idle lets onScrolled resume syncing.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            fragment.pendingRefresh = false
        }
        // Posted for every state, not only idle, with newState as data.
        AppCacheData.getEventBus().postValue(
            UiEvent(
                type = Type.HANDEL_HOME_FLOATING,
                data = newState
            )
        )
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (!fragment.pendingRefresh) {
            // The scrolled list must use a LinearLayoutManager or the cast throws.
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
            val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()

            (fragment.binding as? DualRecyclerBinding)?.firstList?.apply {
                val size = adapter?.itemCount ?: 0

                // Skips -1 (nothing visible) and positions beyond firstList's item count.
                if (firstVisibleItemPosition in 0 until size) {
                    fragment.selectedPosition = firstVisibleItemPosition
                    (fragment.dataList as ArrayList<AllGameBean>).forEach {
                        // Marks only the item whose index equals the position; the adapter is
                        // notified once per item inside the loop.
                        it.selectFlag = if (it.index == fragment.selectedPosition) 1 else 0
                        adapter?.notifyDataSetChanged()
                    }
                    // Scrolls firstList to the same position as the scrolled list's first item.
                    smoothScrollToPosition(firstVisibleItemPosition)
                }
            }
        }
    }
}
