/*
 * Relays the update library's download callbacks to the screen: start shows a toast, downloading
 * posts a ViewUpdateRunnable with the byte counts, and done, error and cancel post an
 * EnableViewRunnable for anchorView. updateTask.payload is cast to both ClickHandler and
 * BaseActivity, so it must be both.
 */
package com.lanteno.dad.surplus.ui.widget

import android.view.View
import com.lanteno.dad.surplus.model.data.beans.AppUpdateBean
import com.aldatra.surplus.ui.activity.ViewUpdateRunnable
import com.lanteno.dad.surplus.ui.base.BaseActivity
import com.lanteno.dad.surplus.ui.base.ClickHandler
import com.azhon.appupdate.listener.OnDownloadListener
import logging.Logger2 as AppLog
import java.io.File

class AppDownloadListener(private val updateTask:PromoDialog,private val anchorView:View,private val activity: BaseActivity<*, *>) : OnDownloadListener {

    override fun start() {
        val bean = updateTask.data as AppUpdateBean
        AppLog.debug("Okhttp new app download stated ---> url = ${bean.link}")
        (updateTask.payload as ClickHandler).showToast("App download started")
    }

    override fun downloading(fileSize: Int, readBytesCount: Int) {
        // Multiplying by 100f makes the product a Float, so 512 of 2048 bytes gives 25.0, with no
        // integer truncation.
        val progress = readBytesCount * 100f / fileSize
        AppLog.debug("Okhttp new app download progress ---> $progress%")
        activity.runOnUiThread(ViewUpdateRunnable(updateTask,fileSize,readBytesCount,1))
    }

    override fun done(apk: File) {
        // The library installs the downloaded apk itself; the update button is usable again.
        (updateTask.payload as BaseActivity<*, *>).runOnUiThread(EnableViewRunnable(0,anchorView))
    }

    override fun error(e: Throwable) {
        e.printStackTrace()
        (updateTask.payload as BaseActivity<*, *>).runOnUiThread(EnableViewRunnable(0,anchorView))
    }

    /**
     * This is not an OnDownloadListener override, so only direct callers reach it; it posts 1
     * where done and error post 0.
     */
    fun cancel() {
        (updateTask.payload as ClickHandler).showToast("App download canceled")
        (updateTask.payload as BaseActivity<*, *>).runOnUiThread(EnableViewRunnable(1,anchorView))
    }
}
