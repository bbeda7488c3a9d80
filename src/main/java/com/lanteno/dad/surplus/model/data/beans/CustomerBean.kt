package com.lanteno.dad.surplus.model.data.beans

import com.google.gson.annotations.SerializedName as JsonField
import java.io.Serializable

/**
 * Every field has a default, so missing keys leave empty strings or zero instead of failing.
 */
data class CustomerBean(
    @JsonField("authId") val authId: String = "",
    @JsonField("authToken") val authToken: String = "",
    @JsonField("chatUrl") val chatUrl: String = "",
    @JsonField("id") val id: Int = 0,
    @JsonField("imgUrl") val imgUrl: String = "",
    @JsonField("status") val status: Int = 0,
    @JsonField("tableName") val tableName: String = "",
    @JsonField("tableType") val tableType: Int = 0,
    @Transient var index: Int = 0
) : Serializable
