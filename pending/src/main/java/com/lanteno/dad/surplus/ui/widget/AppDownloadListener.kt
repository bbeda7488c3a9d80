package com.lanteno.dad.surplus.ui.widget

import android.view.View
import androidx.appcompat.app.p_2
import com.lanteno.dad.surplus.model.data.beans.AppUpdateBean
import com.aldatra.surplus.ui.activity.ViewUpdateRunnable
import com.lanteno.dad.surplus.ui.base.BaseActivity
import com.lanteno.dad.surplus.ui.base.ClickHandler
import download.DownloadCallback
import logging.Logger2 as AppLog
import java.io.File

/**
 * Forwards download events to the screen. View changes are posted through runOnUiThread so they
 * run on the main thread whichever thread reports.
 */
class AppDownloadListener(private val updateTask:ActivityConsumer,private val anchorView:View,private val activity: BaseActivity) : DownloadCallback{

    override fun start() {
        val bean = updateTask.appUpdate as AppUpdateBean
        AppLog.debug("Okhttp new app download stated ---> url = ${bean.link}")
        (updateTask.activity as ClickHandler).showToast("App download started")
    }

    override fun onProgress(fileSize: Int, readBytesCount: Int) {
        // Multiplying by 100f makes this float division. For example, 2,500 of 10,000 bytes logs
        // 25.0 rather than a truncated integer.
        val progress = readBytesCount * 100f / fileSize
        AppLog.debug("Okhttp new app download progress ---> $progress%")
        activity.runOnUiThread(ViewUpdateRunnable(updateTask,fileSize,readBytesCount,1))
    }

    override fun onComplete(apk: File) {
        (updateTask.activity as BaseActivity).runOnUiThread(p_2(anchorView,updateTask,11))
    }

    /**
     * Error and cancel both post EnableViewRunnable for anchorView, with mode 0 and 1
     * respectively.
     */
    override fun error(e: Throwable) {
        e.printStackTrace()
        (updateTask.activity as BaseActivity).runOnUiThread(EnableViewRunnable(0,anchorView))
    }

    override fun cancel() {
        (updateTask.activity as ClickHandler).showToast("App download canceled")
        (updateTask.activity as BaseActivity).runOnUiThread(EnableViewRunnable(1,anchorView))
    }
}
