package com.lanteno.dad.surplus.model.data.beans

import com.lanteno.dad.surplus.utils.AppUtils
import java.io.Serializable

/**
 * One Sensex round of the quiz records: the orders of that round (same tickAt) under the date of
 * its first order.
 */
data class QuizRecordBean(
    var date: String = "",
    var groupTickAt: Long = 0,
) : Serializable {
    /** Kept as an ArrayList, so a later page of the same round can be appended to it. */
    var childrenData: List<QuizRecordChildrenBean> = arrayListOf()
        set(value) {
            field = ArrayList(value)
        }

    /** The date as epoch millis is formatted; any other text is shown as it is. */
    fun dateDesc(): String = date.toLongOrNull()?.let { AppUtils.formatDate(it) } ?: date
}
