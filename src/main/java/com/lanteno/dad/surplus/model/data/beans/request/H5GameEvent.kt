package com.lanteno.dad.surplus.model.data.beans.request

import com.google.gson.annotations.SerializedName as JsonKey

import java.io.Serializable

/**
 * Game Event.
 */
data class H5GameEvent(
    @JsonKey(value = "messageId") val messageId: String = "4",
    @JsonKey(value = "event") val event: String = "h5WindowEvent",
    @JsonKey(value = "param") val param: H5GameEventParam
) : Serializable
