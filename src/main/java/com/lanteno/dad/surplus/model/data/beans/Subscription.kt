/*
 * Gson-mapped, Serializable holder for a single subscription id.
 */
package com.lanteno.dad.surplus.model.data.beans

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Subscription(
    @SerializedName("id")
    val id: String = ""
) : Serializable
