package com.lanteno.dad.surplus.ui.widget

import app.adapter.ViewBindingAdapters
import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.model.data.beans.BaseResponse
import com.lanteno.dad.surplus.model.data.beans.CaptchaBean
import com.lanteno.dad.surplus.model.data.beans.CommonHelper
import com.lanteno.dad.surplus.model.data.beans.TokenRes
import com.lanteno.dad.surplus.model.data.beans.request.GetCaptchaReq
import com.lanteno.dad.surplus.ui.base.BaseActivity
import com.lanteno.dad.surplus.ui.fragment.ApiResponseMapper
import com.lanteno.dad.surplus.utils.AppUtils
import com.lanteno.dad.surplus.utils.RequestCallback
import databinding.QuickLoginDialogBinding
import functions.FilterPredicate
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The quick-login dialog's requests, run on its activity: kind 0 logs in with the account in the
 * form (then saves the token, refreshes the user and opens the lobby as a sign-in does), kind 1
 * fetches a captcha image and keeps its uuid in the form.
 */
class QuickLoginTask(private val dialog: QuickLoginDialog, private val kind: Int) : (BaseActivity<*, *>) -> Unit {

    override fun invoke(activity: BaseActivity<*, *>) {
        val binding = dialog.getBinding() as QuickLoginDialogBinding
        when (kind) {
            0 -> {
                val user = binding.user!!
                val observable = dialog.userViewModel.service.login(AppUtils.signRequest(user.userDataV2))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                CommonHelper.doOnErrorCallback(
                    RequestCallback(true, activity, 1),
                    CommonHelper.doOnTerminateDismiss(true, activity, CommonHelper.doOnSubscribeCallback(RequestCallback(true, activity, 0), observable))
                )
                    .filter(FilterPredicate(ResponseHandler2(activity, 1), 14))
                    .filter(ResultPredicate(ApiResponseMapper(5), 3))
                    .map(ResultMapper(ApiResponseMapper(6), 0))
                    .subscribe({ token ->
                        AppCacheData.saveToken(token as TokenRes)
                        dialog.dismiss()
                        BaseActivity.refreshUserInfo(activity, false, "", DeferredValueProvider(activity, 3))
                    }, StackTracePrinter)
                    .also { activity.addDisposableSafe(it) }
            }
            else -> {
                val observable = dialog.userViewModel.service.getCaptcha(AppUtils.signRequest(GetCaptchaReq(1)))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                CommonHelper.doOnErrorCallback(
                    RequestCallback(true, activity, 1),
                    CommonHelper.doOnTerminateDismiss(true, activity, CommonHelper.doOnSubscribeCallback(RequestCallback(true, activity, 0), observable))
                )
                    .filter(FilterPredicate(ResponseHandler2(activity, 0), 14))
                    .filter(ResultPredicate(ApiResponseMapper(7), 4))
                    .subscribe({ response: BaseResponse<CaptchaBean> ->
                        val captcha = response.data ?: return@subscribe
                        with(ViewBindingAdapters) { binding.confirmCodeImg.setImageBase64(captcha.img) }
                        binding.setUser(binding.user!!.copy(uuid = captcha.uuid))
                    }, StackTracePrinter)
                    .also { activity.addDisposableSafe(it) }
            }
        }
    }
}
