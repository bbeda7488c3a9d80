package com.lanteno.dad.surplus.model.data.beans

import android.view.View
import com.lanteno.dad.surplus.model.data.beans.request.EvoAuthRequest
import com.lanteno.dad.surplus.utils.AppUtils
import com.google.gson.annotations.SerializedName as JsonName
import java.io.Serializable

data class GameGroupBean(
    @JsonName("countdown")
    val countdown: Int = 0,
    @JsonName("expire")
    var expire: Long = 0L,
    @JsonName("gameFromType")
    val gameFromType: Int = 0,
    @JsonName("gameGroup")
    val gameGroup: Int = 0,
    @JsonName("gameIconUrl")
    val gameIconUrl: String = "",
    @JsonName("giun")
    val giun: String = "",
    @JsonName("gameIntroduction")
    val gameIntroduction: String = "",
    @JsonName("gameName")
    val gameName: String = "",
    @JsonName("gameSubhead")
    val gameSubhead: String = "",
    @JsonName("gameTitle")
    val gameTitle: String = "",
    @JsonName("gameType")
    val gameType: String = "",
    @JsonName("gameUrlAddress")
    val gameUrlAddress: String = "",
    @JsonName("id")
    val id: Int = 0,
    @JsonName("tags")
    val tags: List<GameTagsBean> = listOf(),
    @JsonName("gameStatus")
    val gameStatus: Int = 0,
    @JsonName("statusMsg")
    val statusMsg: String = "",
    @JsonName("ua")
    val maxReward: String = "",
    @JsonName("showLight")
    val showLight: Int=0,

    @JsonName("degree")
    val degree: Int = 0,
    @JsonName("sort")
    val sort: Int = 0,

    @JsonName("gameCode")
    val gameCode: String = "",
    @JsonName("secondGroup")
    val secondGroup: String = "",
    @JsonName("evoInterface")
    val evoInterface: String = "",
    @JsonName("evoWrapped")
    val evoWrapped: Boolean = false,
    @JsonName("evoMobile")
    val evoMobile: Boolean = false,

    @Transient
    var index:Int=0
): Serializable {
    fun degreeDes():String{
        return degree.toString()
    }
    // Falls back to 1000000 when no reward is given
    fun maxRewardDes(): String {
        // Commas are stripped before formatting, so "1,500" is passed as "1500". The fallback
        // applies only when the stripped string is empty, not to other unparseable text.
        return "₹"+ AppUtils.formatAmount(maxReward.replace(",","").ifEmpty { "1000000" })
    }
    fun borderVisibility():Int{
        // The logic is inverted: showLight == 1 hides the border (GONE), and any other value,
        // including the default 0, shows it.
        return if(showLight==1) View.GONE else View.VISIBLE
    }

    fun degreeVisibility():Int{
        return if(degree>0) View.VISIBLE else View.GONE
    }


    // This is @Transient, so after deserialization the field is not restored from the stream.
    @Transient
    var countdownStr = "00:00"

    // A new request object is built on every read from the current field values.
    val evoAuthReq: EvoAuthRequest get() =  EvoAuthRequest(gameType, gameCode, evoInterface, evoWrapped, evoMobile)

    fun itemMarginEnd(): Float {
        // Items at even positions get a 10F end margin and odd ones get none. This assumes a
        // two-column grid, where index 0, 2, 4 are the left column.
        return if (index%2==0) 10F else 0F
    }
}
