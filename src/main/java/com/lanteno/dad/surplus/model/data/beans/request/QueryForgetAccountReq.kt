/*
 * Request body of account, uuid and verificationCode, each defaulting to empty; only
 * verificationCode can be reassigned.
 */
package com.lanteno.dad.surplus.model.data.beans.request

import com.google.gson.annotations.SerializedName

data class QueryForgetAccountReq (
    @SerializedName("account")
    val account:String = "",
    @SerializedName("uuid")
    val uuid:String = "",
    @SerializedName("verificationCode")
    var verificationCode:String = "",

) : BaseRequest()
