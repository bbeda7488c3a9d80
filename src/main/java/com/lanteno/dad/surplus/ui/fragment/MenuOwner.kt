/*
 * Shows a web page in a WebView and exposes this fragment's bridge methods to the page's scripts
 * under the name "android". Through the bridge the page pulls the request header, the order
 * parameters and the unread count, and asks the app to navigate, refresh the token, show the ad
 * prompt or open recharge and withdraw screens. The app talks back by calling the page's appToH5
 * or appLoginSuccess. It does so when the unread count or coin count changes and on each resume
 * while logged in. Bridge calls arrive on the WebView's own thread rather than the UI thread, so
 * the calls that touch views or raise events are posted with runOnUiThread.
 */
package com.lanteno.dad.surplus.ui.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.util.TypedValue
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebResourceError
import android.webkit.WebSettings
import androidx.lifecycle.Observer
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.model.data.beans.AppToWebDada
import com.lanteno.dad.surplus.model.data.beans.AppToWebParam
import com.lanteno.dad.surplus.model.data.beans.CommonHelper
import com.lanteno.dad.surplus.model.data.beans.OpenAppParam
import com.lanteno.dad.surplus.model.data.beans.PageRouteBean
import com.lanteno.dad.surplus.model.data.beans.ReloadAppParam
import com.lanteno.dad.surplus.model.data.beans.UnreadNum
import com.lanteno.dad.surplus.model.data.beans.UnreadRes
import com.lanteno.dad.surplus.model.data.beans.request.BaseRequest
import com.lanteno.dad.surplus.model.vm.AboutViewModel
import com.lanteno.dad.surplus.model.vm.event.Type
import com.aldatra.surplus.ui.activity.ActivityWebChromeClient
import com.aldatra.surplus.ui.activity.RechargeProActivity
import com.aldatra.surplus.ui.activity.WithdrawProActivity
import com.lanteno.dad.surplus.ui.base.BaseFragment
import com.lanteno.dad.surplus.ui.widget.dialogs.RankingSummaryDialog
import com.lanteno.dad.surplus.utils.AnnouncementUtils
import com.lanteno.dad.surplus.utils.ApiConfig
import com.lanteno.dad.surplus.utils.AppUtils
import com.lanteno.dad.surplus.utils.RequestCallback
import com.google.gson.Gson
import app.binding.WebPageBinding2
import logging.Logger2
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject

class MenuOwner : BaseFragment<AboutViewModel, WebPageBinding2>() {

    /**
     * The arguments come from FragmentArgumentProvider by index and are read once, on first use.
     * Each is cast to a non-null type, so a null there throws on first read.
     */
    val pageUrl by lazy {
        FragmentArgumentProvider(this, 0).invoke() as String
    }

    val gameId by lazy {
        FragmentArgumentProvider(this, 1).invoke() as Int
    }
    val gameType by lazy {
        FragmentArgumentProvider(this, 2).invoke() as String
    }
    val cacheEnabled by lazy {
        FragmentArgumentProvider(this, 3).invoke() as Boolean
    }

    @get:JvmName("orderParamsLazy")
    val orderParams by lazy {
        // Unlike the other arguments, a missing order-parameter argument becomes an empty string,
        // which getOrderParams hands to the page.
        FragmentArgumentProvider(this, 4).invoke() as String? ?: ""
    }

    /**
     * One instance both parses the JSON the page sends and encodes every answer and notification
     * sent back.
     */
    val gson: Gson by lazy {
        AppUtils.getGson()
    }

    val screenHeaderHeight by lazy {
        FragmentArgumentProvider(this, 5).invoke() as Int
    }

    val extraParams by lazy {
        arguments?.get("extraParams")
    }


    var lastError: WebResourceError? = null

    /** The page the web view shows (RankWebViewClient notes each page as it starts); only the server's pages get the token. */
    @Volatile
    var shownUrl: String? = null

    /** The check that runs 10 s after a load error (RankWebViewClient posts it). */
    @JvmField
    val loadRunnable = lazy { FragmentArgumentProvider(this, 6).invoke() as RankBonusLoadRunnable }

    /**
     * Set once in initView from the URL; getRequestHeader reads it to decide whether to report a
     * header height.
     */
    var fullscreen: Boolean = false

    @SuppressLint("SetJavaScriptEnabled")
    override fun initView() {
        fullscreen = pageUrl.contains("fullscreen=1");
        binding?.let { d ->
            // 配置 WebView 设置
            d.webView.settings.apply {
                userAgentString = AppCacheData.userAgent + " EZPayAPP";
                // The cache-enabled argument picks normal HTTP caching; without it every load
                // skips the cache.
                cacheMode =
                    if (cacheEnabled) WebSettings.LOAD_DEFAULT else WebSettings.LOAD_NO_CACHE;
                javaScriptEnabled = true;
                domStorageEnabled = true;
            }

            // 设置 JavascriptInterface
            d.webView.addJavascriptInterface(this, "android");

            // 设置 WebViewClient 和 WebChromeClient
            d.webView.webViewClient = RankWebViewClient(d, this)

            d.webView.webChromeClient =
                ActivityWebChromeClient(
                    1,
                    d,
                    this,
                )

            // The URL is noted before loading so that a header request made during the first load
            // is already checked against it when deciding on the token.
            shownUrl = pageUrl
            d.webView.loadUrl(pageUrl);

            // Pull-to-refresh reloads the page; the retry button in onClick starts this same
            // reload through autoRefresh.
            d.refreshLayout.setOnRefreshListener {
                d.webView.reload()
            }
            // 关闭上拉加载
            d.refreshLayout.setEnableLoadMore(false)
        }

        baseActivity.hasWebView = true

        // The count itself is not sent; the page is told to reload it and fetches the number
        // through getInfoFromApp with type "customer".
        AppCacheData.getUnreadCountData().observe(this, Observer { _ ->
            notifyH5("ReloadDotCount2", null);
        });


    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_rank_bonus
    }

    override fun onFirstVisible() {
        // Registered only on the first visible call, so the coin observer is added once; each coin
        // change sends StartGame to the page.
        AppCacheData.coinCount.value.observe(this, Observer { _ ->
            notifyH5("StartGame", null);
        });
    }


    @JavascriptInterface
    fun getInfoFromApp(dataGson: String): String {
        val r = gson.fromJson(dataGson, OpenAppParam::class.java);
        if (r.type == "customer") {
            Logger2.r("Get FreshChat unread number => ${AppCacheData.unreadCount}")
            return gson.toJson(
                UnreadRes(
                    UnreadNum(AppCacheData.unreadCount)
                )
            );
        } else if (r.type == "refreshToken") {
            baseActivity.refreshToken({ _ ->
                notifyLoginSuccess()
            }) { error ->
                Logger2.l("openGamePage => Refresh Token fail. $error");
            }
        }
        return "{}";
    }

    @JavascriptInterface
    fun getOrderParams(): String {
        return orderParams;
    }

    // h5 调用此接口来获取需要的参数
    @JavascriptInterface
    fun getRequestHeader(): String {
        // Answered synchronously as a JSON object. The access token goes only to pages
        // ApiConfig.isOwnPage accepts for shownUrl; any other page gets an empty token.
        return gson.toJson(hashMapOf(
            "token" to if (ApiConfig.isOwnPage(shownUrl)) AppCacheData.getTokenInfo().accessToken else "",
            "userId" to AppCacheData.getUserInfo().id,
            "adId" to AppCacheData.adId,
            "auditSwitch" to if (AppCacheData.isAuditMode()) 1 else 0,
            "gameId" to gameId,
            "gameType" to gameType,
            "language" to "EN",
            "version" to "3100",
            "deviceType" to "android",
            "channelId" to "17",
            "appId" to "1",
            "currencyType" to "purple_diamond",
            "themeColor" to "Purple",
            "ScreenHeaderHeight" to  if (fullscreen) {
                // Pixels become density-independent units: 72 px on a density-3 screen gives 24.0.
                // The value is a float in full screen and the integer 0 otherwise.
                screenHeaderHeight / TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, requireContext().resources.displayMetrics)
            } else { 0 },
        ));
    }

    // H5 调用此函数打开APP界面
    @JavascriptInterface
    fun openAppPage(dataGson: String) {
        Logger2.r("RankBonusFragment OpenAppPage ===> $dataGson")
        // The request JSON is parsed and sent as an OPEN_APP_PAGE event on the UI thread; a parse
        // error there is only printed.
        baseActivity.runOnUiThread(Runnable { handleOpenAppPage(dataGson) })
    }

    // H5 调用此函数打开外部链接
    @JavascriptInterface
    fun openUrl(res: String) = try {
        // A missing "url" key, bad JSON, or no app to open the link all end in the catch block,
        // which only prints the error.
        val url = JSONObject(res).getString("url")

        Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }.let { startActivity(it) }
    } catch (e: Exception) {
        e.printStackTrace()
    }


    @JavascriptInterface
    fun reloadAppInfo(dataGson: String) {
        try {
            val r = gson.fromJson(dataGson, ReloadAppParam::class.java)
            // Only the "RankingBonusClaimed" type refreshes the host's red dots; any other type is
            // ignored.
            if (r.type == "RankingBonusClaimed") {
                baseActivity.queryRedDot(false, false)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @JavascriptInterface
    fun routeRechargePage(params: String) {
        try {
            val r = gson.fromJson(params, PageRouteBean::class.java)
            // Only "routeWithdrawPage" opens the withdraw screen. Every other type, and params
            // that cannot be parsed, open the recharge screen.
            if (r.type == "routeWithdrawPage") {
                AppUtils.startActivitySimple(baseActivity, WithdrawProActivity::class.java, false)
            } else {
                AppUtils.startActivitySimple(baseActivity, RechargeProActivity::class.java, false)
            }
        } catch (e: Exception) {
            AppUtils.startActivitySimple(baseActivity, RechargeProActivity::class.java, false)
        }
    }


    @JavascriptInterface
    fun routeRechargePage() {
        // The page may call routeRechargePage with or without a parameter; without one it always
        // opens recharge.
        AppUtils.startActivitySimple(baseActivity, RechargeProActivity::class.java, false)
    }

    @JavascriptInterface
    fun toLogin(params: String) {
        // The parameter is ignored; on the UI thread a USER_LOG_OUT event tagged "gameLogin" is
        // sent.
        baseActivity.runOnUiThread(Runnable { toLogin() })
    }

    // 天赐待遇
    @JavascriptInterface
    fun watchAds() {
        baseActivity.runOnUiThread(Runnable { getBonusOrViewAds() })
    }

    // H5 调用此函数关闭APP界面
    @JavascriptInterface
    fun backToApp(result: String) {
        baseActivity.runOnUiThread(
            Runnable {
                // Nothing is closed here; the page is sent HomePage and the result argument goes
                // unused.
                notifyH5("HomePage", null);
            })
    }

    // 关闭APP界面到首页
    @JavascriptInterface
    fun justBackToApp() {
        AppUtils.sendUiEvent(
            Type.SHOW_HOME,
            null
        )
    }

    /** Loads the page again, as after a sign-in from the coin prompt. */
    fun loadMenu() {
        binding?.webView?.reload()
    }

    fun notifyLoginSuccess() {
        // Calls the page's own appLoginSuccess function; its return value is dropped.
        binding?.webView?.evaluateJavascript(
            "javascript:appLoginSuccess()"
        ) { }
    }

    private fun getBonusOrViewAds() {
        // Asks whether to watch an ad for coins; yes opens the rewarded ad screen.
        CommercialPromptRunnable(this, 0).run()
    }

    private fun toLogin() {
        AppUtils.sendUiEvent(
            Type.USER_LOG_OUT,
            "gameLogin"
        )
    }

    private fun handleOpenAppPage(dataGson: String) {
        try {
            AppUtils.sendUiEvent(
                Type.OPEN_APP_PAGE,
                gson.fromJson(dataGson, OpenAppParam::class.java)
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun notifyH5(type: String, dada: AppToWebDada?) {
        val data = gson.toJson(
            AppToWebParam(
                type, dada
            )
        )
        // The payload's JSON text is encoded again as a JSON string literal, so its quotes are
        // escaped and appToH5 receives one string argument that it must parse itself.
        val functionName = "javascript:appToH5(${gson.toJson(data)})"
        Logger2.l("appNotifyH5 function => $functionName")
        // evaluateJavascript belongs on the UI thread, which is why backToApp posts before calling
        // notifyH5.
        binding?.webView?.evaluateJavascript(functionName) { }
    }

   override fun onClick(v: View) {
        when (v.id) {
            R.id.retryBtn -> {
                binding?.apply {
                    refreshLayout.autoRefresh()
                }
            }
            R.id.contactBtn -> {
                AppUtils.openSupportPage(baseActivity, v);
            }
        }
    }

    override fun onDestroy() {
        // The web view is destroyed before the fragment itself, so its page stops running first.
        binding?.webView?.destroy()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        binding?.webView?.onPause()
    }

    override fun onResume() {
        super.onResume()

        // Keeps the web view's pause state in step with the fragment's.
        binding?.webView?.onResume()

        // On every resume while logged in, the page is told of the login and told to reload the
        // dot count, so a sign-in made elsewhere reaches it.
        if (AppCacheData.isLogin()) {
            notifyLoginSuccess();
            notifyH5("ReloadDotCount", null);
        }


        if (AppCacheData.isLogin()) {
            // The ranking summary is fetched only when shouldShowDialog allows it for this
            // dialog's class name. Loading is shown at the start, dismissed when the request ends
            // and reported on error. Only a successful response with data opens the dialog, and
            // the subscription is passed to addDisposable.
            if (AppCacheData.shouldShowDialog(RankingSummaryDialog::class.java.getSimpleName())) {
                val viewModel = baseActivity.viewModel
                val request = AppUtils.signRequest(BaseRequest())
                val activity = baseActivity
                val scheduled = viewModel.repository.getRankingSummary(request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                CommonHelper.doOnErrorCallback(
                    RequestCallback(true, activity, 1),
                    CommonHelper.doOnTerminateDismiss(
                        true, activity,
                        CommonHelper.doOnRequestCallback(RequestCallback(true, activity, 0), scheduled)
                    )
                )
                    .filter { it.isSuccess }
                    .filter { it.data != null }
                    .map { it.data }
                    .subscribe({
                        it?.let {
                            AppUtils.showDialog(
                                RankingSummaryDialog(it),
                                childFragmentManager
                            );
                        }
                    }, Throwable::printStackTrace).apply {
                        addDisposable(this)
                    }
            }
        }

        // 展示公告
        AnnouncementUtils.instance.showAnnouncementFor(baseActivity)
    }

}
