package com.lanteno.dad.surplus.model.data.beans

import com.google.gson.annotations.SerializedName as JsonField
import java.io.Serializable

data class BigWinEnvelopGrabRes(
    @JsonField("amount") val amount: Double,
    @JsonField("avatar") val avatar: String,
    @JsonField("loginAccount") val loginAccount: String,
    @JsonField("gameName") val gameName: String,
    @JsonField("style") val style: Int = 0,
    @JsonField("multiple") val multiple: Int,
    @JsonField("redPacketRecordId") val redPacketRecordId: Int,
    @JsonField("redPacketVos") val redPacketVos: List<BigWinEnvelopGrabRecord>,
    @JsonField("userId") val userId: Int,
    @JsonField("totalCount") val totalCount: Int,
    @JsonField("leftCount") val leftCount: Int,
    @JsonField("vipLevel") val vipLevel: Int
) : Serializable{

    /**
     * The avatar field is a relative name appended to a fixed base URL.
     */
    fun getAvatarUrl() = "https://assets.example/app/avatar/" + avatar
    fun claimAmount() = "${amount}"
    fun vipLevelDes() = "V${vipLevel}"


    /**
     * Colour of the win multiple by style; 0 (the default when style is absent) and any unlisted
     * value fall back to grey.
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
