/*
 * Flips a game's liked flag at once, redraws that game's row, then asks the owning screen's
 * toggleFavorGame to record the change. Modes 0 and 1 pass a LikeUpdateAction as the callback,
 * which flips the flag back and redraws when invoked. Mode also picks the owner and binding: 0
 * uses a DailyAttendanceActivity and 1 a HomeLotteryFragment's base activity, both with a
 * GameItemBindingBase. Any other mode uses a HomeScratchcardFragment with a GameListBaseBinding
 * and a GameActionTask callback.
 */
package com.aldatra.surplus.ui.activity

import androidx.databinding.ViewDataBinding
import app.binding.GameItemBindingBase
import app.binding.GameListBaseBinding
import com.lanteno.dad.surplus.model.data.beans.AllGameBean
import com.lanteno.dad.surplus.ui.fragment.GameActionTask
import com.lanteno.dad.surplus.ui.fragment.HomeLotteryFragment
import com.lanteno.dad.surplus.ui.fragment.HomeScratchcardFragment

class GameLikeTask(
    val bean: AllGameBean,
    val binding: ViewDataBinding,
    val group: AllGameBean,
    val owner: Any,
    val mode: Int
) : () -> Unit {

    override fun invoke() {
        when (mode) {
            0 -> {
                val b = bean
                val newValue = !b.likes
                b.likes = newValue
                val hb = (binding as GameItemBindingBase).gameRecycler.adapter
                if (hb != null) {
                    // The row position is the game's index in group.groupGames, so groupGames must
                    // be non-null here or the !! throws.
                    hb.notifyItemChanged(group.groupGames!!.indexOf(b))
                }
                (owner as DailyAttendanceActivity).toggleFavorGame(
                    b,
                    callback = LikeUpdateAction(b, binding, group, 0)
                )
            }

            1 -> {
                val b = bean
                val newLikes = !b.likes
                b.likes = newLikes
                val hb = (binding as GameItemBindingBase).gameRecycler.adapter
                if (hb != null) {
                    hb.notifyItemChanged(group.groupGames!!.indexOf(b))
                }
                (owner as HomeLotteryFragment).requireBaseActivity().toggleFavorGame(
                    b,
                    callback = LikeUpdateAction(b, binding, group, 1)
                )
            }

            else -> {
                val b = bean
                val newLikes = !b.likes
                b.likes = newLikes
                val hb = (binding as GameListBaseBinding).recyclerView.adapter
                if (hb != null) {
                    val idx = group.groupGames?.indexOf(b)
                    // Here a null groupGames redraws position 0 instead of throwing.
                    hb.notifyItemChanged(if (idx != null) idx else 0)
                }
                (owner as HomeScratchcardFragment).requireBaseActivity().toggleFavorGame(
                    b,
                    callback = GameActionTask(b, binding, group)
                )
            }
        }
    }
}
