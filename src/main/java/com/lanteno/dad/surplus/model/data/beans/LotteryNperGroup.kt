package com.lanteno.dad.surplus.model.data.beans

import java.io.Serializable

/**
 * 某一天的开奖数据
 * */
data class LotteryNperGroup(
    var dateStr:String,
    val lottNperList: List<LotteryNper>,
    val drawTime: Long // 当天时间戳
):Serializable
