/*
 * Passes OkHttp WebSocket events for TradeGameActivity to the callbacks it was given. Empty text
 * frames are dropped. Each time the socket opens, the activity's socketSeq counter goes up.
 */
package com.aldatra.surplus.ui.activity

import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

class TradeGameSocketListener(
    private val openCallback: () -> Unit,
    private val activity: TradeGameActivity,
    private val roundId: Int,
    private val tradeType: Int,
    private val messageCallback: (String) -> Unit
) : WebSocketListener() {
    override fun onMessage(webSocket: WebSocket, text: String) {
        if (text.isNotEmpty()) {
            messageCallback.invoke(text)
        }
    }

    override fun onOpen(webSocket: WebSocket, response: Response) {
        openCallback.invoke()
        activity.run {
            // History is not reloaded on the first open, only on each later reconnect. It runs
            // through runOnUiThread because OkHttp calls the listener on a background thread.
            if (socketSeq > 0) {
                runOnUiThread {
                    initExpandHistoryData(roundId, tradeType)
                }
            }
            socketSeq++
        }
    }
}
