package com.lanteno.dad.surplus.model.data.beans

import com.lanteno.dad.surplus.model.data.beans.request.BaseRequest

import com.google.gson.annotations.SerializedName as JsonKey

import java.io.Serializable

/**
 * Every field defaults to an empty string, so a request can be built empty and filled later.
 */
data class UserLogin(
    @JsonKey("account")
    var account: String = "",

    @JsonKey("password")
    var password: String = "",

    @JsonKey("verificationCode")
    var verificationCode: String = "",
    @JsonKey("uuid")
    var uuid: String = "",
    @JsonKey("server")
    var server: String = ""
): BaseRequest(), Serializable
