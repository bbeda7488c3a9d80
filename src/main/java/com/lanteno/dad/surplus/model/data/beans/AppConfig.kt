/*
 * One key, type and value config entry mapped by Gson, where missing keys leave appId at 1 and
 * strings empty.
 */
package com.lanteno.dad.surplus.model.data.beans

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class AppConfig(
    @SerializedName("appId")
    val appId: Int = 1,
    @SerializedName("configKey")
    val configKey: String = "",
    @SerializedName("configType")
    val configType: String = "",
    @SerializedName("configValue")
    val configValue: String = ""
) : Serializable
