package com.lanteno.dad.surplus.model.data.beans

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** A lottery ticket won by a daily check-in (the check-in result lists them). */
data class UserAttendanceResultsBean(
    @SerializedName("id") val id: Long = 0,
) : Serializable
