/*
 * Holds the single game socket connection and its state. connect starts a GameWsClient whose
 * GameWebSocketListener sets connecting and connected and hides the loading UI. send writes text
 * through the current socket. The stored URL and listener let GameWebSocketListener reconnect
 * after an abnormal close.
 */
package com.lanteno.dad.surplus.model.data.socket

import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.model.vm.event.Type
import com.aldatra.surplus.ui.activity.TradeGameSocketListener
import com.lanteno.dad.surplus.utils.AppUtils
import java.util.concurrent.TimeUnit
import logging.Logger2

/**
 * 原生OkHttp WebSocket客户端
 * 功能: 连接/消息发送
 */
object SocketClient {

    /**
     * 是否在连接中
     */
    var connecting: Boolean = false

    /**
     * 是否已连接
     */
    var connected: Boolean = false

    /**
     * OkHttp WebSocket
     */
    var socket: GameWsClient? = null

    /**
     * 监听器
     */
    var listener: TradeGameSocketListener? = null

    /**
     * 连接地址
     */
    var currentUrl: String = ""

    /**
     * 连接
     */
    fun connect(wss: String, listener: TradeGameSocketListener) {
        // Calls are ignored while an attempt is pending, when the user is not logged in, or when
        // already connected. None of these cases shows loading.
        if (connecting) {
            return
        }

        if (!AppCacheData.isLogin()) {
            return
        }

        if (connected) {
            return
        }

        // The previous wrapper is closed first, which sends a normal close and shuts down its
        // client.
        socket?.close()
        connecting = true
        currentUrl = wss
        this.listener = listener
        AppUtils.sendUiEvent(Type.SHOW_LOADING, null)
        socket = GameWsClient(
            GameWsConfig(wss).apply {
                connectTimeout = TimeUnit.SECONDS.toMillis(10)
                readTimeout = TimeUnit.SECONDS.toMillis(15)
                writeTimeout = TimeUnit.SECONDS.toMillis(10)
                pingInterval = TimeUnit.SECONDS.toMillis(10)
                this.listener = GameWebSocketListener(wss, listener)
            }
        )
        socket?.connect()
    }

    /**
     * 发送消息
     */
    @JvmStatic
    fun send(message: String) {
        Logger2.logE("Game WS send message => $message")
        // Exceptions are swallowed, and nothing is sent while no socket exists.
        runCatching {
            socket?.webSocket?.send(message)
        }
    }

}
