package com.lanteno.dad.surplus.utils

/**
 * The one server-address setting: Retrofit's base URL, the websockets and AnalyticsHelper.host all
 * read it. Runs and tests set the system property [HOST_PROPERTY] to the server stand-in's
 * "127.0.0.1:<port>" before the app starts; without it the app expects the stand-in at its default
 * port. A local host is spoken to over http:// and ws://, any other over https:// and wss://.
 */
object ApiConfig {
    const val HOST_PROPERTY = "api.host"
    private const val DEFAULT_HOST = "127.0.0.1:8080"

    /**
     * Set by SplashCallback from the first line of the remote domain list when the host could not
     * be resolved; once set it replaces the configured host (the Koin modules are then reloaded).
     */
    @JvmStatic
    var backupDomain: String = ""

    /** Host and port of the server, without a scheme. */
    @JvmStatic
    val host: String
        get() = backupDomain.trim().ifEmpty { System.getProperty(HOST_PROPERTY) ?: DEFAULT_HOST }

    @JvmStatic
    val isLocal: Boolean
        get() = host.substringBefore(':') in setOf("127.0.0.1", "localhost", "10.0.2.2")

    /** Retrofit's base URL; the endpoint paths are relative to it. */
    @JvmStatic
    val baseUrl: String
        get() = "${if (isLocal) "http" else "https"}://$host/"

    /** Whether [url] is a page of the server: only such pages get the user's token from a web bridge. */
    @JvmStatic
    fun isOwnPage(url: String?): Boolean = url?.startsWith(baseUrl) == true

    /** The scheme of the websockets on [host]. */
    @JvmStatic
    val socketScheme: String
        get() = if (isLocal) "ws" else "wss"

    /** A websocket on the server, e.g. "ws/upgrade" (the game socket) or "ws/market/1" (a market's ticks). */
    @JvmStatic
    fun socketUrl(path: String): String = "$socketScheme://$host/${path.trimStart('/')}"
}
