package com.lanteno.dad.surplus.model.data.beans

import com.lanteno.dad.surplus.utils.AnalyticsHelper

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Server-supplied base settings, mapped by SerializedName names. Every field has a default, so keys
 * absent from the payload become empty strings, zero limits or null instead of failing.
 */
data class AppBaseConfig(
    @SerializedName("birdRedirectUrl")
    val birdRedirectUrl: String = "",
    @SerializedName("registerText")
    val registerText: String = "",
    @SerializedName("ticketNum")
    val ticketNum: Long = 0,
    @SerializedName("contactTelegram")
    val contactTelegram: String = "",
    @SerializedName("contactWhatsApp")
    val contactWhatsApp: String = "",
    @SerializedName("monthCardDealUrl")
    val monthCardDealUrl: String = "",
    @SerializedName("replenishmentViewUrl")
    val replenishmentViewUrl: String = "",
    @SerializedName("minTopUpLimit")
    val minTopUpLimit: Int = 0,
    @SerializedName("minPayoutsLimit")
    val minPayoutsLimit: Int = 0,
    @SerializedName("maxPayoutsLimit")
    val maxPayoutsLimit: Int = 0,
    @SerializedName("minBitPayoutsLimit")
    val minBitPayoutsLimit: Int = 0,
    @SerializedName("maxBitPayoutsLimit")
    val maxBitPayoutsLimit: Int = 0,
    @SerializedName("rankingUrl")
    val rankingUrl: String = "",
    @SerializedName("userFeedbackUrl")
    val userFeedbackUrl: String? = "",
    @SerializedName("h5GameActivityUrl")
    val h5GameActivityUrl: H5ActivityUrl? = null,
    @SerializedName("findUsUrl")
    val findUsUrl: String? = "",
    @SerializedName("telegramUrl")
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
