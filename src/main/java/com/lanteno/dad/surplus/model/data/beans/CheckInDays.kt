package com.lanteno.dad.surplus.model.data.beans

/**
 * The days of a daily check-in as its page reads them (dad/activity/detail answers the day rows):
 * the rows, and whether today's check-in is done.
 */
data class CheckInDays(val activityUserTaskList: List<ActivityDetailBean>? = null) {
    /** Today's check-in is done when no day is left to claim (taskStatus 1). */
    val todayCompleted: Boolean
        get() = activityUserTaskList.orEmpty().none { it.taskStatus == 1 }
}
