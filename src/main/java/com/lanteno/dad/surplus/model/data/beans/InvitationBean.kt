/*
 * Holds invitation totals that Gson parses under the JSON keys named in @SerializedName, and turns
 * them into display text. getTitle reads AppCacheData.coinType() on every call, so the headline
 * follows the current cached coin type, not anything stored in the bean.
 */
package com.lanteno.dad.surplus.model.data.beans

import com.lanteno.dad.surplus.model.data.AppCacheData
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class InvitationBean(
    @SerializedName("inviteNum")
    var inviteNum: Int = 0,
    @SerializedName("il")
    var link: String = "",
    @SerializedName("rewardSumDiamond")
    var rewardSumDiamond: Int = 0,
    @SerializedName("rewardSumGold")
    var rewardSumGold: Int = 0,
    @SerializedName("t")
    val message: String = "",
    @SerializedName("iu")
    val imgUrl: String = "",
    @SerializedName("invCode")
    val invCode: String = "",
    @SerializedName("rewardAmount")
    val rewardAmount: String = "",
    @SerializedName("telegramUrl")
    val telegramUrl: String? = ""
) : Serializable {
    fun friendNum() = "Friend: $inviteNum"

    fun getTitle(): String {
        // coin type 2 is diamond, anything else is gold
        if (AppCacheData.coinType() == 2) {
            // Example: with coinType() 2 and rewardSumDiamond 50, this returns "INVITE FRIENDS
            // GET" and "50 DIAMOND" on two lines.
            return "INVITE FRIENDS GET\n$rewardSumDiamond DIAMOND"
        }
        return "INVITE FRIENDS GET\n$rewardSumGold GOLD COIN"
    }

    fun rewardDiamond() = "Reward: $rewardSumDiamond"
    fun rewardGold() = "Reward: $rewardSumGold"
}
