package com.lanteno.dad.surplus.model.data.beans.request

import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.model.data.api.Signed
import com.google.gson.annotations.SerializedName as JsonName
import java.io.Serializable

open class BaseRequest(
    @JsonName("requestTime")
    var requestTime: Long = 0,
    @JsonName("version")
    val version: String = "3100",
    @JsonName("adId")
    var adId: String = AppCacheData.adId,
    @field:Signed
    @JsonName("sign")
    var sign: String = "",
    @JsonName("deviceType")
    var deviceType: String = "android",

    @JsonName("appId")
    var appId: String = "1",//1
    @JsonName("channelId")
    var channelId: String = "17",//渠道ID
    @JsonName("client")
    var client: String = AppCacheData.clientUrl,
    @JsonName("audit")
    var audit: Int = if (AppCacheData.isRealPackage()) 0 else 1//分包标识 1:马甲包 0:真包
) : Serializable
