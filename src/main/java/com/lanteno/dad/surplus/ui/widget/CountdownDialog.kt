package com.lanteno.dad.surplus.ui.widget

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import androidx.fragment.app.FragmentActivity
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.vm.event.Type
import com.lanteno.dad.surplus.ui.base.BaseDialog
import com.lanteno.dad.surplus.utils.AppUtils
import app.binding.LotteryResultBinding

/**
 * Shows the claimed-reward result. It cannot be cancelled, so only its two buttons close it.
 */
class CountdownDialog(private val activity: FragmentActivity) : BaseDialog(activity, R.style.CustomDialog) {

    override fun getLayoutId(): Int {
        return R.layout.lottery_claimed_dialog
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.closeDialogImg -> dismiss()
            R.id.claimBtnLay -> {
                // The dialog is closed before the home event is sent.
                dismiss()
                AppUtils.sendUiEvent(Type.SHOW_HOME, null)
            }
        }
    }

    /** The page's context, as the draw's end (GameListActions kind 4) logs with it. */
    val hostContext: Context get() = activity

    /**
     * Shows the time left to the draw (MyLotteryFragment ticks it each second while it shows),
     * in the views the layout gives hours, minutes and seconds.
     */
    fun updateCountdown(hours: String, minutes: String, seconds: String) {
        (getBinding() as LotteryResultBinding).apply {
            amountTv.text = hours
            timeTv.text = minutes
            statusTv.text = seconds
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The breathing animation on the amount starts as soon as the dialog is created.
        val animation = AnimationUtils.loadAnimation(this.activity, R.anim.breath_anim)
        (getBinding() as LotteryResultBinding).amountTv.startAnimation(animation)
        setCancelable(false)
    }
}

/** The same dialog under the name the draw's end logs it by (the claimed lottery ticket's countdown). */
typealias LotteryClaimedDialog = CountdownDialog
