package com.lanteno.dad.surplus.model.data.beans

import com.lanteno.dad.surplus.model.data.beans.request.BaseRequest
import com.lanteno.dad.surplus.utils.AppUtils

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Extends BaseRequest, so this record type can also be handed to code that takes a request.
 */
data class BalanceRecordBean(
    @JsonKey("id")
    var id: String = "",
    @JsonKey("balanceType")
    var balanceType: Int = 0,
    @JsonKey("lowerType")
    var lowerType: String = "",
    @JsonKey("subject")
    var subject: String = "",
    @JsonKey("amount")
    var amount: String = "",
    @JsonKey("userId")
    var userId: String = "",
    @JsonKey("relationOrder")
    var relationOrder: String = "",
    @JsonKey("coin")
    var coin: Int = 0,
    @JsonKey("remark")
    var remark: String = "",
    @JsonKey("createTime")
    var createTime: Long = 0,
    @JsonKey("updateTime")
    var updateTime: Long = 0
) : BaseRequest() {
    // balanceType 1 is an income, anything else an expense; the sign in amount is replaced
    fun amountDesc() =
        "${if (balanceType == 1) "+ " else "- "}${amount.replace("+", "").replace("-", "")}"


    /**
     * Renders createTime through AppUtils.formatTime; a missing time stays 0 and is formatted as
     * such.
     */
    fun timeDesc() = AppUtils.formatTime(createTime)
}
