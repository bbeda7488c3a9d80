/*
 * Builds the display values for a monthly card screen from one user snapshot and two MonthCardBean
 * objects. The profile fields take their defaults from AppCacheData when the object is made, so
 * they do not follow later changes in the cache. Nearly every text, flag and visibility helper
 * reads cardBean, directly or through getCurrentCard. otherBean is only reached by getNormalCard
 * and getSuperCard.
 */
package com.aldatra.surplus.ui.activity

import android.view.View
import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.model.data.beans.CommonHelper
import com.lanteno.dad.surplus.model.data.beans.MonthCardBean
import java.io.Serializable

data class DetailData(
        val userAvatar: String = AppCacheData.getUserInfo().avatarPath,
        val userNickname: String = AppCacheData.getUserInfo().nickName,
        val userId: String = AppCacheData.getUserInfo().drawerUserId,

        val rechargeBalanceAmount: String = AppCacheData.getUserInfo().diamondBalance(),

        var isSelectPrivacy: Boolean = true,
        var isRechargeActivity: Boolean = false,

        var cardBean: MonthCardBean = MonthCardBean(),
        var otherBean: MonthCardBean = MonthCardBean()

) : Serializable {
    fun isNeverBought() = !cardBean.has
    fun isAllBought() = cardBean.has
    /**
     * With a valid current card the text is "Renew next month " plus priceDesc(). The template
     * adds one more space, so two spaces come before the price.
     */
    fun getCardBuyBtnDesc() = "${when (getCurrentCard().isValidity()) {
        true -> "Renew next month "
        else -> "Confirm the agreement and pay "
    }} ${getCurrentCard().priceDesc()}"

    fun needShowValidityCard() = cardBean

    fun hasAnyValidity() = cardBean.isValidity()

    fun getCurrentCard(): MonthCardBean {
        return cardBean
    }

    fun getNormalCard(): MonthCardBean {
        // Returns cardBean when it is the normal kind, else otherBean; getSuperCard does the same
        // for the super kind.
        return if (cardBean.isNormalCard()) cardBean else otherBean
    }

    fun getSuperCard(): MonthCardBean {
        return if (cardBean.isSuperCard()) cardBean else otherBean
    }

    fun getIdDesc() = userId
    /**
     * True only for an owned card whose expire value has gone below zero.
     */
    fun isShowExpireText() = cardBean.has && cardBean.expire < 0
    fun expireCountDownDays() = CommonHelper.concatIntString(cardBean.expire, " days")
    fun expireCountDownText() = CommonHelper.buildWithInt(cardBean.discountsRate.toInt(), "[", "% Rebate] ")

    fun monthCardRateDes() = CommonHelper.buildWithInt(cardBean.discountsRate.toInt(), "Purchase ", "% Rebate")
    fun expiredStateText() = CommonHelper.buildWithInt(cardBean.discountsRate.toInt(), "[", "% Rebate] has expired")
    fun claimBtnEnable() = cardBean.claim
    fun getClaimedText() = if (getCurrentCard().claim) "Claim" else "Claimed"
    fun dayAmountDesc() = "Get ${getCurrentCard().dayAmount}"
    fun getCurrentDiscountRate() = getCurrentCard().discountsRateDesc()
    fun getCurrentDailyReward() = "X${getCurrentCard().dayAmount}"
    /**
     * Uses GONE rather than INVISIBLE, so the claim layout takes no space when the card is not
     * valid.
     */
    fun claimLayoutVisibility() = if (cardBean.isValidity()) View.VISIBLE else View.GONE

    fun onceAmountBtnDesc() = "Purchase now and get ${getCurrentCard().onceAmount} "

    fun isGetBtnDiamondState(): Boolean {
        val currentCard = getCurrentCard()
        // True when the current card is not valid, or when its claim flag is set.
        return !currentCard.isValidity() || currentCard.claim
    }

    fun monthCardPriceDes() = "₹ ${getCurrentCard().price}"
}
