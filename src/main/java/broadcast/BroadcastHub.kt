package broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager

/**
 * The app's local broadcasts (within the process, through AndroidX's LocalBroadcastManager), which
 * Freshchat uses to announce unread-count changes and restore ids.
 */
class BroadcastHub private constructor(private val manager: LocalBroadcastManager) {
    fun register(receiver: BroadcastReceiver, filter: IntentFilter) = manager.registerReceiver(receiver, filter)

    fun unregister(receiver: BroadcastReceiver) = manager.unregisterReceiver(receiver)

    /** True when a registered receiver matched the intent. */
    fun send(intent: Intent): Boolean = manager.sendBroadcast(intent)

    companion object {
        @JvmStatic
        fun getInstance(context: Context) = BroadcastHub(LocalBroadcastManager.getInstance(context))
    }
}
