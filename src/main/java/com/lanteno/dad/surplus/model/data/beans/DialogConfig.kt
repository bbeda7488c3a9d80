package com.lanteno.dad.surplus.model.data.beans

import com.google.gson.annotations.SerializedName as JsonField
import java.io.Serializable

/**
 * Unlike DeviceFingerPrint, key has no default and must always be supplied.
 */
data class DialogConfig(
    @field:JsonField("key") var key: String,
    @field:JsonField("close") var close: Boolean = false,
) : Serializable
