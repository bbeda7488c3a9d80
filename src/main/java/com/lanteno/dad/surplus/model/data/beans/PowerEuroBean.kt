/*
 * One past draw value with its prize details.
 */
package com.lanteno.dad.surplus.model.data.beans

import java.io.Serializable

/**
 * Only bonus and award are var; value and heavyMark stay fixed.
 */
data class PowerEuroBean(
        var bonus: String = "", //奖金额
        var award: Boolean = false, //是否中奖
        val value: String = "", //历史开奖号
        val heavyMark: Boolean = false //是否是重号
) : Serializable
