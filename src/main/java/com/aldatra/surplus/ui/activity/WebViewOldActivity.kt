/*
 * Hosts a web page in an AgentWeb view and exposes this activity to the page's JavaScript as
 * "android". Launch options are read lazily from intent extras: the URL, the game id and type,
 * order params, which buttons to show, and caching. initData builds the web view, loads the URL
 * and wires the buttons. Page scripts then call the bridge methods to fetch request headers and
 * order params, open the recharge, withdraw or ad screens, open outside links, or close the page.
 * The web view's pause, resume and destroy follow the activity's lifecycle.
 */
package com.aldatra.surplus.ui.activity

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.widget.FrameLayout
import com.lanteno.dad.surplus.ui.widget.OnlineTipsDialog
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.model.data.beans.PageRouteBean
import com.lanteno.dad.surplus.model.vm.AboutViewModel
import com.lanteno.dad.surplus.model.vm.BaseViewModel
import com.lanteno.dad.surplus.ui.base.BaseActivity
import com.lanteno.dad.surplus.utils.ApiConfig
import com.lanteno.dad.surplus.utils.AppUtils
import com.google.gson.Gson
import com.just.agentweb.AgentWeb
import app.binding.DragButtonsBinding
import org.json.JSONObject
import com.aldatra.surplus.ui.activity.UnityAdsActivity as AdsVideoActivity

class WebViewOldActivity : BaseActivity<AboutViewModel, DragButtonsBinding>() {
    lateinit var mAgentWeb: AgentWeb
    private var hasLoadedPage = false
    @JvmField val urlLazy = lazy { intent.getStringExtra(Const.KEY_URL) }
    /**
     * A missing game id or game type extra reads as DEFAULT_VALUE, 0. Missing button, full-screen
     * and cache flags default to true.
     */
    @JvmField val gameIdLazy = lazy { intent.getIntExtra(Const.KEY_GAME_ID, DEFAULT_VALUE) }
    private val gameTypeLazy = lazy { intent.getIntExtra(Const.KEY_GAME_TYPE, DEFAULT_VALUE) }
    private val showBackButtonLazy = lazy { intent.getBooleanExtra(Const.KEY_SHOW_BACK_BUTTON, true) }
    private val showDragButtonLazy = lazy { intent.getBooleanExtra(Const.KEY_SHOW_DRAG_BUTTON, true) }
    private val showFullScreenLazy = lazy { intent.getBooleanExtra(Const.KEY_SHOW_FULL_SCREEN, true) }
    private val cacheEnabledLazy = lazy { intent.getBooleanExtra(Const.KEY_CACHE_ENABLED, true) }
    val gsonLazy = lazy { Gson() }

    /** The online tips dialog (WebViewOldClickListener's other kind shows it); back closes the page. */
    @JvmField val tipsDialogLazy = lazy { OnlineTipsDialog(this) { finish() } }

    /** Whether the page fills the screen (the full-screen button toggles it). */
    var fullScreen = false

    /** The page the web view shows (WebViewTitleChromeClient notes it); only the server's pages get the token. */
    @Volatile
    @JvmField
    var shownUrl: String? = null

    private val orderParamsLazy = lazy { intent.getStringExtra(Const.KEY_ORDER_PARAMS) }
    private val extraFlagLazy = lazy { intent.getBooleanExtra(Const.KEY_EXTRA_FLAG, false) }

    companion object {
        /** Markers the app's merged lambda classes read; their values are not used. */
        const val DEFAULT_FLAG = 0
        const val DEFAULT_STATE = 0
        const val DEFAULT_VALUE: Int = 0
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_web_view;
    }

    override fun initViews() {
        // Every change of the coin counter reloads the page. The callback uses mAgentWeb, which is
        // assigned only in initData, so a value must not arrive before initData has run.
        AppCacheData.coinCounter.observe(this) { mAgentWeb.urlLoader.reload() }
    }

    override fun initData() {
        binding?.buttonLayout?.visibility = if (showBackButtonLazy.value) View.VISIBLE else View.GONE
        mAgentWeb = AgentWeb.with(this)
            .setAgentWebParent(binding?.contentFrame!!, FrameLayout.LayoutParams(-1, -1))
            .useDefaultIndicator()
            .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
            .setWebChromeClient(WebViewTitleChromeClient(this))
            .createAgentWeb()
            .ready()
            .get()
        mAgentWeb.apply {
                agentWebSettings.webSettings.apply {
                    userAgentString = AppCacheData.userAgent + " EZPayAPP"
                    // A false cache extra turns on LOAD_NO_CACHE, so every load goes to the
                    // network.
                    cacheMode = if (cacheEnabledLazy.value) WebSettings.LOAD_DEFAULT else WebSettings.LOAD_NO_CACHE
                }
                // Page scripts can reach only this activity's @JavascriptInterface methods, under
                // the name "android".
                jsInterfaceHolder.addJavaObject("android", this@WebViewOldActivity)
                // Set before the first load so getRequestHeader sees the starting URL before the
                // chrome client reports one.
                shownUrl = urlLazy.value
                urlLoader.loadUrl(urlLazy.value)
            }

        observeUser = true

        // 若配置顯示拖拽按鈕
        if (showDragButtonLazy.value) {
            binding?.leftButton?.apply {
                AppUtils.makeVisible(this)
                setClickListener { finish() }
            }
        }

        // 处理全屏按钮
        if (showFullScreenLazy.value) {
            binding?.let { b ->
                val btn = b.fullScreenBtn
                AppUtils.makeVisible(btn)
                // Each tap flips buttonLayout between VISIBLE and GONE.
                btn.setClickListener {
                    b.buttonLayout.visibility =
                        if (b.buttonLayout.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                }
            }
        }

        Color.parseColor("#000000").let { navigationColor ->
            setNavigationBarColor2(navigationColor)
        }
    }

    /**
     * 遊戲所需的header
     */
    @JavascriptInterface
    fun getRequestHeader(): String {
        val map: MutableMap<String, Any?> = HashMap()
        // Bridge calls arrive on WebView's background thread, which is why shownUrl is volatile.
        // Any other page gets an empty token.
        map["token"] = if (ApiConfig.isOwnPage(shownUrl)) AppCacheData.getLoginInfo().accessToken else ""
        map["userId"] = AppCacheData.getUserInfo().id
        map["adId"] = AppCacheData.adId
        map["auditSwitch"] = if (AppCacheData.isAuditOn()) 1 else 0
        map["gameId"] = gameIdLazy.value
        map["gameType"] = gameTypeLazy.value
        // The remaining entries are fixed values, the same on every call.
        map["language"] = "EN"
        map["version"] = "3100"
        map["deviceType"] = "android"
        map["channelId"] = "17"
        map["appId"] = "1"
        map["themeColor"] = "Purple"
        // A HashMap gives no fixed key order in the JSON.
        return gsonLazy.value.toJson(map)
    }

    /**
     * 獲取遊戲訂單
     */
    @JavascriptInterface
    fun getOrderParams(): String? {
        return orderParamsLazy.value
    }

    /**
     * 返回App, 僅關閉遊戲頁面
     */
    @JavascriptInterface
    fun justBackToApp() {
        finish()
    }

    /**
     * 觀看視頻
     */
    @JavascriptInterface
    fun watchAds() {
        // Switching to the UI thread because bridge calls do not run on it.
        runOnUiThread {
            AppUtils.startActivitySimple(this, AdsVideoActivity::class.java, false)
        }
    }

    /**
     * 需要充值
     */
    @JavascriptInterface
    fun routeRechargePage() {
        AppUtils.startActivitySimple(this, RechargeProActivity::class.java, false)
    }

    /**
     * 需要充值
     */
    @JavascriptInterface
    fun routeRechargePage(params: String) {
        try {
            // For example, {"type":"routeWithdrawPage"} opens the withdraw screen. Any other type,
            // malformed JSON or a null parse result (which throws when .type is read) falls
            // through to the recharge screen.
            if (gsonLazy.value.fromJson(params, PageRouteBean::class.java).type == "routeWithdrawPage") {
                AppUtils.startActivitySimple(this, WithdrawProActivity::class.java, false)
            } else {
                AppUtils.startActivitySimple(this, RechargeProActivity::class.java, false)
            }
        } catch (e: Exception) {
            AppUtils.startActivitySimple(this, RechargeProActivity::class.java, false)
        }
    }

    @JavascriptInterface
    fun backToApp(result: String) {
        // The result argument is not read; the page closes on the UI thread.
        runOnUiThread { finish() }
    }

    override fun onBackPressed() {
        // back() returns false when the web view has no history left to go back through; only then
        // does the activity close.
        if (!mAgentWeb.back()) {
            finish()
        }
    }

    override fun onPause() {
        // Forwarding to the web view first pauses its timers and scripts along with the activity.
        mAgentWeb.webLifeCycle.onPause()
        super.onPause()
    }

    override fun onResume() {
        mAgentWeb.webLifeCycle.onResume()
        super.onResume()
    }

    override fun onDestroy() {
        mAgentWeb.webLifeCycle.onDestroy()
        super.onDestroy()
    }

    override fun createViewModel(): BaseViewModel? {
        return null;
    }

    @JavascriptInterface
    fun openUrl(res: String) {
        try {
            val data = JSONObject(res)
            val linkUrl = data.getString("url")
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(linkUrl))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
