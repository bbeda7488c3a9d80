package com.lanteno.dad.surplus.model.data.beans

import com.lanteno.dad.surplus.model.data.beans.request.BaseRequest
import com.google.gson.annotations.SerializedName as JsonField
import java.io.Serializable

/**
 * The amount is text and coin defaults to "0". Request fields added by BaseRequest are sent along
 * with these.
 */
data class PlaceOrderBean(
        @JsonField("upDown")
        var upDown: Int = 0,
        @JsonField("payAmount")
        var payAmount: String = "",
        @JsonField("coin")
        var coin: String = "0"
) : BaseRequest(), Serializable
