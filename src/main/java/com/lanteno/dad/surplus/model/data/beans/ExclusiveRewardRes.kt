package com.lanteno.dad.surplus.model.data.beans

import com.google.gson.annotations.SerializedName as JsonKey
import java.io.Serializable

/**
 * Rewards has no default, so it must always be supplied; the counts and expireTime default to
 * zero.
 */
data class ExclusiveRewardRes(
    @JsonKey("expireTime")
    var expireTime: Long = 0L,
    @JsonKey("totalNum")
    val totalNum: Int = 0,
    @JsonKey("currNum")
    val currNum: Int = 0,
    @JsonKey("exclusiveRewardsConfigList")
    val rewards: List<ExclusiveReward>
): Serializable
