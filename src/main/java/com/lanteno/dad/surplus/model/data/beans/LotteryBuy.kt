/*
 * Describes one purchase entry with the buyer's display data; buyTickets builds its ticket-count
 * caption.
 */
package com.lanteno.dad.surplus.model.data.beans

import java.io.Serializable

/**
 * 抽奖-开奖记录-抽奖记录
 */
data class LotteryBuy(
    val avatar: Int,
    val nickname: String,
    val buyNum: Int,
    val vip: String,
    val topMargin: Float
) : Serializable{
    fun buyTickets() = "Buy $buyNum tickets"
}
