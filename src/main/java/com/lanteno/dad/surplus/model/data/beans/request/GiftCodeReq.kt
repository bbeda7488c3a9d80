package com.lanteno.dad.surplus.model.data.beans.request

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Gift Code
 */
data class GiftCodeReq(
    @JsonKey(value="giftCode") val giftCode: String
) : BaseRequest()
