package com.aldatra.surplus.ui.activity

import android.webkit.JavascriptInterface
import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.model.data.beans.OpenAppParam
import com.lanteno.dad.surplus.ui.base.BaseActivity
import com.lanteno.dad.surplus.utils.ApiConfig

/**
 * The JS bridge `android` of WebViewActivity. The page calls these on a background thread, so
 * everything that touches the screen is posted to the UI thread as a WebViewActionTask (kinds: 0
 * back with a pay result, 1 open an app page, 2 open a URL outside, 3 route to deposit or
 * withdraw) or a WebViewActionRunnable (0 close, 1 offer an ad for coins, 2 reload the user info
 * in the page, 3 deposit, 4 sign in).
 */
class WebViewJsBridge(private val activity: WebViewActivity) {

    /** The headers the page sends with its own requests (the token only to the server's pages). */
    @JavascriptInterface
    fun getRequestHeader(): String {
        val map: MutableMap<String, Any?> = HashMap()
        map["token"] = if (ApiConfig.isOwnPage(activity.shownUrl)) AppCacheData.getLoginInfo().accessToken else ""
        map["userId"] = AppCacheData.getUserInfo().id
        map["adId"] = AppCacheData.adId
        map["auditSwitch"] = if (AppCacheData.isAuditOn()) 1 else 0
        map["gameId"] = activity.gameId()
        map["gameType"] = activity.gameType
        map["language"] = "EN"
        map["version"] = "3100"
        map["deviceType"] = "android"
        map["channelId"] = "17"
        map["appId"] = "1"
        map["themeColor"] = "Purple"
        return activity.gson.toJson(map)
    }

    @JavascriptInterface
    fun getOrderParams(): String = activity.param.orEmpty()

    /**
     * Answers the page's questions about the app: "customer" gives the unread chat count,
     * "refreshToken" refreshes the token (the page gets sendRefreshTokenToH5), anything else the
     * user info. A page not on the server gets neither the new token nor the user info.
     */
    @JavascriptInterface
    fun getInfoFromApp(dataGson: String): String {
        val type = runCatching { activity.gson.fromJson(dataGson, OpenAppParam::class.java).type }.getOrNull()
        return when (type) {
            "customer" -> activity.gson.toJson(mapOf("data" to mapOf("unreadNum" to AppCacheData.unreadCount)))
            "refreshToken" -> {
                if (ApiConfig.isOwnPage(activity.shownUrl)) activity.runOnUiThread { activity.refreshTokenForPage() }
                ""
            }
            else -> if (ApiConfig.isOwnPage(activity.shownUrl)) activity.gson.toJson(AppCacheData.getUserInfo()) else ""
        }
    }

    @JavascriptInterface
    fun openAppPage(json: String) {
        activity.runOnUiThread(WebViewActionTask(activity, json, 1))
    }

    @JavascriptInterface
    fun openUrl(json: String) {
        activity.runOnUiThread(WebViewActionTask(json, activity))
    }

    @JavascriptInterface
    fun routeRechargePage() {
        activity.runOnUiThread(WebViewActionRunnable(activity, 3))
    }

    @JavascriptInterface
    fun routeRechargePage(params: String) {
        activity.runOnUiThread(WebViewActionTask(activity, params, 3))
    }

    @JavascriptInterface
    fun backToApp(result: String) {
        activity.runOnUiThread(WebViewActionTask(activity, result, 0))
    }

    @JavascriptInterface
    fun justBackToApp() {
        activity.runOnUiThread(WebViewActionRunnable(activity, 0))
    }

    @JavascriptInterface
    fun watchAds() {
        activity.runOnUiThread(WebViewActionRunnable(activity, 1))
    }

    /** The page changed the user's money: the app reloads the user, then the page reloads it. */
    @JavascriptInterface
    fun reloadAppInfo(dataGson: String) {
        activity.runOnUiThread {
            BaseActivity.refreshUserInfo(activity, false, "") {
                activity.runOnUiThread(WebViewActionRunnable(activity, 2))
            }
        }
    }

    @JavascriptInterface
    fun toLogin(params: String) {
        activity.runOnUiThread(WebViewActionRunnable(activity, 4))
    }

    @JavascriptInterface
    fun showMessage(msg: String) {
        activity.runOnUiThread { activity.showToast(msg) }
    }
}
