/*
 * Holds one VIP reward record that Gson parses from the JSON keys named in each SerializedName.
 * tabIndex is transient, so it is left out of both JSON parsing and Java serialization.
 */
package com.lanteno.dad.surplus.model.data.beans

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Every field has a default, so a missing key keeps 0 or an empty string.
 */
data class VipRewardBean(
    @SerializedName(value = "claimedStatus")
    val claimedStatus: Int = 0,
    @SerializedName(value = "ea")
    val ea: Long = 0,
    @SerializedName(value = "expireTime")
    val expireTime: Long = 0,
    @SerializedName(value = "id")
    val id: Int = 0,
    @SerializedName(value = "pb")
    val pb: Double = 0.0,
    @SerializedName(value = "rn")
    val rn: String = "",
    @SerializedName(value = "rt")
    val rt: Int = 0,
    @SerializedName(value = "vl")
    val vl: Int = 0,
    @SerializedName(value = "vlrId")
    val vlrId: Int = 0,
    @Transient var tabIndex: Int = 0
) : Serializable
