/*
 * When scrolling stops, shows the activity's action icon while groups remain below the last
 * visible row and hides it once the final group is in view; dx and dy are ignored.
 */
package com.aldatra.surplus.ui.activity

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.GameSearchBindingBase

class GameScrollListener(
    private val activity: GameSecondaryActivity
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {}

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        when (newState) {
            RecyclerView.SCROLL_STATE_IDLE -> {
                // Assumes a LinearLayoutManager, so any other layout manager makes this cast
                // throw.
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val currentVisibleItem = layoutManager.findLastVisibleItemPosition()
                (activity.binding as GameSearchBindingBase?)?.apply {
                    ivAction?.visibility =
                        if (currentVisibleItem < activity.rootGroups.size - 1) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                }
            }
        }
    }
}
