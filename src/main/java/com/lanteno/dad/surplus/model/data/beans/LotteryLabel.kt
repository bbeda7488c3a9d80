/*
 * Holds one lottery label mapped from JSON keys, plus a transient divider flag that is never
 * serialized.
 */
package com.lanteno.dad.surplus.model.data.beans

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * showDivider is a constructor property, so equals and copy include it.
 */
data class LotteryLabel(
    @SerializedName("icon")
    val icon: String,
    @SerializedName("labelContent")
    val labelContent: String,
    @SerializedName("labelId")
    val labelId: Int,
    @SerializedName("labelName")
    val labelName: String,
    //是否需要展示分割线
    @Transient
    var showDivider: Boolean = true
) : Serializable
