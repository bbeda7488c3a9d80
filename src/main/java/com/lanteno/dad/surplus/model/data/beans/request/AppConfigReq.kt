/*
 * Requests configuration values for a list of keys; the list is annotated Signed, like the base
 * sign field.
 */
package com.lanteno.dad.surplus.model.data.beans.request

import com.lanteno.dad.surplus.model.data.api.Signed
import com.google.gson.annotations.SerializedName

data class AppConfigReq(
    @Signed
    @SerializedName("configKeyList")
    val configKeyList: List<String>
) : BaseRequest()
