package com.lanteno.dad.surplus.model.data.beans.request

import json.JsonKey

/**
 * Gift Code
 */
data class GiftCodeReq(
    @JsonKey(value="giftCode") val giftCode: String
) : BaseRequest()
