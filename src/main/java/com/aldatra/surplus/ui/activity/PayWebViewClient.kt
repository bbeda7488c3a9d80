package com.aldatra.surplus.ui.activity

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import java.net.URISyntaxException

/**
 * The client of the payment gateway page. Reaching the redirect URL ends the payment as a success;
 * a link that is not a web page (upi:, intent:, a payment app's scheme) opens the payment app, and
 * its result comes back to PayGActivity.onActivityResult. Web links stay in the page.
 */
class PayWebViewClient(private val activity: PayGActivity) : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val url = request.url.toString()
        val redirect = activity.redirectUrl
        if (!redirect.isNullOrEmpty() && url.startsWith(redirect)) {
            activity.finishWithSuccess()
            return true
        }
        if (url.startsWith("http://") || url.startsWith("https://")) return false
        try {
            val intent = if (url.startsWith("intent:")) Intent.parseUri(url, Intent.URI_INTENT_SCHEME) else Intent(Intent.ACTION_VIEW, Uri.parse(url))
            activity.startActivityForResult(intent, 100)
        } catch (e: ActivityNotFoundException) {
            activity.showToast("No app on this phone can open this payment")
        } catch (e: URISyntaxException) {
            activity.showToast("No app on this phone can open this payment")
        }
        return true
    }
}
