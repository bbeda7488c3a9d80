/*
 * Runs a payment page in a WebView and reports to the caller how it ended. The page address comes
 * from the jumpUrl extra; without it the screen closes at once with failure. Every exit sets
 * RESULT_OK, so a caller must read the "result" extra, "success" or "fail", rather than the result
 * code.
 */
package com.aldatra.surplus.ui.activity

import android.content.Intent
import android.util.Log
import android.webkit.WebChromeClient
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.vm.AboutViewModel
import com.lanteno.dad.surplus.model.vm.BaseViewModel
import com.lanteno.dad.surplus.ui.base.BaseActivity
import app.binding.WebViewBinding

class PayGActivity : BaseActivity<AboutViewModel, WebViewBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_pay_g
    }

    var redirectUrl: String? = null
    val logTag = "PayGActivity"
    override fun initViews() {
    }

    override fun initData() {
        // The !! throws if the binding is not set; JavaScript and DOM storage are switched on and
        // the cache is cleared before any page loads.
        val webView = binding?.webView!!
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        binding?.webView!!.clearCache(true)
        val url = intent.getStringExtra("jumpUrl")
        // Kept in redirectUrl; it is null when the extra is absent.
        redirectUrl = intent.getStringExtra("redirectURL")
        if (url != null) {
            binding?.webView?.setWebChromeClient(WebChromeClient())
            binding?.webView?.webViewClient = PayWebViewClient(this)
            binding?.webView?.loadUrl(url);
        } else {
            finishWithFailure()
        }
    }

    override fun createViewModel(): BaseViewModel? {
        return null
    }

    fun finishWithFailure() {
        val intent = Intent()
        intent.putExtra("result", "fail")
        setResult(RESULT_OK, intent)
        finish()
    }

    fun finishWithSuccess() {
        val intent = Intent()
        intent.putExtra("result", "success")
        setResult(RESULT_OK, intent)
        finish()
    }

    /**
     * Any result from a screen launched from here ends the payment: RESULT_OK becomes success, and
     * any other code, cancel included, becomes failure.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.e(logTag, "jk $requestCode")
        Log.e(logTag, "jk $resultCode")
        if (resultCode == RESULT_OK) {
            finishWithSuccess()
        } else {
            finishWithFailure()
        }
    }

    /**
     * Back never steps through the web history; it always ends the screen as a failure.
     */
    override fun onBackPressed() {
        finishWithFailure()
    }
}
