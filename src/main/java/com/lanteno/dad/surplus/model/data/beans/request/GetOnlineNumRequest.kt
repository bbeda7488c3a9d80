package com.lanteno.dad.surplus.model.data.beans.request

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Get the number of people on line request parameters
 */
data class GetOnlineNumRequest(
    @JsonKey(value = "types") var types:String = "on,rn,wn"
    ) : BaseRequest()
