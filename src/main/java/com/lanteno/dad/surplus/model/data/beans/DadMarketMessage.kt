package com.lanteno.dad.surplus.model.data.beans

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A marketing frame (market/frame/get, or the socket's MarketFramePush): pushType picks the
 * dialog (USER_RECHARGE_500_FRAME, USER_RECHARGE_1000_FRAME, ...); the amounts are the deposit and
 * VIP progress it shows, as text.
 */
data class DadMarketMessage(
    @SerializedName("pushType") val pushType: String = "",
    @SerializedName("nickName") val nickName: String = "",
    @SerializedName("currentRechargeExp") val currentRechargeExp: String = "",
    @SerializedName("nextRechargeExp") val nextRechargeExp: String = "",
    @SerializedName("nextRechargeBonus") val nextRechargeBonus: String = "",
    @SerializedName("currentVipLevelExp") val currentVipLevelExp: String = "",
    @SerializedName("nextVipLevelExp") val nextVipLevelExp: String = "",
    @SerializedName("nextVipWeeklyBonus") val nextVipWeeklyBonus: String = "",
    @SerializedName("nextVipMonthlyBonus") val nextVipMonthlyBonus: String = "",
    /** The deposit bonus in percent the unlock prompt offers ("Deposit now: Unlock 20% Bonus"). */
    @SerializedName("bonusRate") val bonusRate: String = "",
) : Serializable
