/*
 * Refreshes the game-search screen of a GameSecondaryActivity after a group list arrives, in two
 * steps. Mode 0 redraws the root group list, then posts a mode 1 copy of itself 200 ms later on
 * the binding's root view, so the second step runs after the redraw; with no binding nothing is
 * posted. Mode 1 works in one of two ways, depending on which root group is pending: it rebuilds
 * the second-level groups and the result grid from bean, or it only redraws the grid.
 */
package com.aldatra.surplus.ui.activity

import android.view.View
import android.widget.TextView
import app.binding.GameSearchBindingBase
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.beans.AllGameBean

class BeanUiUpdater(
    val activity: GameSecondaryActivity,
    val bean: AllGameBean,
    val mode: Int
) : Runnable {

    override fun run() {
        val bean = this.bean
        val activity = this.activity
        when (mode) {
            0 -> {
                activity.rootGroupAdapter.notifyDataSetChanged()
                val target = (activity.binding as GameSearchBindingBase?)?.root
                target?.postDelayed(BeanUiUpdater(activity, bean, 1), 200L)
            }
            else -> {
                val pos = activity.pendingScrollTop
                val lastIdx = activity.getRootGroups().size - 1
                val visible = View.VISIBLE
                // Only when the pending root position is the last group, e.g. index 4 of five
                // groups, is bean's group list loaded; any other position goes to the else branch,
                // which redraws the grid with the results it already holds.
                if (pos == lastIdx) {
                    val items = bean.groupGames
                    // With no groupGames the method returns and leaves every list unchanged.
                    if (items != null) {
                        activity.getSecondGroupItems().clear()
                        activity.getSecondGroupItems().addAll(items)
                        activity.getSecondGroupAdapter().notifyDataSetChanged()
                        val rv = (activity.binding as GameSearchBindingBase?)?.rvExtra
                        if (rv != null) {
                            // The extra list is hidden (4 is View.INVISIBLE, which keeps its
                            // space) only when there is exactly one group and that group has no
                            // second-level games.
                            rv.visibility =
                                if (activity.getSecondGroupItems().size != 1) visible
                                else {
                                    val subList = activity.getSecondGroupItems().get(0).secondGames
                                    if (subList == null || (subList as Collection<*>).isEmpty()) 4 else visible
                                }
                        }

                        var match: Any? = null
                        val selectedLabel = activity.currentTitle
                        for (item in items) {
                            if ((item as AllGameBean).gameClassify == selectedLabel) {
                                match = item; break
                            }
                        }
                        val matched = match as? AllGameBean
                        // The run block returns the empty-state TextView only when the matched
                        // group has secondGames and the binding has tvEmpty, and only then does
                        // the method stop here. Otherwise it falls through to the reset below,
                        // even after it has filled the results.
                        if (matched != null && run {
                            val subList = matched.secondGames
                            var shown: TextView? = null
                            if (subList != null) {
                                activity.getSearchResults().clear()
                                activity.getSearchResults().addAll(subList)
                                activity.getGridAdapter().notifyDataSetChanged()
                                val empty = (activity.binding as GameSearchBindingBase?)?.tvEmpty
                                if (empty != null) {
                                    // 8 is View.GONE, so the message takes no space while there
                                    // are results.
                                    empty.visibility =
                                        if (activity.getSearchResults().isNotEmpty()) 8 else visible
                                    empty.text = activity.getString(R.string.str_nothing_here_yet)
                                    shown = empty
                                }
                            }
                            shown
                        } != null) return

                        // No group matches the current classify: reset it and show the first group
                        activity.currentTitle = activity.getAllLabel()
                        // With an empty group list the title is still reset, but the grid keeps
                        // its old results.
                        if (items.isNotEmpty()) {
                            val subList = items.get(0).secondGames
                            if (subList != null) {
                                activity.getSearchResults().clear()
                                activity.getSearchResults().addAll(subList)
                                activity.getGridAdapter().notifyDataSetChanged()
                                val empty = (activity.binding as GameSearchBindingBase?)?.tvEmpty
                                if (empty != null) {
                                    empty.visibility =
                                        if (activity.getSearchResults().isEmpty()) visible else 8
                                    empty.text = activity.getString(R.string.str_nothing_here_yet)
                                }
                            }
                        }
                        return
                    }
                    return
                } else {
                    activity.getGridAdapter().notifyDataSetChanged()
                    val empty = (activity.binding as GameSearchBindingBase?)?.tvEmpty
                    if (empty != null) {
                        empty.visibility = if (activity.getSearchResults().isEmpty()) visible else 8
                        empty.text = activity.getString(R.string.str_nothing_here_yet)
                    }
                }
            }
        }
    }
}
