/*
 * Wraps a list of InvitationData entries with string totals, and tells whether each kind of claim
 * is enabled.
 */
package com.lanteno.dad.surplus.model.data.beans

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

data class InvitationRes(
    @SerializedName("fs")
    val fs: ArrayList<InvitationData> = arrayListOf(),
    @SerializedName("rs")
    val rs: String = "0",
    @SerializedName("rsg")
    val rsg: String = "0",
    @SerializedName("rst")
    val rst: String = "0",
    @SerializedName("rstg")
    val rstg: String = "0",
) : Serializable {
    /**
     * Any value except the exact string "0" enables claiming, including "0.0" or "".
     */
    fun diamondClaimEnable(): Boolean = rs != "0"
    fun goldClaimEnable(): Boolean = rsg != "0"
}
