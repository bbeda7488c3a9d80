/*
 * Holds one VIP level parsed by Gson and derives display text and progress values from it. Level
 * 15 is the top: labels clamp to 15, and below 15 progress targets use nextLra while level 15 uses
 * its own lra. Experience is read from AppCacheData's user info on each call, so results follow
 * whatever user is cached at that moment. Rate texts take the first entry in rewardsVos whose rt
 * matches a code and format its pb as a percentage, with "?" when no entry has that code.
 */
package com.lanteno.dad.surplus.model.data.beans

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.view.View
import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.utils.AppUtils
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import com.itxca.spannablex.spannable

data class VipLevelBean(
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("lra")
    val lra: Double = 0.0,
    @SerializedName("vipUrl")
    val vipUrl: String = "",
    @SerializedName("vl")
    val vl: Int = 0,
    @SerializedName("rewardsVos")
    val rewardsVos: ArrayList<VipPrivilegeBean> = arrayListOf(),
    /** The support fund a player of this level gets (the support fund page's "You will get"). */
    @SerializedName("rwd")
    val rwd: Double = 0.0,
) : Serializable {


    /**
     * Marked transient, so Gson and Java serialization skip it; it stays 0.0 until a caller
     * assigns it, and below level 15 it is the progress target.
     */
    @Transient
    var nextLra: Double = 0.0

    @Transient
    var icon: Int = 0

    @Transient
    var nextIcon: Int = 0

    @Transient
    val nextVos: ArrayList<VipPrivilegeBean> = arrayListOf()

    @Transient
    var vipIndoDes: SpannableStringBuilder = SpannableStringBuilder()

    @Transient
    val days: ArrayList<FundDay> = arrayListOf()

    fun levelDes(): String = "VIP ${if (vl > 15) 15 else vl}"

    fun nextLevelDes(): String = "VIP ${if (vl < 15) vl + 1 else vl}"

    /**
     * The return inside the template exits the whole function, so level 15 or above yields ""
     * rather than "VIP 15".
     */
    fun nextLevel(): String { return "VIP ${if (vl < 15) vl + 1 else return ""}" }

    fun vipPro(): Int =
        AppCacheData.userInfo().vipLevelExp.toInt()

    /**
     * The target for the progress bar, for example 5000 when vl is 3 and nextLra is 5000.0, or lra
     * itself at level 15.
     */
    fun vipMax(): Int =
        (if (vl < 15) nextLra else lra).toInt()

    fun vipProDes(): String =
        AppUtils.formatAmount(AppCacheData.userInfo().vipLevelExp.toInt().toString()) + "/" + AppUtils.formatAmount(
            (if (vl < 15) nextLra else lra).toInt().toString()
        )

    fun nextVipExp(): String =
        AppUtils.formatAmount((if (vl < 15) nextLra else lra).toInt().toString())

    fun currentVipExp(): String =
        AppUtils.formatAmount(AppCacheData.userInfo().vipLevelExp.toInt().toString()) + "/"

    /**
     * The user's level is clamped to 15, so a user above 15 still highlights the level-15 row.
     */
    fun currentLevelVisibility() =
        if (minOf(AppCacheData.userInfo().currentVipLevel, 15) == vl) View.VISIBLE else View.GONE

    fun cashRateDes(): String =
        (rewardsVos.find { it.rt == 1 }?.let {
            AppUtils.formatDecimal(it.pb)
        } ?: "?") + "%"

    // Grey label followed by the remaining deposit amount in yellow
    fun rechargeSpan(): SpannableStringBuilder {
        // At level 15 only the grey message is shown, because the yellow part is empty.
        return null.spannable {
            (if (vl < 15) "Deposit  " else "You have reached highest VIP").color(0xFFCCCCCC.toInt())
            (if (vl < 15) rechargeDes() else "").color(Color.parseColor("#FFBD00"))
        }
    }

    /**
     * Cuts the remaining amount at the decimal point without rounding: nextLra 5000.0 minus 1234.7
     * experience gives "3765".
     */
    private fun rechargeDes() =
        "₹ ${AppUtils.formatAmount((nextLra - AppCacheData.userInfo().vipLevelExp).toString().substringBefore("."))}"

    fun fundRateDes(): String =
        (rewardsVos.find { it.rt == 4 }?.let {
            AppUtils.formatDecimal(it.pb)
        } ?: "?") + "%"

    fun winTradeBoostRate(): String =
        (rewardsVos.find { it.rt == 6 }?.let {
            AppUtils.formatDecimal(it.pb)
        } ?: "?") + "%"

    fun coverRateDes(): String =
        (rewardsVos.find { it.rt == 5 }?.let {
            AppUtils.formatDecimal(it.pb)
        } ?: "?") + "%"

    /**
     * Cashback on a fixed base of 500 at the rt 1 percentage: pb 2.5 gives "12.5", and no matching
     * entry gives "0.0".
     */
    fun cashbackDes(): String =
        "${500.0 * (rewardsVos.find { it.rt == 1 }?.pb ?: 0.0) / 100}"

    fun cashbackTips(): String =
        "You can claim ${cashbackDes()} in the next 5 days"

    fun keralaCashbackRate() : String =
        (rewardsVos.find { it.rt == 7 }?.let {
            AppUtils.formatDecimal(it.pb)
        } ?: "?") + "%"
}
