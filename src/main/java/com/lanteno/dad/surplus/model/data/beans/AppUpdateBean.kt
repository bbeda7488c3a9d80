package com.lanteno.dad.surplus.model.data.beans

import com.google.gson.annotations.SerializedName as JsonKey

import java.io.Serializable

/**
 * Every field has a default so a payload missing any key still builds; zero, false and empty
 * string stand for absent values.
 */
data class AppUpdateBean(
    @JsonKey("link")
    var link: String = "",
    @JsonKey("linkFrom")
    var linkFrom: Int = 0,
    @JsonKey("newVersion")
    var newVersion: Boolean = false,
    @JsonKey("systemVersion")
    var systemVersion: String = "",
    @JsonKey("updateType")
    var updateType: Int = 0,
    @JsonKey("version")
    var version: Int = 0,
    @JsonKey("versionDescription")
    var versionDescription: String = "",
    @JsonKey("auditSwitch")
    var auditSwitch: Int = 0
) : Serializable
