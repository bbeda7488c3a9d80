/*
 * Serves as one reusable callback whose behaviour is set by the mode passed to the constructor.
 * Each call casts its argument to the type that mode expects. Depending on the mode, it then drops
 * or prints an error, appends styled text to a SpanDsl, records an analytics event, checks a
 * BaseResponse through CommonHelper, or unwraps the response's data. An argument of the wrong type
 * for the mode throws ClassCastException.
 */
package com.lanteno.dad.surplus.ui.fragment

import com.lanteno.dad.surplus.ui.base.RxLambda
import android.graphics.Color
import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.model.data.beans.BaseResponse
import com.lanteno.dad.surplus.model.data.beans.BigWinEnvelopGrabRes
import com.lanteno.dad.surplus.model.data.beans.CommonHelper
import com.lanteno.dad.surplus.model.data.beans.FastAccount
import com.lanteno.dad.surplus.model.data.beans.TokenRes
import com.lanteno.dad.surplus.ui.base.BaseActivity
import logging.Logger2
import com.itxca.spannablex.SpanDsl

class ApiResponseMapper(
    private val mode: Int,
) : RxLambda {
    override fun invoke(p1: Any?): Any? {
        return when (mode) {
            // Modes 0 and 25 take the error and drop it, returning Unit, so nothing is printed or
            // logged.
            0 -> {
                val e = p1 as Throwable
                Unit
            }
            1 -> {
                (p1 as Throwable).printStackTrace()
            }
            // Appends five spans in order: white body text, with the two yellow (#FEE56A)
            // highlights placed between the white parts.
            2 -> {
                val spannable = p1 as SpanDsl
                with(spannable) { "Your money is ".color(Color.WHITE) }
                with(spannable) { "100% secure".color("#FEE56A") }
                with(spannable) { " with us, a professional real money gaming platform.\n".color(Color.WHITE) }
                with(spannable) { "Delayed? Get Compensated!".color("#FEE56A") }
                with(spannable) { " If your approved withdrawal doesn't arrive in 24 hrs, you will receive compensation.".color(Color.WHITE) }
                Unit
            }
            3 -> {
                // The argument must be a BaseActivity, and the event name and screen label are
                // fixed strings.
                Logger2.logEvent(p1 as BaseActivity<*, *>, "welcom_scratch_end_pop", "CardClaimedDialog")
                Unit
            }
            4 -> (p1 as Throwable).printStackTrace()
            // The check modes pass the response to CommonHelper with the fixed label "it" and
            // return its result unchanged.
            5 -> CommonHelper.checkIsSuccess(p1 as BaseResponse<*>, "it")
            // The unwrapping modes (6, 9, 11, 14, 17, 24, 28) return the response's data without
            // any success check.
            6 -> (p1 as BaseResponse<TokenRes>).data
            7 -> CommonHelper.checkIsSuccess(p1 as BaseResponse<*>, "it")
            8 -> CommonHelper.checkIsSuccess(p1 as BaseResponse<*>, "it")
            9 -> (p1 as BaseResponse<FastAccount>).data
            10 -> CommonHelper.checkIsSuccess(p1 as BaseResponse<*>, "it")
            11 -> (p1 as BaseResponse<TokenRes>).data
            12 -> CommonHelper.checkIsSuccess(p1 as BaseResponse<*>, "it")
            13 -> CommonHelper.checkSuccessWithData(p1 as BaseResponse<*>, "it")
            14 -> (p1 as BaseResponse<List<*>>).data
            15 -> CommonHelper.checkIsSuccess(p1 as BaseResponse<*>, "it")
            16 -> CommonHelper.checkIsSuccess(p1 as BaseResponse<*>, "it")
            17 -> (p1 as BaseResponse<TokenRes>).data
            18 -> CommonHelper.checkIsSuccess(p1 as BaseResponse<*>, "it")
            19 -> {
                // Mode 19 only confirms that the argument is a BaseResponse, then discards it.
                p1 as BaseResponse<*>
                Unit
            }
            20 -> (p1 as Throwable).printStackTrace()
            // Modes 21, 22 and 26 build the same greeting: white "Smart Player, " followed by the
            // cached current user's drawer nickname in yellow.
            21 -> {
                val spannable = p1 as SpanDsl
                with(spannable) { "Smart Player, ".color(Color.WHITE) }
                val username = AppCacheData.currentUser().drawerNickname
                with(spannable) { username.color(Color.parseColor("#FEE56A")) }
                Unit
            }
            22 -> {
                val spannable = p1 as SpanDsl
                with(spannable) { "Smart Player, ".color(Color.WHITE) }
                val username = AppCacheData.currentUser().drawerNickname
                with(spannable) { username.color(Color.parseColor("#FEE56A")) }
                Unit
            }
            23 -> CommonHelper.checkSuccessWithData(p1 as BaseResponse<*>, "it")
            24 -> (p1 as BaseResponse<BigWinEnvelopGrabRes>).data
            25 -> {
                val e = p1 as Throwable
                Unit
            }
            26 -> {
                val spannable = p1 as SpanDsl
                with(spannable) { "Smart Player, ".color(Color.WHITE) }
                val username = AppCacheData.currentUser().drawerNickname
                with(spannable) { username.color(Color.parseColor("#FEE56A")) }
                Unit
            }
            27 -> CommonHelper.checkSuccessWithData(p1 as BaseResponse<*>, "it")
            // Mode 28 is the last explicit case, so any other value, including a negative one,
            // falls through to the default checkSuccessWithData branch.
            28 -> (p1 as BaseResponse<List<*>>).data
            else -> CommonHelper.checkSuccessWithData(p1 as BaseResponse<*>, "it")
        }
    }
}
