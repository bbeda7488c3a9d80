/*
 * Handles clicks inside a game list item on the scratchcard home page. A tap on the like image,
 * unless isFastClick rejects it, queues a GameLikeTask through AppCacheData. Any other child view
 * launches the clicked game and logs the launch.
 */
package com.lanteno.dad.surplus.ui.fragment

import android.view.View
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.model.data.beans.AllGameBean
import com.aldatra.surplus.ui.activity.GameLikeTask
import com.lanteno.dad.surplus.utils.isFastClick
import com.lanteno.dad.surplus.utils.launchGame
import app.binding.GameListBaseBinding
import presenter.ItemPresenter
import logging.Logger2

class GameItemClickListener3(
    val fragment: HomeScratchcardFragment,
    val provider: GameListBaseBinding,
    val gameBean: AllGameBean,
) : ItemPresenter<Any> {
    override fun onItemSelected(model: Any){
        // Only checks the type. A model that is not an AllGameBean throws ClassCastException.
        model as AllGameBean
    }

    override fun onChildClick(view: View, model: Any){
        // This local shadows the constructor's gameBean. The clicked model is used for liking and
        // launching, while the task also receives the constructor's bean as this.gameBean.
        val gameBean = model as AllGameBean
        when(view.id){
            R.id.likeImage ->{
                if (!isFastClick(view)){
                    AppCacheData.executeAction(
                        GameLikeTask(
                            gameBean,
                            provider,
                            this.gameBean,
                            fragment,
                            2
                        )
                    )
                }
            }
            else->{
                // Every view id other than likeImage reaches this branch, so any clickable child
                // starts the game.
                launchGame(fragment.requireActivity(), view, gameBean)
                Logger2.logGameLaunch(fragment.baseActivity, gameBean.gameId)
            }
        }
    }
}
