/*
 * Pairs a type string with a nested Param payload; JSON keys that are missing keep the empty
 * defaults.
 */
package com.lanteno.dad.surplus.model.data.beans

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class OpenAppParam(
    @SerializedName("data")
    val `data`: Param = Param(),
    @SerializedName("type")
    val type: String = "",
) : Serializable
