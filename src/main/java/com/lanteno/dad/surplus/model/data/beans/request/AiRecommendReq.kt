package com.lanteno.dad.surplus.model.data.beans.request

import com.google.gson.annotations.SerializedName

/** Asks the AI bot (bot/lottery/recommend) for numbers of the lottery configured as configId. */
data class AiRecommendReq(
    @SerializedName("configId") val configId: Int = 0,
) : BaseRequest()
