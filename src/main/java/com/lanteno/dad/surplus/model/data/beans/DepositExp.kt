package com.lanteno.dad.surplus.model.data.beans

import j5.b_2
import java.io.Serializable

/**
 * The two recharge totals are doubles while rewardAmount is a whole number; none has a default.
 */
data class DepositExp(
    @b_2("rewardAmount") val rewardAmount: Int,
    @b_2("needRechargeAmount") val needRechargeAmount: Double,
    @b_2("rechargeHistoryAmount") val rechargeHistoryAmount: Double
) : Serializable
