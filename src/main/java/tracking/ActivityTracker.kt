package tracking

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.lanteno.dad.surplus.DailyLotteryApp

/**
 * Counts the app's started activities in [DailyLotteryApp.activityCount]; once the last one stops
 * (the app went to the background) the next start is no longer the first launch.
 */
class ActivityTracker(private val app: DailyLotteryApp) : Application.ActivityLifecycleCallbacks {
    override fun onActivityStarted(activity: Activity) {
        app.activityCount++
    }

    override fun onActivityStopped(activity: Activity) {
        app.activityCount = maxOf(0, app.activityCount - 1)
        if (app.activityCount == 0) {
            app.isFirstLaunch = false
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
