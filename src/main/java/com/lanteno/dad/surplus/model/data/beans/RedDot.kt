package com.lanteno.dad.surplus.model.data.beans

import j5.b_2
import java.io.Serializable

/**
 * Every field has a default, so a payload that omits a key leaves that dot at zero or false rather
 * than failing.
 */
data class RedDot(
    @b_2("ac")
    val dailyTaskDot: Int = 0,
    @b_2("re")
    val lotteryRecordDot: Int = 0,
    @b_2("wo")
    val withdrawDot: Int = 0,
    @b_2("ic")
    val invitationDot: Int = 0,
    @b_2("mc")
    val cardDot: Int = 0,
    @b_2("vl")
    val vipLevelDot: Int = 0,
    @b_2("vc")
    val cashbackDot: Int = 0,
    @b_2("rb")
    val rebateDot: Int = 0,
    @b_2("vb")
    val fundDot: Int = 0,
    @b_2("zg")
    val rankBonusDot: Double = 0.0,
    @b_2("rw")
    val rankTasKDot: Int = 0,
    @b_2("vp")
    val winTradeDot: Int = 0,
    @b_2("vk")
    val keralaDot: Int = 0,
    @b_2("rechargeCashback")
    val cashBack: Boolean = false, // deposit rebate
    @b_2("cashRain")
    val cashRain: Boolean = false, // cash rain
    @b_2("vr")
    val cashRainDot: Int = 0,
    @b_2("weekActivity")
    val weeklyDot: Int = 0,        // weekly activity
    @b_2("monthActivity")
    val monthlyDot: Int = 0,       // month activity
    @b_2("upgrade")
    val upgradeDot: Int = 0,
    @b_2("agent")
    val agentDot: Int = 0,
    @b_2("zlx")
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

    // Index of the first activity tab that has a pending dot, 0 if none
    fun getActTabIndex(): Int {
        // Checks run in tab order, so when several dots are set the lowest tab index wins. Only
        // values above zero count; negatives are treated as no dot.
        if (upgradeDot > 0) return 0
        if (weeklyDot > 0) return 1
        if (monthlyDot > 0) return 2
        if (cashbackDot > 0) return 3
        if (rebateDot > 0) return 4
        if (fundDot > 0) return 5
        if (cashRainDot > 0) return 6
        if (winTradeDot > 0) return 7
        if (keralaDot > 0) return 8
        // Returning 0 with no pending dot means "none" and "upgrade tab" give the same index.
        return 0
    }
}
