package com.lanteno.dad.surplus.model.data.beans

import com.google.gson.annotations.SerializedName as JsonField

/**
 * timeMillis arrives with the list of big wins it accompanies.
 */
data class BigWinRes(
    @JsonField("timeMillis") val timeMillis: Long,
    @JsonField("gameBinWinVoList") val gameBinWinVoList: List<BigWin>
) {
}
