package com.lanteno.dad.surplus.model.data.beans

import com.lanteno.dad.surplus.model.data.beans.request.BaseRequest

import com.google.gson.annotations.SerializedName as JsonKey

import java.io.Serializable

/**
 * Every field has a default, so a missing JSON key leaves that value as empty text, 0, false or a
 * coin of 1.
 */
data class QuizRecordChildrenBean(
    @JsonKey("id") var id: String = "",
    @JsonKey("upDown") var upDown: Int = 0,
    @JsonKey("orderNo") var orderNo: String = "",//订单编号

    @JsonKey("payAmount") var payAmount: String = "",//投注金额
    @JsonKey("userId") var userId: String = "",//投注用户id

    @JsonKey("payStatus") var payStatus: String = "",//支付状态
    @JsonKey("payTime") var payTime: String = "",//支付时间

    @JsonKey("refundStatus") var refundStatus: String = "",//退款状态
    @JsonKey("refundNo") var refundNo: String = "",//退款单号

    @JsonKey("outTradeNo") var outTradeNo: String = "",//外部订单编号
    @JsonKey("paymentChannelId") var paymentChannelId: String = "",//支付渠道ID
    @JsonKey("paymentChannelType") var paymentChannelType: String = "",//支付渠道类型

    @JsonKey("tickAt") var tickAt: Long = 0L,

    @JsonKey("rightError") var rightError: Boolean = false,//是否盈利
    @JsonKey("settlement") var settlement: Int = 0,//是否结算


    @JsonKey("profitAmount") var profitAmount: String = "",//盈利金额
    @JsonKey("remark") var remark: String = "",//备注

    @JsonKey("createTime") var createTime: String = "",
    @JsonKey("updateTime") var updateTime: String = "",

    @JsonKey("coin") var coin: Int = 1

) : BaseRequest(),
    Serializable {

    //是否结算
    fun whetherToClose(): Boolean {
        // True only when settlement is exactly 0; any other value gives false.
        return settlement == 0
    }

    fun payAmountDesc(): String {
        // Fixed English prefix with payAmount appended as-is, so an empty amount yields just
        // "Guess up ".
        return "Guess up ".plus(payAmount)
    }

    fun profitAmountDesc(): String {
        // The sign comes only from rightError, and profitAmount is appended unchanged, e.g. true
        // with "5" gives "+ 5" and false gives "- 5".
        return if (rightError) {
            "+ ".plus(profitAmount)
        } else {
            "- ".plus(profitAmount)
        }
    }
}
