/*
 * Flips a game's liked flag and redraws its row in the binding's gameRecycler; both modes do the
 * same. GameLikeTask hands it to toggleFavorGame as the callback, so invoking it undoes
 * GameLikeTask's earlier flip.
 */
package com.aldatra.surplus.ui.activity

import app.binding.GameItemBindingBase
import com.lanteno.dad.surplus.model.data.beans.AllGameBean

class LikeUpdateAction(
    val bean: AllGameBean,
    val binding: GameItemBindingBase,
    val group: AllGameBean,
    val mode: Int
) : () -> Unit {

    override fun invoke() {
        when (mode) {
            0 -> {
                val newLikes = !bean.likes
                bean.likes = newLikes
                val hb = binding.gameRecycler.adapter
                if (hb != null) {
                    // groupGames must be non-null here or the !! throws.
                    hb.notifyItemChanged(group.groupGames!!.indexOf(bean))
                }
            }

            else -> {
                val newLikes = !bean.likes
                bean.likes = newLikes
                val hb = binding.gameRecycler.adapter
                if (hb != null) {
                    hb.notifyItemChanged(group.groupGames!!.indexOf(bean))
                }
            }
        }
    }
}
