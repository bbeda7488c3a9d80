package com.lanteno.dad.surplus.model.data.beans

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** The account found by login/forgot/password, whose password is then reset. */
data class QueryForgetAccountRes(
    @SerializedName("userId") val userId: Int = 0,
    @SerializedName("account") val account: String = "",
    @SerializedName("phone") val phone: String = "",
    @SerializedName("email") val email: String = "",
) : Serializable {
    /** The bound phone number. */
    val mobile: String
        get() = phone
}
