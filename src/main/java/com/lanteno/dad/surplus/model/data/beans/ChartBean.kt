/*
 * Wraps the nullable KLineData that Gson reads from the JSON key k.
 */
package com.lanteno.dad.surplus.model.data.beans

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ChartBean(
    @SerializedName("k") val data: KLineData?,
) : Serializable
