/*
 * Holds one balance-change record mapped from JSON by Gson and formats it for display: amountDesc
 * produces a signed amount and timeDesc a formatted creation time.
 */
package com.lanteno.dad.surplus.model.data.beans

import com.lanteno.dad.surplus.model.data.beans.request.BaseRequest
import com.lanteno.dad.surplus.utils.AppUtils

import com.google.gson.annotations.SerializedName

/**
 * Amount is kept as a String, so amountDesc only edits its text. For example, balanceType 2 with
 * amount "+5.00" yields "- 5.00".
 */
data class BalanceRecordBean(
    @SerializedName("id")
    var id: String = "",
    @SerializedName("balanceType")
    var balanceType: Int = 0,
    @SerializedName("lowerType")
    var lowerType: String = "",
    @SerializedName("subject")
    var subject: String = "",
    @SerializedName("amount")
    var amount: String = "",
    @SerializedName("userId")
    var userId: String = "",
    @SerializedName("relationOrder")
    var relationOrder: String = "",
    @SerializedName("coin")
    var coin: Int = 0,
    @SerializedName("remark")
    var remark: String = "",
    @SerializedName("createTime")
    var createTime: Long = 0,
    @SerializedName("updateTime")
    var updateTime: Long = 0
) : BaseRequest() {
    // balanceType 1 is an income, anything else an expense; the sign in amount is replaced
    fun amountDesc() =
        "${if (balanceType == 1) "+ " else "- "}${amount.replace("+", "").replace("-", "")}"


    /**
     * When createTime is absent from the JSON it keeps its default of 0, and that 0 is passed to
     * AppUtils.formatTime unchanged.
     */
    fun timeDesc() = AppUtils.formatTime(createTime)
}
