package com.lanteno.dad.surplus.model.data.beans.request

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Get task reward request parameters
 */
data class GetTaskRewardRequest(
    @JsonKey(value = "activityRewardId") var activityRewardId: Int = 0,
    @JsonKey(value = "activityType") var activityType: Int = 0
) : BaseRequest()
