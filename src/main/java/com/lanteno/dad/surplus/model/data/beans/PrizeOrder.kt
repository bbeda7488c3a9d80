package com.lanteno.dad.surplus.model.data.beans

import com.google.gson.annotations.SerializedName as JsonField
import java.io.Serializable

/**
 * Neither field has a default, so both must be present when building an instance.
 */
data class PrizeOrder(
        @JsonField("asc")
        val asc: Boolean,
        @JsonField("column")
        val column: String
) : Serializable
