/*
 * Supplies small per-kind functions for Rx chains: invoke switches on kind to log a Throwable,
 * pass a BaseResponse through CommonHelper.checkSuccess, pull a typed data field out of a
 * BaseResponse, or add coloured text to a SpanDsl builder. Each kind expects one input type and
 * throws ClassCastException for any other, so a mapper must be built with the kind that matches
 * its step. Kinds not listed, such as 29 or -1, fall through to checkSuccess.
 */
package com.lanteno.dad.surplus.ui.fragment

import com.lanteno.dad.surplus.ui.base.RxLambda
import android.graphics.Color
import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.model.data.beans.BaseResponse
import com.lanteno.dad.surplus.model.data.beans.BaseResponsePageBean
import com.lanteno.dad.surplus.model.data.beans.CommonHelper
import com.itxca.spannablex.SpanDsl

/**
 * 按 kind 选择的映射：打印异常、检查响应、取出 data，或构建富文本提示。
 */
class ResponseMapper(val kind: Int) : RxLambda {
    override fun invoke(input: Any?): Any? {
        return when (kind) {
            // The error kinds 0 and 6 print the stack trace and return Unit rather than any value
            // taken from the error.
            0 -> {
                (input as Throwable).printStackTrace()
                Unit
            }
            1 -> CommonHelper.checkSuccess(input as BaseResponse<Any?>, "it")
            // The span kinds 2 and 9 work by side effect on the SpanDsl passed in and return Unit.
            // Each with block adds one coloured segment in order, which here gives "Deposit  ₹0
            // Rewards  ₹0" with both amounts in #FFBD00.
            2 -> {
                (input as SpanDsl).let {
                    with(it) { "Deposit  ".color(-3355444) }
                    with(it) { "₹0".color(Color.parseColor("#FFBD00")) }
                    with(it) { "  Rewards  ".color(-3355444) }
                    with(it) { "₹0".color(Color.parseColor("#FFBD00")) }
                }
                Unit
            }
            3 -> CommonHelper.checkSuccess(input as BaseResponse<Any?>, "it")
            4 -> CommonHelper.checkSuccess(input as BaseResponse<Any?>, "it")
            // The data kinds cast data to a nullable type, so null data passes through as null,
            // while data of another class throws ClassCastException. The element type is not
            // checked.
            5 -> {
                (input as BaseResponse<Any?>).let {
                    it.data as List<*>?
                }
            }
            6 -> {
                (input as Throwable).printStackTrace()
                Unit
            }
            7 -> CommonHelper.checkSuccess(input as BaseResponse<Any?>, "it")
            8 -> {
                (input as BaseResponse<Any?>).let {
                    it.data as String?
                }
            }
            9 -> {
                (input as SpanDsl).let {
                    // The bean is read once, when invoke is called. If the LiveData holds no
                    // value, the text reads "null users".
                    val bean = AppCacheData.newUserPackLiveData().value
                    with(it) { "${bean?.claimedUser()} users".color("#FFBD00") }
                    with(it) { " unlocked VIP today".color(-1) }
                }
                Unit
            }
            10 -> CommonHelper.checkSuccess(input as BaseResponse<Any?>, "it")
            11 -> CommonHelper.checkSuccess(input as BaseResponse<Any?>, "it")
            12 -> {
                (input as BaseResponse<Any?>).let {
                    it.data as ArrayList<*>?
                }
            }
            13 -> CommonHelper.checkSuccess(input as BaseResponse<Any?>, "it")
            14 -> {
                (input as BaseResponse<Any?>).let {
                    it.data as BaseResponsePageBean<*>?
                }
            }
            15 -> CommonHelper.checkSuccess(input as BaseResponse<Any?>, "it")
            16 -> {
                (input as BaseResponse<Any?>).let {
                    it.data as BaseResponsePageBean<*>?
                }
            }
            17 -> {
                (input as BaseResponse<Any?>).let {
                    it.data as List<*>?
                }
            }
            18 -> CommonHelper.checkSuccess(input as BaseResponse<Any?>, "it")
            19 -> {
                (input as BaseResponse<Any?>).let {
                    it.data as List<*>?
                }
            }
            20 -> CommonHelper.checkSuccess(input as BaseResponse<Any?>, "it")
            21 -> {
                (input as BaseResponse<Any?>).let {
                    it.data as List<*>?
                }
            }
            22 -> CommonHelper.checkSuccess(input as BaseResponse<Any?>, "it")
            // Kinds 12 and 23 need an ArrayList specifically, so a List of another class fails
            // here even though kinds 5, 17, 19 and 21 would accept it.
            23 -> {
                (input as BaseResponse<Any?>).let {
                    it.data as ArrayList<*>?
                }
            }
            24 -> CommonHelper.checkSuccess(input as BaseResponse<Any?>, "it")
            25 -> CommonHelper.checkSuccess(input as BaseResponse<Any?>, "it")
            26 -> CommonHelper.checkSuccess(input as BaseResponse<Any?>, "it")
            27 -> {
                (input as BaseResponse<Any?>).let {
                    it.data as BaseResponsePageBean<*>?
                }
            }
            28 -> CommonHelper.checkSuccess(input as BaseResponse<Any?>, "it")
            else -> CommonHelper.checkSuccess(input as BaseResponse<Any?>, "it")
        }
    }

}
