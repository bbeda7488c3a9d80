/*
 * Gson response listing the reward tiers with total and current counts and an expiry time; every
 * field except rewards has a default.
 */
package com.lanteno.dad.surplus.model.data.beans

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ExclusiveRewardRes(
    @SerializedName("expireTime")
    var expireTime: Long = 0L,
    @SerializedName("totalNum")
    val totalNum: Int = 0,
    @SerializedName("currNum")
    val currNum: Int = 0,
    @SerializedName("exclusiveRewardsConfigList")
    val rewards: List<ExclusiveReward>
): Serializable
