/*
 * Holds one user's profile, login, bank, VIP and wallet data as parsed from JSON field names, and
 * turns it into display strings, flags and View visibility constants for the UI. Wallet amounts
 * arrive as decimal strings, so most helpers treat an empty string as zero before parsing, and
 * non-numeric text makes the parse throw. While transferMoney is non-zero, the wallet text helpers
 * show "In-game use" and withdrawableBalance gives 0.0. hasLogin also reads the access token held
 * in AppCacheData, so login state depends on that cache as well as on the id.
 */
package com.lanteno.dad.surplus.model.data.beans

import android.view.View
import com.blankj.utilcode.util.StringUtils
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.utils.AnalyticsHelper
import com.lanteno.dad.surplus.utils.AppUtils
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Locale
import kotlin.math.max
import kotlin.math.min

/**
 * Declared fields are read-only, while the var fields (VIP, cover, unlock-gift, recharge, bitBank,
 * transfer and assignCustomerUrl) can be reassigned in place after parsing.
 */
data class UserInfo(
        @SerializedName("id") val id: String = "",
        @SerializedName("unid") val unid: String = "",
        @SerializedName("language") val language: String = "",
        @SerializedName("avatar") val avatar: String = "",
        @SerializedName("nickName") val nickName: String = "",
        @SerializedName("realName") val realName: String = "",
        @SerializedName("birthday") val birthday: String = "",
        @SerializedName("loginAccount") val loginAccount: String = "",
        @SerializedName("status") val status: Int = 0,
        @SerializedName("email") val email: String = "",
        @SerializedName("areaCode") val areaCode: String = "",
        @SerializedName("phone") val phone: String = "",
        @SerializedName("name") val name: String = "",
        @SerializedName("bankId") val bankId: String = "",
        @SerializedName("bankPhone") val bankPhone: String = "",
        @SerializedName("bankAccount") val bankAccount: String = "",
        @SerializedName("bankName") val bankName: String = "",
        @SerializedName("bankIfsc") val bankIfsc: String = "",
        @SerializedName("balanceGold") val balanceGold: String = "",
        @SerializedName("balanceDiamond") val balanceDiamond: String = "",
        @SerializedName("bonus") val bonus: String = "",
        @SerializedName("winAmount") val winAmount: String = "",
        @SerializedName("totalBalanceDiamond") val totalBalanceDiamond: String = "",
        @SerializedName("bonusExplain") val bonusExplain: String = "",
        @SerializedName("ic") val invitationCode: String = "",
        @SerializedName("messageSub") val messageSub: Int = 0,
        @SerializedName("messageSubMail") val messageSubMail: Int = 0,
        @SerializedName("currentVipLevel") var currentVipLevel: Int = 0,

        @SerializedName("coverRemainTimes") var coverRemainTimes: Int = 0,

        @SerializedName("coverAmount") var coverAmount: Double = 0.0,
        @SerializedName("unlockGiftAmount") var unlockGiftAmount: Double = 0.0,
        @SerializedName("historyRechargeAmount") var historyRechargeAmount: Double = 0.0,
        @SerializedName("bonusLocked") var bonusLocked: String = "",
        @SerializedName("unlockGiftCoefficient") var unlockGiftCoefficient: Double = 0.0,
        @SerializedName("vipLevelExp") var vipLevelExp: Float = 0.0f,
        @SerializedName("bitBankLink") var bitBankLink: String = "",
        @SerializedName("bitBankId") var bitBankId: String = "",
        @SerializedName("createTime") var createTime: Long = 0,
        @SerializedName("transferMoney") var transferMoney: Int = 0,
        @SerializedName("transferManufacturer") var transferManufacturer: String = "",
        @SerializedName("assignCustomerUrl") var assignCustomerUrl: String? ="",
) : Serializable {
    // Passes the first 21 constructor parameters by position, in declaration order from id to
    // bonus, and then bonusExplain by name. Every other field, including winAmount,
    // totalBalanceDiamond and all the var fields, gets its default value in the result.
    fun copy(): UserInfo {
        return UserInfo(id, unid, language, avatar, nickName, realName,
                birthday, loginAccount, status, email, areaCode, phone,
                name, bankId, bankPhone, bankAccount, bankName,
                bankIfsc, balanceGold, balanceDiamond, bonus, bonusExplain = bonusExplain)
    }

    // hasVipVis and noVipVis are exact opposites, so each view pair shows only one state: level 0
    // counts as no VIP.
    fun hasVipVis(): Int {
        return if (currentVipLevel == 0) View.GONE else View.VISIBLE
    }

    fun noVipVis(): Int {
        return if (currentVipLevel == 0) View.VISIBLE else View.GONE
    }

    // Caps the label at 15, so level 20 shows "V15". vipLevel applies the same cap.
    fun smallVipLevel(): String {
        return "V${min(currentVipLevel,15)}"
    }
    // Names the next level's perks with the same cap: level 3 gives "Perks 4", and levels 14 and
    // above give "Perks 15".
    fun userPerks(): String {
        return "Perks ${min(15,currentVipLevel+1)}"
    }
    fun vipLevel(): String {
        return "VIP ${min(currentVipLevel,15)}"
    }

    // When the lookup for the current level returns null, the level-0 drawable is used instead.
    fun vipIcon(): Int {
        val resIterator = AnalyticsHelper.vipIcons[currentVipLevel]
        return resIterator ?: R.drawable.ic_vip0
    }

    fun vipStatusIcon(): Int {
        return if (currentVipLevel == 0) R.drawable.ic_dep_vip_perks_gray else R.drawable.ic_dep_vip_perks
    }


    // Compares only profile, contact, bank and the balanceGold, balanceDiamond, bonus and
    // bonusExplain fields. loginAccount, winAmount, totalBalanceDiamond, invitationCode and the
    // var fields play no part, so two users that differ only in those fields count as equal.
    fun equal(info: UserInfo): Boolean {
        return id == (info.id)
                && unid == (info.unid)
                && language == (info.language)
                && avatar == (info.avatar)
                && nickName == (info.nickName)
                && realName == (info.realName)
                && birthday == (info.birthday)
                && status == (info.status)
                && email == (info.email)
                && areaCode == (info.areaCode)
                && phone == (info.phone)
                && name == (info.name)
                && bankId == (info.bankId)
                && bankPhone == (info.bankPhone)
                && bankAccount == (info.bankAccount)
                && bankName == (info.bankName)
                && bankIfsc == (info.bankIfsc)
                && balanceGold == (info.balanceGold)
                && balanceDiamond == (info.balanceDiamond)
                && bonus == (info.bonus)
                && bonusExplain == (info.bonusExplain)
    }

    val avatarPath: String
        get() = "https://resources.example/avatar/$avatar"
    val drawerNickname: String
        get() = nickName
    val drawerUserId: String
        get() = "ID:$id"


    fun realLogin(): Boolean {
        return hasLogin()
    }

    // Both the id and the cached access token must be non-empty. A parsed profile without a stored
    // token is treated as logged out.
    fun hasLogin(): Boolean {
        if (id.isNotEmpty()) {
            if (AppCacheData.getTokenInfo().accessToken.isNotEmpty()) {
                return true
            }
        }
        return false
    }

    fun phoneOrEmailBind(): Boolean {
        return phone.isNotEmpty() || email.isNotEmpty()
    }

    fun accountDesc(): String {
        if (!StringUtils.isEmpty(email)) {
            val s = email.split("@")
            if (s.isNotEmpty()) {
                if (s.size > 1) {
                    // split gives a second part only when the email contains "@". Without one, the
                    // code falls through to the phone branch.
                    return "${email.substring(0, 2)}****@${s[1]}"
                }
            }
        }

        if (!StringUtils.isEmpty(phone)) {
            return "+91********${phone.substring(phone.length - 3)}"
        }

        return "Tourists Account"
    }

    fun bankAccDes(): String {
        return "A/c No. $bankAccount"
    }

    fun ifscDes(): String {
        return "IFSC: $bankIfsc"
    }

    // A bank card counts as bound only when both the account number and bankId are present.
    // hasUsdt uses the same two-field rule for the bitBank pair.
    fun hasBankCard(): Boolean {
        return bankAccount.isNotEmpty() && bankId.isNotEmpty()
    }

    fun hasUsdt(): Boolean {
        return bitBankLink.isNotEmpty() && bitBankId.isNotEmpty()
    }

    fun hasPhone(): Boolean {
        return !phone.isNullOrEmpty()
    }

    fun noPhone(): Boolean {
        return phone.isNullOrEmpty()
    }

    fun hasEmail(): Boolean {
        return !email.isNullOrEmpty()
    }

    fun hasDiamondBalance(): Boolean {
        // Checks winAmount only, not balanceDiamond.
        return winAmount.isNotEmpty() && winAmount.toDouble() > 0
    }

    fun basicInfoCompleted(): Boolean {
        // 邮箱和电话都必须绑定
        return phone.isNotEmpty() && email.isNotEmpty()
    }

    fun diamondFloat(): Float {
        return if (balanceDiamond.isNotEmpty()) {
            balanceDiamond.toFloat()
        } else {
            0f
        }
    }

    // Adds the deposit, bonus and winning balances, counting each empty string as 0.0.
    fun totalDiamond(): Double {
        return balanceDiamond.ifEmpty { "0.0" }.toDouble() + bonus.ifEmpty { "0.0" }.toDouble() + winAmount.ifEmpty { "0.0" }.toDouble()
    }

    fun nameDes(): String {
        return "Name: $name"
    }


    // Returns the first non-empty value from name, then email, then phone, or an empty string when
    // all three are empty.
    fun userName(): String {
        if (name.isNotEmpty()) {
            return name
        }
        if (email.isNotEmpty()) {
            return email
        }

        if (phone.isNotEmpty()) {
            return phone
        }

        return ""
    }

    fun phoneDes(): String {
        return if (phone.isNotEmpty()) {
            "+91 $phone"
        } else {
            ""
        }
    }


    fun unlockBonusVisibility(): Int {
        return if (unlockBonus() > 0) View.VISIBLE else View.GONE
    }

    // Caps the bonus at unlockGiftAmount: with bonus "80" and unlockGiftAmount 50.0, the result is
    // 50.0. unlockBonusVisibility shows the view only when this is above zero.
    fun unlockBonus(): Double {
        return min(if (bonus.isEmpty()) 0.0 else bonus.toDouble(), unlockGiftAmount)
    }

    // Cash-rain cover money, whole rupees as in CoverMoneyInit.coverMoneyDes
    fun coverAmountDes(): String = AppUtils.formatAmount(coverAmount.toInt().toString())

    fun unlockBonusDes(): String {
        return AppUtils.formatAmount(unlockBonus())
    }


    // 可提现 = 奖金 - 锁定
    fun withdrawBalanceInHundred(): String {
        // Rounds the withdrawable amount down to whole hundreds. For example, winAmount "1234.56"
        // minus bonusLocked "100" gives 1134.56, toInt makes it 1134, and integer division then
        // multiplication gives 1100, formatted as "1100". A negative difference is clamped to 0
        // first.
        return if (transferMoney == 0) {
            val ceil = max(
                    0.0,
                    winAmount.ifEmpty { "0.0" }
                        .toDouble() - bonusLocked.ifEmpty { "0.0" }
                        .toDouble()
            ).toInt()
            val hundred = 100
            // Formatting uses the device locale, so the digits and separators in the result follow
            // that locale.
            String.format(Locale.getDefault(), "%.0f",
                (ceil / hundred * hundred).toDouble()
            )
        } else "In-game use"
    }

    // 可提现 = 奖金 - 锁定
    fun withdrawBalance(): String {
        // Same amount as withdrawableBalance, but as text with two decimals, or the in-game label
        // when transferMoney is set.
        return if (transferMoney == 0) {
            String.format(Locale.getDefault(), "%.2f",
                    max(0.0, winAmount.ifEmpty { "0.0" }
                            .toDouble()
                            - bonusLocked.ifEmpty { "0.0" }.toDouble())
            )
        } else "In-game use"
    }

    // Drops any fractional part by cutting at the first dot: "120.75" gives "120", and an empty
    // balance gives "0".
    fun coinWallet(): String {
        return balanceGold.ifEmpty {
            "0"
        }.substringBefore(".")
    }
    fun depositWallet(): String {
        return if (transferMoney == 0) balanceDiamond else "In-game use"
    }
    fun diamondBalance(): String {
        return if (transferMoney == 0) totalBalanceDiamond else "In-game use"
    }
    fun winningWallet(): String {
        return if (transferMoney == 0) winAmount else "In-game use"
    }

    fun lockedBalance(): String {
        // Shows no more locked money than the winnings: bonusLocked "500" with winAmount "300"
        // gives "300.00".
        return if (transferMoney == 0) {
            String.format(Locale.getDefault(), "%.2f", min(
                    bonusLocked.ifEmpty { "0.0" }.toDouble(),
                    winAmount.ifEmpty { "0.0" }.toDouble()
            )
            )
        } else "In-game use"
    }


    // normalBonusVisibility is the exact opposite of this, so the locked and normal bonus views
    // never show together.
    fun lockedBonusVisibility(): Int {
        return if (bonusLocked.ifEmpty { "0.0" }.toDouble() > 0
        ) View.VISIBLE else View.GONE
    }

    fun normalBonusVisibility(): Int {
        return if (lockedBonusVisibility() == View.VISIBLE) View.GONE else View.VISIBLE
    }

    fun vipManagerVisibility(): Int {
        // A null or empty assignCustomerUrl hides the VIP manager entry.
        val isVisible = assignCustomerUrl.orEmpty().isNotEmpty()
        return if (isVisible) View.VISIBLE else View.GONE
    }

    // This numeric form yields 0.0 rather than text when transferMoney is non-zero, so callers can
    // compare it against amounts directly.
    fun withdrawableBalance(): Double {
        return if (transferMoney == 0) {
            max(0.0,
                winAmount.ifEmpty { "0.0" }.toDouble() - bonusLocked.ifEmpty { "0.0" }.toDouble())
        } else 0.0
    }

}
