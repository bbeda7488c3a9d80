/*
 * Reacts to taps on an item in GameSecondaryActivity by making it the selected entry and refilling
 * the activity's dependent lists from its groupGames. The selection is the activity's
 * pendingScrollTop, compared with each item's index. The second-level groups are rebuilt first,
 * because the grid and the empty hint are then filled from the first of those groups.
 */
package com.aldatra.surplus.ui.activity

import android.view.View
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.beans.AllGameBean
import presenter.ItemPresenter

class GameSecondaryItemListener(val activity: GameSecondaryActivity) : ItemPresenter<AllGameBean> {
    override fun onItemClick(data: AllGameBean) {
        // Tapping the entry that is already selected does nothing.
        if (activity.pendingScrollTop != data.index) {
            // While selection is still 0 and the first root group's game count no longer equals
            // the full game list's size, the search box is cleared and the list rebuilt before
            // switching.
            if ( activity.pendingScrollTop == 0 && activity.getRootGroups().isNotEmpty() && activity.getRootGroups()[0].secondGames?.size != activity.getAllGames().size) {
                activity.binding?.etSearch?.setText("")
                activity.updateList(false)
            }
            activity.pendingScrollTop = data.index
            // Redraws the bottom list so the newly selected index shows as selected.
            activity.binding?.rvBottom?.adapter?.notifyDataSetChanged()
            activity.currentTitle = activity.getAllLabel()
            data.groupGames?.let { groups ->
                activity.getSecondGroupItems().clear()
                activity.getSecondGroupItems().addAll(groups)
                activity.getSecondGroupAdapter().notifyDataSetChanged()
                activity.binding?.rvExtra?.smoothScrollToPosition(0)
                // INVISIBLE rather than GONE keeps the row's space while it is hidden; it is
                // hidden only when there is exactly one group and that group has no games.
                activity.binding?.rvExtra?.visibility = if (activity.getSecondGroupItems().size==1 && activity.getSecondGroupItems()[0].secondGames.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
                // If the first group's secondGames is null, the grid and the empty hint keep their
                // previous state.
                if (activity.getSecondGroupItems().isNotEmpty() && activity.getSecondGroupItems()[0].secondGames != null) {
                    activity.getSearchResults().clear()
                    activity.getSearchResults().addAll(activity.getSecondGroupItems()[0].secondGames!!)
                    activity.getGridAdapter().notifyDataSetChanged()
                    //没有数据时候
                    activity.binding?.tvEmpty?.let { tvemp ->
                        tvemp.visibility = if ( activity.getSearchResults().isEmpty()) View.VISIBLE else View.GONE
                        tvemp.text = activity.getString(R.string.str_nothing_here_yet)
                    }
                }
            }
        }
    }

    override fun onChildClick(child: View, data: AllGameBean) {
        // Child views need no handling on this screen
    }
}
