// Stand-in for the Freshchat SDK (freshchat-android, not served): receives the unread count.
package com.freshchat.consumer.sdk;

public interface UnreadCountCallback {
    void onResult(FreshchatCallbackStatus status, int unreadCount);
}
