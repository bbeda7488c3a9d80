/*
 * Drives a page's loading UI and retry timer. Page start shows the progress bar, page finish hides
 * it and ends pull-to-refresh, and an error stores the error on the MenuOwner and schedules its
 * loadRunnable ten seconds later.
 */
package com.lanteno.dad.surplus.ui.fragment

import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.binding.WebPageBinding2
import com.lanteno.dad.surplus.utils.AppUtils

class RankWebViewClient(
    private val webBinding: WebPageBinding2,
    private val webFragment: MenuOwner
): WebViewClient() {

    /**
     * Every navigation loads in this same WebView, and returning true tells WebView the client
     * handled it.
     */
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        view.loadUrl(request.url.toString())
        return true
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        webFragment.shownUrl = url
        webBinding.apply {
            webProgress.progress = 0
            AppUtils.visible(webProgress)
            AppUtils.visible(webHolderLay)
        }
        // A new page load cancels any retry still pending from an earlier error.
        view?.removeCallbacks(webFragment.loadRunnable.value)

    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)
        webBinding.apply {
            refreshLayout.finishRefresh()
        }
        webFragment.lastError = error
        webFragment.loadRunnable.value.apply {
            view?.removeCallbacks(this)
            // Removing the runnable first keeps at most one retry pending when several errors
            // arrive in a row.
            view?.postDelayed(this, 10000L)
        }
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        webBinding.apply {
            AppUtils.gone(webProgress)
            refreshLayout.finishRefresh()
            AppUtils.visible(webHolderLay)
        }
        // A successful finish also cancels the pending retry.
        view?.removeCallbacks(webFragment.loadRunnable.value)

    }
}
