package com.lanteno.dad.surplus.model.data.beans.request

import com.google.gson.annotations.SerializedName

/**
 * Get the number of people on line request parameters
 */
data class GetOnlineNumRequest(
    @SerializedName(value = "types") var types:String = "on,rn,wn"
    ) : BaseRequest()
