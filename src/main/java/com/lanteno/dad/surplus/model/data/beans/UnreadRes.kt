package com.lanteno.dad.surplus.model.data.beans

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** The unread customer-service count handed to the activity web page. */
data class UnreadRes(
    @SerializedName("data") val data: UnreadNum = UnreadNum(),
) : Serializable

data class UnreadNum(
    @SerializedName("num") val num: Int = 0,
) : Serializable
