package com.lanteno.dad.surplus.model.data.beans

import android.view.View
import com.lanteno.dad.surplus.utils.AppUtils
import com.google.gson.annotations.SerializedName as JsonField
import java.io.Serializable

/**
 * Order bean parsed by JsonField names; Serializable so it can be passed whole between screens.
 * Short names like ea, rt, vl are kept as the wire keys.
 */
data class CoverOrder(
    @JsonField("claimedStatus") val claimedStatus: Int,
    @JsonField("coverAmount") val coverAmount: Double,
    @JsonField("ea") val ea: Long,
    @JsonField("expireTime") val expireTime: Long,
    @JsonField("id") val id: Int,
    @JsonField("orderId") val orderId: String, // 订单号
    @JsonField("rechargePb") val rechargePb: Double,
    @JsonField("rechargePbAmount") val rechargePbAmount: Double,
    @JsonField("rechargeSuccessAmount") val rechargeSuccessAmount: Double,
    @JsonField("rechargeSuccessTime") val rechargeSuccessTime: Long,
    @JsonField("rt") val rt: Int,
    @JsonField("startCa") val startCa: Long,
    @JsonField("status") val status: Int,
    @JsonField("totalPbAmount") val totalPbAmount: Double,
    @JsonField("vipPb") val vipPb: Double,
    @JsonField("vipPbAmount") val vipPbAmount: Double,
    @JsonField("vl") val vl: Int
) : Serializable {

    fun countDownVisibility(): Int {
        // Status 3 or a non-positive expiry hides the countdown but keeps its space, since
        // INVISIBLE still takes layout room.
        if (claimedStatus == 3 || expireTime <= 0) {
            return View.INVISIBLE
        } else {
            return View.VISIBLE
        }
    }

    fun countDownDes(): String {
        return AppUtils.formatCountDown(expireTime)
    }

    fun claimBtnText(): String {
        return "Claim"
    }

    /**
     * Only status 1 enables the button; every other value, including 3, leaves it disabled.
     */
    fun claimBtnEnabled(): Boolean {
        return claimedStatus == 1
    }
}
