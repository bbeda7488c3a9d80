/*
 * Holds a cover-money activity state from JSON and derives display values from it: a formatted
 * amount, reward and remaining-times labels, and a visibility and margin that depend on
 * taskStatus.
 */
package com.lanteno.dad.surplus.model.data.beans

import android.view.View

import com.lanteno.dad.surplus.utils.AppUtils

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class CoverMoneyInit(
    @SerializedName("activityRewardId")
    val activityRewardId : Int,
    @SerializedName("activityType")
    val activityType : Int,
    @SerializedName("coverAmount")
    val coverAmount : Double,
    @SerializedName("coverReamingTimes")
    val coverReamingTimes : Int,
    @SerializedName("coverUrl")
    val coverUrl : String,
    @SerializedName("rewardTimes")
    val rewardTimes : Int,
    @SerializedName("taskStatus")
    val taskStatus : Int,// 0 进行中 1 已完成
    @SerializedName("payConfigs")
    val payConfigs : List<CoverPayConfig>,
):Serializable{

    fun coverMoneyDes():String {
        // toInt truncates toward zero before formatting, so 12.9 reaches AppUtils.formatAmount as
        // "12".
        return AppUtils.formatAmount(coverAmount.toInt().toString())
    }

    fun addTimeDes():String {
        return "Time +$rewardTimes"
    }

    fun coverTimesDes() : String {
        return coverReamingTimes.toString()
    }

    fun coverButtonDes() : String {
        return "Play(${coverReamingTimes})"
    }

    fun timeImgVisibility() : Int {
        // Yields View.VISIBLE only for taskStatus 1 (completed); 0 and any other value give
        // View.GONE.
        return if (taskStatus == 1) View.VISIBLE else View.GONE
    }

    fun ruleMarginEnd() : Float {
        // Completed tasks get no end margin.
        return if (taskStatus == 1) 0f else 15f
    }

}
