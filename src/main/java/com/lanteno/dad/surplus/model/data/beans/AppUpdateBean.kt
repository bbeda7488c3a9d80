/*
 * Carries an app-update payload, with Gson mapping each property from the JSON key named in its
 * @SerializedName annotation.
 */
package com.lanteno.dad.surplus.model.data.beans

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Implements java.io.Serializable, so every property must be serializable as well; all of them are
 * String, Int or Boolean, and each has a default value.
 */
data class AppUpdateBean(
    @SerializedName("link")
    var link: String = "",
    @SerializedName("linkFrom")
    var linkFrom: Int = 0,
    @SerializedName("newVersion")
    var newVersion: Boolean = false,
    @SerializedName("systemVersion")
    var systemVersion: String = "",
    @SerializedName("updateType")
    var updateType: Int = 0,
    @SerializedName("version")
    var version: Int = 0,
    @SerializedName("versionDescription")
    var versionDescription: String = "",
    @SerializedName("auditSwitch")
    var auditSwitch: Int = 0
) : Serializable
