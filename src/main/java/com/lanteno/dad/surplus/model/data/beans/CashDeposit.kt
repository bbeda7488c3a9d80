package com.lanteno.dad.surplus.model.data.beans

import com.google.gson.annotations.SerializedName

/**
 * chargingPoints defaults to an empty list, so a payload without it still builds an object.
 */
data class CashDeposit(
    @SerializedName("currentStage") var currentStage: Int = 0,
    @SerializedName("currentStageHint") var currentStageHint: String = "",
    @SerializedName("expired") var expired: Boolean = false,
    @SerializedName("remainingSeconds") var remainingSeconds: Long = 0,
    @SerializedName("chargingPoints") val chargingPoints: List<DepositAmount> = emptyList()
) {
    /** The reward of the current stage (the deposit page's stage 2-4 line shows it). */
    @SerializedName("rewardAmount")
    var rewardAmount: Int = 0
}
