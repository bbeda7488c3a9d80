package com.lanteno.dad.surplus.model.data.beans

import j5.b_2

/**
 * chargingPoints defaults to an empty list, so a payload without it still builds an object.
 */
data class CashDeposit(
    @b_2("currentStage") var currentStage: Int,
    @b_2("currentStageHint") var currentStageHint: String,
    @b_2("expired") var expired: Boolean,
    @b_2("remainingSeconds") var remainingSeconds: Long,
    @b_2("chargingPoints") val chargingPoints: List<DepositAmount> = emptyList()
)
