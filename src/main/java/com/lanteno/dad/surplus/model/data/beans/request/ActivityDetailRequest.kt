package com.lanteno.dad.surplus.model.data.beans.request

import com.google.gson.annotations.SerializedName as JsonName

data class ActivityDetailRequest(
    @JsonName("activityRewardId")
    var activityRewardId: Int = 0,
    @JsonName("activityId")
    var activityId: Int = 0,
    @JsonName("activityType")
    var activityType: Int = 0
) : BaseRequest()
