/*
 * Holds one bet record parsed by Gson, carrying its payment, refund, settlement and profit fields,
 * and turns a few of them into display strings. Every property has a default, so an instance can
 * be built with no arguments.
 */
package com.lanteno.dad.surplus.model.data.beans

import com.lanteno.dad.surplus.model.data.beans.request.BaseRequest

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class QuizRecordChildrenBean(
    @SerializedName("id") var id: String = "",
    @SerializedName("upDown") var upDown: Int = 0,
    @SerializedName("orderNo") var orderNo: String = "",//订单编号

    @SerializedName("payAmount") var payAmount: String = "",//投注金额
    @SerializedName("userId") var userId: String = "",//投注用户id

    @SerializedName("payStatus") var payStatus: String = "",//支付状态
    @SerializedName("payTime") var payTime: String = "",//支付时间

    @SerializedName("refundStatus") var refundStatus: String = "",//退款状态
    @SerializedName("refundNo") var refundNo: String = "",//退款单号

    @SerializedName("outTradeNo") var outTradeNo: String = "",//外部订单编号
    @SerializedName("paymentChannelId") var paymentChannelId: String = "",//支付渠道ID
    @SerializedName("paymentChannelType") var paymentChannelType: String = "",//支付渠道类型

    @SerializedName("tickAt") var tickAt: Long = 0L,

    @SerializedName("rightError") var rightError: Boolean = false,//是否盈利
    @SerializedName("settlement") var settlement: Int = 0,//是否结算


    @SerializedName("profitAmount") var profitAmount: String = "",//盈利金额
    @SerializedName("remark") var remark: String = "",//备注

    @SerializedName("createTime") var createTime: String = "",
    @SerializedName("updateTime") var updateTime: String = "",

    @SerializedName("coin") var coin: Int = 1

) : BaseRequest(),
    Serializable {

    //是否结算
    fun whetherToClose(): Boolean {
        // Returns true only when settlement is exactly 0. Any other value, such as 1, gives false.
        return settlement == 0
    }

    fun payAmountDesc(): String {
        // Adds a fixed prefix to the raw amount string without reading upDown, so payAmount "10"
        // gives "Guess up 10".
        return "Guess up ".plus(payAmount)
    }

    fun profitAmountDesc(): String {
        // The sign comes only from rightError and never from the amount text, so rightError true
        // with "5" gives "+ 5", and false gives "- 5".
        return if (rightError) {
            "+ ".plus(profitAmount)
        } else {
            "- ".plus(profitAmount)
        }
    }
}
