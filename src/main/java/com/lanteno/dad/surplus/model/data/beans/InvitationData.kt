package com.lanteno.dad.surplus.model.data.beans

import j5.b_2
import java.io.Serializable

data class InvitationData(
    @b_2("av")
    val av: String = "",
    @b_2("nn")
    val nn: String = "",
    @b_2("rs")
    val rs: Int = 0,
    @b_2("rsg")
    val rsg: Int = 0,
    @b_2("rst")
    val rst: String = "0",
    @b_2("rstg")
    val rstg: String = "0",
    @b_2("ui")
    val ui: Int = 0
) : Serializable {
    /**
     * Names longer than eight characters are cut to eight plus "...", so "abcdefghij" shows
     * "abcdefgh...".
     */
    fun userDes() = if (nn.length > 8) nn.substring(0, 8) + "..." else nn
}
