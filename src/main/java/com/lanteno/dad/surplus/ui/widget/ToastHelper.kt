/*
 * Runs one dialog in two modes set by the constructor used. Mode 0, built from `MainActivity`, is
 * a gift-code entry form. Mode 1, built with a string, shows that string in the invite-reward
 * layout. `getLayoutId`, `onCreate` and `onClick` each branch on `mode`, and `target` is cast to
 * the type that mode expects. In mode 0, confirm checks the entered code, sends it signed on the
 * IO scheduler and passes accepted responses to `AttendanceHandler` with this dialog.
 * `showMessage` reuses the mode 0 layout to show a plain result with an OK button.
 */
package com.lanteno.dad.surplus.ui.widget

import android.content.Context
import android.os.Bundle
import android.view.View
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.beans.request.GiftCodeReq
import com.lanteno.dad.surplus.ui.base.BaseDialog
import com.lanteno.dad.surplus.utils.AppUtils
import com.lanteno.dad.surplus.utils.RequestCallback
import com.lanteno.dad.surplus.utils.TerminateAction
import com.lanteno.dad.surplus.model.data.beans.doOnErrorCallback
import com.lanteno.dad.surplus.model.data.beans.doOnSubscribeCallback
import com.aldatra.surplus.ui.activity.MainActivity
import com.aldatra.surplus.ui.activity.ResponseProcessor
import functions.FilterPredicate
import app.binding.ClickableFrameBinding
import app.binding.ImageTextBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * `target` holds the `MainActivity` in mode 0 and the description `String` in mode 1, and later
 * casts depend on that pairing.
 */
class ToastHelper private constructor(context: Context, val mode: Int, val target: Any?) :
        BaseDialog(context, R.style.CustomDialog) {
    constructor(context: Context, target: String) : this(context, 1, target)
    constructor(activity: MainActivity) : this(activity, 0, activity)

    override fun getLayoutId(): Int {
       return when (mode) {
            0->{
                R.layout.gift_code_dialog
            }
            else->{
                R.layout.invi_reward_dialog
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        when (mode) {
            0->{
                // `super.onCreate` runs before `binding` is read in both branches.
                super.onCreate(savedInstanceState)
                // As a non-cancelable dialog, the back key does not close it, so only the close
                // image or confirm does.
                this.setCancelable(false)
                (binding as ClickableFrameBinding).inputEdit.addTextChangedListener(EmptyTextWatcher())
            }
            else->{
               super.onCreate(savedInstanceState)
                (binding as ImageTextBinding).descView.text = target as String
            }
        }

    }

    override fun onClick(view: View) {
       when (mode) {
           0->{
               when (view.id) {
                   R.id.confirmLayout -> {
                       with((binding as ClickableFrameBinding).roundFrame) {
                           // `roundFrame` is hidden once `showMessage` has put up a result, and
                           // confirm then acts as OK and only closes.
                           if (AppUtils.isVisible(this).not()) {
                               dismiss()
                           } else {
                               val code = (binding as ClickableFrameBinding).inputEdit.text.toString()
                               if (code.isEmpty()) {
                                   (target as MainActivity).showToast("Please enter the gift code.")
                               } else {
                                   // The subscription is added to the activity rather than to the
                                   // dialog, so closing the dialog does not dispose of the
                                   // request.
                                   val disposable = (target as MainActivity).viewModel.api.checkGiftCode(
                                           AppUtils.signRequest(GiftCodeReq(code)) as GiftCodeReq)
                                           .subscribeOn(Schedulers.io())
                                           .observeOn(AndroidSchedulers.mainThread())
                                           .doOnSubscribeCallback(RequestCallback(true, target, 0))
                                           .doOnTerminate(TerminateAction(true, target))
                                           .doOnErrorCallback(RequestCallback(false, target, 1))
                                           .filter(FilterPredicate(ResponseProcessor(target, 17), 14))
                                           .subscribe(ActionConsumer(AttendanceHandler(this@ToastHelper, 1), 5),
                                                   ActionConsumer(StackTracePrinter, 1))
                                   (target).addDisposable(disposable)
                               }
                           }
                       }
                   }
                   R.id.closeDialogImg -> {
                       dismiss()
                   }
               }
               // Returning here keeps mode 0 clicks out of the mode 1 branch.
               return
           }
           else->{
              when (view.id) {
                  // Mode 1 has no action: both the close image and the reward text only dismiss.
                  R.id.closeImg, R.id.getRewardTv -> dismiss()
              }
           }
       }

    }

    fun showMessage(message: String) {
        // `show()` comes first because the first show runs `onCreate`, which sets up the layout
        // that is edited below.
        show()
        // An empty message leaves the entry form unchanged.
        if (message.isNotEmpty()) {
            AppUtils.makeGone((binding as ClickableFrameBinding).roundFrame)
            AppUtils.makeGone((binding as ClickableFrameBinding).imageView)
            (binding as ClickableFrameBinding).subtitleView.text = message
            (binding as ClickableFrameBinding).titleView.text = "OK"
        }
    }

}
