/*
 * Gson request body with a mutable cardId that defaults to 0.
 */
package com.lanteno.dad.surplus.model.data.beans.request

import com.google.gson.annotations.SerializedName

data class ClaimTrialCardReq(
    @SerializedName("cardId")
    var cardId: Int = 0
):BaseRequest()
