/*
 * Pairs the reply's timeMillis value with the list of big-win entries it carries.
 */
package com.lanteno.dad.surplus.model.data.beans

import com.google.gson.annotations.SerializedName

data class BigWinRes(
    @SerializedName("timeMillis") val timeMillis: Long,
    @SerializedName("gameBinWinVoList") val gameBinWinVoList: List<BigWin>
) {
}
