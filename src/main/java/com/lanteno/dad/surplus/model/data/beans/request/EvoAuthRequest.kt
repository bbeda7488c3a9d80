package com.lanteno.dad.surplus.model.data.beans.request

import j5.b_2

/**
 * Game launch parameters; every field has an empty or false default.
 */
data class EvoAuthRequest(
    @b_2("gameType") val gameType: String = "",
    @b_2("gameCode") val gameCode: String = "",
    @b_2("evoInterface") val evoInterface: String = "",
    @b_2("evoWrapped") val evoWrapped: Boolean = false,
    @b_2("evoMobile") val evoMobile: Boolean = false
) : BaseRequest()
