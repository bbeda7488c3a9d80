/*
 * Carries the parameters for starting a payment checkout, and maps each property to a JSON key
 * through Gson's SerializedName, imported here as FieldName. It is Serializable, so a whole
 * instance can be passed between components as one value.
 */
package com.lanteno.dad.surplus.model.data.beans

import com.lanteno.dad.surplus.model.data.AppCacheData

import com.google.gson.annotations.SerializedName as FieldName

import java.io.Serializable

/**
 * Every parameter has a default, so the class can be built with no arguments. When built that way,
 * the three prefill fields take the cached current user's email, phone and name at construction
 * time.
 */
data class RazorPayBean(
    @FieldName("amount")
    val amount: Int = 0,
    @FieldName("prefillEmail")
    var prefillEmail: String = AppCacheData.currentUser().email,
    @FieldName("payMethod")
    val payMethod: String = "",
    @FieldName("name")
    val name: String = "",
    @FieldName("prefillContact")
    var prefillContact: String = AppCacheData.currentUser().phone,
    @FieldName("currency")
    val currency: String = "INR",
    @FieldName("prefillName")
    var prefillName: String = AppCacheData.currentUser().name,
    @FieldName("order_id")
    val razPayOrderId: String = "",
    @FieldName("key")
    val key: String = "",
    @FieldName("mid")
    val mid: String = "",
    @FieldName("tokenType")
    val tokenType: String = "",
    @FieldName("token")
    val token: String = "",
    @FieldName("callbackUrl")
    val callbackUrl: String = "",
    @FieldName("orderId")
    val orderId: String = "",
    @FieldName("paymentProcessUrl")
    val paymentProcessUrl: String = "",
    @FieldName("redirectUrl")
    val redirectUrl: String = "",
    @FieldName("orderToken")
    val orderToken: String = "",
    @FieldName("paymentToken")
    val paymentToken: String = "",
    @FieldName("accessKey")
    val accessKey: String = "",
    @FieldName("surl")
    val surl: String = "",
    @FieldName("furl")
    val furl: String = "",
    @FieldName("hash")
    val hash: String = "",
    @FieldName("txnid")
    val txnid: String = "",
    @FieldName("productinfo")
    val productinfo: String = "",
    @FieldName("salt")
    val salt: String = "",

    ) : Serializable
