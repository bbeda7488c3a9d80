package com.lanteno.dad.surplus.model.data.beans.request

import json.JsonKey

/**
 * Get the number of people on line request parameters
 */
data class GetOnlineNumRequest(
    @JsonKey(value = "types") var types:String = "on,rn,wn"
    ) : BaseRequest()
