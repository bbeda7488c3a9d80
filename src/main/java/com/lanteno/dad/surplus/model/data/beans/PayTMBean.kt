package com.lanteno.dad.surplus.model.data.beans

import com.google.gson.annotations.SerializedName as JsonField
import java.io.Serializable

/**
 * Fields map to upper-case response keys such as "STATUS" and "TXNAMOUNT", so the key strings must
 * match the payload exactly. Every field defaults to an empty string, so a key missing from the
 * response reads as "" rather than null. Amounts stay as text.
 */
data class PayTMBean(
        @JsonField("STATUS")
        val status: String ="",
        @JsonField("ORDERID")
        val orderId: String ="",
        @JsonField("TXNAMOUNT")
        val txnAmount: String ="",
        @JsonField("TXNDATE")
        val txnDate: String ="",
        @JsonField("MID")
        val mid: String ="",
        @JsonField("TXNID")
        val txnId: String ="",
        @JsonField("RESPCODE")
        val respCode: String ="",
        @JsonField("PAYMENTMODE")
        val paymentMode: String ="",
        @JsonField("BANKTXNID")
        val bankTxnId: String ="",
        @JsonField("CURRENCY")
        val currency: String ="",
        @JsonField("GATEWAYNAME")
        val gatewayName: String ="",
        @JsonField("RESPMSG")
        val respMsg: String ="",
        @JsonField("CHARGEAMOUNT")
        val chargeAmount: String ="",
        @JsonField("BANKNAME")
        val bankName: String ="",
        @JsonField("CHECKSUMHASH")
        val checkSumHash: String ="",
        @JsonField("splitSettlementInfo")
        val splitSettlementInfo: String =""
) : Serializable
