package com.lanteno.dad.surplus.model.data.beans

import com.lanteno.dad.surplus.utils.AnalyticsHelper

import com.google.gson.annotations.SerializedName as JsonKey

import java.io.Serializable

/**
 * Server-supplied base settings, mapped by JsonKey names. Every field has a default, so keys
 * absent from the payload become empty strings, zero limits or null instead of failing.
 */
data class AppBaseConfig(
    @JsonKey("birdRedirectUrl")
    val birdRedirectUrl: String = "",
    @JsonKey("registerText")
    val registerText: String = "",
    @JsonKey("ticketNum")
    val ticketNum: Long = 0,
    @JsonKey("contactTelegram")
    val contactTelegram: String = "",
    @JsonKey("contactWhatsApp")
    val contactWhatsApp: String = "",
    @JsonKey("monthCardDealUrl")
    val monthCardDealUrl: String = "",
    @JsonKey("replenishmentViewUrl")
    val replenishmentViewUrl: String = "",
    @JsonKey("minTopUpLimit")
    val minTopUpLimit: Int = 0,
    @JsonKey("minPayoutsLimit")
    val minPayoutsLimit: Int = 0,
    @JsonKey("maxPayoutsLimit")
    val maxPayoutsLimit: Int = 0,
    @JsonKey("minBitPayoutsLimit")
    val minBitPayoutsLimit: Int = 0,
    @JsonKey("maxBitPayoutsLimit")
    val maxBitPayoutsLimit: Int = 0,
    @JsonKey("rankingUrl")
    val rankingUrl: String = "",
    @JsonKey("userFeedbackUrl")
    val userFeedbackUrl: String? = "",
    @JsonKey("h5GameActivityUrl")
    val h5GameActivityUrl: H5ActivityUrl? = null,
    @JsonKey("findUsUrl")
    val findUsUrl: String? = "",
    @JsonKey("telegramUrl")
    val telegramUrl: String? = "",
) : Serializable {

    // Falls back to the app-wide default when the server sends no feedback URL
    val feedbackUrl: String
        get() {
            // Covers both null and empty string, so the property never returns either one from the
            // server value.
            if (userFeedbackUrl.isNullOrEmpty()) {
                return AnalyticsHelper.defaultFeedbackUrl
            }
            // Smart cast from String? to String after the null-or-empty check above.
            return userFeedbackUrl
        }
}
