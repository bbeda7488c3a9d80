package com.lanteno.dad.surplus.model.data.beans

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Every field defaults to the payment-cancelled-by-user error, so an empty instance already
 * describes that case.
 */
data class ErrorX(
    @JsonKey("code")
    var code: String = "BAD_REQUEST_ERROR",
    @JsonKey("description")
    var description: String = "Payment processing cancelled by user",
    @JsonKey("reason")
    var reason: String = "payment_cancelled",
    @JsonKey("source")
    var source: String = "customer",
    @JsonKey("step")
    var step: String = "payment_authentication"
)
