package callbacks

import android.app.Activity
import com.freshchat.consumer.sdk.FreshchatCallbackStatus
import com.freshchat.consumer.sdk.UnreadCountCallback
import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.model.data.beans.RedDot

/**
 * Freshchat's unread chat count, shown as RedDot.unreadMsgDot (the chat badge). Kind 3 fills
 * [redDot], the red dots just loaded on [activity], on its UI thread; the others (7 at app start,
 * 8 when Freshchat announces a change) update the red dots the app holds, if any.
 */
class UnreadCountHandler(
    private val activity: Activity?,
    private val redDot: RedDot?,
    private val kind: Int,
) : UnreadCountCallback {
    constructor(kind: Int) : this(null, null, kind)

    override fun onResult(status: FreshchatCallbackStatus?, unreadCount: Int) {
        val dots = AppCacheData.redDotData()
        val dot = (if (kind == 3) redDot else dots.value) ?: return
        dot.unreadMsgDot = unreadCount
        if (activity != null) {
            activity.runOnUiThread { dots.value = dot }
        } else {
            dots.postValue(dot)
        }
    }
}
