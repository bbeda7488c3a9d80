/*
 * Holds login credentials, verification code, uuid and server as a BaseRequest. The Gson keys
 * match the property names, and Serializable lets the object go through Java serialization.
 */
package com.lanteno.dad.surplus.model.data.beans

import com.lanteno.dad.surplus.model.data.beans.request.BaseRequest

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class UserLogin(
    @SerializedName("account")
    var account: String = "",

    @SerializedName("password")
    var password: String = "",

    @SerializedName("verificationCode")
    var verificationCode: String = "",
    @SerializedName("uuid")
    var uuid: String = "",
    @SerializedName("server")
    var server: String = ""
): BaseRequest(), Serializable
