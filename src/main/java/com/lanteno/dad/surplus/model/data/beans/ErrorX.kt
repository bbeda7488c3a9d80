/*
 * Gson-mapped error body whose fields all default to a cancelled-payment error, so a bean built
 * with no arguments already describes a customer cancellation.
 */
package com.lanteno.dad.surplus.model.data.beans

import com.google.gson.annotations.SerializedName

data class ErrorX(
    @SerializedName("code")
    var code: String = "BAD_REQUEST_ERROR",
    @SerializedName("description")
    var description: String = "Payment processing cancelled by user",
    @SerializedName("reason")
    var reason: String = "payment_cancelled",
    @SerializedName("source")
    var source: String = "customer",
    @SerializedName("step")
    var step: String = "payment_authentication"
)
