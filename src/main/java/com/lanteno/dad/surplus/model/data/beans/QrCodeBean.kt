package com.lanteno.dad.surplus.model.data.beans

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** The web page's request to save a QR code of link. */
data class QrCodeBean(
    @SerializedName("link") val link: String = "",
) : Serializable
