/*
 * Firebase messaging service that sorts incoming pushes. Chat SDK messages go to Freshchat. Data
 * messages with pushMethod MARKET_PUSH and a pushRecordId become a local notification that opens
 * SplashActivity with that id. Anything else is ignored. A new token is kept in memory, persisted
 * in Hawk and passed to Freshchat. It also clears the cached analytics app instance id before
 * requesting it again.
 */
package com.lanteno.dad.surplus.model

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build

import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.AppCacheData
import com.aldatra.surplus.ui.activity.SplashActivity
import com.lanteno.dad.surplus.ui.widget.dialogs.LambdaDispatcher
import com.freshchat.consumer.sdk.Freshchat
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.orhanobut.hawk.Hawk

import listeners.TaskSuccessListener

import channels.NotificationChannels

import logging.Logger2 as AppLogger

import androidx.core.app.NotificationCompat.Builder as NotificationBuilder

class FirebaseService : FirebaseMessagingService() {

    /**
     * Builds a notification whose tap starts SplashActivity in a new task with pushRecordId as an
     * extra. A null or empty title falls back to the app name, and a null or empty body leaves no
     * content text.
     */
    fun showPushNotification(title: String?, body: String?, pushRecordId: String) {
        val intent = Intent(this, SplashActivity::class.java)
        intent.putExtra("pushRecordId", pushRecordId)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // Lowest byte of the current time serves as the notification id
        val requestCode = (System.currentTimeMillis() and 0xFFL).toInt()

        var flags = PendingIntent.FLAG_UPDATE_CURRENT
        // From API 31 a PendingIntent must declare its mutability, so FLAG_MUTABLE is added only
        // there.
        if (Build.VERSION.SDK_INT >= 31) {
            flags = flags or PendingIntent.FLAG_MUTABLE
        }
        // SINGLE_TOP makes a SplashActivity already at the top of the task receive the intent,
        // instead of a new instance being created.
        val pendingIntent = PendingIntent.getActivity(this, requestCode, intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), flags)

        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val builder: NotificationBuilder
        // From API 26 a notification must name a channel. The builder uses the id dad_message, and
        // the channel from NotificationChannels is created before notify.
        if (Build.VERSION.SDK_INT >= 26) {
            builder = NotificationBuilder(this, "dad_message")
            NotificationChannels.init()
            notificationManager.createNotificationChannel(NotificationChannels.defaultChannel())
        } else {
            builder = NotificationBuilder(this)
        }

        if (title != null && title.isNotEmpty()) {
            builder.setContentTitle(title)
        } else {
            builder.setContentTitle(resources.getString(R.string.app_name))
        }
        if (body != null && body.isNotEmpty()) {
            builder.setContentText(body)
        }

        builder.setSmallIcon(R.drawable.ic_lottery_icon)
        builder.setAutoCancel(true)
        builder.setWhen(System.currentTimeMillis())
        // The value 1 is NotificationCompat.PRIORITY_HIGH. It matters only below API 26, where no
        // channel sets importance.
        builder.setPriority(1)
        builder.setContentIntent(pendingIntent)
        notificationManager.notify(requestCode, builder.build())
    }

    override fun onMessageReceived(message: RemoteMessage) {
        // Any exception is logged and not rethrown, so a malformed message does not crash the
        // service.
        try {
            if (Freshchat.isFreshchatNotification(message)) {
                Freshchat.handleFcmMessage(this@FirebaseService, message)
            } else {
                // Title and body come from the notification payload and may be null. A MARKET_PUSH
                // without a pushRecordId shows nothing.
                if (message.data["pushMethod"] == "MARKET_PUSH") {
                    val pushRecordId = message.data["pushRecordId"]
                    if (pushRecordId != null) {
                        showPushNotification(
                            message.notification?.title,
                            message.notification?.body,
                            pushRecordId
                        )
                    }
                }
            }
        } catch (e: Exception) {
            AppLogger.error("FirebaseService,onMessageReceived error => ${e.message}")
        }
    }

    override fun onNewToken(token: String) {
        AppLogger.info("FirebaseService,onNewToken")
        AppCacheData.firebaseToken = token
        Hawk.put("header_firebase_token", token)
        // The cached instance id is emptied before it is requested again below. Until the listener
        // delivers a new one, it reads as empty.
        AppCacheData.appInstanceId = ""
        Firebase.analytics.appInstanceId.addOnSuccessListener(TaskSuccessListener(LambdaDispatcher(28), 8))
        Freshchat.getInstance(this).setPushRegistrationToken(token)
    }

    override fun onDeletedMessages() {
    }

    companion object {
        const val notificationIdBase = 0
    }
}
