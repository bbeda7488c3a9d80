/*
 * Holds one recharge record that Gson fills from the keys named in @SerializedName, and turns its
 * fields into values for views. itemType picks a data layout or a tips layout. status and
 * isCommitWork decide which contact, details and divider views show, and which label and hex color
 * the status gets.
 */
package com.lanteno.dad.surplus.model.data.beans

import android.view.View
import com.lanteno.dad.surplus.model.data.beans.request.BaseRequest
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RechargeRecordBean(
    @SerializedName("orderNo") var orderNo: String = "",
    @SerializedName("payAmount") var payAmount: String = "",
    @SerializedName("createTimeStr") var createTimeStr: String = "",
    @SerializedName("failMsg") var failMsg: String = "",
    @SerializedName("statusStr") var statusStr: String = "",
    @SerializedName("payTimeStr") var payTimeStr: String = "",
    @SerializedName("payMethod") var payMethod: String = "",
    @SerializedName("status") var status: Int = 0,
    @SerializedName("isCommitWork") var isCommitWork: Boolean = false,
    @Transient var itemType: Int = 0
) : BaseRequest(), Serializable {

    /**
     * When itemType is 0 the data view shows, and tipsVis returns the opposite, so exactly one of
     * the two is visible; itemType is transient, so Gson leaves it out.
     */
    fun dataVis(): Int {
        return if (itemType == 0)  View.VISIBLE else View.GONE
    }

    fun tipsVis(): Int {
        return if (itemType == 0)  View.GONE else  View.VISIBLE
    }

    fun contactVisibility(): Int {
        return if (status == 2 || isCommitWork) View.GONE else  View.VISIBLE
    }

    fun detailsVisibility(): Int {
        return if (isCommitWork) View.VISIBLE else  View.GONE
    }

    fun dividerVisibility(): Int {
        // With status 2 the divider hides unless isCommitWork is true, which also shows the
        // details view.
        return if (status == 2 && !isCommitWork) View.GONE else  View.VISIBLE
    }

    fun amountDesc():String{
        return "+$payAmount"
    }
    fun showFailedMsg():Boolean{
        return failMsg.isNotEmpty()
    }
    fun statusDes():String{
        // Codes other than 2, 0 and 11 fall back to the server's statusStr text.
        return when(status){
            2 -> "Success"
            0 -> "Pending"
            11 -> "Failed"
            else -> statusStr
        }
    }

    fun statusColor():String{
        return when(status){
            2 -> "#08C160"
            0 -> "#FFE048"
            11 -> "#EB4D44"
            else -> "#FFFFFF"
        }
    }

}
