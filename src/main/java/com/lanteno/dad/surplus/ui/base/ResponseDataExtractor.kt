/*
 * Turns one stream value into another according to a fixed caseIndex. Each branch does one of
 * three things: it unwraps data from a BaseResponse, returns the result of a CommonHelper success
 * check, or takes a Throwable or Int and returns Unit. The index decides both the expected input
 * type and the output, so the caller must pair each index with values of the matching type. Only
 * branch 22 throws on missing data; the other data branches can return null.
 */
package com.lanteno.dad.surplus.ui.base

import com.lanteno.dad.surplus.model.data.beans.BaseResponse
import com.lanteno.dad.surplus.model.data.beans.BaseResponsePageBean
import com.lanteno.dad.surplus.model.data.beans.CashDeposit
import com.lanteno.dad.surplus.model.data.beans.CommonHelper
import com.lanteno.dad.surplus.model.data.beans.CompensationConfig
import com.lanteno.dad.surplus.model.data.beans.CoverMoneyInit
import com.lanteno.dad.surplus.model.data.beans.RewardsRes
import com.lanteno.dad.surplus.model.data.beans.SignInSuccessBean

class ResponseDataExtractor(private val caseIndex: Int) : RxLambda {
    override fun invoke(p1: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                val it = p1 as BaseResponse<Boolean?>
                // Returns data exactly as stored, so a response without data yields null.
                it.data
            }
            1 -> {
                val it = p1 as BaseResponse<*>
                // Indexes 1, 4, 18 and 21 use checkSuccessWithData and indexes 9, 10, 11, 14, 16,
                // 24, 25 and 28 use checkIsSuccess. The helper's result is returned unchanged, and
                // both calls pass "it" as the second argument.
                CommonHelper.checkSuccessWithData(it, "it")
            }
            2 -> {
                val it = p1 as BaseResponse<CompensationConfig?>
                it.data
            }
            3 -> {
                // Indexes 3 and 6 take a throwable and only return Unit, while 8, 20 and 23 also
                // print the stack trace.
                val it = p1 as Throwable
                Unit
            }
            4 -> {
                val it = p1 as BaseResponse<*>
                CommonHelper.checkSuccessWithData(it, "it")
            }
            5 -> {
                val it = p1 as BaseResponse<SignInSuccessBean?>
                it.data
            }
            6 -> {
                val it = p1 as Throwable
                Unit
            }
            7 -> {
                // Takes an Int and maps it to Unit.
                val it = p1 as Int
                Unit
            }
            8 -> {
                val it = p1 as Throwable
                it.printStackTrace()
                Unit
            }
            9 -> {
                val it = p1 as BaseResponse<*>
                CommonHelper.checkIsSuccess(it, "it")
            }
            10 -> {
                val it = p1 as BaseResponse<*>
                CommonHelper.checkIsSuccess(it, "it")
            }
            11 -> {
                val it = p1 as BaseResponse<*>
                CommonHelper.checkIsSuccess(it, "it")
            }
            12 -> {
                // The cast to a specific BaseResponse type is not checked at runtime because of
                // generic erasure, so a wrong data type shows up only where the caller uses the
                // result.
                val it = p1 as BaseResponse<BaseResponsePageBean<*>?>
                it.data
            }
            13 -> {
                val it = p1 as BaseResponse<CoverMoneyInit?>
                it.data
            }
            14 -> {
                val it = p1 as BaseResponse<*>
                CommonHelper.checkIsSuccess(it, "it")
            }
            15 -> {
                val it = p1 as BaseResponse<String?>
                it.data
            }
            16 -> {
                val it = p1 as BaseResponse<*>
                CommonHelper.checkIsSuccess(it, "it")
            }
            17 -> {
                val it = p1 as BaseResponse<RewardsRes?>
                it.data
            }
            18 -> {
                val it = p1 as BaseResponse<*>
                CommonHelper.checkSuccessWithData(it, "it")
            }
            19 -> {
                val it = p1 as BaseResponse<CashDeposit?>
                it.data
            }
            20 -> {
                val it = p1 as Throwable
                it.printStackTrace()
                Unit
            }
            21 -> {
                val it = p1 as BaseResponse<*>
                CommonHelper.checkSuccessWithData(it, "it")
            }
            22 -> {
                val it = p1 as BaseResponse<String?>
                // Unlike indexes 15 and 26, this branch throws NullPointerException when data is
                // null instead of returning null.
                it.data!!
            }
            23 -> {
                val it = p1 as Throwable
                it.printStackTrace()
                Unit
            }
            24 -> {
                val it = p1 as BaseResponse<*>
                CommonHelper.checkIsSuccess(it, "it")
            }
            25 -> {
                val it = p1 as BaseResponse<*>
                CommonHelper.checkIsSuccess(it, "it")
            }
            26 -> {
                val it = p1 as BaseResponse<String?>
                it.data
            }
            27 -> {
                val it = p1 as BaseResponse<List<*>?>
                it.data
            }
            28 -> {
                val it = p1 as BaseResponse<*>
                CommonHelper.checkIsSuccess(it, "it")
            }
            else -> {
                // Every index outside 0 to 28 lands here, negative ones included, and is treated
                // as a response whose data is a list.
                val it = p1 as BaseResponse<ArrayList<*>?>
                it.data
            }
        }
    }
}
