/*
 * Holds the server's reply to a red-packet grab: the grabber's own result, the total and remaining
 * packet counts, and the list of grab records, whose entries carry their own display helpers.
 */
package com.lanteno.dad.surplus.model.data.beans

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class BigWinEnvelopGrabRes(
    @SerializedName("amount") val amount: Double,
    @SerializedName("avatar") val avatar: String,
    @SerializedName("loginAccount") val loginAccount: String,
    @SerializedName("gameName") val gameName: String,
    @SerializedName("style") val style: Int = 0,
    @SerializedName("multiple") val multiple: Int,
    @SerializedName("redPacketRecordId") val redPacketRecordId: Int,
    @SerializedName("redPacketVos") val redPacketVos: List<BigWinEnvelopGrabRecord>,
    @SerializedName("userId") val userId: Int,
    @SerializedName("totalCount") val totalCount: Int,
    @SerializedName("leftCount") val leftCount: Int,
    @SerializedName("vipLevel") val vipLevel: Int
) : Serializable{

    fun getAvatarUrl() = "https://assets.example/app/avatar/" + avatar
    fun claimAmount() = "${amount}"
    fun vipLevelDes() = "V${vipLevel}"


    /**
     * Picks a hex color string by style, with one color each for 1, 2 and 3; any other value,
     * including the default 0, falls back to #CCCCCC.
     */
    fun winTimesColor(): String {
        return when(style){
            1-> {
                "#FF3DEC"
            }
            2->{
                "#2DCDFF"
            }
            3->{
                "#2FEB67"
            }
            else->{
                "#CCCCCC"
            }
        }
    }

}
