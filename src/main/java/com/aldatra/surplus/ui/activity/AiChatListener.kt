/*
 * Routes list clicks to actions chosen by kind, casting activity, payload and data to the types
 * that kind expects. Kind 0 turns a tapped AI game into a chat message, refreshes the chat and
 * posts a follow-up task one second later. Kind 1 acts only on child clicks, opening a confirm
 * dialog for a recommendation tied to a chat message's game. Any other kind serves the
 * played-games list, where an item click opens the game and a child click enters it. A kind paired
 * with the wrong payload or data type fails with a ClassCastException at the cast.
 */
package com.aldatra.surplus.ui.activity

import android.view.View
import presenter.ItemPresenter
import app.binding.AiChatItemBinding
import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.model.data.beans.AiChatBean
import com.lanteno.dad.surplus.model.data.beans.AiGame
import com.lanteno.dad.surplus.model.data.beans.AiRecommend
import com.lanteno.dad.surplus.model.data.beans.AllGameBean
import com.lanteno.dad.surplus.ui.base.BaseActivity
import com.lanteno.dad.surplus.ui.widget.AiConfirmDialog
import com.lanteno.dad.surplus.utils.AppUtils
import com.aldatra.surplus.ui.activity.IndexUiUpdater as AiChatRunnable
import com.aldatra.surplus.ui.activity.AiBotBuyCallback as AiChatCallback

class AiChatListener(
    private val activity: BaseActivity<*, *>,
    private val payload: Any?,
    private val kind: Int
) : ItemPresenter<Any> {

    override fun onItemClick(data: Any) {
        when (kind) {
            0 -> {
                val game = data as AiGame
                val chatActivity = activity as AiChatActivity
                // The message is added before refreshChatList so that the refreshed list already
                // shows it.
                chatActivity.messages.add(AiChatBean(1, game))
                // The follow-up runnable is posted on the binding's messageList view with a 1000
                // ms delay, so it runs on the UI thread after the refresh.
                chatActivity.refreshChatList()
                (payload as AiChatItemBinding).messageList.postDelayed(
                    AiChatRunnable(chatActivity, game, 0),
                    1000L
                )
            }

            // Kind 1 ignores whole-item clicks and acts only through onChildClick.
            1 -> Unit

            else -> {
                val item = data as AllGameBean
                // Only gameStatus 0 counts as playable; any other status shows statusMsg, or the
                // fixed fallback text when statusMsg is empty.
                if (item.gameStatus == 0) {
                    val playedActivity = payload as MyPlayedGamesActivity
                    // A logged-out user is sent to login instead of the game page.
                    if (AppCacheData.isLogin())
                        AppUtils.openGamePage(
                            playedActivity,
                            item
                        )
                    else
                        AppCacheData.toLogin()
                } else if (item.statusMsg.isNotEmpty())
                    activity.showToast(item.statusMsg)
                else
                    activity.showToast("This game is temporarily unavailable")
            }
        }
    }

    override fun onChildClick(child: View, data: Any) {
        when (kind) {
            // Kind 0 has no child action.
            0 -> Unit

            1 -> {
                val recommend = data as AiRecommend
                // For kind 1 the payload is the chat message, and its data1 holds the game the
                // recommendation belongs to.
                val game = (payload as AiChatBean).data1 as AiGame
                val chatActivity = activity as AiChatActivity
                val bot = chatActivity.currentBot()
                // The current bot is read when the tap happens, and the dialog reports back
                // through AiChatCallback kind 0.
                AiConfirmDialog(chatActivity, game, bot, recommend, AiChatCallback(chatActivity, 0)).show()
            }

            else -> {
                val item = data as AllGameBean
                // Taps that isFastClick treats as too quick on this view are dropped, so enterGame
                // is not started twice.
                if (!AppUtils.isFastClick(child)) {
                    val playedActivity = payload as MyPlayedGamesActivity
                    playedActivity.enterGame(item, PlayedGamesCallback(playedActivity, 2))
                }
            }
        }
    }

}
