package com.lanteno.dad.surplus.model.data.beans

import j5.b_2
import java.io.Serializable
import java.util.ArrayList

data class InvitationRes(
    @b_2("fs")
    val fs: ArrayList<InvitationData> = arrayListOf(),
    @b_2("rs")
    val rs: String = "0",
    @b_2("rsg")
    val rsg: String = "0",
    @b_2("rst")
    val rst: String = "0",
    @b_2("rstg")
    val rstg: String = "0",
) : Serializable {
    /**
     * Claimable only when the amount string is not exactly "0"; "0.0" or an empty string still
     * enables claiming.
     */
    fun diamondClaimEnable(): Boolean = rs != "0"
    fun goldClaimEnable(): Boolean = rsg != "0"
}
