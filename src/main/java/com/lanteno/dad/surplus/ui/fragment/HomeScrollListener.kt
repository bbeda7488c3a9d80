/*
 * Keeps a top tab strip in step with the games list it listens to. Every scroll state change posts
 * a HANDEL_HOME_FLOATING UI event carrying the new state, and a stop to idle clears
 * owner.initialized. While initialized is false and initialScrollIndex is not -1, each scroll
 * takes the first visible group as the selection. It then flags the matching filtered games and
 * scrolls the strip to that group. When the first visible position is the last group, it hides the
 * strip instead.
 */
package com.lanteno.dad.surplus.ui.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.model.data.beans.AllGameBean
import com.lanteno.dad.surplus.model.vm.event.Type
import com.lanteno.dad.surplus.model.vm.event.UiEvent
import com.lanteno.dad.surplus.utils.AppUtils
import app.binding.TwoRecyclerBinding
class HomeScrollListener(val owner: OnlineGamesFragment) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {

        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // Clearing the flag on idle lets the next onScrolled sync the strip again.
            owner.initialized = false
        }
        AppCacheData.getUiEvent().setValue(UiEvent(Type.HANDEL_HOME_FLOATING, null, 0, 0, newState))
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        if (!owner.initialized && owner.initialScrollIndex != -1) {
            // The cast throws if the list uses any other kind of layout manager.
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
            val firstVisible = layoutManager.findFirstVisibleItemPosition()
            // With 5 groups, position 4 hides the strip and positions 0 to 3 show and select it.
            if (firstVisible != owner.groupedGames().size - 1) {
                (owner.binding as TwoRecyclerBinding?)?.topRecycler?.let {
                    AppUtils.showView(
                            it
                    )
                }
                owner.selectedIndex = firstVisible

                val allGames: ArrayList<AllGameBean> = owner.filteredGames()
                for (item in allGames) {
                    // Every game whose index equals the new selection gets 1, and all others get
                    // 0.
                    item.selectFlag = if (item.index == owner.selectedIndex) 1 else 0
                    (owner.binding as TwoRecyclerBinding?)?.topRecycler?.run {
                        adapter?.notifyDataSetChanged()
                    }
                }
                (owner.binding as TwoRecyclerBinding?)?.topRecycler?.also {
                    it.smoothScrollToPosition(firstVisible)

                }
            } else {
                (owner.binding as TwoRecyclerBinding?)?.topRecycler?.let {
                    AppUtils.hideView(
                            it
                    )
                }
            }
        }
    }

}
