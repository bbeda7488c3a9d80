/*
 * Holds one customer-chat entry; when the server omits a key, that field keeps its empty or zero
 * default.
 */
package com.lanteno.dad.surplus.model.data.beans

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CustomerBean(
    @SerializedName("authId") val authId: String = "",
    @SerializedName("authToken") val authToken: String = "",
    @SerializedName("chatUrl") val chatUrl: String = "",
    @SerializedName("id") val id: Int = 0,
    @SerializedName("imgUrl") val imgUrl: String = "",
    @SerializedName("status") val status: Int = 0,
    @SerializedName("tableName") val tableName: String = "",
    @SerializedName("tableType") val tableType: Int = 0,
    @Transient var index: Int = 0
) : Serializable
