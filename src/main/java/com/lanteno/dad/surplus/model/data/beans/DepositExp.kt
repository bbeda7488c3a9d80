/*
 * Gson-mapped deposit progress: an integer reward plus the needed and historical recharge amounts
 * as doubles, none defaulted.
 */
package com.lanteno.dad.surplus.model.data.beans

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DepositExp(
    @SerializedName("rewardAmount") val rewardAmount: Int,
    @SerializedName("needRechargeAmount") val needRechargeAmount: Double,
    @SerializedName("rechargeHistoryAmount") val rechargeHistoryAmount: Double
) : Serializable
