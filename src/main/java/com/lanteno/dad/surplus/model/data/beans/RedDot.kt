/*
 * Holds a server response of badge counters and flags, read by Gson from short JSON keys, plus
 * client-only state fields marked @Transient that Gson and Java serialization both skip. The
 * activity-tab lookup checks a fixed subset of the counters in priority order, and the actTabIndex
 * property returns the same result.
 */
package com.lanteno.dad.surplus.model.data.beans

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RedDot(
    @SerializedName("ac")
    val dailyTaskDot: Int = 0,
    @SerializedName("re")
    val lotteryRecordDot: Int = 0,
    @SerializedName("wo")
    val withdrawDot: Int = 0,
    @SerializedName("ic")
    val invitationDot: Int = 0,
    @SerializedName("mc")
    val cardDot: Int = 0,
    @SerializedName("vl")
    val vipLevelDot: Int = 0,
    @SerializedName("vc")
    val cashbackDot: Int = 0,
    @SerializedName("rb")
    val rebateDot: Int = 0,
    @SerializedName("vb")
    val fundDot: Int = 0,
    @SerializedName("zg")
    val rankBonusDot: Double = 0.0,
    @SerializedName("rw")
    val rankTasKDot: Int = 0,
    @SerializedName("vp")
    val winTradeDot: Int = 0,
    @SerializedName("vk")
    val keralaDot: Int = 0,
    @SerializedName("rechargeCashback")
    val cashBack: Boolean = false, // deposit rebate
    @SerializedName("cashRain")
    val cashRain: Boolean = false, // cash rain
    @SerializedName("vr")
    val cashRainDot: Int = 0,
    @SerializedName("weekActivity")
    val weeklyDot: Int = 0,        // weekly activity
    @SerializedName("monthActivity")
    val monthlyDot: Int = 0,       // month activity
    @SerializedName("upgrade")
    val upgradeDot: Int = 0,
    @SerializedName("agent")
    val agentDot: Int = 0,
    @SerializedName("zlx")
    val innerMailDot: Int = 0,

    // Client-side state, not serialized
    @Transient
    var hasData: Boolean = false,

    @Transient
    var refreshActTab: Boolean = true,

    @Transient
    var selectActTab: Boolean = false,

    @Transient
    var unreadMsgDot: Int = 0,
) : Serializable {

    /** The same index, under the property name the reward tabs read. */
    val actTabIndex: Int
        // JvmName is required because the property's default getter would be named getActTabIndex,
        // which would clash on the JVM with the function below.
        @JvmName("actTabIndexValue") get() = getActTabIndex()

    // Index of the first activity tab that has a pending dot, 0 if none

    fun getActTabIndex(): Int {
        // The checks run in a fixed priority, so the first positive counter wins. For example,
        // upgradeDot 0, weeklyDot 0, monthlyDot 3 and cashbackDot 1 give 2.
        if (upgradeDot > 0) return 0
        if (weeklyDot > 0) return 1
        if (monthlyDot > 0) return 2
        if (cashbackDot > 0) return 3
        if (rebateDot > 0) return 4
        if (fundDot > 0) return 5
        if (cashRainDot > 0) return 6
        if (winTradeDot > 0) return 7
        if (keralaDot > 0) return 8
        // A positive upgradeDot and no positive counter both give 0, so callers can't tell the two
        // apart from the result alone.
        return 0
    }
}
