package com.lanteno.dad.surplus.model.data.beans

import com.lanteno.dad.surplus.model.data.beans.request.BaseRequest

import com.google.gson.annotations.SerializedName as JsonField

data class AddBankBean(
    @JsonField("bankAccount")
    var bankAccount: String = "",
    @JsonField("bankIfsc")
    var bankIfsc: String = "",
    @JsonField("email")
    var email: String = "",
    @JsonField("name")
    var name: String = "",
    @JsonField("phone")
    var phone: String = "",
    @JsonField("bankType")
    var bankType: Int = 1
) : BaseRequest() {
    /**
     * Kept out of serialization, so this confirmation copy is never sent with the request.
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
        // The confirmation starts equal to the account, so a prefilled form already matches.
        bankAccountRepeat = userInfo.bankAccount
    }

    /**
     * bankType is left unchanged, and the confirmation is reset to the new account number.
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
