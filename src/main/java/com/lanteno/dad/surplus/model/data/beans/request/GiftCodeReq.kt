package com.lanteno.dad.surplus.model.data.beans.request

import com.google.gson.annotations.SerializedName

/**
 * Gift Code
 */
data class GiftCodeReq(
    @SerializedName(value="giftCode") val giftCode: String
) : BaseRequest()
