/*
 * Request body whose single Int field Gson serializes under the JSON key source.
 */
package com.lanteno.dad.surplus.model.data.beans.request

import com.google.gson.annotations.SerializedName

data class GetCaptchaReq(@SerializedName("source") val source: Int) : BaseRequest()
