/*
 * Runs one of six login-dialog actions, chosen by kind, each time it is invoked with a single
 * argument. Kinds 0 to 2 send a signed request through the dialog's userViewModel service. Each
 * request runs on the io scheduler and delivers on the main thread. It then passes through
 * RxHelper wrappers, two filters and, for login and register, a map before reaching a consumer.
 * The captcha action routes its result back into a new LoginRegisterActions with kind 4, which
 * writes the image and uuid into the dialog's binding.
 */
package com.lanteno.dad.surplus.ui.widget

import androidx.core.content.ContextCompat
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.model.data.beans.BaseResponse
import com.lanteno.dad.surplus.model.data.beans.CaptchaBean
import com.lanteno.dad.surplus.model.data.beans.FastAccount
import com.lanteno.dad.surplus.model.data.beans.RxHelper
import com.lanteno.dad.surplus.model.data.beans.TokenRes
import com.lanteno.dad.surplus.model.data.beans.UserData
import com.lanteno.dad.surplus.model.data.beans.UserLoginV4
import com.lanteno.dad.surplus.model.data.beans.request.GetCaptchaReq
import com.lanteno.dad.surplus.ui.base.BaseActivity
import com.lanteno.dad.surplus.ui.fragment.ApiResponseMapper
import com.lanteno.dad.surplus.utils.AppUtils
import com.lanteno.dad.surplus.utils.RequestCallback
import com.itxca.spannablex.SpanDsl
import functions.FilterPredicate
import app.adapter.ViewBindingAdapters
import app.binding.UserLoginBinding
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * 登录/注册操作统一回调。
 * kind: 0→userLogin, 1→getCaptcha, 2→userRegister,
 *       3→条款文案(需要 dialog 上下文获取 Context), 4→验证码结果处理, 其他→快速注册账号处理。
 */
class LoginRegisterActions(val dialog: ChoiceDialog, val kind: Int) : (Any?) -> Unit {

    /**
     * param1 must have the type the chosen kind casts it to; any other value throws
     * ClassCastException.
     */
    override fun invoke(param1: Any?) {
        when (kind) {
            0 -> {
                // userLogin: param1 = BaseActivity
                val activity = param1 as BaseActivity<*, *>
                // Requires the binding to already hold a userLogin; null throws
                // NullPointerException.
                val user = (dialog.getBinding() as UserLoginBinding).userLogin!!
                val userData: UserData = user.userDataV2
                // Login sends only the userDataV2 part of the user, signed, while register below
                // sends the whole UserLoginV4.
                val signedData = AppUtils.signRequest<UserData>(userData)
                val baseObservable: Observable<BaseResponse<TokenRes>> = dialog.userViewModel.service.login(signedData)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                // Wrapping runs innermost first: the subscribe callback is attached, then the
                // terminate-dismiss step, then the error callback. Only after that do the response
                // filters run.
                val subscribe = RxHelper.doOnErrorCallback(
                    RequestCallback(true, activity, 1),
                    RxHelper.doOnTerminateDismiss(true, activity, RxHelper.doOnSubscribeCallback(RequestCallback(true, activity, 0), baseObservable))
                )
                    .filter(FilterPredicate(ResponseHandler2(activity, 1), 14))
                    .filter(ResultPredicate(ApiResponseMapper(5), 3))
                    .map(ResultMapper(ApiResponseMapper(6), 0))
                    .subscribe(ResultConsumer(TokenLoginCallback(activity, dialog, 0), 6), ErrorConsumer(StackTracePrinter, 2))
                // The Disposable is handed to the activity rather than kept here.
                activity.addDisposableSafe(subscribe)
            }
            1 -> {
                // getCaptcha: param1 = BaseActivity
                val activity = param1 as BaseActivity<*, *>
                // The captcha request carries no user data, so it does not depend on the binding's
                // user.
                val getCaptchaReq: GetCaptchaReq = AppUtils.signRequest<GetCaptchaReq>(GetCaptchaReq(1))
                val baseObservable: Observable<BaseResponse<CaptchaBean>> = dialog.userViewModel.service.getCaptcha(getCaptchaReq)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                // Same chain as login minus the map; results go to kind 4 of this class, bound to
                // the same dialog.
                val subscribe = RxHelper.doOnErrorCallback(
                    RequestCallback(true, activity, 1),
                    RxHelper.doOnTerminateDismiss(true, activity, RxHelper.doOnSubscribeCallback(RequestCallback(true, activity, 0), baseObservable))
                )
                    .filter(FilterPredicate(ResponseHandler2(activity, 0), 14))
                    .filter(ResultPredicate(ApiResponseMapper(7), 4))
                    .subscribe(ResultConsumer(LoginRegisterActions(dialog, 4), 7), ErrorConsumer(StackTracePrinter, 3))
                activity.addDisposableSafe(subscribe)
            }
            2 -> {
                // userRegister: param1 = BaseActivity
                val activity = param1 as BaseActivity<*, *>
                val user4: UserLoginV4 = (dialog.getBinding() as UserLoginBinding).userLogin!!
                val userLoginV4: UserLoginV4 = AppUtils.signRequest<UserLoginV4>(user4)
                val baseObservable: Observable<BaseResponse<TokenRes>> = dialog.userViewModel.service.register(userLoginV4)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                // Unlike login and captcha, doOnTerminateDismiss gets false here; the rest of the
                // wrapper order is the same.
                val subscribe = RxHelper.doOnErrorCallback(
                    RequestCallback(true, activity, 1),
                    RxHelper.doOnTerminateDismiss(false, activity, RxHelper.doOnSubscribeCallback(RequestCallback(true, activity, 0), baseObservable))
                )
                    .filter(FilterPredicate(ResponseHandler2(activity, 2), 14))
                    .filter(ResultPredicate(ApiResponseMapper(10), 7))
                    .map(ResultMapper(ApiResponseMapper(11), 2))
                    .subscribe(ResultConsumer(TokenLoginCallback(activity, dialog, 1), 9), ErrorConsumer(StackTracePrinter, 5))
                activity.addDisposableSafe(subscribe)
            }
            3 -> {
                // 条款文案: param1 = spannable 构建器
                val tc = param1 as SpanDsl
                // Both pieces use R.color.color_tips, resolved from the dialog's context, which is
                // why this kind needs the dialog.
                with(tc) { "By continuing,you are agree our ".color(ContextCompat.getColor(dialog.getContext(), R.color.color_tips)) }
                with(tc) { "Terms & Conditions".color(ContextCompat.getColor(dialog.getContext(), R.color.color_tips)) }
            }
            4 -> {
                // 内部回调：验证码结果 → 设置验证码图片 + uuid
                val captchaBean = param1 as BaseResponse<*>
                // A response without data leaves the image and the user untouched.
                if (captchaBean.data != null) {
                    with(ViewBindingAdapters) { (dialog.getBinding() as UserLoginBinding).confirmCodeImg.setImageBase64((captchaBean.data as CaptchaBean).img) }
                    val binding = dialog.getBinding() as UserLoginBinding
                    val oldUser: UserLoginV4 = (dialog.getBinding() as UserLoginBinding).userLogin!!
                    // The user is replaced by a copy carrying the new uuid. A later register
                    // request, which sends the whole UserLoginV4, then includes it.
                    binding.setUserLogin(oldUser.copy(uuid = (captchaBean.data as CaptchaBean).uuid))
                }
            }
            else -> {
                // 快速注册账号: param1 = FastAccount
                val fastAccount = param1 as FastAccount
                // The account is cached in AppCacheData and isQuickRegVisible is set on every
                // call. quickRegLay is made visible only while the current user's opType is 1; a
                // null user or any other opType leaves the layout as it is.
                AppCacheData.fastAccount = fastAccount
                dialog.isQuickRegVisible = true
                val userType: UserLoginV4? = (dialog.getBinding() as UserLoginBinding).userLogin
                if (userType != null && userType.opType == 1) {
                    AppUtils.makeVisible((dialog.getBinding() as UserLoginBinding).quickRegLay)
                }
            }
        }
    }

}
