/*
 * Gson body for a game authorization call with game type, code, interface and two flags; every
 * field defaults to empty or false.
 */
package com.lanteno.dad.surplus.model.data.beans.request

import com.google.gson.annotations.SerializedName

data class EvoAuthRequest(
    @SerializedName("gameType") val gameType: String = "",
    @SerializedName("gameCode") val gameCode: String = "",
    @SerializedName("evoInterface") val evoInterface: String = "",
    @SerializedName("evoWrapped") val evoWrapped: Boolean = false,
    @SerializedName("evoMobile") val evoMobile: Boolean = false
) : BaseRequest()
