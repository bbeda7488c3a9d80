/*
 * Gson-mapped, Serializable holder for a single type string, which defaults to empty.
 */
package com.lanteno.dad.surplus.model.data.beans

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ReloadAppParam(
    @SerializedName("type") val type: String = ""
):Serializable
