// Stand-in for the Freshchat SDK (freshchat-android, not served): the status given to callbacks.
package com.freshchat.consumer.sdk;

public enum FreshchatCallbackStatus {
    STATUS_SUCCESS
}
