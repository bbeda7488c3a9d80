/*
 * Carries a captcha's img text and uuid; both have defaults, so it can be built without arguments.
 */
package com.lanteno.dad.surplus.model.data.beans

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CaptchaBean(
    @SerializedName("img")val img:String = "",
    @SerializedName("uuid")val uuid:String = ""
):Serializable
