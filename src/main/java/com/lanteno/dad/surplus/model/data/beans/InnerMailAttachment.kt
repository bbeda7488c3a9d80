/*
 * Gson-mapped attachment of an inbox message, holding its reward amount and type as strings.
 */
package com.lanteno.dad.surplus.model.data.beans

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class InnerMailAttachment(
    @SerializedName("num")
    val num: String,
    @SerializedName("rewardType")
    val rewardType: String
) : Serializable
