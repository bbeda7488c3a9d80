package com.aldatra.surplus.ui.activity

import android.app.Dialog
import android.content.Intent
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.view.View
import app.binding.TradeBinding
import com.google.gson.Gson
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.model.data.beans.BaseResponsePageBean
import com.lanteno.dad.surplus.model.data.beans.CommonHelper
import com.lanteno.dad.surplus.model.data.beans.KLineData
import com.lanteno.dad.surplus.model.data.beans.TradeGameOrder
import com.lanteno.dad.surplus.model.data.beans.TradeMarket
import com.lanteno.dad.surplus.model.data.beans.request.BaseRequest
import com.lanteno.dad.surplus.model.data.beans.request.BuryPointRequest
import com.lanteno.dad.surplus.model.data.beans.request.QueryKLineRequest
import com.lanteno.dad.surplus.model.data.beans.request.QueryTradePopRequest
import com.lanteno.dad.surplus.model.data.beans.request.TradeGameBuyRequest
import com.lanteno.dad.surplus.model.data.beans.request.TradeGameOrdersQueryRequest
import com.lanteno.dad.surplus.model.data.socket.SocketClient
import com.lanteno.dad.surplus.model.vm.BaseViewModel
import com.lanteno.dad.surplus.model.vm.LotteryViewModel
import com.lanteno.dad.surplus.ui.base.BaseActivity
import com.lanteno.dad.surplus.ui.base.ForwardConsumer
import com.lanteno.dad.surplus.ui.base.ForwardFunction
import com.lanteno.dad.surplus.ui.base.ResponseMapper2
import com.lanteno.dad.surplus.ui.widget.AmazingNoticeDialog
import com.lanteno.dad.surplus.ui.widget.AssetsSelectDialog
import com.lanteno.dad.surplus.ui.widget.GuideDialog
import com.lanteno.dad.surplus.ui.widget.TradeResultDialog
import com.lanteno.dad.surplus.utils.ApiConfig
import com.lanteno.dad.surplus.utils.RequestCallback
import com.lanteno.dad.surplus.utils.TerminateAction
import com.lanteno.dad.surplus.utils.signed
import functions.FilterPredicate
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import pl.droidsonroids.gif.GifDrawable
import java.util.Random
import java.util.concurrent.TimeUnit

/**
 * Win Trade (game type PARITY): bet that the price of a market goes up (call) or down (put) within
 * the chosen time, from the diamond or the gold coin account. The K-line history comes from
 * dad/parity/kline/history, the live price from the trade socket (TradeGameSocketListener,
 * TradeGameCallback kinds 7 and 8), orders from the dad/parity/order calls. Extras: IS_LANDSCAPE, marketId,
 * isDiamondAccount. Its parts are the merged lambda classes TradeGameSupplier, TradeGameCallback,
 * TradeResponseHandler, TradeSettingsListener, ClickHandler kind 5 and CountdownHandler kind 9.
 */
class TradeGameActivity : BaseActivity<LotteryViewModel, TradeBinding>() {

    companion object {
        const val DEFAULT_MODE = 0
    }

    @Suppress("UNCHECKED_CAST")
    val betAmounts by lazy { ActivityDataFactory(0).invoke() as ArrayList<Int> }
    val gson = lazy { ActivityDataFactory(2).invoke() as Gson }
    val sessionLazy = lazy { ActivityDataFactory(2).invoke() as Gson }

    @Suppress("UNCHECKED_CAST")
    val markets by lazy { ActivityDataFactory(3).invoke() as ArrayList<TradeMarket> }

    @Suppress("UNCHECKED_CAST")
    val accounts by lazy { ActivityDataFactory(4).invoke() as ArrayList<AccountBean> }
    val random by lazy { ActivityDataFactory(5).invoke() as Random }

    private val landscape by lazy { TradeGameSupplier(this, 0).invoke() as Boolean }
    val marketIdLazy = lazy { TradeGameSupplier(this, 1).invoke() as Long }
    private val startWithDiamond by lazy { TradeGameSupplier(this, 2).invoke() as Boolean }
    val tradeResultDialog = lazy { TradeGameSupplier(this, 3).invoke() as TradeResultDialog }
    @JvmField
    val assetsDialogLazy = lazy { TradeGameSupplier(this, 4).invoke() as Dialog }
    val amazingNoticeDialog = lazy { TradeGameSupplier(this, 5).invoke() as AmazingNoticeDialog }

    /** The state the screen shows: account, amount, time range, market, active orders (kept in AppCacheData for the history pages). */
    var tradeInfo = TradeGameInfo()
        set(value) {
            field = value
            AppCacheData.tradeGameInfo = value
        }

    var currentKLine: KLineData? = null
    lateinit var gifDrawable: GifDrawable
    var helpDialog: GuideDialog? = null
    /** The order confirm dialog (MultiModeDialog mode 1, trade_confirm_dialog) while an order waits. */
    var orderConfirmDialog: com.lanteno.dad.surplus.ui.widget.MultiModeDialog? = null

    /** Whether the market list (the assets dialog) is open. */
    @JvmField
    var assetsListExpanded = false

    /** 0 put (down), 1 call (up): the direction of the order being confirmed. */
    var orderDirection = 1

    var tickCount = 0L
    var refreshCount = 0
    var socketStatus = 0
    var socketSeq = 0
    private var ticker: Disposable? = null

    override fun getLayoutId(): Int = R.layout.activity_trade_game

    override fun createViewModel(): BaseViewModel = viewModel

    fun isLandscape(): Boolean = landscape

    /** The markets the assets dialog lists. */
    @Suppress("UNCHECKED_CAST")
    fun getDialogData(): ArrayList<Any> = markets as ArrayList<Any>

    override fun initData() {
        tradeInfo = tradeInfo.copy(isDiamondAccount = startWithDiamond)
        binding?.apply {
            setGameInfo(this@TradeGameActivity.tradeInfo)
            if (tradeInfo.isDiamondAccount) tabGroup.checkById(R.id.diamondAccountRadio)
            tabGroup.setOnCheckedChangeListener(TradeSettingsListener(this@TradeGameActivity, 0))
            periodGroup.setOnCheckedChangeListener(TradeSettingsListener(this@TradeGameActivity, 1))
            toggleSwitch.isChecked = tradeInfo.buyInOneClick
            toggleSwitch.setOnCheckedChangeListener(CompoundButtonListener(this@TradeGameActivity, 2))
            buyButton.setOnClickListener(this@TradeGameActivity)
        }
        updateAccountViews()
    }

    override fun initViews() {
        AppCacheData.userLiveData().observe(this) { TradeGameCallback(this, 6).invoke(it) }
        AppCacheData.uiEventBus().observe(this) { TradeGameCallback(this, 5).invoke(it) }
        queryMarkets()
        // Every second: every tenth tick reports and reloads orders and result pops.
        ticker = Observable.interval(1, 1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ TradeGameCallback(this, 1).invoke(it) }, Throwable::printStackTrace)
            .also { addDisposable(it) }
    }

    private fun <T : Any> request(source: Observable<T>, filterKind: Int): Observable<T> =
        CommonHelper.doOnError(
            RequestCallback(false, this, 1),
            CommonHelper.doOnSubscribe(RequestCallback(false, this, 0), source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()))
                .doOnTerminate(TerminateAction(true, this))
        ).filter(FilterPredicate(TradeResponseHandler(this, filterKind), 14))

    /** The markets (dad/parity/market/list); TradeGameCallback kind 4 picks one. */
    fun queryMarkets() {
        request(viewModel.api.getTradeMarketList(BaseRequest().signed()), 1)
            .map(ForwardFunction(ResponseMapper(3), 0))
            .subscribe(ForwardConsumer(TradeGameCallback(this, 4), 0), ForwardConsumer(ResponseMapper(0), 0))
            .also { addDisposable(it) }
    }

    /** Shows market, reloads its K-line, orders and price feed. */
    fun selectMarket(market: TradeMarket) {
        tradeInfo = tradeInfo.copy(market = market)
        binding?.setMarket(market)
        binding?.setGameInfo(tradeInfo)
        if (assetsDialogLazy.isInitialized() && assetsDialogLazy.value.isShowing) assetsDialogLazy.value.dismiss()
        queryKLine(market.id, 60)
        connectPriceFeed(market)
    }

    /** K-line history of a market (kType: the market's id; section points); ClaimAction kind 0 draws it. */
    fun queryKLine(kType: Int, section: Int) {
        request(viewModel.api.getKLineHistory(QueryKLineRequest(kType, section).signed()), 2)
            .map(ForwardFunction(ResponseMapper(5), 0))
            .subscribe(ForwardConsumer(ClaimAction(this, section, 0), 0), ForwardConsumer(ResponseMapper(0), 0))
            .also { addDisposable(it) }
    }

    private fun connectPriceFeed(market: TradeMarket) {
        val url = ApiConfig.socketUrl("ws/parity/${market.id}")
        // connect leaves an open socket as it is: its ticks are switched to the market picked, and
        // a reconnect comes back to it.
        if (SocketClient.connected) {
            SocketClient.currentUrl = url
            SocketSendTask(gson.value.toJson(mapOf("ticks" to market.marketName, "subscribe" to 1)), 0).invoke()
        }
        SocketClient.connect(
            url,
            TradeGameSocketListener({ }, this, market.id.toInt(), 1) { text ->
                TradeGameCallback(this, 7).invoke(text)
            }
        )
    }

    /** After the socket reconnects, the chart history of the market shown is loaded again. */
    fun initExpandHistoryData(roundId: Int, tradeType: Int) {
        queryKLine(tradeInfo.market.id, 60)
    }

    private fun coin(): Int = if (tradeInfo.isDiamondAccount) 2 else 1

    /** The active orders of the account (TradeGameCallback kind 2 draws them on the chart). */
    fun queryOrders() {
        request(viewModel.api.queryTradeOrders(TradeGameOrdersQueryRequest(coin()).signed()), 3)
            .map(ForwardFunction(ResponseMapper(9), 0))
            .subscribe(ForwardConsumer(TradeGameCallback(this, 2), 0), ForwardConsumer(ResponseMapper(0), 0))
            .also { addDisposable(it) }
    }

    /** The orders settled since the last look (TradeGameCallback kind 0 shows the result dialog). */
    fun queryPops() {
        request(viewModel.api.getTradePopOrders(QueryTradePopRequest(coin(), 1).signed()), 4)
            .map(ForwardFunction(ResponseMapper(6), 0))
            .subscribe(ForwardConsumer(TradeGameCallback(this, 0), 0), ForwardConsumer(ResponseMapper(0), 0))
            .also { addDisposable(it) }
    }

    /** The user info (and so both balances) is loaded again. */
    fun queryBalance() {
        refreshUserInfo(this)
    }

    fun updateAccounts() {
        updateAccountViews()
    }

    fun afterTradeResult() {
        queryBalance()
    }

    /** Reports that the user is still playing (every ten seconds). */
    fun reportBuryPoint() {
        buryPoint(BuryPointRequest("trade_game", "TradeGameActivity", "", tickCount), ResponseMapper2(21))
    }

    fun switchAccount(useDiamond: Boolean) {
        updateTradeInfo(tradeInfo.copy(isDiamondAccount = useDiamond), true)
        queryOrders()
    }

    /** Shows info; when refresh is true the account views follow it. */
    fun updateTradeInfo(info: TradeGameInfo, refresh: Boolean) {
        tradeInfo = info
        binding?.setGameInfo(info)
        if (refresh) updateAccountViews()
    }

    fun updateAccountViews() {
        val account = accounts[if (tradeInfo.isDiamondAccount) 0 else 1]
        binding?.setSelectedAccount(account)
        binding?.setAccountInfo(account)
    }

    /** The chart turns grey while no market can be traded. */
    fun updateGrayscale() {
        val matrix = ColorMatrix().apply { setSaturation(if (tradeInfo.market.isValid()) 1f else 0f) }
        binding?.chartImage?.colorFilter = ColorMatrixColorFilter(matrix)
    }

    /** The market list was opened or closed (the list's dismiss reports it). */
    fun toggleAssetsList() {
        assetsListExpanded = !assetsListExpanded
    }

    /** Opens the market list. */
    fun showAssetsList() {
        if (assetsDialogLazy.value.isShowing) return
        assetsDialogLazy.value.show()
        toggleAssetsList()
    }

    /** Places an order in direction (1 up, 0 down) for the amount and market shown. */
    fun checkOrder(direction: Int) {
        val market = tradeInfo.market
        if (!market.isValid()) {
            showToast("No available market now!")
            return
        }
        if (tradeInfo.amount <= 0) {
            showToast("Please enter the amount")
            return
        }
        val request = TradeGameBuyRequest(
            marketId = market.id.toLong(),
            coin = coin(),
            bettingAmount = tradeInfo.amount.toDouble(),
            upDown = direction,
            orderLineTime = currentKLine?.eventTime ?: System.currentTimeMillis()
        )
        request(viewModel.api.payTradeGameOrder(request.signed()), 0)
            .subscribe(ForwardConsumer(CountdownHandler(this, request, 9), 0), ForwardConsumer(ResponseMapper(0), 0))
            .also { addDisposable(it) }
    }

    override fun onClick(v: View) {
        super.onClick(v)
        val b = binding ?: return
        when (v) {
            // The call (up) and put (down) panels place an order.
            b.panelLayout -> {
                orderDirection = 1
                ClickHandler(this, 5).onClick(v)
            }
            b.cardLayout -> {
                orderDirection = 0
                ClickHandler(this, 5).onClick(v)
            }
            // The market's tab and arrow open the market list.
            b.tabLayout, b.chartImage, b.titleText -> showAssetsList()
            // The history entry and the count of active orders open the order history.
            b.buyButton, b.dividerView -> startActivity(Intent(this, TradeHistoryActivity::class.java))
            b.dayText -> if (tradeInfo.isDiamondAccount) startActivity(Intent(this, RechargeProActivity::class.java)) else AppCacheData.getRechargeLiveData().postValue(1)
            b.backImage -> finish()
            b.helpImage -> helpDialog?.show()
        }
    }

    override fun onDestroy() {
        ticker?.dispose()
        // The price feed ends with the page: a trade game opened later connects with its own listener.
        SocketClient.socket?.close()
        SocketClient.connected = false
        super.onDestroy()
    }
}
