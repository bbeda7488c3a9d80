package com.lanteno.dad.surplus.model.data.beans

import com.google.gson.annotations.SerializedName as JsonField
import java.io.Serializable

/**
 * Both fields default to empty so a reply missing either still parses.
 */
data class CaptchaBean(
    @JsonField("img")val img:String = "",
    @JsonField("uuid")val uuid:String = ""
):Serializable
