/*
 * Routes the web view activity's stream results by index. Index 4 sets the status to Live, index 3
 * reloads user info in the page when the value is 1, indexes 0 and 1 hand the response to
 * IndexUiUpdater on the UI thread, and 2 or any other index shows the perks list.
 */
package com.aldatra.surplus.ui.activity

import app.binding.WebDragBinding
import com.lanteno.dad.surplus.model.data.beans.BaseResponse
import com.lanteno.dad.surplus.ui.base.RxLambda

class WebViewCallback2(
    private val activity: WebViewActivity,
    private val index: Int
) :
    RxLambda {
    /**
     * Always returns Unit, whatever the branch.
     */
    override fun invoke(value: Any?): Any? {
        with(activity) {
            when (index) {
                4 -> {
                    ((value as Long)).apply {
                        updateStatus("Live")
                    }
                }
                3 -> {
                    ((value as Int)).apply {
                        // Only the value 1 triggers the reload, and the script result goes to
                        // WebValueCallback(0).
                        if (this == 1) {
                        (binding as WebDragBinding?)?.webView?.evaluateJavascript("javascript:reloadUserInfo()",WebValueCallback(0))
                        }
                    }
                }
                2->{
                    (value as MutableList<String>).apply {
                        perksDialog.value.showPerks(this)
                    }
                }
                1->{
                    (value as BaseResponse<Any?>).apply {
                        // Indexes 0 and 1 run the same update, code 11, so the view is touched
                        // from the UI thread.
                        runOnUiThread(IndexUiUpdater(activity, this, 11))
                    }
                }
                0->{
                    (value as BaseResponse<Any?>).apply {
                        runOnUiThread(IndexUiUpdater(activity, this, 11))
                    }
                }
                else ->{
                    (value as MutableList<String>).apply {
                        perksDialog.value.showPerks(this)
                    }
                }
            }
        }
        return Unit
    }
}
