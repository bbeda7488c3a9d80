package com.lanteno.dad.surplus.model.data.beans.request

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Both ids default to 0 when the caller leaves them out.
 */
data class SignInRequest(
    @JsonKey("activityRewardId")
    var activityRewardId: Int = 0,
    @JsonKey("activityType")
    var activityType: Int = 0
) : BaseRequest()
