package com.lanteno.dad.surplus.model.data.beans.request

import com.lanteno.dad.surplus.model.data.api.Signed
import j5.JsonName

data class AppConfigReq(
    @Signed
    @JsonName("configKeyList")
    val configKeyList: List<String>
) : BaseRequest()
