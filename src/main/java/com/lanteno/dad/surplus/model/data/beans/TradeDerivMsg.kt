/*
 * Maps one tick-stream message from JSON. Every parameter has a default, so Kotlin adds a
 * no-argument constructor, and keys missing from the payload keep the defaults shown.
 */
package com.lanteno.dad.surplus.model.data.beans

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TradeDerivMsg(
    @SerializedName("echo_req") val echoReq: EchoReq = EchoReq(),
    @SerializedName("history") val history: History = History(),
    @SerializedName("msg_type") val msgType: String = "",
    @SerializedName("pip_size") val pipSize: Int = 0,
    @SerializedName("req_id") val reqId: Int = 0,
    @SerializedName("subscription") val subscription: Subscription = Subscription(),
    @SerializedName("tick") val tick: TradeDerivTick = TradeDerivTick(),
) : Serializable
