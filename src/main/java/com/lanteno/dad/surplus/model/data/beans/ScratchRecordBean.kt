/*
 * Holds one scratch-card record group: a date string, its child record beans and a Long
 * groupTickAt, with the date formatted for display.
 */
package com.lanteno.dad.surplus.model.data.beans

import com.lanteno.dad.surplus.model.data.beans.request.BaseRequest
import com.lanteno.dad.surplus.utils.AppUtils

import java.io.Serializable

/**
 * describe: 刮刮乐游戏记录
 */
data class ScratchRecordBean(
    var date:String="",
    var childrenData: List<ScratchRecordChildrenBean> = mutableListOf(),
    var groupTickAt: Long = 0
) : BaseRequest(), Serializable {
    /**
     * The date string must parse as a Long; an empty or non-numeric date makes toLong throw
     * NumberFormatException.
     */
    fun dateDesc() = AppUtils.formatDate(date.toLong())
}
