package com.lanteno.dad.surplus.model.data.beans

import com.lanteno.dad.surplus.model.data.AppCacheData
import j5.b_2
import java.io.Serializable

/**
 * Serialized names differ from property names for link, message and imgUrl; renaming a property is
 * safe but changing an annotation string breaks parsing.
 */
data class InvitationBean(
    @b_2("inviteNum")
    var inviteNum: Int = 0,
    @b_2("il")
    var link: String = "",
    @b_2("rewardSumDiamond")
    var rewardSumDiamond: Int = 0,
    @b_2("rewardSumGold")
    var rewardSumGold: Int = 0,
    @b_2("t")
    val message: String = "",
    @b_2("iu")
    val imgUrl: String = "",
    @b_2("invCode")
    val invCode: String = "",
    @b_2("rewardAmount")
    val rewardAmount: String = "",
    @b_2("telegramUrl")
    val telegramUrl: String? = ""
) : Serializable {
    fun friendNum() = "Friend: $inviteNum"

    /**
     * Reads the cached coin type on every call, so the title follows a later coin switch without
     * rebuilding the bean.
     */
    fun getTitle(): String {
        // coin type 2 is diamond, anything else is gold
        if (AppCacheData.coinType() == 2) {
            return "INVITE FRIENDS GET\n$rewardSumDiamond DIAMOND"
        }
        return "INVITE FRIENDS GET\n$rewardSumGold GOLD COIN"
    }

    /**
     * The matching reward should be chosen with the same coin-type rule as getTitle.
     */
    fun rewardDiamond() = "Reward: $rewardSumDiamond"
    fun rewardGold() = "Reward: $rewardSumGold"
}
