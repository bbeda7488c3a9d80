/*
 * One dialog class serves three screens, chosen by an integer mode that each public constructor
 * fixes: 0 for the service-error prompt, 1 for the trade confirmation sheet, 2 for the welcome
 * gift. The mode picks the layout, the setup in onCreate and the click handling. The untyped
 * primary, secondary and callback fields are cast back to the types their constructor stored. In
 * mode 2 every dismissal notifies DialogManager, and the gift buttons record in
 * DialogManager.giftClaimed whether the gift was taken.
 */
package com.lanteno.dad.surplus.ui.widget

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.animation.AnimationUtils
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.beans.FirstGameGiftBean
import com.lanteno.dad.surplus.model.data.beans.KLineData
import com.lanteno.dad.surplus.model.data.beans.TradeMarket
import com.aldatra.surplus.ui.activity.ClickHandler
import com.aldatra.surplus.ui.activity.SplashActivity
import com.aldatra.surplus.ui.activity.TradeGameActivity
import com.lanteno.dad.surplus.ui.base.BaseDialog
import com.lanteno.dad.surplus.utils.ClaimCallback
import com.lanteno.dad.surplus.utils.DialogManager
import databinding.TradeConfirmDialogBinding
import app.binding.TitleBarBinding
import databinding.WelcomeGiftDialogBinding

class MultiModeDialog private constructor(
    context: Context,
    private val mode: Int,
    private val primary: Any?,
    private val secondary: Any?,
    private val callback: Any?
) : BaseDialog(context, R.style.CustomDialog) {

    /**
     * Gift mode 2 stores the activity as primary, the bitmap as secondary and onClaim as callback.
     */
    constructor(context: Activity, bitmap: Bitmap, onClaim: ClaimCallback?) : this(context, 2, context, bitmap, onClaim)

    /**
     * Error mode 0 stores the tip text as primary, the service action as secondary and the retry
     * action as callback.
     */
    constructor(activity: SplashActivity, serviceErrorTip: String?, onServiceClick: (() -> Any?)?, onRetryClick: (() -> Any?)?) : this(activity, 0, serviceErrorTip, onServiceClick, onRetryClick)

    /**
     * Trade mode 1 stores the market as primary, the K-line data as secondary and the confirm
     * handler as callback.
     */
    constructor(activity: TradeGameActivity, market: TradeMarket, data: KLineData, onConfirm: ClickHandler?) : this(activity, 1, market, data, onConfirm)

    override fun getLayoutId(): Int {
        return when(mode) {
            // Any mode besides 0 and 1 falls to the gift layout. Because the main constructor is
            // private, only 2 reaches it.
            0 -> R.layout.service_error_dialog
            1 -> R.layout.trade_confirm_dialog
            else -> R.layout.welcome_gift_dialog
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Each branch calls super.onCreate before it touches the window or the binding.
        if (mode == 0) {
            super.onCreate(savedInstanceState)
            this.updateWindow(marginDp = 15f)
            this.setCancelable(false)
            (binding as TitleBarBinding).subtitleText.text = """
                    🙏 We're sorry!
                    Please contact customer service.
                    Our system encountered an unexpected connection error while loading your data. This may be caused by network instability or temporary server issues.
                    Please try reloading or report this issue to our support team.
                """.trimIndent()
            (binding as TitleBarBinding).titleText.text = primary.let { it as String? }
        } else if (mode == 1) {
            super.onCreate(savedInstanceState)
            // The trade confirmation opens as a sheet anchored to the bottom, with the slide-in
            // animation.
            this.updateWindow(gravity = Gravity.BOTTOM, animStyle = R.style.dialog_window_anim_bottom_in_out)
            (getBinding() as TradeConfirmDialogBinding).setMarket(
                primary.let { it as TradeMarket })
            (getBinding() as TradeConfirmDialogBinding).setData(
                secondary.let { it as KLineData })
        } else {
            super.onCreate(savedInstanceState)
            val activity = primary.let { it as Activity }
            // primary is cast back to the Activity to read the display height, so the gift dialog
            // spans the full screen height.
            this.updateWindow(height = activity.resources.displayMetrics.heightPixels)
            val binding = (getBinding() as WelcomeGiftDialogBinding)
            // The gift shown always carries a count of 250000, whatever the caller passed.
            binding.setGift(FirstGameGiftBean(count = 250000L))
            val anim = AnimationUtils.loadAnimation(activity, R.anim.breath_anim)
            binding.titleText.startAnimation(anim)
            binding.background.setImageBitmap(secondary.let { it as Bitmap })
            this.setCancelable(false)
        }
    }

    override fun dismiss() {
        super.dismiss()
        // Runs after the base dismissal. In gift mode it runs on every path: the close image, the
        // claim area, or an outside call to dismiss.
        if (mode == 2) DialogManager.onGiftDialogDismissed()
    }

    override fun onClick(v: View) {
        if (mode == 0) {
            if (v.id == R.id.serviceLayout) {
                // The service action runs and the prompt stays open.
                secondary.let { it as (() -> Any?)? }?.invoke()
            } else if (v.id == R.id.retryLayout) {
                // The retry action runs first, then the prompt closes.
                callback.let { it as (() -> Any?)? }?.invoke()
                dismiss()
            }
        } else if (mode == 1) {
            if (v.id == R.id.confirmButton) {
                // The sheet closes before the confirm handler runs, so the handler sees it
                // dismissed.
                dismiss()
                callback.let { it as ClickHandler? }?.onClick(v)
            }
        } else {
            when (v.id) {
                R.id.closeDialogImg -> {
                    // The flag is set before dismiss, so it already holds the outcome when dismiss
                    // calls DialogManager.onGiftDialogDismissed.
                    DialogManager.giftClaimed = false
                    dismiss()
                }

                R.id.claimBtnLay -> {
                    DialogManager.giftClaimed = true
                    dismiss()
                    // ClaimCallback runs last, after the dialog has closed and DialogManager has
                    // been notified.
                    callback.let { it as ClaimCallback? }?.invoke()
                }
            }
        }
    }
}
