// Stand-in for the Freshchat SDK (freshchat-android, not served). No chat service is reached: the
// user, config and push token are kept in memory, the unread count is 0 (there is no
// conversation) and comes back through the callback on the main thread, and showing the
// conversations only tells the user that chat is not available here.
package com.freshchat.consumer.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.google.firebase.messaging.RemoteMessage;

public final class Freshchat {
    private static Freshchat instance;

    private final Handler main = new Handler(Looper.getMainLooper());
    private FreshchatConfig config;
    private FreshchatNotificationConfig notificationConfig;
    private FreshchatUser user = new FreshchatUser();
    private String pushToken;

    private Freshchat() {
    }

    public static synchronized Freshchat getInstance(Context context) {
        if (instance == null) {
            instance = new Freshchat();
        }
        return instance;
    }

    public void init(FreshchatConfig config) {
        this.config = config;
    }

    public void setNotificationConfig(FreshchatNotificationConfig config) {
        this.notificationConfig = config;
    }

    public void setPushRegistrationToken(String token) {
        this.pushToken = token;
    }

    public FreshchatUser getUser() {
        return user;
    }

    public void setUser(FreshchatUser user) {
        this.user = user;
    }

    public void getUnreadCountAsync(UnreadCountCallback callback) {
        main.post(() -> callback.onResult(FreshchatCallbackStatus.STATUS_SUCCESS, 0));
    }

    public static void showConversations(Context context) {
        Toast.makeText(context, "Customer chat is not available in this build", Toast.LENGTH_SHORT).show();
    }

    /** A chat push carries "freshchat_user" as its data "source". */
    public static boolean isFreshchatNotification(RemoteMessage message) {
        return "freshchat_user".equals(message.getData().get("source"));
    }

    /** No chat service sent it, so there is no conversation to update: ignored. */
    public static void handleFcmMessage(Context context, RemoteMessage message) {
    }
}
