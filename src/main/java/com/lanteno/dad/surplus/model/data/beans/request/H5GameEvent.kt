package com.lanteno.dad.surplus.model.data.beans.request

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Game Event.
 */
data class H5GameEvent(
    @SerializedName(value = "messageId") val messageId: String = "4",
    @SerializedName(value = "event") val event: String = "h5WindowEvent",
    @SerializedName(value = "param") val param: H5GameEventParam
) : Serializable
