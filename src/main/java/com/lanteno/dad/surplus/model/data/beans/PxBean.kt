package com.lanteno.dad.surplus.model.data.beans

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** One point of the Sensex index curve (dad/sensex/data/list): epoch millis and price. */
data class PxBean(
    @SerializedName("time") val time: Long = 0,
    @SerializedName("price") val price: Double = 0.0,
) : Serializable
