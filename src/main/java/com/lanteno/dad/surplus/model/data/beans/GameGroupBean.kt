/*
 * Holds one game entry mapped from JSON by Gson, together with helpers that turn its raw fields
 * into display values. The view helpers read fields such as showLight, degree and index, and
 * evoAuthReq bundles the EVO fields into an EvoAuthRequest.
 */
package com.lanteno.dad.surplus.model.data.beans

import android.view.View
import com.lanteno.dad.surplus.model.data.beans.request.EvoAuthRequest
import com.lanteno.dad.surplus.utils.AppUtils
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GameGroupBean(
    @SerializedName("countdown")
    val countdown: Int = 0,
    @SerializedName("expire")
    var expire: Long = 0L,
    @SerializedName("gameFromType")
    val gameFromType: Int = 0,
    @SerializedName("gameGroup")
    val gameGroup: Int = 0,
    @SerializedName("gameIconUrl")
    val gameIconUrl: String = "",
    @SerializedName("giun")
    val giun: String = "",
    @SerializedName("gameIntroduction")
    val gameIntroduction: String = "",
    @SerializedName("gameName")
    val gameName: String = "",
    @SerializedName("gameSubhead")
    val gameSubhead: String = "",
    @SerializedName("gameTitle")
    val gameTitle: String = "",
    @SerializedName("gameType")
    val gameType: String = "",
    @SerializedName("gameUrlAddress")
    val gameUrlAddress: String = "",
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("tags")
    val tags: List<GameTagsBean> = listOf(),
    @SerializedName("gameStatus")
    val gameStatus: Int = 0,
    @SerializedName("statusMsg")
    val statusMsg: String = "",
    @SerializedName("ua")
    val maxReward: String = "",
    @SerializedName("showLight")
    val showLight: Int=0,

    @SerializedName("degree")
    val degree: Int = 0,
    @SerializedName("sort")
    val sort: Int = 0,

    @SerializedName("gameCode")
    val gameCode: String = "",
    @SerializedName("secondGroup")
    val secondGroup: String = "",
    @SerializedName("evoInterface")
    val evoInterface: String = "",
    @SerializedName("evoWrapped")
    val evoWrapped: Boolean = false,
    @SerializedName("evoMobile")
    val evoMobile: Boolean = false,

    @Transient
    var index:Int=0
): Serializable {
    fun degreeDes():String{
        return degree.toString()
    }
    // Falls back to 1000000 when no reward is given
    fun maxRewardDes(): String {
        // Commas are stripped first, so "1,500" reaches formatAmount as "1500".
        return "₹"+ AppUtils.formatAmount(maxReward.replace(",","").ifEmpty { "1000000" })
    }
    fun borderVisibility():Int{
        // Only showLight == 1 hides the border; any other value shows it.
        return if(showLight==1) View.GONE else View.VISIBLE
    }

    fun degreeVisibility():Int{
        // Zero or negative degree hides the degree view.
        return if(degree>0) View.VISIBLE else View.GONE
    }


    // Declared in the body, so equals, hashCode and copy ignore it, and it starts at "00:00" on
    // each new instance.
    @Transient
    var countdownStr = "00:00"

    // Builds a new request on every read.
    val evoAuthReq: EvoAuthRequest get() =  EvoAuthRequest(gameType, gameCode, evoInterface, evoWrapped, evoMobile)

    fun itemMarginEnd(): Float {
        // Even positions get a 10F end margin and odd ones get none, e.g. index 2 gives 10F and
        // index 3 gives 0F.
        return if (index%2==0) 10F else 0F
    }
}
