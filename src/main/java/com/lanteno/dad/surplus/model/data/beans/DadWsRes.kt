/*
 * Gson-mapped response envelope with code, message, message id and method name, each defaulted;
 * the data payload stays untyped (Any?) and has no default.
 */
package com.lanteno.dad.surplus.model.data.beans

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DadWsRes(
    @SerializedName("code") val code: Int = 0,
    @SerializedName("message") val message: String = "",
    @SerializedName("messageId") val messageId: String = "",
    @SerializedName("method") val method: String = "",
    @SerializedName("data") val data: Any?,
) : Serializable
