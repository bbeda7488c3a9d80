package com.lanteno.dad.surplus.ui.fragment

data class ActTab(
    val tabName: String,
    val dotNum: String = "",
    var perksIndex: Int = 0,
    val smallDot: Boolean = false,
    val selected: Boolean = false
)

/** The tab of a bonus page under the name its tab binding gives it. */
typealias ActTabState = ActTab

/** A bonus page's tab as the rewards page lists them: its name and its perks number. */
fun BonusItem(tabName: String, perksIndex: Int) = ActTab(tabName, perksIndex = perksIndex)
