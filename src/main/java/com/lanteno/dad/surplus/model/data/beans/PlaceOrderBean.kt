/*
 * Order request fields serialized by Gson on top of BaseRequest.
 */
package com.lanteno.dad.surplus.model.data.beans

import com.lanteno.dad.surplus.model.data.beans.request.BaseRequest
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The generated equals and hashCode use only these three properties, not BaseRequest's state. coin
 * defaults to the text "0".
 */
data class PlaceOrderBean(
        @SerializedName("upDown")
        var upDown: Int = 0,
        @SerializedName("payAmount")
        var payAmount: String = "",
        @SerializedName("coin")
        var coin: String = "0"
) : BaseRequest(), Serializable
