/*
 * Folds several callbacks into one class: the action number fixes what target is and what value an
 * invocation receives, and each branch casts both, so a mismatched pair throws ClassCastException.
 * Kinds 1, 2, 4 and the default append coloured text runs to the SpanDsl given; kind 0 binds a
 * sign-in result to an AttendanceClaimedDialog and kind 3 handles a gift code response.
 */
package com.lanteno.dad.surplus.ui.widget.dialogs

import android.graphics.Color
import app.binding.SignInSuccessBinding
import com.lanteno.dad.surplus.model.data.beans.AnnouncementBean
import com.lanteno.dad.surplus.model.data.beans.BaseResponse
import com.lanteno.dad.surplus.model.data.beans.KeralaCashback
import com.lanteno.dad.surplus.model.data.beans.SignInSuccessBean
import com.lanteno.dad.surplus.ui.widget.ToastHelper
import com.itxca.spannablex.SpanDsl

// Shared callback; action selects which handler runs on the given target
class DialogActionHandler(val target: Any, val action: Int) : (Any) -> Unit {
    override fun invoke(value: Any) {
        when(action){
            0->{
                value as SignInSuccessBean
                // The countdown text is reset before binding, so the layout shows 00:00:00 instead
                // of any running value.
                value.countdownStr = "00:00:00"
                (target as AttendanceClaimedDialog).binding<SignInSuccessBinding>().setSignInSuccessBean(value)
            }
            1->{
                value as SpanDsl
                with(value) { "Big win! ".color(Color.WHITE) }
                target as AnnouncementBean
                with(value) { target.playUserName.color("#FFC609") }
                with(value) { " scored ".color(Color.WHITE) }
                with(value) { "${target.multiple}X".color(target.winTimesColor()) }
                with(value) { " in ".color(Color.WHITE) }
                with(value) { target.gameName.color("#FE9402") }
                // Status 2 ends the line after the game name; any other status appends the bonus
                // prompt.
                if(target.status!=2){
                    with(value) { " Grab a free bonus!".color(Color.WHITE) }
                }
            }
            2->{
                value as SpanDsl
                with(value) { "Deposit now: Unlock ".color(Color.WHITE) }
                target as RechargeUnlockDialog
                // With bonusRate 20 this piece reads 20%, coloured gold between two white pieces.
                with(value) { "${target.bonusInfo.bonusRate}%".color(Color.parseColor("#FFBD00")) }
                with(value) { " Bonus & 10+ exclusive VIP Perks".color(Color.WHITE) }
            }
            4->{
                value as SpanDsl
                target as KeralaCashback
                with(value) { "You haven't purchased any ${target.keralaType} this week".color(Color.WHITE) }
            }
            3->{
                value as BaseResponse<Any?>
                target as GiftCodeManageDialog
                target.dismiss()
                // The dialog is dismissed and the message toasted whatever the outcome; only a
                // successful response refreshes the user info.
                if(value.isSuccess){
                    target.activity.refreshUserInfo()
                }
                ToastHelper(target.activity).showMessage(value.message)
            }
            else->{
                value as SpanDsl
                with(value) { "Deposit ".color(Color.WHITE) }
                // Any action outside 0 to 4 reads the amount from an InnerMailDetailsDialog: a
                // target of 500 gives Deposit ₹500 more to instantly claim.
                with(value) { "₹${(target as InnerMailDetailsDialog).target}".color("#FFBD00") }
                with(value) { " more to instantly claim".color(Color.WHITE) }
            }
        }
    }

}

/** The same handler under the name the Kerala tiers' "no tier yet" text gives it (kind 4). */
typealias CashbackSpanAction = DialogActionHandler
