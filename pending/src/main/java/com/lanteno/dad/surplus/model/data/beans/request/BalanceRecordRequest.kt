package com.lanteno.dad.surplus.model.data.beans.request

import com.lanteno.dad.surplus.model.data.beans.BaseRequestPageBean
import com.google.gson.annotations.SerializedName as JsonName

data class BalanceRecordRequest(
    @JsonName("coin")
    var coin: String = "1"
):BaseRequestPageBean()
