/*
 * Dispatches on kind. Kinds 0 to 3 remove one game from a favorites list and update its
 * RecyclerView. Any other kind acts as a per-tick handler that inserts the next lottery result at
 * the top of a fragment's list until the results run out, then ends the draw and shows a dialog.
 * The four untyped constructor fields are cast differently per kind, so the caller must pass
 * matching types or a ClassCastException follows. The lottery branch advances the IntRef cursor
 * held in payload, so every tick must reach the same IntRef.
 */
package com.aldatra.surplus.ui.activity

import androidx.recyclerview.widget.RecyclerView
import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.model.data.beans.AllGameBean
import com.lanteno.dad.surplus.model.data.beans.LotteryResBean
import com.lanteno.dad.surplus.ui.base.BaseActivity
import com.lanteno.dad.surplus.ui.fragment.MyLotteryFragment
import logging.Logger2
import java.io.Serializable
import kotlin.jvm.internal.Ref
import callback.Callback

class GameListActions(
    val payload: Serializable,
    val target: Any,
    val extra: Any,
    val view: Any,
    val kind: Int,
) : Callback {

    override fun invoke(it: Any): Any {
        when (kind) {
            0, 1, 2, 3 -> {
                (it as Int)
                val games = payload as ArrayList<AllGameBean>
                // With a single entry left, the activity requeries favorites through queryFavors
                // instead of editing the list in place.
                if (games.size == 1) {
                    (target as MyFavoriteGamesActivity).queryFavors()
                } else {
                    val game = extra as AllGameBean
                    // The index is read before the removal so notifyItemRemoved gets the position
                    // the game held while still in the list.
                    val index = games.indexOf(game)
                    games.remove(game)
                    val adapter = (view as RecyclerView).adapter
                    adapter?.notifyItemRemoved(index)
                }
                return Unit
            }

            else -> {

                (it as Long)
                // The cursor lives in a shared IntRef so its position survives between ticks.
                val index = payload as Ref.IntRef
                val arrays = target as List<Any?>
                val fragment = extra as MyLotteryFragment
                // The post-increment reads the current element, then advances the cursor; with
                // three results, ticks at 0, 1 and 2 insert items and the fourth tick takes the
                // finishing branch.
                if (index.element < arrays.size) {
                    fragment.lotteryItems().add(
                        0, arrays[index.element ++]
                    )
                    fragment.lotteryAdapter().notifyItemInserted(0)
                    // Scrolling to 0 after the insert keeps the newest result visible at the top.
                    fragment.binding?.recyclerView?.scrollToPosition(0)
                } else {
                    AppCacheData.lotteryPlaying = false
                    val type = view as String
                    if (type == "home"){
                        // A copy of one randomly chosen result becomes the claimed prize shown in
                        // the dialog.
                        val lotteryRes = (arrays.random() as LotteryResBean).copy()
                        fragment.claimedLottery = lotteryRes
                        fragment.lotteryDialog.value.let { dialog ->
                            if (!dialog.isShowing) {
                                dialog.show()
                            }

                            // The dialog is rebound whether or not it was already showing, so an
                            // open dialog also shows the new prize.
                            dialog.binding.bindLotteryRes(fragment.claimedLottery)

                            Logger2.logEvent(
                                dialog.hostContext as BaseActivity<*, *>,
                                "welcom_7lottery_end_pop",
                                "LotteryClaimedDialog"
                            )
                        }
                    }else{
                        fragment.attendanceDialog.value.show()
                    }
                    // The ticker subscription is disposed before the state update and
                    // finishLottery, so no further ticks arrive after the draw ends.
                    fragment.lotteryDisposable?.dispose()
                    fragment.updateState()
                    fragment.finishLottery()
                }
                return Unit
            }
        }
    }
}

/** The claimed-prize dialog's binding (lottery_claimed_dialog) shows the draw a replay ended on. */
private fun androidx.databinding.ViewDataBinding.bindLotteryRes(res: LotteryResBean?) =
    (this as app.binding.LotteryResultBinding).bindLotteryRes(res)
