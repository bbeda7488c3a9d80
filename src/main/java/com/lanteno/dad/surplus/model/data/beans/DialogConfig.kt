/*
 * Pairs a dialog's required key with a close flag that defaults to false.
 */
package com.lanteno.dad.surplus.model.data.beans

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DialogConfig(
    @field:SerializedName("key") var key: String,
    @field:SerializedName("close") var close: Boolean = false,
) : Serializable
