/*
 * Request body carrying only a scratch type, defaulting to 0.
 */
package com.lanteno.dad.surplus.model.data.beans.request

import com.google.gson.annotations.SerializedName

data class ScratchPrizeRequest(
    @SerializedName(value = "type") val type: Int = 0,
) : BaseRequest()
