package com.lanteno.dad.surplus.model.data.beans

import com.google.gson.annotations.SerializedName as JsonKey

import java.io.Serializable

/**
 * One server config entry as key, type and value strings. The appId defaults to 1, not 0, when the
 * key is absent.
 */
data class AppConfig(
    @JsonKey("appId")
    val appId: Int = 1,
    @JsonKey("configKey")
    val configKey: String = "",
    @JsonKey("configType")
    val configType: String = "",
    @JsonKey("configValue")
    val configValue: String = ""
) : Serializable
