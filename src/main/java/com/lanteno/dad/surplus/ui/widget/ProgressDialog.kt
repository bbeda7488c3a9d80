/*
 * A plain Android dialog used as a loading indicator that can be cancelled with back or an outside
 * tap. It records the host activity's status-bar light mode when created and applies that mode
 * again on dismiss.
 */
package com.lanteno.dad.surplus.ui.widget

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView

import com.blankj.utilcode.util.BarUtils
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.ui.base.BaseActivity

class ProgressDialog(private val activity: BaseActivity<*, *>) :
    Dialog(activity, R.style.CustomDialog) {

    private var messageView: TextView? = null

    private var lightStatusBar = false

    private val task = DialogTask(this, 6)

    override fun dismiss() {
        try {
            super.dismiss()
            // Restore the status bar appearance captured in onCreate
            BarUtils.setStatusBarLightMode(activity, lightStatusBar)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.progress_dialog)
        messageView = findViewById(R.id.progressMessageTv)
        // Cancelling goes through Dialog.cancel, which calls dismiss, so the status-bar restore
        // also runs then.
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        val layoutParams = window!!.attributes
        layoutParams.gravity = Gravity.CENTER
        window!!.attributes = layoutParams
        // Taps on the loader are consumed so they don't reach the screen below.
        findViewById<FrameLayout>(R.id.rootLay)!!.setOnClickListener { }
        lightStatusBar = BarUtils.isStatusBarLightMode(activity)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
