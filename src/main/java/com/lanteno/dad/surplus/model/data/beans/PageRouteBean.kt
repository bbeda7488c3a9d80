/*
 * Serializable wrapper for a single type string, which has no default value.
 */
package com.lanteno.dad.surplus.model.data.beans

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PageRouteBean(
    @SerializedName("type")
    val type: String,
) : Serializable
