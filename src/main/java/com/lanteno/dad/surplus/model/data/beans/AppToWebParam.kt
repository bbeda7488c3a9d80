/*
 * Pairs a required type string with an optional AppToWebDada route payload, null when absent.
 */
package com.lanteno.dad.surplus.model.data.beans

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class AppToWebParam(
    @SerializedName("type")
    val type: String,
    @SerializedName("data")
    val data: AppToWebDada? = null
) : Serializable
