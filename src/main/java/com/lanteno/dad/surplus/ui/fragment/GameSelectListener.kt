/*
 * Handles taps on game category items in OnlineGamesFragment. Choosing an item that is not already
 * selected stores its index on the fragment, scrolls to it, marks that game as the only selected
 * one and refreshes the top list.
 */
package com.lanteno.dad.surplus.ui.fragment

import android.view.View
import app.binding.TwoRecyclerBinding
import com.lanteno.dad.surplus.model.data.beans.AllGameBean
import presenter.ItemPresenter

class GameSelectListener(private val gameFragment: OnlineGamesFragment) : ItemPresenter<Any> {
    override fun onItemSelected(data: Any) {
        data as AllGameBean
        // Tapping the item that is already selected does nothing.
        if (!data.selected()) {
            gameFragment.initialized = true
            gameFragment.selectedIndex = data.index
            gameFragment.smoothScrollTo(gameFragment.selectedIndex)
            gameFragment.filteredGames().forEach { game ->
                game.selectFlag = if (game.index == gameFragment.selectedIndex) 1 else 0
                (gameFragment.binding as TwoRecyclerBinding?)?.topRecycler?.adapter?.notifyDataSetChanged()
            }
        }
    }

    override fun onChildClick(view: View, data: Any) {
        data as AllGameBean
        onItemSelected(data)
    }
}
