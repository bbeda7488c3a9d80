/*
 * Gson-mapped, Serializable pair of id and type, with constructor defaults of 0 and 1.
 */
package com.lanteno.dad.surplus.model.data.beans

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RefParams(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("type") val type: Int = 1
):Serializable
