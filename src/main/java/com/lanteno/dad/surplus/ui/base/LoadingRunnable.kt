package com.lanteno.dad.surplus.ui.base

/**
 * The loading work of a BaseActivity, posted to its UI thread: kind 1 shows the loading dialog,
 * kind 3 hides it, kind 2 (the activity is being destroyed) dismisses it and lets it go.
 */
class LoadingRunnable(private val activity: BaseActivity<*, *>, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            1 -> activity.showLoading()
            2 -> {
                activity.hideLoading()
                activity.loadingDialog = null
            }
            else -> activity.hideLoading()
        }
    }
}
