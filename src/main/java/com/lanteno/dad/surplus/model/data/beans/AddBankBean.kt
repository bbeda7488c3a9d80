/*
 * Request body for bank details, built with defaults, from a UserInfo, or overwritten from a
 * BankInfo. Gson writes the annotated fields, and bankAccountRepeat is marked transient so it
 * stays out of the JSON.
 */
package com.lanteno.dad.surplus.model.data.beans

import com.lanteno.dad.surplus.model.data.beans.request.BaseRequest

import com.google.gson.annotations.SerializedName

data class AddBankBean(
    @SerializedName("bankAccount")
    var bankAccount: String = "",
    @SerializedName("bankIfsc")
    var bankIfsc: String = "",
    @SerializedName("email")
    var email: String = "",
    @SerializedName("name")
    var name: String = "",
    @SerializedName("phone")
    var phone: String = "",
    @SerializedName("bankType")
    var bankType: Int = 1
) : BaseRequest() {
    /**
     * Gson and Java serialization both skip transient fields by default. The secondary constructor
     * and refresh each set it equal to bankAccount.
     */
    @kotlin.jvm.Transient
    var bankAccountRepeat: String = ""

    // bankType keeps its default value here
    constructor(userInfo: UserInfo) : this(
        userInfo.bankAccount,
        userInfo.bankIfsc,
        userInfo.email,
        userInfo.name,
        userInfo.phone
    ) {
        bankAccountRepeat = userInfo.bankAccount
    }

    /**
     * Copies five fields but leaves bankType as it was, and resets bankAccountRepeat to the new
     * account.
     */
    fun refresh(info: BankInfo){
        bankAccount = info.bankAccount
        bankIfsc = info.bankIfsc
        email = info.email
        name = info.name
        phone = info.phone
        bankAccountRepeat = info.bankAccount
    }
}
