/*
 * Turns a request's result or error into the value the next step needs, with kind choosing the
 * case. Kinds 0 and 4 cast data to an invitation type. Kinds 7, 10 and 28 cast it to a list, and
 * 8, 15, 19, 24 and 26 to a String. Kinds 16, 20 and 22 cast it to a page bean. Kinds 3, 5, 6, 9,
 * 13, 14, 17, 18, 21, 23, 25 and 27 pass the response to CommonHelper.responseData. Kinds 1, 2, 11
 * and 12 take a Throwable and return Unit, and any other kind checks for a BaseResponse and
 * returns Unit.
 */
package com.lanteno.dad.surplus.ui.fragment

import com.lanteno.dad.surplus.ui.base.RxLambda
import com.lanteno.dad.surplus.model.data.beans.BaseResponse
import com.lanteno.dad.surplus.model.data.beans.BaseResponsePageBean
import com.lanteno.dad.surplus.model.data.beans.CommonHelper
import com.lanteno.dad.surplus.model.data.beans.InvitationBean
import com.lanteno.dad.surplus.model.data.beans.InvitationRes

/**
 * Maps responses and errors of several requests; [kind] selects the mapping.
 */
class ResponseMapper3(private val kind: Int) : RxLambda {
    /**
     * Each cast throws ClassCastException if param or data has another type. A null data passes
     * the nullable casts and returns null.
     */
    override fun invoke(param: Any?): Any? {
        when (kind) {
            0 -> {
                val res = param as BaseResponse<*>
                // For example, a response whose data is an InvitationRes returns that object, and
                // null data returns null.
                return res.data as InvitationRes?
            }

            1 -> {
                // Kinds 1 and 2 only check that param is a Throwable, so the error is swallowed
                // without logging.
                param as Throwable
                return Unit
            }

            2 -> {
                param as Throwable
                return Unit
            }

            3 -> {
                // The response goes to CommonHelper.responseData with the tag "it", and its result
                // is returned as it is.
                return CommonHelper.responseData(param as BaseResponse<*>, "it")
            }

            4 -> {
                val res = param as BaseResponse<*>
                return res.data as InvitationBean?
            }

            5 -> {
                val res = param as BaseResponse<*>
                return CommonHelper.responseData(res, "it")
            }

            6 -> {
                val res = param as BaseResponse<*>
                return CommonHelper.responseData(res, "it")
            }

            7 -> {
                val res = param as BaseResponse<*>
                // For ArrayList<*> only the class is checked at runtime, not the element type.
                return res.data as ArrayList<*>?
            }

            8 -> {
                val res = param as BaseResponse<*>
                return res.data as String?
            }

            9 -> {
                val res = param as BaseResponse<*>
                return CommonHelper.responseData(res, "it")
            }

            10 -> {
                val res = param as BaseResponse<*>
                return res.data as ArrayList<*>?
            }

            11 -> {
                // Kinds 11 and 12 differ from 1 and 2 only in printing the stack trace.
                val it = param as Throwable
                it.printStackTrace()
                return Unit
            }

            12 -> {
                val it = param as Throwable
                it.printStackTrace()
                return Unit
            }

            13 -> {
                val res = param as BaseResponse<*>
                return CommonHelper.responseData(res, "it")
            }

            14 -> {
                val it = param as BaseResponse<*>
                return CommonHelper.responseData(it, "it")
            }

            15 -> {
                val it = param as BaseResponse<*>
                return it.data as String?
            }

            16 -> {
                val res = param as BaseResponse<*>
                // As with the lists, only the page bean class is checked, not its item type.
                return res.data as BaseResponsePageBean<*>?
            }

            17 -> {
                val res = param as BaseResponse<*>
                return CommonHelper.responseData(res, "it")
            }

            18 -> {
                val it = param as BaseResponse<*>
                return CommonHelper.responseData(it, "it")
            }

            19 -> {
                val it = param as BaseResponse<*>
                return it.data as String?
            }

            20 -> {
                val res = param as BaseResponse<*>
                return res.data as BaseResponsePageBean<*>?
            }

            21 -> {
                val res = param as BaseResponse<*>
                return CommonHelper.responseData(res, "it")
            }

            22 -> {
                val it = param as BaseResponse<*>
                return it.data as BaseResponsePageBean<*>?
            }

            23 -> {
                val res = param as BaseResponse<*>
                return CommonHelper.responseData(res, "it")
            }

            24 -> {
                val res = param as BaseResponse<*>
                return res.data as String?
            }

            25 -> {
                val it = param as BaseResponse<*>
                return CommonHelper.responseData(it, "it")
            }

            26 -> {
                val res = param as BaseResponse<*>
                return res.data as String?
            }

            27 -> {
                val res = param as BaseResponse<*>
                return CommonHelper.responseData(res, "it")
            }

            28 -> {
                val res = param as BaseResponse<*>
                // Kind 28 accepts any List, while kinds 7 and 10 need an ArrayList.
                return res.data as List<*>?
            }

            else -> {
                // Negative kinds and kinds above 28 only check for a BaseResponse and throw
                // ClassCastException for anything else.
                param as BaseResponse<*>
                return Unit
            }
        }
    }
}
