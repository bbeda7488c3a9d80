/*
 * Holds a second set of Rx mapping and error steps, with the constructor's kind choosing one of
 * them. Kinds 1, 2, 4, 7, 8, 13 and 28 return CommonHelper.checkIsSuccess of a response, and kinds
 * 16, 21 and 23 return CommonHelper.checkSuccessWithData. Kinds 3, 5, 6, 9, 10, 14, 17, 19, 20, 22
 * and 24 return the response's data. Kinds 0, 11, 12, 15 and 18 print a Throwable's stack trace,
 * and kinds 25, 26 and 27 return Unit. Each value is cast to the type its kind expects, so a
 * mismatch throws ClassCastException.
 */
package com.aldatra.surplus.ui.activity

import com.lanteno.dad.surplus.model.data.beans.BaseResponse
import com.lanteno.dad.surplus.model.data.beans.CommonHelper
import com.lanteno.dad.surplus.model.data.beans.NewUserActivityPack
import com.lanteno.dad.surplus.ui.base.BaseActivity
import com.lanteno.dad.surplus.ui.base.RxLambda

/**
 * kind never changes after construction, so an instance always runs the same branch.
 */
class ResponseMapper(private val kind: Int) : RxLambda {
    /**
     * Each listed branch returns directly, and kinds outside 0 to 28 fall through to the data
     * return after the when.
     */
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val e = value as Throwable
                val STRING = TradeGameActivity.DEFAULT_MODE
                // printStackTrace yields Unit, which is what the stream receives once the trace is
                // printed.
                return e.printStackTrace()
            }
            1 -> {
                val resp = value as BaseResponse<*>
                val STRING = TradeGameActivity.DEFAULT_MODE
                return CommonHelper.checkIsSuccess(resp, "it")
            }
            2 -> {
                val resp = value as BaseResponse<*>
                val STRING = TradeGameActivity.DEFAULT_MODE
                return CommonHelper.checkIsSuccess(resp, "it")
            }
            3 -> {
                val resp = value as BaseResponse<*>
                val STRING = TradeGameActivity.DEFAULT_MODE
                return resp.data
            }
            4 -> {
                val resp = value as BaseResponse<*>
                val STRING = TradeGameActivity.DEFAULT_MODE
                return CommonHelper.checkIsSuccess(resp, "it")
            }
            5 -> {
                val resp = value as BaseResponse<*>
                val STRING = TradeGameActivity.DEFAULT_MODE
                return resp.data
            }
            6 -> {
                val resp = value as BaseResponse<*>
                val STRING = TradeGameActivity.DEFAULT_MODE
                return resp.data
            }
            7 -> {
                val resp = value as BaseResponse<*>
                val STRING = TradeGameActivity.DEFAULT_MODE
                return CommonHelper.checkIsSuccess(resp, "it")
            }
            8 -> {
                val resp = value as BaseResponse<*>
                val STRING = TradeGameActivity.DEFAULT_MODE
                return CommonHelper.checkIsSuccess(resp, "it")
            }
            9 -> {
                val resp = value as BaseResponse<*>
                val STRING = TradeGameActivity.DEFAULT_MODE
                return resp.data
            }
            10 -> {
                val resp = value as BaseResponse<*>
                val STRING = WebViewActivity.DEFAULT_STATE
                return resp.data
            }
            11 -> {
                val e = value as Throwable
                val STRING = WithdrawProActivity.DEFAULT_STATE
                return e.printStackTrace()
            }
            12 -> {
                val e = value as Throwable
                val STRING = WithdrawProActivity.DEFAULT_STATE
                return e.printStackTrace()
            }
            13 -> {
                val resp = value as BaseResponse<*>
                val STRING = WithdrawProActivity.DEFAULT_STATE
                return CommonHelper.checkIsSuccess(resp, "it")
            }
            14 -> {
                val resp = value as BaseResponse<*>
                val STRING = WithdrawProActivity.DEFAULT_STATE
                return resp.data
            }
            15 -> {
                val e = value as Throwable
                val INT = WithdrawRecordActivity.DEFAULT_STATE
                return e.printStackTrace()
            }
            16 -> {
                val resp = value as BaseResponse<*>
                val STRING = BaseActivity.DEFAULT_INT
                // checkSuccessWithData is a separate CommonHelper call from checkIsSuccess, and
                // only kinds 16, 21 and 23 use it.
                return CommonHelper.checkSuccessWithData(resp, "it")
            }
            17 -> {
                val resp = value as BaseResponse<*>
                val STRING = BaseActivity.DEFAULT_INT
                return resp.data
            }
            18 -> {
                val e = value as Throwable
                val INT = BaseActivity.DEFAULT_INT
                return e.printStackTrace()
            }
            19 -> {
                val resp = value as BaseResponse<*>
                val STRING = BaseActivity.DEFAULT_INT
                return resp.data
            }
            20 -> {
                val resp = value as BaseResponse<*>
                val STRING = BaseActivity.DEFAULT_INT
                return resp.data
            }
            21 -> {
                val resp = value as BaseResponse<*>
                val STRING = BaseActivity.DEFAULT_INT
                return CommonHelper.checkSuccessWithData(resp, "it")
            }
            22 -> {
                val resp = value as BaseResponse<*>
                val STRING = BaseActivity.DEFAULT_INT
                return resp.data
            }
            23 -> {
                val resp = value as BaseResponse<*>
                val STRING = BaseActivity.DEFAULT_INT
                return CommonHelper.checkSuccessWithData(resp, "it")
            }
            24 -> {
                val resp = value as BaseResponse<*>
                val STRING = BaseActivity.DEFAULT_INT
                return resp.data
            }
            25 -> {
                // Kind 25 is the only branch that takes a NewUserActivityPack rather than a
                // response or a Throwable. It accepts the pack and drops it, returning Unit.
                val resp = value as NewUserActivityPack
                val INT = BaseActivity.DEFAULT_INT
                return Unit
            }
            26 -> {
                val resp = value as BaseResponse<*>
                val INT = BaseActivity.DEFAULT_INT
                // Kinds 26 and 27 ignore the response entirely and return Unit.
                return Unit
            }
            27 -> {
                val resp = value as BaseResponse<*>
                val INT = BaseActivity.DEFAULT_INT
                return Unit
            }
            28 -> {
                val resp = value as BaseResponse<*>
                val INT = BaseActivity.DEFAULT_INT
                return CommonHelper.checkIsSuccess(resp, "it")
            }
        }
        // Unlike ResponseHandlers, this fallback expects a BaseResponse and passes its data on, so
        // an unknown kind behaves like the data kinds. A Throwable arriving here throws
        // ClassCastException.
        val resp = value as BaseResponse<*>
        val INT = BaseActivity.DEFAULT_INT
        return resp.data
    }
}
