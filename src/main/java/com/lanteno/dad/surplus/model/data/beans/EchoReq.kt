package com.lanteno.dad.surplus.model.data.beans

import com.google.gson.annotations.SerializedName as JsonKey
import java.io.Serializable

/**
 * Each property is written under the key in its JsonKey annotation; every field defaults, so the
 * request can be built empty.
 */
data class EchoReq(
    @JsonKey("adjust_start_time")
    val adjustStartTime: Int = 0,
    @JsonKey("count")
    val count: Int = 0,
    @JsonKey("end")
    val end: String = "",
    @JsonKey("req_id")
    val reqId: Int = 0,
    @JsonKey("style")
    val style: String = "",
    @JsonKey("subscribe")
    val subscribe: Int = 0,
    @JsonKey("ticks_history")
    val ticksHistory: String = ""
):Serializable
