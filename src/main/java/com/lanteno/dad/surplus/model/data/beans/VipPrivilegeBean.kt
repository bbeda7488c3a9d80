/*
 * Describes one reward entry of a VIP level, parsed by Gson, and turns its fields into display
 * text and View visibility values. The caller must set index and currentLevel, which are transient
 * and start at 1 and 0. numDes, the claim and progress visibility checks and the current-level
 * label and icon all read these two fields. The reward type rt decides the rules: types 1, 4, 5, 6
 * and 7 show pb as a percentage, and -2 shows "Unlimited". Types 2 and 3 get the progress bar and
 * claim button only under the level conditions below. Icons clamp the level to 15 and fall back to
 * ic_vip0 when the map has no entry.
 */
package com.lanteno.dad.surplus.model.data.beans

import android.view.View
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.utils.AnalyticsHelper
import com.lanteno.dad.surplus.utils.AppUtils
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class VipPrivilegeBean(
    @SerializedName("claimedStatus")
    val claimedStatus: Int,
    /**
     * 当前经验值
     */
    @SerializedName("currentExp")
    val currentExp: Double,
    @SerializedName("id")
    val id: Int,
    @SerializedName("lra")
    val lra: Double,
    /**
     * 奖励百分比
     */
    @SerializedName("pb")
    val pb: Double,
    /**
     * 奖励名称
     */
    @SerializedName("rn")
    val rn: String,
    /**
     * 奖励类型
     * 1：存款返现
     */
    @SerializedName("rt")
    val rt: Int,
    @SerializedName("vl")
    val vl: Int,
    @SerializedName("bar")
    var bar: Int = 0,
    @SerializedName("rewardClaimsId")
    var rewardClaimsId: Int = 0,
) : Serializable {

    @Transient
    var nextNum: String = ""

    @Transient
    var index = 1

    @Transient
    var currentLevel = 0

    fun levelDes(): String = "Privilege $index"

    fun numDes(): String {
        return when(rt) {
            -2 -> "Unlimited"
            1, 4, 5, 6, 7 -> "${pb}%"
            else -> if (index < 5) {
                pb.toInt().toString()
            } else {
                AppUtils.formatAmount("${pb.toInt()}")
            }
        }
    }

    fun max(): Int =
        lra.toInt()

    fun pro(): Int =
        currentExp.toInt()

    fun currentProDes(): String =
        AppUtils.formatAmount(pro().toString()) + "/" + AppUtils.formatAmount(max().toString())

    fun vipLevelDes(): String =
        "VIP $vl"

    fun vipLevelIcon(): Int =
        AnalyticsHelper.vipIcons[minOf(vl, 15)] ?: R.drawable.ic_vip0

    fun bonusAmount(): String =
        pb.toString()

    fun progress(): String =
        AppUtils.formatAmount(pro().toString()) + "/" + AppUtils.formatAmount(max().toString())

    /**
     * Shown only when bar is 1, rt is 2 or 3, and the level is above 0 and no higher than
     * currentLevel.
     */
    fun progressVisibility() =
        if (bar == 1 && vl > 0 && (rt == 2 || rt == 3) && vl <= currentLevel) View.VISIBLE else View.GONE

    /**
     * Types 2 and 3 offer claiming only on exactly the current level, while type 0 offers it on
     * every level reached. With currentLevel 4, rt 2 at vl 3 is hidden but rt 0 at vl 3 is shown,
     * and vl 0 never is.
     */
    fun claimBtnVisibility() =
        if ((((
                rt == 2 || rt == 3
            ) && vl == currentLevel) || ((
                rt == 0
            ) && (vl <= currentLevel))) && vl > 0
        )
            View.VISIBLE
        else
            View.GONE

    fun claimBtnEnabled() =
        claimedStatus != 1

    fun claimBtnText() =
        if (claimedStatus == 1) "Claimed" else "Claim"

    fun diamondVisibility() =
        if (rt != 1 && rt != 4 && rt != 5 && rt != -2 && rt != 6 && rt != 7) View.VISIBLE else View.GONE

    /**
     * Same as diamondVisibility except that rt -1 is hidden as well.
     */
    fun nextDiamondVisibility() =
        if (rt != -2 && rt != -1 && rt != 1 && rt != 4 && rt != 5 && rt != 6 && rt != 7) View.VISIBLE else View.GONE

    fun nextImgVisibility() =
        if (rt != -2 && rt != -1) View.VISIBLE else View.GONE

    fun currentVipLevelDes(): String =
        "VIP $currentLevel"

    fun currentVipLevelIcon(): Int =
        AnalyticsHelper.vipIcons[minOf(currentLevel, 15)] ?: R.drawable.ic_vip0

    /**
     * Both values are truncated first, so lra 1000.9 and currentExp 400.5 give "600".
     */
    fun depositRemainDes(): String =
        "${max() - pro()}"
}
