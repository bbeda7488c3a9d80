/*
 * This activity runs one scratch-card game for the card kind in scratchType and drives every
 * server call through scratchViewModel. On start it reads the buy price and the number of unopened
 * cards, and it deals a card only when one is pending. "Play" resets the card and buys another.
 * Scratching the card clear opens currentScratchCard, and "Buy" offers buyCountList at buyAmount.
 * buyAmount, pendingCount and currentScratchCard are shared by these flows, and each request chain
 * is registered with addDisposable.
 */
package com.aldatra.surplus.ui.activity

import android.graphics.Color
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.Observer

import com.blankj.utilcode.util.BarUtils
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.model.data.beans.ActivityDetailBean
import com.lanteno.dad.surplus.model.data.beans.CommonHelper
import com.lanteno.dad.surplus.model.data.beans.ScratchBuyCountBean
import com.lanteno.dad.surplus.model.data.beans.ScratchCardBean
import com.lanteno.dad.surplus.model.data.beans.ScratchLastCountBean
import com.lanteno.dad.surplus.model.data.beans.enumerate.ActivityTypeEnum
import com.lanteno.dad.surplus.model.data.beans.enumerate.ScratchcardsTypeEnum
import com.lanteno.dad.surplus.model.data.beans.request.BaseRequest
import com.lanteno.dad.surplus.model.data.beans.request.OpenScratchRequest
import com.lanteno.dad.surplus.model.data.beans.request.ScratchBuyRequest
import com.lanteno.dad.surplus.model.vm.BaseViewModel
import com.lanteno.dad.surplus.model.vm.ScratchViewModel
import com.lanteno.dad.surplus.ui.base.BaseActivity
import com.lanteno.dad.surplus.ui.widget.AmazingNoticeDialog
import com.lanteno.dad.surplus.ui.widget.ScratchcardBuyCountDialog
import com.lanteno.dad.surplus.utils.AppUtils
import com.lanteno.dad.surplus.utils.RequestCallback
import com.lanteno.dad.surplus.utils.TerminateAction
import app.binding.ScratchCountBinding

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
   刮刮卡
 * **/
class ScratchcardsPlayActivity : BaseActivity<ScratchViewModel, ScratchCountBinding>() {

    /**
     * The Koin delegate resolves the view model on first access, and createViewModel hands this
     * same instance to the base class.
     */
    val scratchViewModel: ScratchViewModel by viewModel()
    override fun createViewModel(): BaseViewModel {
        return scratchViewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_scratchcards_play
    }

    /**
     * The "type" extra; POWERBALL when it is missing.
     */
    val scratchType: Int by lazy { ScratchcardsProvider(this, 2).invoke() as Int }
    /**
     * This is created on first access, which is initData's listener assignment, so it exists
     * before tvBuyBtn can show it.
     */
    val buyDialog: ScratchcardBuyCountDialog by lazy {
        ScratchcardsProvider(this, 3).invoke() as ScratchcardBuyCountDialog
    }
    /**
     * These entries are filled in initViews; each call appends three more.
     */
    val buyCountList by lazy { arrayListOf<ScratchBuyCountBean>() }

    /** The counts the buy dialog offers, as ScratchcardsPlayCallbacks merges the activity's bonuses in. */
    @JvmName("buyCountItems")
    fun getBuyCountList() = buyCountList




    /**
     * A scratchType matching none of the three enum values also falls through to "POWERBALL".
     */
    override fun getTitleText(): String {
        if (scratchType == ScratchcardsTypeEnum.POWERBALL.value) {
            return "POWERBALL"
        } else if (scratchType == ScratchcardsTypeEnum.ELEPHANT.value) {
            return "ELEPHANT"
        } else if (scratchType == ScratchcardsTypeEnum.EUROJACKPOT.value) {
            return "EUROJACKPOT"
        }
        return "POWERBALL"
    }

    /**
     * The card request and the activity-detail request are started together, and neither waits for
     * the other.
     */
    override fun initViews() {
        //初始化类型
        binding?.setSelectedIndex(scratchType)

        // The filter decides whether a card is dealt. A pending count of 0 ends the chain here, so
        // no buyScratch is sent and the card stays empty until Play is pressed.
        scratchViewModel.getLasCount(
            AppUtils.fillRequest(BaseRequest())
        )
            .filter {
                //刮刮卡余额
                val baseResponse: ScratchLastCountBean? = it.getBaseResponse()
                // A missing response leaves buyAmount at 0.0, which keeps tvBuyBtn from opening
                // the buy dialog.
                buyAmount = baseResponse?.price ?: 0.0
                pendingCount = baseResponse?.pendingCount ?: 0
                pendingCount > 0
            }
            .flatMap {
                // 还有未刮开的卡时取出当前的卡
                scratchViewModel.buyScratch(AppUtils.fillRequest(ScratchBuyRequest(scratchType)))
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(CommonHelper.doOnSubscribeCallback(RequestCallback(true, this)))
            .doOnTerminate(TerminateAction(true, this))
            .doOnError(CommonHelper.doOnErrorCallback(RequestCallback(true, this)))
            .filter { checkResponse(it) }
            .subscribe({
                // This is the same handler the Play button uses for a bought card, so a card left
                // over from before is shown just like a freshly bought one.
                ScratchcardsPlayCallbacks(this, 0)(it)
            }, { it.printStackTrace() })
            .apply {
                addDisposable(this)
            }
        // The defaults are 1, 5 and 10 cards, and only the 1-card entry starts selected.
        buyCountList.add(ScratchBuyCountBean(1, selected = true))
        buyCountList.add(ScratchBuyCountBean(5))
        buyCountList.add(ScratchBuyCountBean(10))

        //获取活动-金币
        scratchViewModel
            .getActivityDetail(0, ActivityTypeEnum.BUY_AND_GET_FREE_PRODUCT.value)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(CommonHelper.doOnSubscribeCallback(RequestCallback(true, this)))
            .doOnTerminate(TerminateAction(true, this))
            .doOnError(CommonHelper.doOnErrorCallback(RequestCallback(true, this)))
            .filter { checkResponse(it) }
            .subscribe({
                // A null body skips the when entirely, and the binding keeps its previous model.
                it.getBaseResponse()?.also { model ->
                    when (it.code) {
                        // For -1 and any other code, the detail model is left unchanged.
                        0, 200 -> { // 200: what checkResponse lets through
                            binding?.activityDetailModel = model as ActivityDetailBean
                        }

                        -1 -> {
                        }

                        else -> {
                            //异常
                        }
                    }
                }
            }, { it.printStackTrace() })
            .apply {
                addDisposable(this)
            }


    }


    /**
     * These listeners depend on scratchType, so they attach only to the card view in use.
     */
    override fun initData() {
        setNavigationBarColor2(Color.WHITE)
        BarUtils.setStatusBarLightMode(this, true)

        viewBindingLifecycle = true

        // Each refresh emission asks for the balance sum again. The observer is bound to this
        // activity's lifecycle.
        AppCacheData.getRefreshLiveData().observe(this, Observer {
            //财富钱包
            scratchViewModel.getBalanceSum()
        })
        // The "My Coin" label follows the user's wallet (ScratchcardsPlayCallbacks 6), as after a prize.
        AppCacheData.getUserLiveData().observe(this) { it?.let { ScratchcardsPlayCallbacks(this, 6)(it) } }
        // The buy dialog's button buys the chosen count of cards (ScratchcardsPlayCallbacks 7).
        buyDialog.onBuyClickListener = ScratchcardsPlayCallbacks(this, 7)
        // The ELEPHANT type uses elephantCard, and every other value uses powerCard; the Play and
        // Reveal branches in onClick follow the same split.
        if (scratchType == ScratchcardsTypeEnum.ELEPHANT.value) {
            binding?.elephantCard?.setOnTouchListener { _, event ->
                when (event.action) {
                    // The touch-down point becomes the start of the next scratch stroke, so a
                    // stroke begins where the finger lands rather than joining the previous
                    // stroke's end.
                    MotionEvent.ACTION_DOWN -> {
                        binding?.elephantCard?.lastX = event.x
                        binding?.elephantCard?.lastY = event.y
                    }

                    // Each move adds a point to the scratched path, and UP and other actions are
                    // ignored.
                    MotionEvent.ACTION_MOVE -> {
                        binding?.elephantCard?.addPoint(event.x, event.y)
                    }
                }
                // Returning true consumes ACTION_DOWN. Without it, Android would not deliver the
                // following ACTION_MOVE events to this listener.
                true
            }
        } else {
            binding?.powerCard?.setOnTouchListener { _, event ->
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        binding?.powerCard?.lastX = event.x
                        binding?.powerCard?.lastY = event.y
                    }

                    MotionEvent.ACTION_MOVE -> {
                        binding?.powerCard?.addPoint(event.x, event.y)
                    }
                }
                true
            }
        }

        // Fully erasing the card triggers openScratchCard, which is how a card gets opened without
        // pressing any button.
        if (scratchType == ScratchcardsTypeEnum.ELEPHANT.value) {
            binding?.elephantCard?.eraseCompleteListener = {
                openScratchCard()
            }
        } else {
            binding?.powerCard?.eraseCompleteListener = {
                openScratchCard()
            }
        }
    }

    //购买刮刮卡id
    lateinit var currentScratchCard: ScratchCardBean
    /**
     * This is set from the last-count response, and a value of 0.0 disables the buy dialog.
     */
    var buyAmount = 0.0
    /**
     * initViews uses this to decide whether to deal a pending card.
     */
    var pendingCount = 0
    /** The big-win notice (shown after a win when notices are on). */
    val loadingDialog2 = lazy { ScratchcardsProvider(this, 4).invoke() as AmazingNoticeDialog }

    /**
     * super.onClick runs before the fast-click check, so it still runs for clicks that are then
     * dropped.
     */
    override fun onClick(v: View) {
        super.onClick(v)
        if (AppUtils.isFastClick(v)) {
            return
        }
        when (v.id) {
            R.id.ivAdd -> {
                // When getRechargeType() returns 2, RechargeProActivity is opened directly. For
                // any other value, 1 is posted to the recharge live data for its observers to act
                // on.
                if (AppCacheData.getRechargeType() == 2) {
                    //过去美元-充值金币
                    AppUtils.startActivity(this, RechargeProActivity::class.java, false)
                } else {
                    AppCacheData.getRechargeLiveData().postValue(1)
                }
            }

            // The card view is reset before the buy request is sent, so it is cleared even if the
            // purchase fails or checkResponse rejects the reply.
            R.id.tvPlayBtn -> {
                //play 重置
                if (scratchType == ScratchcardsTypeEnum.ELEPHANT.value) {
                    binding?.elephantCard?.play()
                } else {
                    binding?.powerCard?.play()
                }
                //购买一次刮刮卡
                scratchViewModel
                    .buyScratch(
                        AppUtils.fillRequest(ScratchBuyRequest(scratchType))
                    )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(
                        CommonHelper.doOnSubscribeCallback(
                            RequestCallback(
                                true,
                                this,
                            )
                        )
                    )
                    .doOnTerminate(TerminateAction(true, this))
                    .doOnError(CommonHelper.doOnErrorCallback(RequestCallback(true, this)))
                    .filter { checkResponse(it) }
                    .subscribe({
                        // The dealt card is shown, and the cards left counted again.
                        ScratchcardsPlayCallbacks(this, 0)(it)
                    }, { it.printStackTrace() })
                    .apply {
                        addDisposable(this)
                    }
            }

            R.id.tvBuyBtn -> {
                // The check is exact: any nonzero price, including a negative one, opens the
                // dialog.
                if (buyAmount != 0.0) {
                    buyDialog.showWithData(buyAmount, buyCountList)
                }
            }

            // revealAll acts on the visible card only; it makes no request here.
            R.id.tvRevealBtn -> {
                if (scratchType == ScratchcardsTypeEnum.ELEPHANT.value) {
                    binding?.elephantCard?.revealAll()
                } else {
                    binding?.powerCard?.revealAll()
                }
            }
        }
    }

    /**
       加载最后一次
     **/
    fun loadLastCount() {
        // Unlike the start-up chain in initViews, this has no pending-count filter, so every
        // passing response updates the state and reaches handler 1.
        scratchViewModel.getLasCount(AppUtils.fillRequest(BaseRequest()))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(CommonHelper.doOnSubscribeCallback(RequestCallback(true, this)))
            .doOnTerminate(
                TerminateAction(
                    true,
                    this
                )
            )
            .doOnError(CommonHelper.doOnErrorCallback(RequestCallback(true, this)))
            .filter { checkResponse(it) }
            .subscribe({
                //刮刮卡余额
                val baseResponse: ScratchLastCountBean? = it.getBaseResponse()
                // The same null defaults apply as in initViews: a missing body gives 0.0 and 0.
                buyAmount = baseResponse?.price ?: 0.0
                pendingCount = baseResponse?.pendingCount ?: 0
                // The balance and the cards left are shown.
                ScratchcardsPlayCallbacks(this, 1)(it)
            }, { it.printStackTrace() })
            .apply {
                addDisposable(this)
            }
    }

    /**
       开启一个刮刮卡
     **/
    fun openScratchCard() {
        // If no card has been assigned yet, or it carries scratchId 0, a toast is shown and no
        // open request is sent. For example, erasing a card before any buy has succeeded ends
        // here.
        if (!::currentScratchCard.isInitialized || currentScratchCard.scratchId == 0) {
            showToast("The current scratch card information is incorrect")
            return
        }
        // Only the id of the current card is sent, so currentScratchCard must be the dealt card at
        // the moment erasing completes.
        scratchViewModel.openScratch(
            AppUtils.fillRequest(
                OpenScratchRequest(
                    currentScratchCard.scratchId
                )
            )
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(CommonHelper.doOnSubscribeCallback(RequestCallback(true, this)))
            .doOnTerminate(TerminateAction(true, this))
            .doOnError(CommonHelper.doOnErrorCallback(RequestCallback(true, this)))
            .filter { checkResponse(it) }
            .subscribe({
                // The prize is told and the balance refreshed; the card stays open until the next play.
                ScratchcardsPlayCallbacks(this, 9)(it)
            }, { it.printStackTrace() })
            .apply {
                addDisposable(this)
            }
    }

    companion object {
        /** A marker the app's merged lambda classes read; its value is not used. */
        const val DEFAULT_STATE = 0
        const val DEFAULT_VALUE = 0
    }

}
