package com.lanteno.dad.surplus.model.data.beans

import com.google.gson.annotations.SerializedName as JsonName
import java.io.Serializable

/**
 * Every field has a default, so a message missing history, tick or subscription still parses to
 * empty objects.
 */
data class TradeDerivMsg(
    @JsonName("echo_req") val echoReq: EchoReq = EchoReq(),
    @JsonName("history") val history: History = History(),
    @JsonName("msg_type") val msgType: String = "",
    @JsonName("pip_size") val pipSize: Int = 0,
    @JsonName("req_id") val reqId: Int = 0,
    @JsonName("subscription") val subscription: Subscription = Subscription(),
    @JsonName("tick") val tick: TradeDerivTick = TradeDerivTick(),
) : Serializable
