/*
 * Gson-mapped prize entry for a ball combination and its matched balls.
 */
package com.lanteno.dad.surplus.model.data.beans

import com.lanteno.dad.surplus.utils.AppUtils
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class KeralaPrize(
    @SerializedName(value = "amount") val amount: Double = 0.0,//奖金
    @SerializedName(value = "ball") val ball: String = "",//组合号码
    @SerializedName(value = "matchBall") val matchBall: String = "",//匹配球号码
    @SerializedName(value = "bonusLevel") val bonusLevel: Int = 0,//奖項次序
) : Serializable {
    /**
     * Uses formatAmount, not the formatBonus used for cashback values.
     */
    fun amountDes(): String {
        return AppUtils.formatAmount(amount)
    }
}
