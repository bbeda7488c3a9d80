/*
 * Holds one invited-user entry that Gson parses, with userDes shortening nn for display.
 */
package com.lanteno.dad.surplus.model.data.beans

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class InvitationData(
    @SerializedName("av")
    val av: String = "",
    @SerializedName("nn")
    val nn: String = "",
    @SerializedName("rs")
    val rs: Int = 0,
    @SerializedName("rsg")
    val rsg: Int = 0,
    @SerializedName("rst")
    val rst: String = "0",
    @SerializedName("rstg")
    val rstg: String = "0",
    @SerializedName("ui")
    val ui: Int = 0
) : Serializable {
    /**
     * A 10-character nn becomes its first 8 characters plus "..."; 8 or fewer are returned
     * unchanged.
     */
    fun userDes() = if (nn.length > 8) nn.substring(0, 8) + "..." else nn
}
