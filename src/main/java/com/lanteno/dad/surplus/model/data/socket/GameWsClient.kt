/*
 * Wraps one OkHttp client and one web socket built from a config, and passes every socket callback
 * to the config's delegate listener. SocketClient creates a new instance for each attempt, calls
 * connect on it, and closes it before replacing it.
 */
package com.lanteno.dad.surplus.model.data.socket

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString

class GameWsClient(config: GameWsConfig) : WebSocketListener() {

    private val url = config.url
    private val headers = config.headers
    private val delegate = config.listener
    /**
     * Each instance owns its own client, built from the config's millisecond timeouts and ping
     * interval.
     */
    private val client = OkHttpClient.Builder()
        .connectTimeout(config.connectTimeout, TimeUnit.MILLISECONDS)
        .readTimeout(config.readTimeout, TimeUnit.MILLISECONDS)
        .writeTimeout(config.writeTimeout, TimeUnit.MILLISECONDS)
        .pingInterval(config.pingInterval, TimeUnit.MILLISECONDS)
        .build()

    var webSocket: WebSocket? = null

    fun connect() {
        // newWebSocket returns at once and connects in the background. So webSocket is set before
        // the handshake finishes, and the outcome arrives through the callbacks below.
        webSocket = Request.Builder().url(url).apply {
            headers.forEach { (k, v) -> addHeader(k, v) }
        }.build().let { request ->
            client.newWebSocket(request, this)
        }
    }

    fun close() {
        webSocket?.close(1000, "Normal closure")
        // Shutting down the dispatcher's executor means this client cannot start new calls
        // afterwards.
        client.dispatcher.executorService.shutdown()
    }

    /**
     * With no delegate, each callback yields Unit and does nothing.
     */
    override fun onOpen(webSocket: WebSocket, response: Response) =
        delegate?.onOpen(webSocket, response) ?: Unit

    override fun onMessage(webSocket: WebSocket, text: String) =
        delegate?.onMessage(webSocket, text) ?: Unit

    override fun onMessage(webSocket: WebSocket, bytes: ByteString) =
        delegate?.onMessage(webSocket, bytes) ?: Unit

    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) =
        delegate?.onClosing(webSocket, code, reason) ?: Unit

    override fun onClosed(webSocket: WebSocket, code: Int, reason: String) =
        delegate?.onClosed(webSocket, code, reason) ?: Unit

    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) =
        delegate?.onFailure(webSocket, t, response) ?: Unit
}
