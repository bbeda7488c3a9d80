package com.lanteno.dad.surplus.model.data.beans.request

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Captcha request; source has no default and must always be passed.
 */
data class GetCaptchaReq(@JsonKey("source") val source: Int) : BaseRequest()
