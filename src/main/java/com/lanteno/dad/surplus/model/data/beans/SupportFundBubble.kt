/*
 * Gson-mapped, Serializable support fund bubble with non-null fields and no defaults. It carries
 * status, claim and reward codes similar to SupportFundBean.
 */
package com.lanteno.dad.surplus.model.data.beans

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class SupportFundBubble(
    @SerializedName("claimedStatus")
    val claimedStatus: Int,
    @SerializedName("expireTime")
    val expireTime: Int,
    @SerializedName("pb")
    val pb: Double,
    @SerializedName("ra")
    val ra: Long,
    @SerializedName("rewardAmount")
    val rewardAmount: Double,
    @SerializedName("id")
    val id: Int,
    @SerializedName("status")
    val status: Int,
    @SerializedName("vl")
    val vl: Int
) : Serializable {
    /**
     * Client-side only and skipped by serialization. Instances built through the constructor start
     * at 5.
     */
    @Transient
    var tabIndex: Int = 5
}
