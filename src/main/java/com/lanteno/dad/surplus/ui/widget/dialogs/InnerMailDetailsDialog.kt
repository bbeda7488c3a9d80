/*
 * One dialog class with two modes fixed by its constructor: mode 0 shows an InnerMail and lets the
 * user claim its attachments, and mode 1 shows a prize-pool unlock tip with a deposit button. The
 * type, target and data fields carry different values in each mode. getLayoutId, onClick and
 * onCreate each branch on type and cast target and data to the kind that mode stored. Claiming
 * sends the mail id to claimMailAttachments and hands the returned list to
 * InnerMailDetailsClaimHandler.
 */
package com.lanteno.dad.surplus.ui.widget.dialogs

import android.os.Bundle
import android.view.View
import app.binding.InnerMailBinding2
import app.binding.ItemTextBinding
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.beans.InnerMail
import com.lanteno.dad.surplus.model.data.beans.InnerMailOpReq
import com.lanteno.dad.surplus.model.vm.event.Type
import com.lanteno.dad.surplus.ui.widget.ResponseHandler2
import com.lanteno.dad.surplus.ui.base.BaseActivity
import com.lanteno.dad.surplus.ui.base.BaseDialog
import com.lanteno.dad.surplus.ui.fragment.InnerMailDetailsClaimHandler
import com.lanteno.dad.surplus.utils.AppUtils
import com.lanteno.dad.surplus.utils.RequestCallback
import com.lanteno.dad.surplus.utils.TerminateAction
import com.itxca.spannablex.spannable
import functions.FilterPredicate
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.Serializable

class InnerMailDetailsDialog : BaseDialog {
    /**
     * Set to 0 by the mail constructor and to 1 by the tip constructor; the when branches treat
     * anything but 0 as the tip.
     */
    val type: Int
    /**
     * Holds the activity in mail mode and the optional label in tip mode, while data holds the
     * InnerMail or the bonus text.
     */
    val target: Any?
    val data: Serializable

    constructor(act: BaseActivity<*, *>, mail: InnerMail) : super(act, R.style.CustomDialog) {
        type = 0
        target = act
        data = mail
    }

    constructor(act: BaseActivity<*, *>, label: String?, bonus: String) : super(act, R.style.CustomDialog) {
        type = 1
        target = label
        data = bonus
    }

    /** The activity the dialog was built with (the mail claim handler hides its loader). */
    val activity: BaseActivity<*, *> get() = mContext as BaseActivity<*, *>

    override fun getLayoutId(): Int {
        return when (type) {
            0 -> R.layout.dialog_inner_mail_details
            else -> R.layout.dialog_unlock_bonus_tips
        }
    }

    override fun onClick(v: View) {
        when (type) {
            0 -> {
                when (v.id) {
                    R.id.tapCloseTv -> {
                        dismiss()
                    }
                    R.id.claimMailTv -> {
                        // Valid only in mail mode, where data is the InnerMail.
                        val id = (this@InnerMailDetailsDialog.data as InnerMail).id
                        // Built before the request and passed to the claim handler as a callback.
                        val insert = DialogActionRunner(this@InnerMailDetailsDialog, 9)
                        val activity = target as BaseActivity<*, *>
                        AppUtils.wrapRequest(InnerMailOpReq(id)).let { inp ->
                            val call = activity.viewModel.api.claimMailAttachments(inp)
                            // Responses must pass the ResponseHandler2 filter and then carry code
                            // 0; any other code ends the stream with no callback. For code 0 the
                            // data is force-unwrapped, so a null payload throws in map and reaches
                            // the error lambda.
                            val disposable = call
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .doOnSubscribe(RequestCallback(true, activity, 0))
                                .doOnTerminate(
                                    TerminateAction(
                                        true,
                                        activity
                                    )
                                )
                                .doOnError(
                                    RequestCallback(
                                        true,
                                        activity,
                                        1
                                    )
                                )
                                .filter(
                                    FilterPredicate(
                                        ResponseHandler2(activity, 12),
                                        14
                                    )
                                )
                                .filter { it.code == 0 }
                                .map { it.data!! }
                                .subscribe({ list ->
                                    InnerMailDetailsClaimHandler({ insert() }, this@InnerMailDetailsDialog, activity).invoke(list)
                                }) {
                                    // Errors reaching the subscriber are only printed; the
                                    // doOnTerminate hook still runs for them.
                                    it.printStackTrace()
                                }
                            activity.addDisposable(disposable)
                        }
                    }
                }
            }
            else -> {
                when (v.id) {
                    R.id.closeDialogImg -> {
                        dismiss()
                    }
                    R.id.depositBtn -> {
                        dismiss()
                        // Dismisses first, then posts a SHOW_DEPOSIT UI event with no payload.
                        AppUtils.postUiEvent(Type.SHOW_DEPOSIT, null)
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        when (type){
            0 ->{
                super.onCreate(savedInstanceState)
                updateWindow()
                (binding as InnerMailBinding2).apply {
                    (data as InnerMail).let {
                        innerMail = it
                    }
                    // A mail with isReceived equal to 1 gets a disabled title; any other value
                    // leaves it enabled.
                    titleText.isEnabled = (data as InnerMail).isReceived != 1
                }
            }
            else ->{
                super.onCreate(savedInstanceState)
                // Tip mode uses a 35dp window margin. Below, the subtitle is a fixed prompt
                // followed by the label, or by nothing when the label is null, and the title shows
                // the bonus text.
                updateWindow(marginDp = 35.0f)
                (binding as ItemTextBinding).subtitleTv.text =
                    spannable {
                        "You can deposit to unlock upcoming prizes in the prize pool：\r\n".text()
                        (target as String?).orEmpty().text()
                    }
                (binding as ItemTextBinding).titleTv.text = (data as String)
            }
        }
    }
}
