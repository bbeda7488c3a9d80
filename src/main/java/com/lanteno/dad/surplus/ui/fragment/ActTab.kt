package com.lanteno.dad.surplus.ui.fragment

data class ActTab(
    val tabName: String,
    val dotNum: String = "",
    var perksIndex: Int = 0,
    val smallDot: Boolean = false,
    val selected: Boolean = false
)
