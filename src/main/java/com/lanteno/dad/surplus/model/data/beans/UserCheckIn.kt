package com.lanteno.dad.surplus.model.data.beans

/** A line of the check-in page's winners ticker: avatar, masked name, VIP tag, bonus text. */
data class UserCheckIn(
    val avatar: Int,
    val nickname: String,
    val vip: String,
    val topMargin: Float,
    val bonus: CharSequence,
)
