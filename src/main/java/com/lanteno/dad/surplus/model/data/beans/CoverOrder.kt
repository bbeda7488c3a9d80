/*
 * Holds one cover order as received from the server and adds helpers that turn its fields into
 * list-row state. Those helpers drive the countdown's visibility and text and the claim button's
 * label and enabled flag; each reads only the order's own fields.
 */
package com.lanteno.dad.surplus.model.data.beans

import android.view.View
import com.lanteno.dad.surplus.utils.AppUtils
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Order bean parsed by SerializedName names; Serializable so it can be passed whole between screens.
 * Short names like ea, rt, vl are kept as the wire keys.
 */
data class CoverOrder(
    @SerializedName("claimedStatus") val claimedStatus: Int,
    @SerializedName("coverAmount") val coverAmount: Double,
    @SerializedName("ea") val ea: Long,
    @SerializedName("expireTime") val expireTime: Long,
    @SerializedName("id") val id: Int,
    @SerializedName("orderId") val orderId: String, // 订单号
    @SerializedName("rechargePb") val rechargePb: Double,
    @SerializedName("rechargePbAmount") val rechargePbAmount: Double,
    @SerializedName("rechargeSuccessAmount") val rechargeSuccessAmount: Double,
    @SerializedName("rechargeSuccessTime") val rechargeSuccessTime: Long,
    @SerializedName("rt") val rt: Int,
    @SerializedName("startCa") val startCa: Long,
    @SerializedName("status") val status: Int,
    @SerializedName("totalPbAmount") val totalPbAmount: Double,
    @SerializedName("vipPb") val vipPb: Double,
    @SerializedName("vipPbAmount") val vipPbAmount: Double,
    @SerializedName("vl") val vl: Int
) : Serializable {

    /**
     * The countdown is hidden once claimedStatus is 3 or expireTime is zero or negative, so
     * claimedStatus 1 with expireTime 0 still gives INVISIBLE, which keeps the view's layout
     * space.
     */
    fun countDownVisibility(): Int {
        if (claimedStatus == 3 || expireTime <= 0) {
            return View.INVISIBLE
        } else {
            return View.VISIBLE
        }
    }

    /**
     * Passes the raw expireTime to AppUtils.formatCountDown, so the text's format depends entirely
     * on that helper.
     */
    fun countDownDes(): String {
        return AppUtils.formatCountDown(expireTime)
    }

    /**
     * The label is the same for every status; only claimBtnEnabled changes with the order's state.
     */
    fun claimBtnText(): String {
        return "Claim"
    }

    /**
     * Only claimedStatus 1 enables the button; 3 and every other value leave it disabled.
     */
    fun claimBtnEnabled(): Boolean {
        return claimedStatus == 1
    }
}
