package com.lanteno.dad.surplus.model.data.socket

import okhttp3.WebSocketListener

/**
 * WebSocket客户端配置
 * @property url 服务器地址
 * @property connectTimeout 连接超时时间(毫秒)
 * @property readTimeout 读取超时时间(毫秒)
 * @property writeTimeout 写入超时时间(毫秒)
 * @property pingInterval 心跳间隔(毫秒)
 * @property headers 自定义请求头
 * @property listener WebSocket事件监听器
 */
class GameWsConfig(
    val url: String,
) {
    /**
     * All durations are in milliseconds.
     */
    var connectTimeout: Long = 10_000
    var readTimeout: Long = 10_000
    var writeTimeout: Long = 10_000
    var pingInterval: Long = 30_000
    var headers: Map<String, String> = emptyMap()
    /**
     * When null, GameWsClient drops every event.
     */
    var listener: WebSocketListener? = null
}
