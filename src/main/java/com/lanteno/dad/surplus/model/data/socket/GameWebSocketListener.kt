/*
 * Reacts to game socket events. It updates the connection flags in SocketClient, hides the loading
 * UI that SocketClient.connect shows, and passes each event on to the TradeGameSocketListener.
 * After an abnormal close it schedules a reconnect. GameWsClient forwards the OkHttp callbacks
 * here.
 */
package com.lanteno.dad.surplus.model.data.socket

import com.blankj.utilcode.util.LogUtils
import com.lanteno.dad.surplus.model.vm.event.Type
import com.aldatra.surplus.ui.activity.TradeGameSocketListener
import com.lanteno.dad.surplus.utils.AppUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import logging.Logger2
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

class GameWebSocketListener(
    private val serverUrl: String,
    private val listener: TradeGameSocketListener,
) : WebSocketListener() {

    override fun onOpen(webSocket: WebSocket, response: Response) {
        Logger2.logE("Game WS onConnect => $serverUrl")
        // The flags change before the delegate runs, so a connect call made from it returns at
        // once.
        SocketClient.connected = true
        SocketClient.connecting = false
        listener.onOpen(webSocket, response)
        AppUtils.sendUiEvent(Type.HIDE_LOADING, null)
    }

    override fun onMessage(webSocket: WebSocket, text: String) {
        Logger2.logE("Game WS onMessage => $text")
        // Empty text frames are not forwarded.
        if (text.isNotEmpty()) {
            listener.onMessage(webSocket, text)
        }
    }

    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
        Logger2.logE("Game WS onClosing: $code - $reason")
        listener.onClosing(webSocket, code, reason)
    }

    override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
        LogUtils.e("Game WS onClosed => $serverUrl\n", reason)
        listener.onClosed(webSocket, code, reason)
        SocketClient.connected = false
        // Reconnects only when the code is not 1000 and the reason is not "Normal closure". For
        // example, code 1001 with reason "Normal closure" does not reconnect.
        if (code != 1000 && reason != "Normal closure") {
            try {
                // 非正常关闭时延迟后重连
                flowOf(2000L)
                    .flowOn(Dispatchers.IO)
                    .map { delayMillis ->
                        delay(delayMillis)
                        // flowOn moves only the upstream flowOf to IO, so the 2000 ms delay and
                        // this call run on the main dispatcher. Nothing happens if SocketClient
                        // holds no listener.
                        SocketClient.listener?.let {
                            SocketClient.connect(SocketClient.currentUrl, it)
                        }
                    }
                    .catch { }
                    .launchIn(CoroutineScope(Dispatchers.Main + SupervisorJob()))
            } catch (e: InterruptedException) {
                Thread.currentThread().interrupt()
            }
        }
    }

    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        Logger2.logE("连接失败: ${t.message}")
        listener.onFailure(webSocket, t, response)
        // Both flags are cleared so a later connect is not blocked. A failure does not schedule a
        // reconnect.
        SocketClient.connected = false
        SocketClient.connecting = false
        AppUtils.sendUiEvent(Type.HIDE_LOADING, null)
    }
}
