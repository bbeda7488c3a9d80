package lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.lanteno.dad.surplus.DailyLotteryApp

/**
 * Watches the chat screens of the Freshchat SDK: once such a screen is laid out, the height of
 * its toolbar is recorded in [DailyLotteryApp.toolbarHeight].
 */
class LifecycleCallbacks : Application.ActivityLifecycleCallbacks {
    override fun onActivityResumed(activity: Activity) {
        val app = activity.application as? DailyLotteryApp ?: return
        if (activity.javaClass.name.startsWith("com.freshchat.")) {
            val decor = activity.window.decorView
            decor.post { app.recordToolbarHeight(decor) }
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
