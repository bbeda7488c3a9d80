package com.aldatra.surplus.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebSettings
import androidx.activity.result.contract.ActivityResultContracts
import app.binding.WebDragBinding
import com.google.gson.Gson
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.model.data.beans.request.BaseRequest
import com.lanteno.dad.surplus.model.data.beans.request.BuryPointRequest
import com.lanteno.dad.surplus.model.vm.BaseViewModel
import com.lanteno.dad.surplus.model.vm.LotteryViewModel
import com.lanteno.dad.surplus.ui.base.BaseActivity
import com.lanteno.dad.surplus.ui.base.ForwardConsumer
import com.lanteno.dad.surplus.ui.base.ResponseMapper2
import com.lanteno.dad.surplus.ui.widget.OnlineTipsDialog
import com.lanteno.dad.surplus.ui.widget.WebMenuPopup
import com.lanteno.dad.surplus.utils.ApiConfig
import com.lanteno.dad.surplus.utils.AppUtils
import com.lanteno.dad.surplus.utils.ChatManager
import com.lanteno.dad.surplus.utils.signed
import functions.FilterPredicate
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The app's web page screen: H5 games (routeUrl with gameId and gameType), activity pages and
 * payment pages, with the JS bridge `android` (WebViewJsBridge). Extras: routeUrl, gameId,
 * gameType, showTitle, showLobby (the draggable menu button), useCache, gameReport (report the
 * visit), param (order params for the page). Its parts are the merged lambda classes
 * WebViewValueSupplier, WebViewActionRunnable, WebViewActionTask, WebViewCallback and
 * WebViewCallback2.
 */
class WebViewActivity : BaseActivity<LotteryViewModel, WebDragBinding>() {

    companion object {
        @JvmField
        val DEFAULT_CODE = 0

        @JvmField
        val DEFAULT_FLAG = 0

        @JvmField
        val DEFAULT_INDEX = 0

        @JvmField
        val DEFAULT_STATE = 0

        @JvmField
        val DEFAULT_VALUE = 0

        /** Opens the picker that a file input of the page asked for (see ActivityWebChromeClient). */
        @JvmStatic
        fun openFileChooser(activity: WebViewActivity) {
            activity.fileChooserIntent?.let { activity.fileChooserLauncher.launch(it) }
        }
    }

    val menuButtonHeight: Int by lazy { WebViewValueSupplier(this, 0).invoke() as Int }
    val jsBridge: WebViewJsBridge by lazy { WebViewValueSupplier(this, 1).invoke() as WebViewJsBridge }
    private val gameIdValue: Int by lazy { WebViewValueSupplier(this, 2).invoke() as Int }
    val gameType: String by lazy { WebViewValueSupplier(this, 3).invoke() as String }
    val showTitle: Boolean by lazy { WebViewValueSupplier(this, 4).invoke() as Boolean }
    val showLobby: Boolean by lazy { WebViewValueSupplier(this, 5).invoke() as Boolean }
    val useCache: Boolean by lazy { WebViewValueSupplier(this, 6).invoke() as Boolean }
    val gameReport: Boolean by lazy { WebViewValueSupplier(this, 7).invoke() as Boolean }
    val param: String? by lazy { WebViewValueSupplier(this, 8).invoke() as String? }
    val perksDialog = lazy { WebViewValueSupplier(this, 9).invoke() as OnlineTipsDialog }
    val routeUrl: String by lazy { WebViewValueSupplier(this, 13).invoke() as String }
    private val menuPopupLazy = lazy { WebViewValueSupplier(this, 14).invoke() as WebMenuPopup }

    val gson = Gson()

    /** The answer slot of the page's file input, while the picker is open. */
    @JvmField
    var filePathCallback: ValueCallback<Array<Uri>>? = null
    @JvmField
    var fileChooserIntent: Intent? = null

    /** The "save" switch of the menu popup. */
    var saveSelected = false

    /** The last status the page reported (for example "Live"); sent with the visit report. */
    var pageStatus = ""

    private val openedAt = System.currentTimeMillis()

    /** The page the web view shows (WebPageClient notes each page as it starts); the bridge reads it. */
    @Volatile
    var shownUrl: String? = null

    val fileChooserLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            ActivityCallbackAdapter(this, 1).onActivityResult(it)
        }

    override fun getLayoutId(): Int = R.layout.activity_web_view_new

    override fun createViewModel(): BaseViewModel? = null

    fun gameId(): Int = gameIdValue

    fun menuPopup(): WebMenuPopup = menuPopupLazy.value

    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    override fun initData() {
        val b = binding ?: return
        b.panelLayout.visibility = if (showTitle) View.VISIBLE else View.GONE
        b.dragButton.visibility = if (showLobby) View.VISIBLE else View.GONE
        b.dragButton.setClickListener(WebViewClickListener(this, b.dragButton, 0))
        b.webView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            userAgentString = AppCacheData.userAgent + " EZPayAPP"
            cacheMode = if (useCache) WebSettings.LOAD_DEFAULT else WebSettings.LOAD_NO_CACHE
        }
        b.webView.addJavascriptInterface(jsBridge, "android")
        b.webView.webViewClient = WebPageClient(b, this)
        b.webView.webChromeClient = ActivityWebChromeClient(0, b, this)
        shownUrl = routeUrl
        b.webView.loadUrl(routeUrl)
        setNavigationBarColor2(Color.BLACK)
    }

    override fun initViews() {
        // A coin won from an ad (count 1) makes the page reload the user info.
        AppCacheData.coinCounter.observe(this) { WebViewCallback2(this, 3).invoke(it) }
        if (gameReport) reportAction("Open")
    }

    /** Remembers what the page reports about itself (see WebViewCallback2 kind 4). */
    fun updateStatus(status: String) {
        pageStatus = status
    }

    /** Reports what the user did on this page (opened, closed), with the time spent on it. */
    fun reportAction(action: String) {
        buryPoint(
            BuryPointRequest(
                "webview_$action",
                routeUrl,
                pageStatus,
                (System.currentTimeMillis() - openedAt) / 1000,
                "$gameType:${gameId()}"
            ),
            ResponseMapper2(21)
        )
    }

    /** The page asked for a new token: it gets the result of the refresh either way. */
    fun refreshTokenForPage() {
        refreshToken(WebViewCallback2(this, 0), WebViewCallback2(this, 1))
    }

    /**
     * Leaving a game page first offers the perks of staying (user/rd/abundant); the perks dialog
     * then closes the page (WebViewValueSupplier kind 12). Other pages just close.
     */
    override fun onBackPressed() {
        val webView = binding?.webView
        if (webView != null && webView.canGoBack()) {
            webView.goBack()
            return
        }
        if (gameId() <= 0) {
            finish()
            return
        }
        val callback = WebViewCallback2(this, 2)
        viewModel.api.getExitGamePerks(BaseRequest().signed())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .filter(FilterPredicate(WebViewCallback(callback, 0), 14))
            .map { it.data }
            .subscribe(
                ForwardConsumer(WebViewCallback(callback, 1), 0),
                ForwardConsumer(WebViewCallback(callback, 2), 0)
            )
            .also { addDisposable(it) }
    }

    /** The items of the menu popup of the drag button. */
    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.closeHomeImg -> menuPopup().popup.popupWindow?.dismiss()
            R.id.webExit -> {
                menuPopup().popup.popupWindow?.dismiss()
                onBackPressed()
            }
            R.id.webFullScreen -> {
                menuPopup().popup.popupWindow?.dismiss()
                binding?.panelLayout?.let { it.visibility = if (it.visibility == View.VISIBLE) View.GONE else View.VISIBLE }
            }
            R.id.webDeposit -> {
                menuPopup().popup.popupWindow?.dismiss()
                AppUtils.startActivitySimple(this, RechargeProActivity::class.java, false)
            }
            R.id.webService -> {
                menuPopup().popup.popupWindow?.dismiss()
                ChatManager.showChat(this, "", "")
            }
            R.id.webSave -> CountdownHandler(this, menuPopup().rootView, 10).invoke(0)
        }
    }

    override fun onPause() {
        binding?.webView?.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding?.webView?.onResume()
    }

    override fun onDestroy() {
        binding?.webView?.apply {
            removeJavascriptInterface("android")
            destroy()
        }
        super.onDestroy()
    }
}
