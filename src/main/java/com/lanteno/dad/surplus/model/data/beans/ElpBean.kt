package com.lanteno.dad.surplus.model.data.beans

import java.io.Serializable

/**
 * A plain bean with no SerializedName names, only defaults.
 */
data class ElpBean(
    var amount: String = "",
    var isWinLottery: Boolean=false
) : Serializable
