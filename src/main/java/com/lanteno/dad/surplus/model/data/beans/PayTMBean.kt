/*
 * Holds one payment transaction result. Gson maps the gateway's upper-case JSON keys, such as
 * STATUS and TXNAMOUNT, onto camel-case Kotlin properties. Serializable allows Java serialization
 * of the whole record.
 */
package com.lanteno.dad.surplus.model.data.beans

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every field is a String, so amounts, dates and codes stay as text for the caller to parse. All
 * parameters have defaults, so Kotlin also generates a no-argument constructor, and a key missing
 * from the JSON leaves its field empty rather than null.
 */
data class PayTMBean(
        @SerializedName("STATUS")
        val status: String ="",
        @SerializedName("ORDERID")
        val orderId: String ="",
        @SerializedName("TXNAMOUNT")
        val txnAmount: String ="",
        @SerializedName("TXNDATE")
        val txnDate: String ="",
        @SerializedName("MID")
        val mid: String ="",
        @SerializedName("TXNID")
        val txnId: String ="",
        @SerializedName("RESPCODE")
        val respCode: String ="",
        @SerializedName("PAYMENTMODE")
        val paymentMode: String ="",
        @SerializedName("BANKTXNID")
        val bankTxnId: String ="",
        @SerializedName("CURRENCY")
        val currency: String ="",
        @SerializedName("GATEWAYNAME")
        val gatewayName: String ="",
        @SerializedName("RESPMSG")
        val respMsg: String ="",
        @SerializedName("CHARGEAMOUNT")
        val chargeAmount: String ="",
        @SerializedName("BANKNAME")
        val bankName: String ="",
        @SerializedName("CHECKSUMHASH")
        val checkSumHash: String ="",
        @SerializedName("splitSettlementInfo")
        val splitSettlementInfo: String =""
) : Serializable
