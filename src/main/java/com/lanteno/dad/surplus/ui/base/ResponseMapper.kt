/*
 * Wraps a callback as an RxJava mapping function that picks the callback's class and the expected
 * result type from an integer code. Codes 0 to 5 use the activity-level ResponseMapper, 6 to 12
 * use ResponseMapper2, and all remaining codes use ResponseDataExtractor. The callback and code
 * must be paired at construction, because a mismatch only fails inside apply with a
 * ClassCastException.
 */
package com.lanteno.dad.surplus.ui.base

import com.lanteno.dad.surplus.model.data.beans.AppBaseConfig
import com.lanteno.dad.surplus.model.data.beans.BasicGamesRes
import com.lanteno.dad.surplus.model.data.beans.CompensationConfig
import com.lanteno.dad.surplus.model.data.beans.DadMarketMessage
import com.lanteno.dad.surplus.model.data.beans.FirebaseMessage
import com.lanteno.dad.surplus.model.data.beans.NewUserActivityPack
import com.lanteno.dad.surplus.model.data.beans.SignInSuccessBean
import com.aldatra.surplus.ui.activity.ResponseMapper as ActivityResponseMapper
import com.lanteno.dad.surplus.ui.base.ResponseMapper2 as BaseResponseMapper
import callback.Callback

import io.reactivex.functions.Function

/**
 * Passes a response to the callback and casts its result to the bean expected for [type].
 */
class ResponseMapper(@JvmField val callback: Callback, @JvmField val type: Int) : Function<Any, Any?> {

    /**
     * The result is whatever the callback's invoke returns. Each cast is to a nullable type, so a
     * null result passes through unchanged. Casts like ArrayList<*> check only the outer class,
     * not the element types.
     */
    override fun apply(obj: Any): Any? {
        return when (type) {
            // For example, with type 2 the callback must be an ActivityResponseMapper, and its
            // result must be a BasicGamesRes or null.
            0 -> {
                (callback as ActivityResponseMapper).invoke(obj) as ArrayList<*>?
            }
            1 -> {
                (callback as ActivityResponseMapper).invoke(obj) as Int?
            }
            2 -> {
                (callback as ActivityResponseMapper).invoke(obj) as BasicGamesRes?
            }
            3 -> {
                (callback as ActivityResponseMapper).invoke(obj) as List<*>?
            }
            4 -> {
                (callback as ActivityResponseMapper).invoke(obj) as DadMarketMessage?
            }
            5 -> {
                (callback as ActivityResponseMapper).invoke(obj) as NewUserActivityPack?
            }
            // Codes 7, 8, 10 and 11 all expect an ArrayList and differ only in their code.
            6 -> {
                (callback as BaseResponseMapper).invoke(obj) as String?
            }
            7 -> {
                (callback as BaseResponseMapper).invoke(obj) as ArrayList<*>?
            }
            8 -> {
                (callback as BaseResponseMapper).invoke(obj) as ArrayList<*>?
            }
            9 -> {
                (callback as BaseResponseMapper).invoke(obj) as FirebaseMessage?
            }
            10 -> {
                (callback as BaseResponseMapper).invoke(obj) as ArrayList<*>?
            }
            11 -> {
                (callback as BaseResponseMapper).invoke(obj) as ArrayList<*>?
            }
            12 -> {
                (callback as BaseResponseMapper).invoke(obj) as AppBaseConfig?
            }
            // Codes 13, 14 and the else branch share ResponseDataExtractor.
            13 -> {
                (callback as ResponseDataExtractor).invoke(obj) as Boolean?
            }
            // Any code not matched above, including negative values or values from 15 upward,
            // falls to the else branch and expects a SignInSuccessBean.
            14 -> {
                (callback as ResponseDataExtractor).invoke(obj) as CompensationConfig?
            }
            else -> (callback as ResponseDataExtractor).invoke(obj) as SignInSuccessBean?
        }
    }
}
