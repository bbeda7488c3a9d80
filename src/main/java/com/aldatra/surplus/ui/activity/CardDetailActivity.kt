/*
 * Shows one monthly card's details and lets the user accept the card agreement, buy the card or
 * claim its daily reward. Each time the page resumes it reloads the card list and the payment
 * methods and reports a visit event. Each network call builds its request with
 * AppUtils.fillRequest and runs as an Rx chain: the work runs on the io scheduler, results are
 * observed on the main thread, and subscribe, terminate and error hooks plus a response filter are
 * attached before subscribing. The only on-screen state is the binding's detail, a DetailData
 * holding the card bean and the agreement flag, which is replaced with copies rather than changed
 * in place. The cached payment-method list in AppCacheData decides whether a purchase starts at
 * once or through a dialog.
 */
package com.aldatra.surplus.ui.activity

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import app.binding.DetailBinding
import com.blankj.utilcode.util.BarUtils
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.model.data.beans.MonthCardBean
import com.lanteno.dad.surplus.model.data.beans.PayMethodBean
import com.lanteno.dad.surplus.model.data.beans.doOnErrorCallback
import com.lanteno.dad.surplus.model.data.beans.doOnSubscribeCallback
import com.lanteno.dad.surplus.model.data.beans.request.BaseRequest
import com.lanteno.dad.surplus.model.data.beans.request.MonthCardDrawRequest
import com.lanteno.dad.surplus.model.data.beans.request.QueryCardRequest
import com.lanteno.dad.surplus.model.data.beans.request.RechargeRequest
import com.lanteno.dad.surplus.model.vm.PayMethodViewModel
import com.lanteno.dad.surplus.ui.base.BaseActivity
import com.lanteno.dad.surplus.ui.widget.PayTypeDialog
import com.lanteno.dad.surplus.utils.AppUtils
import com.lanteno.dad.surplus.utils.RequestCallback
import com.lanteno.dad.surplus.utils.TerminateAction
import com.google.gson.Gson
import com.lanteno.dad.surplus.model.data.beans.request.BuryPointRequest
import com.lanteno.dad.surplus.ui.widget.MonthlyCardDiamondDialog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.koin.androidx.viewmodel.ext.android.viewModel
import functions.FilterPredicate
import com.aldatra.surplus.ui.activity.BaseBinding as ObserverAdapter
import com.lanteno.dad.surplus.ui.base.ForwardConsumer
import com.lanteno.dad.surplus.ui.base.ResponseMapper2

/**
 * 月卡详情页
 */
class CardDetailActivity : BaseActivity<PayMethodViewModel, DetailBinding>() {
    /**
     * createViewModel returns this same instance, so the base class and the request methods below
     * share one view model and its repository.
     */
    private val payViewModel: PayMethodViewModel by viewModel()
    override fun getLayoutId(): Int {
        return R.layout.activity_card_detail
    }

    override fun getTitleText(): String {
        // Reading the title forces the lazy monthCard, so anything that calls this method creates
        // the card bean first.
        return monthCard.cardName
    }

    companion object {
        const val DEFAULT_MODE = 0
    }

    /**
     * Built on first read, not at construction; the cast throws ClassCastException if the provider
     * with selector 1 returns anything other than a MonthCardBean.
     */
    val monthCard by lazy { CardDetailProvider(this, 1).invoke() as MonthCardBean }

    /** The dialog that confirms a drawn card's diamonds. */
    val cardLazy by lazy { CardDetailProvider(this, 2).invoke() as MonthlyCardDiamondDialog }

    val gson by lazy { Gson() }

    /**
     * Serves only as a template: initData binds a copy of it, so later changes go to
     * binding.detail and this object keeps its default values.
     */
    private val detailData = DetailData()

    /**
     * Created on first show; checkAndPay opens it only when two or more payment methods are
     * cached.
     */
    private val payMethodDialog by lazy { CardDetailProvider(this, 0).invoke() as PayTypeDialog }

    override fun initViews() {
        val appCacheData = AppCacheData.getCacheLiveData()
        // The observer is tied to this activity's lifecycle, so it only receives cache updates
        // while the page is active.
        appCacheData.observe(this, ObserverAdapter(CardDetailCallback(this, 1), 1))

    }

    override fun initData() {
        binding?.apply {
            // copy keeps every other field of the template, such as the agreement flag, and sets
            // only the card bean.
            detail = detailData.copy(cardBean = monthCard)
            footerText.text = getTitleText()
            // Assigning rather than OR-ing the flag replaces any paint flags the view already had
            // with strike-through alone.
            nameText.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
        }
    }

    override fun createViewModel(): PayMethodViewModel {
        return payViewModel
    }


    /**
     * Starts a purchase of the current card with the chosen pay type; the card price is converted
     * to Int before it goes into the request.
     */
    fun recharge(payType: String) {
        val id = monthCard.id
        val price: Int = monthCard.price.toInt()
        val request: RechargeRequest
        // The run block assigns the val exactly once; the request sent is the one returned by
        // fillRequest, built from price, payType, 0, "0" and the card id.
        run {
            request = AppUtils.fillRequest(RechargeRequest(price, payType, 0, "0", id))
        }
        // The response filter uses selector 0 here; only items that pass it reach the success
        // consumer.
        val flowable = payViewModel.repository.createRecharge(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .let { doOnSubscribeCallback(RequestCallback(true, this, 0), it) }
            .doOnTerminate(TerminateAction(true, this))
            .let { doOnErrorCallback(RequestCallback(true, this, 1), it) }
            .filter(FilterPredicate(CardDetailResponseCallback(this, 0), 14))

        val disposable = flowable.subscribe(
            DispatchConsumer(CardDetailCallback(this, 3), 23),
            DispatchConsumer(ErrorLogger(22), 24)
        )
        // The subscription is registered with addDisposableSafe like every other request on this
        // page.
        addDisposableSafe(disposable)

    }

    /**
     * Called on every resume and again from checkAndPay when no payment methods are cached.
     */
    fun loadPayMethods() {

        val request: BaseRequest = AppUtils.fillRequest(BaseRequest())
        val flowable = payViewModel.repository.getPayMethods(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .let { doOnSubscribeCallback(RequestCallback(true, this, 0), it) }
            .doOnTerminate(TerminateAction(true, this))
            .let { doOnErrorCallback(RequestCallback(true, this, 1), it) }
            .filter(FilterPredicate(CardDetailResponseCallback(this, 2), 14))

        val disposable = flowable.subscribe(
            DispatchConsumer(ErrorLogger(25), 20),
            DispatchConsumer(ErrorLogger(19), 21)
        )
        addDisposableSafe(disposable)
    }

    /**
     * Called on every resume and after a successful purchase result, so the card data is refreshed
     * after buying.
     */
    fun listCards() {

        val request: QueryCardRequest = AppUtils.fillRequest(QueryCardRequest())

        val flowable = payViewModel.repository.getMonthCardList(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .let {
                // Unlike the other requests, the subscribe hook gets false as its first argument.
                doOnSubscribeCallback(
                    RequestCallback(false, this, 0),
                    it
                )
            }
            .doOnTerminate(TerminateAction(true, this))
            .let {
                doOnErrorCallback(
                    RequestCallback(true, this, 1),
                    it
                )
            }
            .filter(FilterPredicate(CardDetailResponseCallback(this, 3), 14))
            .filter(
                SafeFilter(
                    ErrorLogger(17), 5
                )
            )
            .map(
                ListMapper(
                    ErrorLogger(18), 3
                )
            )


        // Errors in this chain go to a consumer that forwards them to printStackTrace.
        val disposable = flowable.subscribe(
            DispatchConsumer(CardDetailCallback(this, 0), 18),
            ForwardConsumer(Throwable::printStackTrace, 4)
        )
        addDisposableSafe(disposable)

    }

    /**
     * Chooses the payment path from the cached list: if it is null or empty, shows a toast,
     * reloads the methods and stops, so the user must tap again. With exactly one method, the
     * purchase starts at once with that method's pay type. With two or more, the dialog lets the
     * user pick.
     */
    fun checkAndPay() {
        // For a null list, size==0 evaluates to false, so the second test is the one that catches
        // null.
        if (AppCacheData.getPayMethodList()?.size == 0 || AppCacheData.getPayMethodList() == null) {
            showToast("Data Init failed , Please try again!")
            loadPayMethods()
            return
        }
        if (AppCacheData.getPayMethodList()?.size == 1) {
            val payBean = AppCacheData.getPayMethodList()
                ?.get(0) as PayMethodBean
            recharge(payBean.payType)
            return
        }

        payMethodDialog.show()
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only resultCode 101 together with an extra "code" of 200 refreshes the cards. A missing
        // extra reads as -1 and null data compares as null, so both do nothing.
        if (resultCode == 101) {
            when {
                data?.getIntExtra("code", -1) == 200 -> {
                    listCards()
                    showToast("Successful purchase")
                }
            }
        }
    }


    override fun onClick(v: View) {
        super.onClick(v)

            when (v.id) {
                R.id.ivBack -> {
                    finish()
                }
                R.id.ivCustomer -> {
                    AppUtils.openSupportPage(this, v)
                }
                R.id.notRecLay -> {
                    AppUtils.openOrderDetail(this, "")
                }
                // Buying needs the agreement box checked and isCanBuy true, in that order; each
                // failure shows its own toast and stops.
                R.id.tvBuyCard -> {
                    binding?.apply {
                        detail?.also {
                            if (!it.isSelectPrivacy) {
                                showToast("Please read the<Monthly Card agreement> and check the box")
                                return
                            }
                            if (!it.cardBean.isCanBuy()) {
                                showToast("Not available for purchase")
                                return
                            }
                            // 点击进行支付逻辑
                            checkAndPay()
                        }
                    }
                }

                R.id.ivPrivacy -> {

                    binding?.apply {
                        // Replacing detail with a copy gives the binding a new object to show; the
                        // !! throws if initData has not set detail yet.
                        detail = detail!!.copy(isSelectPrivacy = !detail!!.isSelectPrivacy)
                    }
                }

                R.id.tvPrivacy2 -> {

                    // The agreement page opens only when the config holds a non-empty link;
                    // otherwise the tap does nothing.
                    if (AppCacheData.getAppConfig().monthCardDealUrl.isNotEmpty()) {
                        AppUtils.startActivityWithExtra(
                            this,
                            WebViewActivity::class.java,
                            "routeUrl",
                            AppCacheData.getAppConfig().monthCardDealUrl,
                            false
                        )
                    }
                }

                // This button has two roles. When the card is not valid it acts as a buy button:
                // the agreement must be checked, and the purchase starts only if isCanBuy is true,
                // with no message otherwise. When the card is valid it claims the day's reward,
                // but only if the claim flag is true.
                R.id.claimTextView -> {

                    binding?.apply {
                        detail?.also {
                            if (!it.cardBean.isValidity()) {
                                if (!it.isSelectPrivacy) {
                                    showToast("Please read the<Monthly Card agreement> and check the box")
                                    return
                                }
                                if (it.cardBean.isCanBuy()) {
                                    // 点击进行支付逻辑
                                    checkAndPay()
                                }
                            } else {
                                if (!it.cardBean.claim) {
                                    showToast("Claimed today")
                                    return
                                }

                                binding?.apply {
                                    detail?.also {

                                        val request: MonthCardDrawRequest
                                        run {

                                            // The draw request carries the card's cardType.
                                            val skipBtnText = it.cardBean.cardType
                                            request = AppUtils.fillRequest(
                                                MonthCardDrawRequest(
                                                    skipBtnText

                                                )
                                            )
                                        }

                                        // The response filter uses selector 1. On success the
                                        // current detail is passed to CountdownHandler, and the
                                        // subscription is registered through also.
                                        payViewModel.repository.drawMonthCard(request)
                                            .subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .let {
                                                doOnSubscribeCallback(
                                                    RequestCallback(true, this@CardDetailActivity, 0),
                                                    it
                                                )
                                            }
                                            .doOnTerminate(
                                                TerminateAction(true, this@CardDetailActivity)
                                            )
                                            .let {
                                                doOnErrorCallback(
                                                    RequestCallback(true, this@CardDetailActivity, 1),
                                                    it
                                                )
                                            }
                                            .filter(FilterPredicate(CardDetailResponseCallback(this@CardDetailActivity, 1), 14))
                                            .subscribe(

                                                DispatchConsumer(
                                                    CountdownHandler(
                                                        this@CardDetailActivity,
                                                        it,
                                                        3
                                                    ), 19
                                                ),
                                                DispatchConsumer(ErrorLogger(21), 22)
                                            ).also(this@CardDetailActivity::addDisposableSafe)
                                    }
                                }


                            }
                        }
                    }
                }
            }


    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing false turns off light status-bar mode for this page.
        BarUtils.setStatusBarLightMode(this, false)

    }

    /**
     * Runs on every return to the page, not only on creation, so the card list and payment methods
     * are fetched again and a visit event is sent each time.
     */
    override fun onResume() {
        super.onResume()
        listCards()
        loadPayMethods()
        reportBuryPoint()
    }

    /** Reports a visit of this page (event/add). */
    fun reportBuryPoint() {
        // Sends the event name card_detail_visit with this page's name.
        buryPoint(BuryPointRequest("card_detail_visit", "CardDetailActivity"), ResponseMapper2(21))
    }

}
