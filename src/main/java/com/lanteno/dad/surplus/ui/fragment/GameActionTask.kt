/*
 * Runs one of four deferred UI actions chosen by kind, reading three untyped slots whose meaning
 * depends on that kind. Kinds 0 and 1 flip a game's like flag and refresh its row. Kind 2 replaces
 * a choice dialog with a sign-in success dialog. Any other kind opens a game page when logged in,
 * or asks for login otherwise. Each slot is cast without a type check, so wrong types for a kind
 * throw only when invoke runs.
 */
package com.lanteno.dad.surplus.ui.fragment

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import com.blankj.utilcode.util.ToastUtils
import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.model.data.beans.AllGameBean
import com.lanteno.dad.surplus.model.data.beans.TokenRes
import com.lanteno.dad.surplus.model.vm.event.Type
import com.lanteno.dad.surplus.model.vm.event.UiEvent
import com.aldatra.surplus.ui.activity.GameWebViewActivity
import com.lanteno.dad.surplus.ui.base.BaseActivity
import com.lanteno.dad.surplus.ui.widget.ChoiceDialog
import com.lanteno.dad.surplus.ui.widget.NonScrollableRecyclerView
import com.lanteno.dad.surplus.ui.widget.SignInDismissAction
import com.lanteno.dad.surplus.ui.widget.SignInSuccessDialog
import com.lanteno.dad.surplus.utils.DialogManager
import app.binding.GameListBaseBinding
import app.binding.UserLoginBinding
import functions.EraseCompleteListener

class GameActionTask(
    private val context: Any?,
    private val kind: Int,
    private val payload: Any?,
    private val extra: Any?,
) : EraseCompleteListener {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                // Kind 0 uses three slots: context is the tapped game, payload is its group, and
                // extra is the binding. The group's groupGames list backs the adapter of the
                // binding's groupGameRec.
                val game = context as AllGameBean
                game.likes = !game.likes
                val adapter = (extra as GameListBaseBinding).groupGameRec.adapter
                if (adapter != null) {
                    val groupGames = (payload as AllGameBean).groupGames
                    // Falls back to position 0 when the group has no game list, and indexOf yields
                    // -1 when the game is not in it.
                    adapter.notifyItemChanged(groupGames?.indexOf(game) ?: 0)
                }
            }
            1 -> {
                // Kind 1 is the task GameItemClickListener builds after it has already flipped
                // likes, so running this task flips the flag back. Here extra is the list whose
                // order matches the adapter's positions.
                val game = context as AllGameBean
                game.likes = !game.likes
                val adapter = (payload as NonScrollableRecyclerView).adapter
                if (adapter != null) {
                    adapter.notifyItemChanged((extra as ArrayList<Any?>).indexOf(game))
                }
            }
            2 -> {
                val dialog = context as ChoiceDialog
                dialog.dismiss()
                val tokenRes = payload as TokenRes
                val activity = extra as BaseActivity<*, *>
                // An empty invitation message only skips the toast. The red-dot query and the
                // dialog swap still run.
                if (tokenRes.invitationMsg.isNotEmpty()) {
                    activity.showToast(tokenRes.invitationMsg)
                }
                activity.queryRedDot(false, false)
                // Throws if the dialog's binding has no userLogin. The copy keeps every other
                // field and takes the id of the cached current user.
                val binding = dialog.binding as UserLoginBinding
                val user =
                    binding
                        .userLogin!!
                        .copy(userId = AppCacheData.currentUser().id)
                val action = SignInDismissAction(dialog, activity)
                val dialog2 = SignInSuccessDialog(activity, user, action)
                DialogManager.register("REGISTER_SUCCESS", dialog2, -1)
                DialogManager.dispatch("REGISTER_SUCCESS")
                AppCacheData.uiEvent().setValue(UiEvent(Type.UPDATE_FIREBASE_TOKEN))
            }
            else -> {
                // Any kind other than 0 to 2 uses context as the activity, payload as the URL and
                // extra as the clipboard manager, and nothing opens unless a user is logged in.
                val hasLogin = AppCacheData.isLogin()
                if (hasLogin) {
                    val activity = context as BaseActivity<*, *>
                    val url = payload as String
                    activity.startActivity(
                        Intent(activity, GameWebViewActivity::class.java)
                            .putExtra("routeUrl", url)
                            .putExtra("showTitle", false),
                    )
                    val clean =
                        url.replace(url, "")
                    val clipboard = extra as ClipboardManager
                    if (clean.isNotEmpty()) {
                        clipboard.setPrimaryClip(ClipData.newPlainText("Updated Clip", clean))
                    } else {
                        clipboard.setPrimaryClip(ClipData.newPlainText("", ""))
                    }
                } else {
                    ToastUtils.showShort("Please login in first")
                    AppCacheData.uiEvent().setValue(UiEvent(Type.SHOW_LOGIN))
                }
            }
        }
        return Unit
    }

    /**
     * Builds a kind 0 task, putting the group in the payload slot and the binding in the extra
     * slot to match the casts in invoke.
     */
    constructor(context: AllGameBean, binding: GameListBaseBinding, group: AllGameBean) :
        this(context, 0, group, binding)
}
