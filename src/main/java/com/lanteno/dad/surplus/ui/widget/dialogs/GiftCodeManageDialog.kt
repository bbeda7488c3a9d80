/*
 * Shows a gift-code dialog with two faces, chosen by whether the cached user has a phone or email
 * bound. When bound, onCreate shows the code input and the action button submits the code through
 * the API's checkGiftCode call. When not bound, onCreate shows a link layout, and the same button
 * sends the user to binding and closes the dialog. A third tap target closes the dialog and runs a
 * separate dialog action. The phoneBound flag set at construction drives both the layout and the
 * click branch, so the two stay in step.
 */
package com.lanteno.dad.surplus.ui.widget.dialogs

import android.os.Bundle
import android.view.View
import app.binding.BaseEditCodeBinding
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.model.data.beans.request.GiftCodeReq
import com.aldatra.surplus.ui.activity.MainActivity
import com.aldatra.surplus.ui.activity.ResponseProcessor
import com.lanteno.dad.surplus.ui.base.BaseDialog
import com.lanteno.dad.surplus.ui.base.ForwardConsumer
import com.lanteno.dad.surplus.utils.AppUtils
import com.lanteno.dad.surplus.utils.RequestCallback
import com.lanteno.dad.surplus.utils.TerminateAction
import functions.FilterPredicate
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class GiftCodeManageDialog(val activity: MainActivity) :
    BaseDialog(activity, R.style.CustomDialog) {
    /**
     * Read once when the dialog is built; binding an account while the dialog is open does not
     * change it.
     */
    val phoneBound = AppCacheData.userInfo().phoneOrEmailBind()

    override fun getLayoutId() = R.layout.dialog_gift_code_manage

    override fun onClick(v: View) {
        when (v.id) {
            R.id.ivClose -> this.dismiss()
            R.id.optBtn -> {
                if (phoneBound){
                    var code = (binding as BaseEditCodeBinding).codeInput.text.toString()
                    // Only empty input is rejected; any other text, including whitespace, is sent
                    // as typed.
                    if (code.isEmpty()) {
                        activity.showToast(activity.getString(R.string.str_enter_gift_code_tips))
                        return
                    }
                    val checkGiftCode: ((GiftCodeReq) -> Unit)? = { req ->
                        AppUtils.wrapRequest(req).let {
                            val call = activity.viewModel.api.checkGiftCode(it)
                            // Runs the request on the IO scheduler and delivers on the main
                            // thread. The subscribe, terminate and error hooks report to the
                            // activity through RequestCallback and TerminateAction. The filter
                            // keeps back responses the ResponseProcessor rejects, successes go to
                            // DialogActionHandler and errors go to GiftCodeErrorHandler.
                            val observer = call
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .doOnSubscribe(RequestCallback(true, activity, 0))
                                .doOnTerminate(TerminateAction(true, activity))
                                .doOnError(RequestCallback(false, activity, 1))
                                .filter(FilterPredicate(ResponseProcessor(activity, 19), 14))
                                .subscribe(ForwardConsumer(DialogActionHandler(this@GiftCodeManageDialog, 3), 0),
                                    ForwardConsumer(GiftCodeErrorHandler, 1))
                             activity.addDisposable(observer)
                        }
                    }
                    checkGiftCode?.invoke(GiftCodeReq(code))
                    return
                }else{
                    // The flag tells navigateBind whether the cached phone is missing; the dialog
                    // closes right after.
                    AppUtils.navigateBind(
                        activity,
                        AppCacheData.userInfo().phone.isNullOrEmpty()
                    )
                    this@GiftCodeManageDialog.dismiss()
                    return
                }
            }
            R.id.layGetCode -> {
                // Closes this dialog before starting the action.
                this@GiftCodeManageDialog.dismiss()
                // Opens the configured Telegram channel, where the codes are given out.
                DialogActionRunner(this, 8).invoke()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        updateWindow(marginDp = 25f)
        (binding as BaseEditCodeBinding).apply {
            titleTv.text =
                activity.getString(if (phoneBound) R.string.str_gift_code else R.string.str_one_more_step)
            codeInput.visibility = if (phoneBound) View.VISIBLE else View.GONE
            linkLayout.visibility = if (phoneBound) View.GONE else View.VISIBLE
            actionTv.text =
                activity.getString(if (phoneBound) R.string.str_use_code else R.string.str_link_now)
        }
    }
}

/** The gift code dialog under the name the drawer (MainActivity) gives it. */
typealias GiftCodeDialog = GiftCodeManageDialog
