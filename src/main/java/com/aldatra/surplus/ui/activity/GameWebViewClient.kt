/*
 * Keeps every navigation inside the same WebView and tells the activity to hide its loading
 * indicator when a page finishes.
 */
package com.aldatra.surplus.ui.activity

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

class GameWebViewClient(private val activity: GameWebViewActivity) : WebViewClient() {
    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        activity.hideLoadingOnUiThread()
    }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        // Returning true tells WebView the link is handled here, so it never goes to an outside
        // browser.
        view.loadUrl(request.url.toString())
        return true
    }
}
