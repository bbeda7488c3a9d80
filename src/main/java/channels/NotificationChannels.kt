package channels

import android.app.NotificationChannel
import android.app.NotificationManager
import androidx.annotation.RequiresApi

/**
 * The notification channel that FirebaseService posts the market pushes on (API 26 and later):
 * id "dad_message", high importance like the notifications' priority. [init] makes it once,
 * [defaultChannel] hands it to `NotificationManager.createNotificationChannel`.
 */
@RequiresApi(26)
object NotificationChannels {
    const val DEFAULT_ID = "dad_message"

    private var channel: NotificationChannel? = null

    @JvmStatic
    fun init() {
        if (channel == null) {
            channel = NotificationChannel(DEFAULT_ID, "Message", NotificationManager.IMPORTANCE_HIGH)
        }
    }

    @JvmStatic
    fun defaultChannel(): NotificationChannel {
        init()
        return channel!!
    }
}
