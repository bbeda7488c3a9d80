/*
 * Holds the single shared web socket client and its state flags, and builds a client with
 * timeouts, a ping interval and token headers when a logged-in user connects. connect checks the
 * connecting and connected flags, which DadWsListener updates from socket callbacks, so repeated
 * calls do not start a second attempt while one is pending. reconnectDadWs waits two seconds
 * before calling connect again. Sends go through whichever client is current and are dropped
 * silently when there is none or when sending throws.
 */
package com.lanteno.dad.surplus.model.data.socket

import logging.Logger2
import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.utils.AnalyticsHelper
import com.lanteno.dad.surplus.utils.ApiConfig
import com.lanteno.dad.surplus.utils.UtilMarker
import com.google.gson.Gson
import com.orhanobut.hawk.Hawk
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map

/** The app's own web socket (wss://host/ws/upgrade); callers also name it SocketManager. */
object DadWsUtils {
    var connected = false
    var connecting = false  // 是否正在进行连接
    var client: GameWsClient? = null
    /**
     * Each slot holds one listener, and registering again replaces the previous one.
     */
    var danMuListener: UtilMarker? = null
    var marketFrameListener: UtilMarker? = null
    val gson: Gson by lazy { Gson() }

    val isConnected: Boolean
        get() = connected

    fun gson(): Gson = gson

    fun send(message: String) = sendMessage(message)

    /** Connects unless already connected or connecting (and only when logged in, see connect). */
    fun ensureConnected() {
        // Only connected is checked here; connect itself returns early while an attempt is in
        // progress or the user is logged out.
        if (!connected) connect()
    }


    /*连接WS*/
    @JvmStatic
    fun connect() {
        if (connecting) {
            return
        }
        if (AppCacheData.isLogin()) {
            if (!connected) {
                // The stale client is closed before it is replaced, so the old socket is not left
                // open alongside the new one.
                client?.close()
                connecting = true
                val url = "${ApiConfig.socketScheme}://${AnalyticsHelper.host}/ws/upgrade"
                val webSocketConfig = GameWsConfig(url).apply {
                    connectTimeout = TimeUnit.SECONDS.toMillis(10)
                    readTimeout = TimeUnit.SECONDS.toMillis(15)
                    writeTimeout = TimeUnit.SECONDS.toMillis(10)
                    pingInterval = TimeUnit.SECONDS.toMillis(10)
                }

                // When the in-memory token is empty, it falls back to the token stored in Hawk
                // under header_token, defaulting to an empty string.
                if (AppCacheData.headerToken.isEmpty()) {
                    AppCacheData.headerToken = Hawk.get("header_token", "")
                }
                val headers = mapOf(
                    "appId" to "1",
                    "version" to "3100",
                    "token" to AppCacheData.headerToken,
                    "deviceType" to "android",
                )
                webSocketConfig.headers = headers
                webSocketConfig.listener = DadWsListener(url)
                client = GameWsClient(webSocketConfig)
                client?.connect()
            }
        }
    }

    @JvmStatic
    fun disconnect() {
        try {
            // Close errors are swallowed, and the flags change only when the listener receives its
            // callbacks.
            client?.close()
        } catch (e: Throwable) {
        }
    }

    //开始重连
    fun reconnectDadWs() {
        try {
            // The single value 2000 is the delay; flowOn affects only the flowOf source, so the
            // delay and connect run on the Main dispatcher of a new scope, and connect's flag
            // checks keep overlapping calls from starting parallel attempts.
            flowOf(2000L)
                .flowOn(Dispatchers.IO)
                .map { delayMillis ->
                    kotlinx.coroutines.delay(delayMillis)
                    connect()
                }
                .catch { it.printStackTrace() }
                .launchIn(CoroutineScope(Dispatchers.Main + SupervisorJob()))
        } catch (e: InterruptedException) {
            Thread.currentThread().interrupt()
        }
    }

    fun sendMessage(message: String) {
        Logger2.log("Self WS send message => $message")
        try {
            // Nothing is queued when the client or its socket is null, and errors thrown by send
            // are swallowed.
            client?.webSocket?.send(message)
        } catch (e: Throwable) {
        }
    }
    fun registerDanMuListener(listener: UtilMarker){
        danMuListener = listener
    }
    fun registerMarketFrameListener(listener: UtilMarker){
        marketFrameListener = listener
    }
}
