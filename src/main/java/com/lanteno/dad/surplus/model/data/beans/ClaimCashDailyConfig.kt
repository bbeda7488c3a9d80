/*
 * Describes a daily cash-claim configuration that Gson builds from JSON, with each property bound
 * to its key by @SerializedName. It is marked Serializable so whole instances can go through Java
 * serialization.
 */
package com.lanteno.dad.surplus.model.data.beans

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Only leftDrawAmount is a Double, so it alone keeps fractional amounts; the other amount fields
 * take whole numbers.
 */
data class ClaimCashDailyConfig(
    @SerializedName("firstDrawAmount")
    val firstDrawAmount: Int,
    @SerializedName("firstDrawCount")
    val firstDrawCount: Int,
    @SerializedName("hours")
    val hours: Int,
    @SerializedName("isShow")
    val isShow: Int,                            // 是否展示 0.否 1.是
    @SerializedName("jumpUrl")
    val jumpUrl: String,
    @SerializedName("leftDrawAmount")
    val leftDrawAmount: Double,                 // 码量要求
    @SerializedName("maxDepositSpin")
    val maxDepositSpin: Int,
    @SerializedName("minDepositDispatchAmount")
    val minDepositDispatchAmount: Int,          // 最后一次充值金额
    @SerializedName("openDrawAmount")
    val openDrawAmount: Int,                    // 打开领取存款金额
    @SerializedName("withdrawAmount")
    val withdrawAmount: Int,                    // 领取到多少余额
) : Serializable
