package com.lanteno.dad.surplus.utils

import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.beans.AboutUsBean
import com.lanteno.dad.surplus.model.data.beans.enumerate.ScratchcardsTypeEnum
import com.lanteno.dad.surplus.ui.widget.ValueSupplier

/**
 * The app's fixed tables: VIP icons, lottery ball backgrounds, scratch card types, prize level
 * names, the About page, and the server host.
 */
object AnalyticsHelper {

    /** VIP level (0 to 15) to its badge; callers cap the level at 15 and fall back to level 0. */
    @JvmField
    val vipIcons: Map<Int, Int> = mapOf(
        0 to R.drawable.ic_vip0, 1 to R.drawable.ic_vip1, 2 to R.drawable.ic_vip2,
        3 to R.drawable.ic_vip3, 4 to R.drawable.ic_vip4, 5 to R.drawable.ic_vip5,
        6 to R.drawable.ic_vip6, 7 to R.drawable.ic_vip7, 8 to R.drawable.ic_vip8,
        9 to R.drawable.ic_vip9, 10 to R.drawable.ic_vip10, 11 to R.drawable.ic_vip11,
        12 to R.drawable.ic_vip12, 13 to R.drawable.ic_vip13, 14 to R.drawable.ic_vip14,
        15 to R.drawable.ic_vip15
    )

    /** The same badges, under the names other screens read. */
    @JvmField
    val vipLevelIcons: Map<Int, Int> = vipIcons

    @JvmField
    val configMap: Map<Int, Int> = vipIcons

    /** Lottery game type (upper case) to its ball background; unknown types are drawn red. */
    @JvmField
    val ballBgResMap: Map<String, Int> = mapOf(
        "POWERBALL" to R.drawable.ic_lottery_red,
        "EUROJACKPOT" to R.drawable.ic_lottery_blue,
        "ELEPHANT" to R.drawable.ic_lottery_purple,
        "KERALA" to R.drawable.ic_lottery_purple
    )

    /** Game type (upper case) of each scratch card game to its type. */
    @JvmField
    val scratchcardTypes: Map<String, ScratchcardsTypeEnum> =
        ScratchcardsTypeEnum.values().associateBy { it.name }

    /** Kerala prize level ("1" to "20", "101", "102") to its name ("I" ... "XX", named tiers). */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val levelNames: Lazy<Map<String, String>> = lazy { ValueSupplier(9).invoke() as Map<String, String> }

    /** The entries of the About Us list on the home page. */
    @JvmField
    val aboutUsList: ArrayList<AboutUsBean> = arrayListOf(
        AboutUsBean("About Us", "Daily Lottery brings lotteries, scratch cards and casual games together in one app."),
        AboutUsBean("Fair Play", "Every draw is published with its winning numbers, and results can be checked at any time."),
        AboutUsBean("Deposits and Withdrawals", "Deposits are credited to your balance, and withdrawals go to your linked bank card or wallet."),
        AboutUsBean("Customer Service", "Our support team is available through the in-app chat.")
    )

    const val aboutUrl = "https://web.example/aboutus"

    /** Used when the server's settings carry no feedback page. */
    const val defaultFeedbackUrl = "https://web.example/feedback"

    /** The server host ("host" or "host:port", no scheme), as ApiConfig sets it. */
    @JvmStatic
    val host: String
        get() = ApiConfig.host

    /** The same tables under the names other screens read. */
    @JvmField
    val scratchTypeMap: Map<String, ScratchcardsTypeEnum> = scratchcardTypes

    @JvmStatic
    val prizeLevelNames: Map<String, String>
        get() = levelNames.value
}

typealias GameConstants = AnalyticsHelper
typealias AppConstants = AnalyticsHelper
