/*
 * Dispatches on caseId to handle results for WithdrawProActivity: the withdraw response, the
 * loaded config, user info, red-dot and number results, and span builders for styled text. The
 * response cases read isSuccess and then update activity state or views, or show a toast or
 * dialog. The user-info case decides between submitting the withdrawal and asking for
 * verification, based on payType and the matching auth flag in the activity's config. View updates
 * go through activity.binding cast to MineFragmentBinding, so they are skipped when the binding is
 * null. Any caseId without its own branch asks the view model to refresh.
 */
package com.aldatra.surplus.ui.activity
import android.content.Intent
import android.graphics.Color
import android.view.View
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.model.data.beans.BaseResponse
import com.lanteno.dad.surplus.model.data.beans.NumbersRes
import com.lanteno.dad.surplus.model.data.beans.RedDot
import com.lanteno.dad.surplus.model.data.beans.UserInfo
import com.lanteno.dad.surplus.model.data.beans.WithdrawConfig
import com.lanteno.dad.surplus.ui.widget.dialogs.InfoTipsDialog
import com.lanteno.dad.surplus.utils.dp
import com.lanteno.dad.surplus.utils.formateMoney
import com.lanteno.dad.surplus.utils.show
import com.lanteno.dad.surplus.utils.sp
import com.lanteno.dad.surplus.utils.unShow
import com.drake.spannable.span.CenterImageSpan
import com.itxca.spannablex.SpanDsl
import com.itxca.spannablex.utils.DrawableSize
import com.lanteno.dad.surplus.ui.base.RxLambda
import app.binding.MineFragmentBinding
/**
 * Callbacks of [WithdrawProActivity]; [caseId] selects which body runs.
 */
class WithdrawProCallback(val activity: WithdrawProActivity, val caseId: Int) : RxLambda {
    /**
     * The return value depends on the case: case 0 returns the success flag, the fallback returns
     * the result of refreshData(), and every other case returns Unit.
     */
    override operator fun invoke(param:Any?):Any {
        when (caseId) {
            0 -> {
                val getResponse = param as BaseResponse<Any?>
                if (!getResponse.isSuccess) {
                    var message = getResponse.message
                    // An empty server message is replaced with a fixed text, so a failed
                    // withdrawal always produces a toast.
                    if (message.isEmpty()) {
                        message = "Withdraw Failed"
                    }
                    activity.showToast(message)
                }
                // The success flag itself becomes the callback's result.
                return getResponse.isSuccess
            }
            1 -> {
                val userInfoRes = param as UserInfo
                // The user info is cached before the withdraw decision is made.
                AppCacheData.saveUserInfo(userInfoRes)
                // Chooses the contact key for the prompt: "phone" when a phone is set, otherwise
                // "email" when an email is set, and "phone" again when both are empty.
                val key = if (userInfoRes.phone.isNotEmpty()) "phone" else if(userInfoRes.email.isNotEmpty()) "email" else{"phone"}
                // payType 0 is gated by currentBankAuth and payType 1 by currentLinkAuth; any
                // other payType does nothing in this case.
                if (activity.payType == 0) {
                    if (activity.config.currentBankAuth) {
                        val inputEdit = (activity.binding as MineFragmentBinding?)?.inputEdit
                        // The text of inputEdit is parsed with toInt() and passed to
                        // requestWithdraw as the amount.
                        activity.requestWithdraw(inputEdit!!.text.toString().toInt())
                    }else{
                        // Without the auth flag, no withdrawal is requested; instead, showMessage
                        // is called with 4 and the chosen key.
                        activity.messageDialog.value.showMessage(4,key)
                    }

                }else if (activity.payType == 1) {
                    if (activity.config.currentLinkAuth) {
                        val inputEdit = (activity.binding as MineFragmentBinding?)?.inputEdit
                        activity.requestWithdraw(inputEdit!!.text.toString().toInt())
                    }else{
                        activity.messageDialog.value.showMessage(4,key)
                    }
                }
                return Unit
            }
            2 -> {
                val result = param as BaseResponse<Any?>
                if (result.isSuccess) {
                    // The config is assigned before onConfigLoaded runs, so that call sees the
                    // loaded values. A failed response leaves the previous config in place.
                    activity.config = result.data as WithdrawConfig
                    activity.onConfigLoaded()
                }
                return Unit
            }
            3 -> {
                val tag = param as String
                // A tag equal to "phone" opens BasicInfoActivity with opType 0; any other tag
                // gives opType 1.
                activity.startActivity(Intent(activity, BasicInfoActivity::class.java).apply { putExtra("opType",if(tag == "phone"){ 0 }else{ 1 })})
                return Unit
            }
            4 -> {
                val result = param as BaseResponse<Any?>
                if(result.isSuccess){
                    // Only a successful result opens InfoTipsDialog, which is built with a
                    // WithdrawProDialogAction for case 5.
                    InfoTipsDialog(activity,WithdrawProDialogAction(activity,5)).show()
                }
                return Unit
            }
            5 -> {
                // Appends a text segment, a small drawable and a second text segment to the
                // builder in that order, with sizes taken from activity.sp and activity.dp.
                val spanBuilder = param as SpanDsl
                with(spanBuilder) { "Enter Amount (".textAppearance(size = activity.sp(18f), color = Color.parseColor("")) }
                with(spanBuilder) { spanBuilder.image(activity, R.drawable.ic_tade_diamond_small, size = DrawableSize(activity.dp(16f)), marginLeft = activity.dp(2.5f), marginRight = activity.dp(2.5f)) }
                with(spanBuilder) { "".textAppearance(size = activity.sp(18f), color = Color.parseColor("")) }
                return Unit
            }
            6 -> {
                val response = param as BaseResponse<Any?>
                if(response.isSuccess){
                    // data is cast to Boolean: true shows the avatar and the gradient text, false
                    // hides both, and a failed response hides them as well.
                    if (response.data as Boolean) {
                        (activity.binding as MineFragmentBinding?)?.avatarImage?.show()
                        (activity.binding as MineFragmentBinding?)?.gradientText?.show()
                    } else {
                        (activity.binding as MineFragmentBinding?)?.avatarImage?.unShow()
                        (activity.binding as MineFragmentBinding?)?.gradientText?.unShow()
                    }
                }else{
                    (activity.binding as MineFragmentBinding?)?.avatarImage?.unShow()
                    (activity.binding as MineFragmentBinding?)?.gradientText?.unShow()
                }

                return Unit
            }
            7 -> {
                val userInfo = param as UserInfo
                (activity.binding as MineFragmentBinding?)?.userInfo = userInfo
                // After the new user info is bound, the current payType is selected again with
                // true as the second argument.
                activity.selectPayType(activity.payType,true)

                return Unit
            }
            8 -> {
                val redDot = param as RedDot
                (activity.binding as MineFragmentBinding?)?.dateText?.apply {
                    // The badge is visible only for a positive count, and its text is capped at
                    // 99. For example, 150 displays "99" and 0 hides the view.
                    visibility = if (redDot.withdrawDot>0) View.VISIBLE else View.GONE
                    text = kotlin.math.min(99,redDot.withdrawDot).toString()
                }
                return Unit
            }
            9 ->{
                val numbersRes = param as NumbersRes
                (activity.binding as MineFragmentBinding?)?.tickerView?.text = numbersRes.wn.toString().formateMoney() + " "
                return Unit
            }

            10 -> {
                val spanBuilder = param as SpanDsl
                with(spanBuilder) { "".color(Color.WHITE) }
                with(spanBuilder) { "".color(Color.parseColor("")) }
                // The third of the four appended segments is the usdtExchange value from the
                // config, drawn in white.
                with(spanBuilder) { activity.config.usdtExchange.toString().color(Color.WHITE) }
                with(spanBuilder) { "".color(Color.parseColor("")) }
                return Unit
            }

            11 ->{
                val spanBuilder = param as SpanDsl
                with(spanBuilder) { "Enter whole hundreds( ".textAppearance(size = activity.sp(16f), color = Color.parseColor("")) }
                with(spanBuilder) { spanBuilder.image(activity, R.drawable.ic_drawer_diamond, size = DrawableSize(activity.dp(16f)), marginLeft = activity.dp(.5f), marginRight = activity.dp(.5f), align = CenterImageSpan.Align.CENTER) }
                // The rate shown is 1 for payType 0; for any other payType it is usdtExchange
                // converted with toInt().
                with(spanBuilder) { "${if(activity.payType == 0){1}else{activity.config.usdtExchange.toInt()}}=${if(activity.payType == 0){""}else{""}} )".textAppearance(size = activity.sp(16f), color = Color.parseColor("")) }
                return Unit
            }

        }
        val repsonse = param as BaseResponse<Any?>
        // Every caseId without its own branch ends here, and the result of refreshData() is
        // returned as the callback's value.
        return activity.viewModel.refreshData()
    }
}
