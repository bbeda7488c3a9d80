/*
 * Holds a payment result code and message; only msg has a default value.
 */
package com.lanteno.dad.surplus.model.data.beans

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PayRes(
    @SerializedName("code")
    val code: Int,
    @SerializedName("msg")
    val msg: String = "",
) : Serializable
