package listeners

import android.util.Log
import com.orhanobut.hawk.LogInterceptor

/**
 * Hawk's log lines, written to the Android log at [priority] (the app passes 3, Log.DEBUG) under
 * the tag "Hawk".
 */
class HawkLogInterceptor(private val priority: Int) : LogInterceptor {
    override fun onLog(message: String?) {
        Log.println(priority, "Hawk", message ?: "")
    }
}
