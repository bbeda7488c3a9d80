/*
 * Gson-mapped sign-in request carrying activityRewardId and activityType, each defaulting to zero.
 */
package com.lanteno.dad.surplus.model.data.beans.request

import com.google.gson.annotations.SerializedName

data class SignInRequest(
    @SerializedName("activityRewardId")
    var activityRewardId: Int = 0,
    @SerializedName("activityType")
    var activityType: Int = 0
) : BaseRequest()
