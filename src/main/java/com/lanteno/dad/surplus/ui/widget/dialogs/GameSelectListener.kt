/*
 * Handles taps in the game list. A tap sets recommend to true on every game whose gameId equals
 * the tapped one and to false on all others, then refreshes the list adapter so GameListAdapter
 * redraws the highlight.
 */
package com.lanteno.dad.surplus.ui.widget.dialogs

import android.view.View
import com.lanteno.dad.surplus.model.data.beans.AllGameBean
import app.binding.GameListBinding2
import presenter.ItemPresenter

class GameSelectListener(@JvmField val host: DiamondCollectedDialog) : ItemPresenter<Any> {

    override fun onChildClick(view: View, data: Any) {
        val item = data as AllGameBean
    }

    override fun onItemClick(data: Any) {
        val item = data as AllGameBean
        host.games.forEach { it.recommend = it.gameId == item.gameId }
        (host.binding as GameListBinding2).listView.adapter?.notifyDataSetChanged()
    }
}
