/*
 * One callable whose kind selects among four unrelated jobs, with start, target and end reused
 * differently by each. Kind 0 colours a game name around the match start..end. Kind 2 builds a
 * boost-formula span, using start as a colour and end as a list index. Kind 1 refreshes a
 * BonusFragment after a reward is removed and shows a timed dialog with the message. Other kinds
 * treat start as an activity type and queue a first-game-gift dialog from a NewUserActPackDialog's
 * detail list. The secondary constructor lets callers pass target first.
 */
package com.aldatra.surplus.ui.activity

import app.binding.UserProfileBinding
import com.lanteno.dad.surplus.model.data.beans.ActivityDetailBean
import com.lanteno.dad.surplus.model.data.beans.FirstGameGiftBean as ActivityRewardDetailBean
import com.lanteno.dad.surplus.model.data.beans.AllGameBean
import com.lanteno.dad.surplus.ui.fragment.BonusDialogCallback
import com.lanteno.dad.surplus.ui.fragment.BonusFragment
import com.lanteno.dad.surplus.ui.fragment.BonusUpdater
import com.lanteno.dad.surplus.ui.fragment.WinTradeBoostFragment
import com.lanteno.dad.surplus.ui.widget.FirstGameGiftCallback
import com.lanteno.dad.surplus.ui.widget.FirstGameGiftDialog
import com.lanteno.dad.surplus.ui.widget.NewUserActPackDialog
import com.lanteno.dad.surplus.utils.AppUtils
import com.lanteno.dad.surplus.utils.DialogManager
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.itxca.spannablex.SpanDsl
import com.lanteno.dad.surplus.ui.base.RxLambda

class GameRewardCallback(val start: Int, val target: Any, val end: Int, val kind: Int) : RxLambda {

    constructor(target: Any, start: Int, end: Int, kind: Int) : this(start, target, end, kind)

    override fun invoke(p1: Any?): Any? {

        when (kind) {
            0 -> {
                // Highlights the matched part of the game name
                val it = p1 as SpanDsl
                val bean = target as AllGameBean

                // Text before the match uses colour int -1, which is opaque white (0xFFFFFFFF) as
                // an Android ARGB colour.
                with(it) { bean.name.substring(0, start).color(-1) }

                // Example: name "Lucky Dice" with start 6 and end 10 gives "Lucky " in white and
                // "Dice" highlighted.
                with(it) { bean.name.substring(start, end).color("#FEE56A") }

                // The tail is only appended when the match stops before the end of the name; in
                // the example above, end equals the length, so nothing is added.
                if (end < bean.name.length) {
                    with(it) { bean.name.substring(end).color(-1) }
                }
            }
            1 -> {
                val msg = p1 as String?

                val target1 = target as BonusFragment
                (target1.binding as UserProfileBinding?)?.rewardView?.removeReward(start, end)
                target1.updateState(BonusUpdater(2))
                target1.loadData()
                target1.refresh()
                target1.hideLoading()
                // msg must be non-null and the fragment must be attached to an activity, or the !!
                // operators throw.
                AppUtils.showTimedDialog(target1.baseActivity!!, msg!!, BonusDialogCallback(target1, 3), 2)
            }
            2 -> {
                val it = p1 as SpanDsl
                with(it) { "Valid Bet".color(start) }
                with(it) { " × ".color(-1) }
                with(it) { "Boost Rate".color(start) }
                // end indexes boostList and must be within its bounds; start supplies the colour
                // of both labels.
                with(it) { " = ${AppUtils.formatAmount((target as WinTradeBoostFragment).boostList[end].totalReward)}".color(-1) }
            }
            else -> {
                val list = p1 as List<*>?
                val targetType = start
                val target1 = target as NewUserActPackDialog
                // Only activity type 11 is handled, and any other type shows a message; in both
                // cases the loading entry below is finished. A null list throws at list!!.
                when (targetType) {
                    11 -> {
                        if (list!!.isNotEmpty()) {
                            val t = list.first() as ActivityDetailBean
                            if (t.rewardInfo.isNotEmpty()) {
                                try {
                                    // rewardInfo is parsed as a JSON array of gift beans;
                                    // malformed JSON is caught and only printed, so no dialog is
                                    // queued.
                                    val data: ArrayList<ActivityRewardDetailBean>? = AppUtils.getGson().fromJson(
                                        t.rewardInfo,
                                        object : TypeToken<ArrayList<ActivityRewardDetailBean>>() {}.type
                                    )
                                    if (data!!.isNotEmpty()) {
                                        // The dialog is registered under the same key that
                                        // finishLoading uses below; its first flag is true unless
                                        // taskStatus is 2.
                                        DialogManager.addDialog(
                                            "FIRST_GAME_GIFT_F_", FirstGameGiftDialog(
                                                target1.activity,
                                                data,
                                                t.taskStatus != 2,
                                                false,
                                                FirstGameGiftCallback(target1, end, targetType)
                                            ), -1
                                        )
                                    }
                                } catch (e: JsonSyntaxException) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    }
                    else -> {target1.showMessage("Unknown Activity")}
                }

                DialogManager.finishLoading("FIRST_GAME_GIFT_F_")
            }
        }
        return Unit
    }
}
