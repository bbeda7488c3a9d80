package com.lanteno.dad.surplus.ui.widget.dialogs

import android.graphics.Color
import app.binding.SignInSuccessBinding
import com.lanteno.dad.surplus.model.data.beans.AnnouncementBean
import com.lanteno.dad.surplus.model.data.beans.BaseResponse
import com.lanteno.dad.surplus.model.data.beans.KeralaCashback
import com.lanteno.dad.surplus.model.data.beans.SignInSuccessBean
import com.lanteno.dad.surplus.ui.widget.ToastHelper

// Shared callback; action selects which handler runs on the given target
class DialogActionHandler(val target: Any, val action: Int) : (Any) -> Unit {
    /**
     * The casts assume each action is paired with its own target and value types; a mismatch
     * throws ClassCastException.
     */
    override fun invoke(value: Any) {
        when(action){
            0->{
                value as SignInSuccessBean
                // Countdown is forced to zero before binding, as the sign-in has already been
                // claimed.
                value.countdownStr = "00:00:00"
                (target as AttendanceClaimedDialog).binding<SignInSuccessBinding>().signInSuccessBean = value
            }
            1->{
                // Spans are appended in call order, so the order of these calls is the order of
                // the text.
                value as com.itxca.spannablex.b_2
                com.itxca.spannablex.b_2.a(Color.WHITE,"Big win! ",value)
                target as AnnouncementBean
                com.itxca.spannablex.b_2.b(value,target.playUserName,"#FFC609")
                com.itxca.spannablex.b_2.a(Color.WHITE," scored ",value)
                com.itxca.spannablex.b_2.b(value,"${target.multiple}X",target.winTimesColor())
                com.itxca.spannablex.b_2.a(Color.WHITE," in ",value)
                com.itxca.spannablex.b_2.b(value,target.gameName,"#FE9402")
                // The free-bonus prompt is appended for every status except 2.
                if(target.status!=2){
                    com.itxca.spannablex.b_2.a(Color.WHITE," Grab a free bonus!",value)
                }
            }
            2->{
                value as com.itxca.spannablex.b_2
                com.itxca.spannablex.b_2.a(Color.WHITE,"Deposit now: Unlock ",value)
                target as ResultFilter
                com.itxca.spannablex.b_2.a(Color.parseColor("#FFBD00"),"${target.bonusInfo.bonusRate}%",value)
                com.itxca.spannablex.b_2.a(Color.WHITE," Bonus & 10+ exclusive VIP Perks",value)
            }
            4->{
                value as com.itxca.spannablex.b_2
                target as KeralaCashback
                com.itxca.spannablex.b_2.a(Color.WHITE,"You haven't purchased any ${target.keralaType} this week",value)
            }
            // The dialog is dismissed before the toast, and user info refreshes only on success;
            // the message shows either way.
            3->{
                value as BaseResponse
                target as GiftCodeManageDialog
                target.dismiss()
                if(value.isSuccess){
                    target.activity.refreshUserInfo()
                }
                ToastHelper(target.activity).showMessage(value.message)
            }
            else->{
                value as com.itxca.spannablex.b_2
                com.itxca.spannablex.b_2.a(Color.WHITE,"Deposit ",value)
                com.itxca.spannablex.b_2.b(value,"₹${(target as InnerMailDetailsDialog).target}","#FFBD00")
                com.itxca.spannablex.b_2.a(Color.WHITE," more to instantly claim",value)
            }
        }
    }

}
