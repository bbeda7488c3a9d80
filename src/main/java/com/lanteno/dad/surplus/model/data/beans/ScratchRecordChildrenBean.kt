/*
 * Holds one balance record entry read from JSON keys given by SerializedName, and formats its
 * amount as signed text for display. Every constructor parameter has a default (empty strings,
 * zero, and coin 1), so the class can be built with no arguments and filled field by field. It
 * extends BaseRequest and implements Serializable, so the same object can be passed wherever
 * either type is expected. The toString, equals and hashCode overrides are written out by hand and
 * use the same twelve fields in the same order.
 */
package com.lanteno.dad.surplus.model.data.beans

import com.lanteno.dad.surplus.model.data.beans.request.BaseRequest
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Record entry parsed by SerializedName names. Equality and hashing cover all twelve constructor fields,
 * so two entries differing only in coin or timestamps are distinct.
 */
data class ScratchRecordChildrenBean(
    @SerializedName("id")
    var id: String = "",

    @SerializedName("balanceType")
    var balanceType : Int = 0,
    @SerializedName("lowerType")
    var lowerType : String = "",
    @SerializedName("subject")
    var subject:String = "",
    @SerializedName("amount")
    var amount : String = "",
    @SerializedName("userId")
    var userId : String = "",
    @SerializedName("relationOrder")
    var relationOrder : String = "",
    @SerializedName("tickAt")
    var tickAt : Long = 0,
    @SerializedName("remark")
    var remark : String = "",
    @SerializedName("createTime")
    var createTime : String = "",
    @SerializedName("updateTime")
    var updateTime : String = "",
    @SerializedName("coin")
    var coin : Int = 1
): BaseRequest(), Serializable {
    /**
     * Only balanceType 1 gives a plus sign; any other value, including the default 0, gives a
     * minus. For example, amount "5" shows "+ 5" for type 1 and "- 5" for type 2. Amount is used
     * as text as it stands, with no number formatting.
     */
    fun amountDesc() = if (balanceType == 1 ) "+ $amount" else "- $amount"

    override fun toString(): String {
        return "ScratchRecordChildrenBean(id=$id, balanceType=$balanceType, lowerType=$lowerType, subject=$subject, amount=$amount, userId=$userId, relationOrder=$relationOrder, tickAt=$tickAt, remark=$remark, createTime=$createTime, updateTime=$updateTime, coin=$coin)"
    }

    /**
     * The identity check returns early, then fields are compared in constructor order and the
     * first mismatch returns false. It does not call super.equals, so only these twelve fields
     * decide equality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ScratchRecordChildrenBean) return false

        if (id != other.id) return false
        if (balanceType != other.balanceType) return false
        if (lowerType != other.lowerType) return false
        if (subject != other.subject) return false
        if (amount != other.amount) return false
        if (userId != other.userId) return false
        if (relationOrder != other.relationOrder) return false
        if (tickAt != other.tickAt) return false
        if (remark != other.remark) return false
        if (createTime != other.createTime) return false
        if (updateTime != other.updateTime) return false
        if (coin != other.coin) return false

        return true
    }

    /**
     * The hash starts from id and applies the usual 31-multiplier chain. Int fields are added as
     * they are and tickAt goes through Long.hashCode, which folds its two halves. Overflow wraps
     * silently.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + balanceType
        result = 31 * result + lowerType.hashCode()
        result = 31 * result + subject.hashCode()
        result = 31 * result + amount.hashCode()
        result = 31 * result + userId.hashCode()
        result = 31 * result + relationOrder.hashCode()
        result = 31 * result + tickAt.hashCode()
        result = 31 * result + remark.hashCode()
        result = 31 * result + createTime.hashCode()
        result = 31 * result + updateTime.hashCode()
        result = 31 * result + coin
        return result
    }
}
