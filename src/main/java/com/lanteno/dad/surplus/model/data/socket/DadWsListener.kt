/*
 * Handles events from the OkHttp web socket that DadWsUtils opens, keeping DadWsUtils' shared
 * connected and connecting flags up to date and passing server pushes on. When the socket opens it
 * sends a command with message id 2 for the parityDanmu method. Each incoming JSON text is parsed
 * into DadWsRes and routed by its method either to a registered listener or to the current
 * activity on the UI thread. A failed keep-alive or an abnormal close triggers
 * DadWsUtils.reconnectDadWs, while a failure only clears the flags and leaves the next attempt to
 * later connect calls.
 */
package com.lanteno.dad.surplus.model.data.socket

import logging.Logger2
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.lanteno.dad.surplus.model.data.beans.DadWsCmd
import com.lanteno.dad.surplus.model.data.beans.DadWsRes
import com.lanteno.dad.surplus.utils.ActivityStack
import kotlinx.coroutines.launch
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

class DadWsListener(
    val url: String
) : WebSocketListener() {
    override fun onOpen(webSocket: WebSocket, response: Response) {
        Logger2.log("Self WS onConnect => $url")
        // Clearing connecting lets a later connect call proceed, and setting connected turns
        // connect into a no-op until a close or a failure resets it.
        DadWsUtils.connected = true
        DadWsUtils.connecting = false
        DadWsUtils.sendMessage(DadWsUtils.gson.toJson(DadWsCmd("2", "parityDanmu")))
    }

    override fun onMessage(webSocket: WebSocket, text: String) {
        Logger2.log("Self WS onMessage => $text")
        if (text.isNotEmpty()) {
            try {
                // Messages with null data are ignored; a parse error or an exception thrown by a
                // listener is caught below, so one bad frame does not stop later messages.
                DadWsUtils.gson.fromJson(text, DadWsRes::class.java)?.let {
                    if (it.data != null) {
                        when (it.method) {
                            "MarketFramePush" -> {
                                DadWsUtils.marketFrameListener?.update(it.data.toString())
                            }

                            "parityDanmu" -> {
                                // Only replies tagged with message id 2, the id sent in onOpen,
                                // reach the danmu listener, and the data is re-serialized as JSON
                                // instead of using toString as the market push does.
                                if (it.messageId == "2") DadWsUtils.danMuListener?.update(
                                    DadWsUtils.gson.toJson(
                                        it.data
                                    )
                                )
                            }

                            "alive" -> {
                                // A keep-alive reply with any code other than 200 closes the
                                // current client and schedules a new connect after the delay in
                                // reconnectDadWs.
                                if (it.code != 200) {
                                    DadWsUtils.client?.close()
                                    DadWsUtils.reconnectDadWs()
                                }
                            }

                            "RechargePush" -> {
                                val json = it.data.toString()
                                ActivityStack.currentActivity?.let { activity ->
                                    activity.viewModel.viewModelScope.launch {
                                        // The one-second wait runs in the activity's view model
                                        // scope, so clearing that view model cancels the update;
                                        // the update itself is posted to the UI thread.
                                        kotlinx.coroutines.delay(1000)
                                        activity.runOnUiThread {
                                            activity.withUpdate(json, activity)
                                        }
                                    }
                                }
                            }

                            "DedicatedServiceReachPush" -> {
                                ActivityStack.currentActivity?.let { activity ->
                                    activity.runOnUiThread {
                                        activity.hideLoading()
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
        Logger2.log("Self WS onClosing: $code - $reason")
    }

    override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
        LogUtils.e("Self WS onClosed => $url\n", reason)
        DadWsUtils.connected = false
        // Reconnecting needs both a code other than 1000 and a reason other than Normal closure;
        // for example, 1001 with the reason Going away reconnects, while code 1000 with any reason
        // does not.
        if (code != 1000 && reason != "Normal closure") {
            // 非正常关闭，自己主动重连
            DadWsUtils.reconnectDadWs()
        }
    }

    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        // Unlike onClosed, this does not schedule a reconnect; the cleared flags only let the next
        // connect call start over.
        Logger2.log("连接失败: ${t.message}")
        DadWsUtils.connected = false
        DadWsUtils.connecting = false
    }
}
