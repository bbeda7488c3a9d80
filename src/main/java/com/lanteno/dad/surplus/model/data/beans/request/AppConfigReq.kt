package com.lanteno.dad.surplus.model.data.beans.request

import com.lanteno.dad.surplus.model.data.api.Signed
import com.google.gson.annotations.SerializedName as JsonName

data class AppConfigReq(
    @Signed
    @JsonName("configKeyList")
    val configKeyList: List<String>
) : BaseRequest()
