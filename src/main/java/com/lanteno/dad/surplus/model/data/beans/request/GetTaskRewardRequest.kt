package com.lanteno.dad.surplus.model.data.beans.request

import com.google.gson.annotations.SerializedName

/**
 * Get task reward request parameters
 */
data class GetTaskRewardRequest(
    @SerializedName(value = "activityRewardId") var activityRewardId: Int = 0,
    @SerializedName(value = "activityType") var activityType: Int = 0
) : BaseRequest()
