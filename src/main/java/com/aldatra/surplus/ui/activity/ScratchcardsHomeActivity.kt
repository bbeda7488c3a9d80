/*
 * Shows a scratchcard home screen: at setup it asks the repository for scratch prices on an IO
 * thread and handles the reply on the main thread through shared request, terminate, filter and
 * consumer helpers. Banner and button clicks open the buy screen with the matching card type. Two
 * lazily built rotation animators, given listeners in initData, animate the two description expand
 * icons and are restarted on each click.
 */
package com.aldatra.surplus.ui.activity

import android.animation.ObjectAnimator
import android.view.View
import app.binding.ScratchPerPriceBinding
import com.aldatra.surplus.ui.activity.ResponseProcessor as ResponseChecker
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.beans.CommonHelper
import com.lanteno.dad.surplus.model.data.beans.enumerate.ScratchcardsTypeEnum
import com.lanteno.dad.surplus.model.data.beans.request.BaseRequest
import com.lanteno.dad.surplus.model.vm.BaseViewModel
import com.lanteno.dad.surplus.model.vm.ScratchViewModel
import com.lanteno.dad.surplus.ui.base.BaseActivity
import com.lanteno.dad.surplus.utils.AppUtils
import com.lanteno.dad.surplus.utils.RequestCallback
import com.lanteno.dad.surplus.utils.TerminateAction
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.koin.androidx.viewmodel.ext.android.viewModel
import functions.FilterPredicate

/**
 * @Desc 刮刮乐首页-售价
 */
class ScratchcardsHomeActivity : BaseActivity<ScratchViewModel, ScratchPerPriceBinding>() {

    companion object {
        /** A marker the app's merged lambda classes read; its value is not used. */
        const val DEFAULT_STATE = 0
        const val DEFAULT_INDEX = 0
    }

    @JvmField
    var isRequesting = false

    @JvmField
    var isLoading = false

    private val scratchViewModel: ScratchViewModel by viewModel()
    /**
     * Lazy means one animator per icon is built on first use and reused by every later click; the
     * cast throws if the supplier returns anything other than an ObjectAnimator.
     */
    private val desc1Animator by lazy { RotationAnimatorSupplier(this, 0).invoke() as ObjectAnimator }
    private val desc2Animator by lazy { RotationAnimatorSupplier(this, 1).invoke() as ObjectAnimator }

    override fun getLayoutId(): Int {
        return R.layout.activity_scratchcards_home
    }

    override fun getTitleText(): String {
        return "SCRATCHCARDS"
    }

    override fun initViews() {
        val request = AppUtils.buildRequest(BaseRequest())
        val observable = scratchViewModel.repository.scratchPrice(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        // The subscribe and error helpers wrap the observable before the terminate hook and
        // filter. Only replies that pass the filter reach the first consumer, and errors go to the
        // second.
        val disposable = CommonHelper.applyOnError(RequestCallback(true, this, 1),
                CommonHelper.applyOnSubscribe(RequestCallback(true, this, 0), observable)
                        .doOnTerminate(TerminateAction(true, this)))
                .filter(FilterPredicate(ResponseChecker(this, 5), 14))
                .subscribe(ScratchcardsConsumer(BoundCallbacks(this, 3), 5), ScratchcardsConsumer(ResponseHandlers(19), 6))
        // The subscription is passed to addDisposable rather than dropped.
        addDisposable(disposable)
    }

    override fun initData() {
        // Reading the lazy property here builds the animator, so its listener is attached before
        // any click can start it.
        desc1Animator.addListener(ExpandToggleAnimListener(this, 0))
        desc2Animator.addListener(ExpandToggleAnimListener(this, 1))
    }

    override fun createViewModel(): BaseViewModel {
        return scratchViewModel
    }

    override fun onClick(v: View) {
        super.onClick(v)

        // A rejected fast click still runs super.onClick above.
        if (AppUtils.isFastClick(v)) return
        // This guard also blocks the two expand toggles, not only the purchase links.
        if (binding?.item == null) {
            showToast("The current information is incorrect")
            return
        }

        when (v.id) {
            // Banner image and button share a branch and differ from the other cards only in the
            // "type" extra.
            R.id.ivPowerBanner, R.id.tvPowerBtn -> AppUtils.launchActivity(this, ScratchcardsBuyActivity::class.java, "type", ScratchcardsTypeEnum.POWERBALL.value, false)

            R.id.ivEleBanner, R.id.tvEleBtn -> AppUtils.launchActivity(this, ScratchcardsBuyActivity::class.java, "type", ScratchcardsTypeEnum.ELEPHANT.value, false)

            R.id.ivEuroBanner, R.id.tvEuroBtn -> AppUtils.launchActivity(this, ScratchcardsBuyActivity::class.java, "type", ScratchcardsTypeEnum.EUROJACKPOT.value, false)

            R.id.ivDesc1Expand -> {
                // Cancelling first makes a click during a running rotation restart it, and cancel
                // notifies the attached listener before the new start.
                desc1Animator.cancel()
                desc1Animator.start()
            }

            R.id.ivDesc2Expand -> {
                desc2Animator.cancel()
                desc2Animator.start()
            }
        }
    }
}
