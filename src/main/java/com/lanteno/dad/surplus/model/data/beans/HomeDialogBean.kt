/*
 * Holds one home dialog entry read from JSON, with each property bound to its key by
 * @SerializedName. Defaults let a missing key give an empty string, zero, or a null refParams.
 */
package com.lanteno.dad.surplus.model.data.beans

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Only homeFlag and the four game fields are var, so they can change after parsing.
 */
data class HomeDialogBean(
    @SerializedName("bulletUrl") val bulletUrl: String = "",
    /**
     * 弹窗主键
     */
    @SerializedName("id") val id: Int = 0,
    /**
     * 所跳转的类型
     */
    @SerializedName("refType") val refType: Int = 0,
    /**
     * 活动ID
     */
    @SerializedName("activityRewardId") val activityRewardId: Int = 0,
    /**
     * 跳转使用的url
     */
    @SerializedName("refUrl") val refUrl: String = "",
    @SerializedName("refParams") val refParams: RefParams?= null,
    @SerializedName("refData") val refData: String = "",

    @SerializedName("homeFlag") var homeFlag: Int = 0,
    @SerializedName("gameId") var gameId: Int = 0,
    @SerializedName("gameType") var gameType: String = "",
    @SerializedName("gameUrl") var gameUrl: String = ""
): Serializable
