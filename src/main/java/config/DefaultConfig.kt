package config

/**
 * The channel the app reports itself as: the same app id, channel id and channel name that it
 * gives Crashlytics and sends in every request (BaseRequest's appId and channelId).
 */
data class DefaultConfig(
    val appId: String = "1",
    val channelId: String = "17",
    val channelName: String = "Message",
)
