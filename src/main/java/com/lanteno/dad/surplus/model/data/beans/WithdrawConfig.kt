/*
 * Holds withdrawal settings that Gson reads from JSON keys matching each property name. The
 * settings cover bank and link amounts with their rates, the "show" variants of those values, two
 * authorization flags, a USDT exchange value, withdrawal and bit-payout limits, and a bonus unlock
 * ratio.
 */
package com.lanteno.dad.surplus.model.data.beans

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor. When Gson uses
 * it, any key missing from the JSON keeps 0, 0.0 or false. All properties are primitives, so Java
 * serialization needs no other Serializable types.
 */
data class WithdrawConfig(
    @SerializedName("bankSingleAmount") val bankSingleAmount: Int = 0,
    @SerializedName("bankSingleAmountRate") val bankSingleAmountRate: Double = 0.0,
    @SerializedName("currentBankAuth") val currentBankAuth: Boolean = false,
    @SerializedName("currentLinkAuth") val currentLinkAuth: Boolean = false,
    @SerializedName("linkSingleAmount") val linkSingleAmount: Int = 0,
    @SerializedName("linkSingleAmountRate") val linkSingleAmountRate: Double = 0.0,
    @SerializedName("showBankSingleAmount") val showBankSingleAmount: Int = 0,
    @SerializedName("showBankSingleAmountRate") val showBankSingleAmountRate: Double = 0.0,
    @SerializedName("showLinkSingleAmount") val showLinkSingleAmount: Int = 0,
    @SerializedName("showLinkSingleAmountRate") val showLinkSingleAmountRate: Double = 0.0,
    @SerializedName("usdtExchange") val usdtExchange: Double = 0.0,
    @SerializedName("withdrawMinLimit") val withdrawMinLimit: Double = 0.0,
    @SerializedName("withdrawMaxLimit") val withdrawMaxLimit: Double = 0.0,
    @SerializedName("minBitPayoutsLimit") val minBitPayoutsLimit: Double = 0.0,
    @SerializedName("maxBitPayoutsLimit") val maxBitPayoutsLimit: Double = 0.0,
    @SerializedName("bonusUnlockRatio") val bonusUnlockRatio: Double = 0.0,
) : Serializable
