package com.lanteno.dad.surplus.model.data.beans

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * describe: 刮刮乐奖项，tier等级，type类型
 */
data class ScratchPrizeBean(
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("bonus")
    var bonus: String = "",
    @SerializedName("showRate")
    var showRate: String = "",
    @SerializedName("type")
    var type: Int = 0,
    var tier: Int = 0
) : Serializable
