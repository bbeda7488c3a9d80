/*
 * Holds one withdrawal record that Gson fills by the SerializedName keys, with Kotlin defaults of
 * empty strings, amount "0" and status 0 for any field the constructor does not receive. itemType
 * is transient, so Gson and Java serialization both skip it. The methods turn status, amounts and
 * itemType into a signed amount, a label, tip text, a hex color and visibility values for a list
 * row.
 */
package com.lanteno.dad.surplus.model.data.beans

import com.lanteno.dad.surplus.model.data.beans.request.BaseRequest
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Description: 提现记录
 */
data class WithdrawRecordBean(
    @SerializedName("orderNo")
    var orderNo: String = "",
    @SerializedName("withdrawAmount")
    var withdrawAmount: String = "",
    @SerializedName("amount")
    var amount:String="0",
    @SerializedName("statusStr")
    var statusStr: String = "",
    @SerializedName("accountingDateStr")
    var accountingDateStr: String = "",
    @SerializedName("createTimeStr")
    var createTimeStr: String = "",
    @SerializedName("failMsg")
    var failMsg: String? = "",
    @SerializedName("status")
    var status: Int = 0,
    @Transient
    var itemType: Int = 0,
) : BaseRequest(), Serializable {
    /**
     * Uses withdrawAmount only when amount is exactly "0": amount "0" with withdrawAmount "30"
     * gives "-30", but "0.00" stays "-0.00".
     */
    fun amountDesc() = "-" + (if (amount=="0") withdrawAmount else amount)

    /**
     * 0 and 8 match Android's View.VISIBLE and View.GONE; tipsVis returns the opposite value.
     */
    fun dataVis() = if (itemType == 0) 0 else 8

    /**
     * Unlisted codes fall back to the server text in statusStr.
     */
    fun statusDes() = when (status) {
        5 -> "Under Review" //5审批中
        6, 12, 13 -> "Sending"      //6付款中
        7 -> "Success"      //7提款成功
        8 ->"Failed"
        else -> statusStr
    }
    /**
     * Status 7 never shows a message; any other status shows one only when failedMsgDes() is not
     * empty.
     */
    fun showFailedMsg()= status!=7&&failedMsgDes().isNotEmpty()
    /**
     * A server failMsg that is not empty wins; otherwise status 8 with a null failMsg gives "",
     * which hides the message.
     */
    fun failedMsgDes(): String = if (!failMsg.isNullOrEmpty()) failMsg!! else when(status){
        5->"Withdrawal review takes 5-10 minutes during working time."
        12,13,6->"Processing at your bank! Maybe takes a few hours."
        else -> ""
    }
    fun tipsDes() = if (status == 8) "Failed Reason:" else "Tips:"
    /**
     * Status 12 gives "#46A9FF", and unknown codes give "#FFFFFF".
     */
    fun statusColor() = when (status) {
        7 -> "#08C160"
        8 -> "#EB4D44"
        5 -> "#FFE048"
        12,13,6 -> "#46A9FF"
        else -> "#FFFFFF"
    }
    fun tipsVis() = if (itemType == 0) 8 else 0
}
