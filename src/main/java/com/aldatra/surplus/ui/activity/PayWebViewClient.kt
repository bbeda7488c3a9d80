package com.aldatra.surplus.ui.activity

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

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
            activity.startActivityForResult(Intent(Intent.ACTION_VIEW, Uri.parse(url)), 100)
        } catch (e: ActivityNotFoundException) {
            activity.showToast("No app on this phone can open this payment")
        }
        return true
    }
}
