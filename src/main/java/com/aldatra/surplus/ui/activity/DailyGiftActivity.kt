/*
 * Screen that loads a gift's details and the available payment methods, then starts a recharge for
 * the amount shown in subtitleText. initViews fires both loads; the methods are written into the
 * shared AppCacheData list, which onClick reads later to decide between paying directly and
 * opening PayTypeDialog. Every request uses the same RxJava chain: work on the io scheduler,
 * results on the main thread, RequestCallback on subscribe and error, TerminateAction at the end,
 * and DailyGiftResponseHandler as a filter. Each subscription goes to addDisposable, and recharge
 * reads activityDetail when building its request.
 */
package com.aldatra.surplus.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.binding.ActivityDetailBinding4
import com.blankj.utilcode.util.BarUtils
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.model.data.beans.ActivityDetailBean
import com.lanteno.dad.surplus.model.data.beans.PayMethodBean
import com.lanteno.dad.surplus.model.data.beans.request.ActivityDetailRequest
import com.lanteno.dad.surplus.model.data.beans.request.BaseRequest
import com.lanteno.dad.surplus.model.data.beans.request.RechargeRequest
import com.lanteno.dad.surplus.model.vm.PayMethodViewModel
import com.lanteno.dad.surplus.ui.base.BaseActivity
import com.lanteno.dad.surplus.ui.widget.BonusExplainDialog
import com.lanteno.dad.surplus.ui.widget.PayTypeDialog
import com.lanteno.dad.surplus.utils.AppUtils
import com.lanteno.dad.surplus.utils.RequestCallback
import com.lanteno.dad.surplus.utils.TerminateAction
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.koin.androidx.viewmodel.ext.android.viewModel
import callback.Callback
import com.google.gson.Gson

class DailyGiftActivity : BaseActivity<PayMethodViewModel, ActivityDetailBinding4>() {
    /** The gift's countdown, restarted with each detail load. */
    var countdownDisposable: Disposable? = null

    val gsonLazy = lazy { Gson() }

    override fun getLayoutId(): Int {
        return R.layout.activity_daily_gift
    }

    override fun initViews() {
        loadPayMethods()
        refreshGift()
    }

    override fun initData() {
    }

    @SuppressLint("SetTextI18n")
    override fun onClick(v: View) {
        super.onClick(v)
        // Only giftRecharge is handled, and the button's current label picks the branch: exactly
        // "Get" reloads the gift, and any other text pays.
        when(v.id) {
            R.id.giftRecharge -> {
                if (binding?.actionButton?.text == "Get") {
                    refreshGift()
                } else {
                    val payMethods = AppCacheData.payMethods()
                    // An empty or null cache means the methods never loaded, so the user is told,
                    // a reload starts, and the return stops a recharge with no channel.
                    if (payMethods == null || payMethods.size == 0) {
                        showToast("Data Init failed , Please try again!")
                        loadPayMethods()
                        return
                    }
                    // With exactly one method there is nothing to choose, so its payType is used
                    // without showing the dialog.
                    if (payMethods?.size == 1) {
                        val data: PayMethodBean = payMethods[0]
                        // subtitleText must hold a plain integer; "50" becomes 50, while text such
                        // as "$50" makes toInt throw.
                        recharge(binding?.subtitleText?.text.toString().toInt(), data.payType)
                    } else {
                        paymentDialog.show()
                    }
                }
            }
        }
    }

    /**
     * A null channel is sent as an empty string. The type argument depends only on isDone: with
     * isDone 1 and id 9 the request carries 9 and "2", and in every other case, including a null
     * detail, it carries 0 and "0".
     */
    fun recharge(amount: Int, channel: String?) {
        val detail = activityDetail
        // The activity id and bonus type are only sent once the gift is done
        val activityId = if (detail != null && detail.isDone == 1) detail.id else 0
        val rech = RechargeRequest(amount, channel ?: "", activityId, (if (detail?.isDone == 1) 2 else 0).toString())
        val apiService = payViewModel.service
        val subscription = apiService.createRecharge(AppUtils.signRequest(rech))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(RequestCallback(true, this, 0))
            .doOnTerminate(TerminateAction(true, this))
            .doOnError(RequestCallback(true, this, 1))
            .filter(
                DailyGiftResponseHandler(this, 0)
            )
            .subscribe(
                PayResultHandler(this, 2),
                { obj: Throwable -> obj.printStackTrace() })
        addDisposable(subscription)
    }

    var activityDetail: ActivityDetailBean? = null

    /** Shows [message] (the prompt's refresh button; [success] only says how it went). */
    fun showStatusToast(success: Boolean, message: String) = showToast(message)

    /** Loads the gift again. */
    fun refreshData() = refreshGift()


    /**
     * The success handler clears the cached list in place and refills it, so the object
     * AppCacheData.payMethods() returns is updated rather than replaced. Its error handler does
     * nothing, so failures show only through RequestCallback.
     */
    fun loadPayMethods() {
        val apiService = payViewModel.service
        val subscription = apiService.getPayMethods(AppUtils.signRequest(BaseRequest()))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(RequestCallback(true, this, 0))
            .doOnTerminate(TerminateAction(true, this))
            .doOnError(RequestCallback(true, this, 1))
            .filter(
                DailyGiftResponseHandler(this, 0)
            ).subscribe({
                (AppCacheData.payMethods() as ArrayList).clear()
                (AppCacheData.payMethods() as ArrayList).addAll(it.data)
            }, {})
        addDisposable(subscription)
    }

    /**
     * Both fields of the request are 0 here, because giftId is always 0.
     */
    fun refreshGift() {
        val apiService = payViewModel.service
        val subscription = apiService.getActivityDetail(
            AppUtils.signRequest(ActivityDetailRequest(0, giftId))
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(RequestCallback(true, this, 0))
            .doOnTerminate(TerminateAction(true, this))
            .doOnError(RequestCallback(true, this, 1))
            .filter(
                DailyGiftResponseHandler(this, 0)
            ).filter {
                // Dropping responses without data lets the next map use !! without a null check.
                it?.data != null
            }.map {
                it.data!!
            }.subscribe(
                PayResultHandler(this, 1),
                { obj: Throwable -> obj.printStackTrace() })
        addDisposable(subscription)
    }

    val giftId by lazy {
        0
    }
    /**
     * The dialog is created on first use and reused after that. Its callback treats the chosen
     * item as a PayMethodBean and recharges with the subtitle amount, and it does nothing while
     * binding is null.
     */
    val paymentDialog by lazy {
        PayTypeDialog(this, Callback {
            binding?.subtitleText?.let { it1 ->
                recharge(
                    it1.text.toString().toInt(), (it as PayMethodBean).payType)
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The dialog appears only when both the result code is 101 and the extra "code" is 200. A
        // missing extra reads as -1, so no dialog is shown.
        if (resultCode == 101) {
            if (data?.getIntExtra("code", -1) == 200) {
                // The lambda passed here closes this screen.
                val dialog = BonusExplainDialog(this, {
                    finish()
                })
                dialog.setContent(
                    "The recharge request is submitted successfully, please refresh the balance later!",
                    "Cancel",
                    "Refresh",
                    "Success"
                )
                dialog.show()
            }
        }
    }

    companion object {
        /** A marker the app's merged lambda classes read; its value is not used. */
        const val DEFAULT_FLAG = 0
        const val DEFAULT_VALUE = 0
    }

    /**
     * Koin's viewModel() delegate resolves the instance lazily, and createViewModel hands that
     * same object to the base class, so both share one view model.
     */
    private val payViewModel: PayMethodViewModel by viewModel()

    override fun createViewModel(): PayMethodViewModel {
        return payViewModel
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BarUtils.setStatusBarLightMode(this, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The safe call leaves nothing to do if the countdown was never set.
        countdownDisposable?.dispose()
    }
}
