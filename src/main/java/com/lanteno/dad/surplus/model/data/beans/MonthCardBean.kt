/*
 * Holds one card offer as parsed from JSON through its Gson field names, and turns the raw fields
 * into what a card view shows: price strings, visibility flags, button text and drawable ids. The
 * helpers read cardType, has, claim, expire and status, and build on each other: for example,
 * claimBtnRes depends on claimBtnEnable, which depends on isCanBuy. None of the helpers changes a
 * field.
 */
package com.lanteno.dad.surplus.model.data.beans

import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.utils.AppUtils
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MonthCardBean (

	@SerializedName("id")
	var id: String = "",
	@SerializedName("cardName")
    var cardName: String = "",
    @SerializedName("cardType")
    var cardType: String = "",
    @SerializedName("originalPrice")
    var originalPrice: Double = 0.0,
    @SerializedName("price")
    var price: Double = 0.0,
	@SerializedName("has")
	var has:Boolean = false,
	@SerializedName("expire")
	var expire: Int = -1,
    @SerializedName("claim")
    var claim: Boolean = false,
    @SerializedName("days")
    var days: Int = 0,
    @SerializedName("dayAmount")
    var dayAmount: Float = 0f,
    @SerializedName("discountsRate")
    var discountsRate: Float = 0f,
    @SerializedName("onceAmount")
    var onceAmount: Float = 0f,
    @SerializedName("status")
    var status: Int = 0,
    @SerializedName("countDown")
    var countDown: Long  = 0L,
) : Serializable{

	@Transient
	var handHideCount = 0

	@Transient
	var handShowCount = 0

	fun originalPriceDesc() = "₹$originalPrice"

	fun priceDesc() = "₹$price"

	/**
	 * Only status 1 makes the card purchasable.
	 */
	fun isCanBuy() = status == 1

	fun discountsRateDesc() = "$discountsRate%"

	fun countDownDes() = AppUtils.formatCountDown(countDown)

	fun durationDesc() = "$days days"

	/**
	 * The countdown shows only while the card is owned with a non-negative expire and has not been
	 * claimed.
	 */
	fun countDownVisible() = isValidity() and (claim.not())

	fun showHand() = isTrialCard() && isValidity().not()

	fun showTrialWorth() = isTrialCard() and (claim.not()) and (has.not())

	fun showDayAmount() = claim and (dayAmount > 0)

	/**
	 * The price is cut toward zero before formatting, so 99.9 becomes "99".
	 */
	fun cardPriceDes() = "₹"+ AppUtils.formatNumber("${price.toInt()}")

	/**
	 * Both prices are subtracted before truncating, so 500.0 and 349.5 give 150.5, shown as "Save
	 * 150".
	 */
	fun savePriceDes(): String {
        return "Save ${(originalPrice - price).toInt()}"
    }

    fun dayAmountDes() = AppUtils.formatNumber("${dayAmount.toInt()}")

	fun oldPriceDes(): String {
		return AppUtils.formatNumber("${originalPrice.toInt()}")
	}

	fun onceAmountDes() = AppUtils.formatNumber("${onceAmount.toInt()}")

	/**
	 * Only these two cardType strings count as trial cards.
	 */
	fun isTrialCard() = ((cardType == "ExperienceWeekCard") or (cardType == "ExperienceMonthCard"))

	fun isSuperCard() =  (isSuperWeekCard() or isSuperMonthCard())

	fun isNormalCard() =  isMonthCard() or isWeekCard()

	fun isSuperMonthCard(): Boolean {
        return cardType == "SuperMonthCard"
    }

	fun isSuperWeekCard() = cardType == "SuperWeeklyCard"

	fun isMonthCard() = cardType == "MonthCard"

	fun isWeekCard() = cardType == "WeeklyCard"

	/**
	 * expire defaults to -1, so a bean without that field never counts as valid, even when has is
	 * true.
	 */
	fun isValidity() = has and (expire >= 0)

	fun showCardName() = if (isTrialCard()) "Trial Card"
    else  cardName

    fun cardRateDes() = "+${discountsRate.toInt()}%"

	fun leftDaysDes() = "$expire Days left"

	fun worthAmountDes() = "₹${originalPrice.toInt()}"

	fun dayAmountWithPlus(): String {
		return "+" + dayAmountDes()
	}

	/**
	 * Enabled when the card is not owned but status is 1, or when it is owned and claim is true.
	 * An owned card with claim false is disabled.
	 */
	fun claimBtnEnable() = (isCanBuy() and has.not()) or (has and claim)

	/**
	 * has is checked first, so an owned trial card shows "Claim" rather than "Claim it free".
	 */
	fun claimBtnDes() =
        if (has) "Claim"
        else if (isTrialCard()) "Claim it free"
        else "Buy"

    fun claimBtnRes() =
        if (claimBtnEnable()) R.drawable.card_claim_enabled
        else R.drawable.card_claim_disabled

    fun oldPriceWithRupee() = "₹" + oldPriceDes()

	/**
	 * Any type not listed, including the trial types and SuperWeeklyCard, falls back to
	 * ic_card_1000.
	 */
	fun cardCostImg() =
        when (cardType) {
            "WeeklyCard" -> R.drawable.ic_card_500
            "MonthCard" -> R.drawable.ic_card_3600
            "SuperMonthCard" -> R.drawable.ic_card_6500
            else -> R.drawable.ic_card_1000
        }

    /**
     * Only the three monthly types map to the 30-day image; every other type, including unknown
     * ones, maps to 7 days.
     */
    fun cardDaysImg() =
        when (cardType) {
            "ExperienceMonthCard", "MonthCard", "SuperMonthCard" -> R.drawable.ic_card_30_days
            else -> R.drawable.ic_card_7_days
        }

    fun cardImgRes() =
        when (cardType) {
            "ExperienceMonthCard", "MonthCard", "SuperMonthCard" -> R.drawable.ic_thirty_days
            else -> R.drawable.ic_senven_days
        }
}
