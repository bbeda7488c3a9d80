package com.aldatra.surplus.ui.activity

import android.graphics.Bitmap
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.binding.WebDragBinding
import com.lanteno.dad.surplus.utils.AppUtils

/**
 * Shows the progress bar while a page loads, notes the page for the bridge and keeps every
 * navigation inside this WebView.
 */
class WebPageClient(val binding: WebDragBinding, val activity: WebViewActivity) : WebViewClient() {

    override fun onPageStarted(webView: WebView?, url: String?, favicon: Bitmap?) {
        activity.shownUrl = url
        // Reset to 0 so a new page does not start from the previous page's progress.
        binding.progressBar.progress = 0
        AppUtils.showView(binding.progressBar) //显示进度条
    }

    override fun onPageFinished(webView: WebView?, url: String?) {
        AppUtils.hideView(binding.progressBar)
    }

    override fun shouldOverrideUrlLoading(
        view: WebView,
        request: WebResourceRequest,
    ): Boolean {
        // Loading the URL here and returning true keeps links in this WebView instead of handing
        // them to another app.
        view.loadUrl(request.url.toString())
        return true
    }

}
