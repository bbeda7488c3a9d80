/*
 * Identifies an activity reward, activity and type; all default to zero and serialize under their
 * own names.
 */
package com.lanteno.dad.surplus.model.data.beans.request

import com.google.gson.annotations.SerializedName

data class ActivityDetailRequest(
    @SerializedName("activityRewardId")
    var activityRewardId: Int = 0,
    @SerializedName("activityId")
    var activityId: Int = 0,
    @SerializedName("activityType")
    var activityType: Int = 0
) : BaseRequest()
