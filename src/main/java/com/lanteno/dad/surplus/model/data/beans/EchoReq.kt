package com.lanteno.dad.surplus.model.data.beans

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Each property is written under the key in its SerializedName annotation; every field defaults, so the
 * request can be built empty.
 */
data class EchoReq(
    @SerializedName("adjust_start_time")
    val adjustStartTime: Int = 0,
    @SerializedName("count")
    val count: Int = 0,
    @SerializedName("end")
    val end: String = "",
    @SerializedName("req_id")
    val reqId: Int = 0,
    @SerializedName("style")
    val style: String = "",
    @SerializedName("subscribe")
    val subscribe: Int = 0,
    @SerializedName("ticks_history")
    val ticksHistory: String = ""
):Serializable
