/*
 * Gson-mapped holder of three integer counts, keyed on, rn and wn, each defaulting to zero.
 */
package com.lanteno.dad.surplus.model.data.beans

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class NumbersRes(
    @SerializedName("on")
    val on: Int = 0,
    @SerializedName("rn")
    val rn: Int = 0,
    @SerializedName("wn")
    val wn: Int = 0,
) : Serializable
