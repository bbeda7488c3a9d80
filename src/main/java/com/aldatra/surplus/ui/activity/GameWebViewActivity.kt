/*
 * Hosts a web page in a WebView and exposes this activity to the page's JavaScript under the name
 * "android". The page URL, order parameters, game id, game type and back-button flag come from
 * intent extras, each read lazily on first use. Bridge methods run on a WebView background thread,
 * so the ones that touch the UI post their work through runOnUiThread. shownUrl is volatile
 * because onPageStarted writes it on the main thread while getRequestHeader reads it from the
 * bridge thread.
 */
package com.aldatra.surplus.ui.activity

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import app.binding.WebPageBinding3
import com.blankj.utilcode.util.BarUtils
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.model.data.beans.PageRouteBean
import com.lanteno.dad.surplus.model.data.beans.PayRes
import com.lanteno.dad.surplus.model.data.beans.QrCodeBean
import com.lanteno.dad.surplus.model.vm.AboutViewModel
import com.lanteno.dad.surplus.model.vm.BaseViewModel
import com.lanteno.dad.surplus.ui.base.BaseActivity
import com.lanteno.dad.surplus.utils.ApiConfig
import com.lanteno.dad.surplus.utils.AppUtils
import com.lanteno.dad.surplus.utils.QrCodeUtils
import com.lanteno.dad.surplus.utils.UtilsHolder
import com.google.gson.Gson
import logging.Logger2
import org.json.JSONObject
import com.aldatra.surplus.ui.activity.UiActionRunnable as ErrorConsumerWrapper
import com.aldatra.surplus.ui.activity.AppBackgroundTask as UiRunnable

class GameWebViewActivity : BaseActivity<AboutViewModel, WebPageBinding3>() {

    /**
     * A missing extra becomes an empty string, and that is what loadUrl then receives.
     */
    private val gameUrl: String by lazy { intent.getStringExtra("routeUrl").orEmpty() }

    /** The page the web view shows (noted as each page starts); only the server's pages get the token. */
    @Volatile
    private var shownUrl: String? = null

    private val gson: Gson by lazy { Gson() }
    @get:JvmName("orderParamsLazy")
    private val orderParams: String by lazy { intent.getStringExtra("orderParams").orEmpty() }
    private val gameId: Number by lazy { intent.getIntExtra("gameId", 0) }
    private val gameType: Number by lazy { intent.getIntExtra("gameType", 0) }
    private val showBackButton: Boolean by lazy { intent.getBooleanExtra("showBack", false) }
    private val statusBarHeight: Number by lazy { BarUtils.getStatusBarHeight() }

    companion object {
        const val DEFAULT_STATE = 0
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_game_web_view;
    }

    override fun initViews() {

    }

    override fun initData() {
        // Top padding equal to the status bar height keeps the content below the status bar.
        binding?.containerLayout?.setPadding(0, statusBarHeight.toInt(), 0, 0)
        setNavigationBarColor2(Color.parseColor("#311142"))
        showLoadingOnUiThread()
        binding?.rootLayout?.visibility = when (showBackButton) {
            true -> View.VISIBLE
            else -> View.GONE
        }
        observeUser = true
        val settings = binding?.webView?.settings
        settings?.javaScriptEnabled=true
        settings?.userAgentString=" EZPayAPP"
        settings?.domStorageEnabled=true
        // Every load goes to the network instead of the cache.
        settings?.cacheMode= WebSettings.LOAD_NO_CACHE
        // Only methods marked @JavascriptInterface are reachable from page scripts as
        // window.android.
        binding?.webView?.addJavascriptInterface(this,"android")
        binding?.webView?.webViewClient=object :WebViewClient(){
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                shownUrl = url
            }
        }
        // Set before loading, so a header request made before the first onPageStarted already sees
        // the game URL.
        shownUrl = gameUrl
        binding?.webView?.loadUrl(gameUrl)
    }

    override fun createViewModel(): BaseViewModel? {
        return null
    }


    @JavascriptInterface
    fun createDRCode(params: String) {
        // Parses the JSON into QrCodeBean, renders its link as a 256 pixel QR bitmap and saves it.
        // Any parse or render failure is only printed.
        try {
            Logger2.log("Okhttp ---> $params")
            val qrCodeBean = gson.fromJson(params,QrCodeBean::class.java)
            UtilsHolder.saveBitmap(this,QrCodeUtils.createQRCode(256,qrCodeBean.link))
        }catch (e: Exception){
           e.printStackTrace()
        }
    }

    @JavascriptInterface
    fun showMessage(msg: String) {
        runOnUiThread(UiRunnable(1))
    }

    @JavascriptInterface
    fun watchAds() {
        runOnUiThread(UiRunnable(0))
    }

    @JavascriptInterface
    fun backToApp(result: String) {
        val data = gson.fromJson(result,PayRes::class.java)
        // The parsed PayRes is handed to IndexUiUpdater on the UI thread, since bridge calls
        // arrive off that thread.
        runOnUiThread(IndexUiUpdater(this, data, 4))
    }

    @JavascriptInterface
    fun justBackToApp() {
        finish()
    }

    @JavascriptInterface
    fun getOrderParams(): String {
        return orderParams
    }

    @JavascriptInterface
    fun routeRechargePage(params: String) {
        // Dispatches on the type field. "routeWithdrawPage" opens the withdraw screen, while any
        // other type, or JSON that fails to parse, opens the recharge screen.
        try {
            val bean = gson.fromJson(params,PageRouteBean::class.java)
            when (bean.type) {
                "routeRechargePage" -> {
                    routeRechargePage()
                }
                "routeWithdrawPage" -> {
                    AppUtils.launchActivity(this, WithdrawProActivity::class.java, false)
                }
                else -> {
                    routeRechargePage()
                }
            }
        } catch (e: Exception) {
            routeRechargePage()
        }
    }

    @JavascriptInterface
    fun routeRechargePage() {
        AppUtils.launchActivity(this, RechargeProActivity::class.java, false)
    }

    @JavascriptInterface
    fun getRequestHeader(): String {
        // Returns the headers as one JSON object. gameId and gameType are 0 when the intent
        // carried no such extras.
        val headerData = HashMap<String,Any>()
        headerData["token"] = if (ApiConfig.isOwnPage(shownUrl)) AppCacheData.getLoginInfo().accessToken else ""
        headerData["userId"] = AppCacheData.getUserInfo().id
        headerData["adId"] = AppCacheData.adId
        headerData["auditSwitch"] = if(AppCacheData.isAuditOpen()) 1 else 0
        headerData["gameId"] = gameId.toInt()
        headerData["gameType"] = gameType.toInt()
        headerData["language"]="EN"
        headerData["version"]="3100"
        headerData["deviceType"]="android"
        headerData["channelId"]="17"
        headerData["appId"]="1"
        headerData["themeColor"]="Purple"
        return gson.toJson(headerData);
    }

    @JavascriptInterface
    fun openUrl(res: String) {
        // Opens the JSON's url field in an outside viewer, with NEW_TASK starting it in its own
        // task. A missing field or an intent that nothing can handle is caught and printed.
        try {
            val json = JSONObject(res)
            val url = json.getString("url")
            var intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the WebView once the activity is torn down.
        binding?.webView?.destroy()
    }

    override fun onPause() {
        super.onPause()
        // Forwarding pause and resume lets the page's processing stop and restart along with the
        // activity.
        binding?.webView?.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding?.webView?.onResume()
        // Posts a task with code 2 through the WebView one second after each resume.
        binding?.webView?.postDelayed(ErrorConsumerWrapper(this, 2), 1000)
    }
}
