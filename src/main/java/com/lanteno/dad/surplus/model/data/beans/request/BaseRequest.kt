/*
 * Holds the fields shared by the request beans, serialized by Gson. Defaults for adId, client and
 * audit come from AppCacheData, evaluated anew at each construction.
 */
package com.lanteno.dad.surplus.model.data.beans.request

import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.model.data.api.Signed
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Serializable; audit is 0 when AppCacheData.isRealPackage() holds, else 1, while requestTime
 * stays 0 and sign empty unless set later.
 */
open class BaseRequest(
    @SerializedName("requestTime")
    var requestTime: Long = 0,
    @SerializedName("version")
    val version: String = "3100",
    @SerializedName("adId")
    var adId: String = AppCacheData.adId,
    @field:Signed
    @SerializedName("sign")
    var sign: String = "",
    @SerializedName("deviceType")
    var deviceType: String = "android",

    @SerializedName("appId")
    var appId: String = "1",//1
    @SerializedName("channelId")
    var channelId: String = "17",//渠道ID
    @SerializedName("client")
    var client: String = AppCacheData.clientUrl,
    @SerializedName("audit")
    var audit: Int = if (AppCacheData.isRealPackage()) 0 else 1//分包标识 1:马甲包 0:真包
) : Serializable
