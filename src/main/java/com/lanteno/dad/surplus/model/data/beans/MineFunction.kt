package com.lanteno.dad.surplus.model.data.beans

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** An entry of the bonus page's activity list ("Cash Rain", "Recharge Cashback", ...); status 1 is open. */
data class MineFunction(
    @SerializedName("name") val name: String = "",
    @SerializedName("status") val status: Int = 0,
) : Serializable
