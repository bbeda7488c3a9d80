/*
 * Handles taps on the category list of GameSecondaryActivity. Choosing a new category stores it,
 * redraws the category rows and swaps in that category's second-level games.
 */
package com.aldatra.surplus.ui.activity

import android.view.View
import androidx.core.view.isVisible
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.beans.AllGameBean
import presenter.ItemPresenter

class GameSecondaryListener(
    private val activity: GameSecondaryActivity
) : ItemPresenter<Any> {

    override fun onItemClick(data: Any) {
        val game = data as AllGameBean
        
        // Tapping the category that is already selected does nothing. gameClassify must be
        // non-null whenever it differs from the selection, or the !! throws.
        if (activity.selectedClassify != game.gameClassify) {
            activity.selectedClassify = game.gameClassify!!
            
            activity.binding?.classifyRv?.adapter?.notifyDataSetChanged()
            
            // If the category has no secondGames, the previous games stay shown. An empty list
            // instead shows the empty text.
            game.secondGames?.let { games ->
                activity.secondGameList().clear()
                activity.secondGameList().addAll(games)
                activity.secondGameAdapter().notifyDataSetChanged()
                activity.binding?.emptyTv?.apply {
                    isVisible = activity.secondGameList().isEmpty()
                    text = activity.getString(R.string.str_nothing_here_yet)
                }
            }
        }
    }

    override fun onChildClick(child: View, data: Any) {
        val game = data as AllGameBean
    }

}
