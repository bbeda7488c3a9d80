/*
 * A Gson-mapped, Java-serializable record of one account holder's bank details.
 */
package com.lanteno.dad.surplus.model.data.beans

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Since every parameter has a default, Kotlin adds a no-argument constructor, so fields absent
 * from the JSON keep these empty or zero values.
 */
data class BankInfo(
    @SerializedName("bankAccount")
    var bankAccount: String = "",
    @SerializedName("bankIfsc")
    var bankIfsc: String = "",
    @SerializedName("bankName")
    var bankName: String = "",
    @SerializedName("createTime")
    var createTime: Long = 0,
    @SerializedName("email")
    var email: String = "",
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("name")
    var name: String = "",
    @SerializedName("phone")
    var phone: String = ""
) : Serializable
