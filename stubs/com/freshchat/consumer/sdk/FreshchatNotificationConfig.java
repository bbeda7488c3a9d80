// Stand-in for the Freshchat SDK (freshchat-android, not served): how chat notifications look.
// The stand-in posts no chat notifications, so the values are only kept.
package com.freshchat.consumer.sdk;

public class FreshchatNotificationConfig {
    private boolean soundEnabled;
    private int smallIcon;
    private int largeIcon;
    private int importance;

    public FreshchatNotificationConfig setNotificationSoundEnabled(boolean enabled) {
        this.soundEnabled = enabled;
        return this;
    }

    public FreshchatNotificationConfig setSmallIcon(int drawableRes) {
        this.smallIcon = drawableRes;
        return this;
    }

    public FreshchatNotificationConfig setLargeIcon(int drawableRes) {
        this.largeIcon = drawableRes;
        return this;
    }

    public FreshchatNotificationConfig setImportance(int importance) {
        this.importance = importance;
        return this;
    }
}
