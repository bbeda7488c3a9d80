/*
 * A Gson-mapped sort rule: a column and its direction.
 */
package com.lanteno.dad.surplus.model.data.beans

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * No defaults here, so both values must be supplied.
 */
data class PrizeOrder(
        @SerializedName("asc")
        val asc: Boolean,
        @SerializedName("column")
        val column: String
) : Serializable
