/*
 * Describes a payment option parsed by Gson, plus a selected flag for the UI; refresh copies the
 * four serialized fields from another bean but leaves selected untouched.
 */
package com.lanteno.dad.surplus.model.data.beans

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Locale

data class PayMethodBean(
    @SerializedName("imageUrl")
    var imageUrl: String = "",
    @SerializedName("payType")
    var payType: String = "",
    @SerializedName("payTypeName")
    var payTypeName: String = "",
    @SerializedName("payDeviceType")
    var payDeviceType: String = "",
) : Serializable {
    /**
     * Transient keeps selected out of Java serialization and Gson, so it reads false after
     * deserialization.
     */
    @Transient
    var selected: Boolean = false

    fun payTypeNameDesc(): String {
        // Lowercases with Locale.ROOT so the match ignores case, then substitutes a fixed display
        // name.
        return if ("ninezerofive" == payTypeName.lowercase(Locale.ROOT)) {
            "Razorpay"
        } else payTypeName
    }

    fun refresh(bean: PayMethodBean) {
        imageUrl = bean.imageUrl
        payType = bean.payType
        payTypeName = bean.payTypeName
        payDeviceType = bean.payDeviceType
    }
}
