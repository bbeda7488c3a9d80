/*
 * Describes one deposit-bonus tier and turns its amounts into display text through
 * AppUtils.formatAmount.
 */
package com.lanteno.dad.surplus.model.data.beans

import com.lanteno.dad.surplus.utils.AppUtils
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ExclusiveReward(
    @SerializedName("bonusAmount")
    val bonusAmount: Double,
    @SerializedName("copyWriting")
    val copyWriting: String,
    @SerializedName("rechargeAmount")
    val rechargeAmount: Double
): Serializable {
    @Transient//序列化忽略该字段
    var tips: String=""
    /**
     * Builds the bonus label from the formatted bonusAmount with "Get " in front.
     */
    fun bonusDes() = "Get ".plus(AppUtils.formatAmount(bonusAmount))
    fun depositAmount() = AppUtils.formatAmount(rechargeAmount)
    /**
     * Appends a literal percent sign to copyWriting, so "20" becomes "20%".
     */
    fun saveDes() = "$copyWriting%"
}
