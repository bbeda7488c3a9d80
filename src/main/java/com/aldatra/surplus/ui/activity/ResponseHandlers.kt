/*
 * Supplies small mapping and error steps for Rx chains, with the constructor's kind picking one of
 * them. Kinds 0, 7 and 28 return CommonHelper.checkIsSuccess of a response, kinds 4, 5 and 8
 * return the response's data, and kinds 1 and 12 return Unit. Kind 2 updates the red-dot state on
 * success, and kinds 3, 6, 9, 10, 11 and 13 to 27 print a Throwable's stack trace. Each value is
 * cast to the type its kind expects, so a mismatch throws ClassCastException.
 */
package com.aldatra.surplus.ui.activity

import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.model.data.beans.BaseResponse
import com.lanteno.dad.surplus.model.data.beans.CommonHelper
import com.lanteno.dad.surplus.model.vm.event.Type
import com.lanteno.dad.surplus.model.vm.event.UiEvent
import com.lanteno.dad.surplus.ui.base.RxLambda

/**
 * kind is fixed at construction, so an instance always runs the same branch below.
 */
class ResponseHandlers(private val kind: Int) : RxLambda {
    /**
     * Every listed branch returns from inside the when, so only a kind outside 0 to 28 reaches the
     * code after it.
     */
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val resp = value as BaseResponse<*>
                val INT = MainActivity.DEFAULT_PAGE
                return CommonHelper.checkIsSuccess(resp, "it")
            }
            // Accepts a response and discards it, giving Unit whatever the response contains.
            1 -> {
                val resp = value as BaseResponse<*>
                val INT = MainActivity.DEFAULT_PAGE
                return Unit
            }
            2 -> {
                val resp = value as BaseResponse<*>
                val INT = MainActivity.DEFAULT_PAGE
                if (resp.isSuccess) {
                    // The cached count is set before the event is posted, so observers handling
                    // REFRESH_DOTS read -1 from AppCacheData instead of the old count. A failed
                    // response changes neither the count nor the event bus.
                    AppCacheData.redDotCount = -1
                    AppCacheData.uiEventBus().postValue(UiEvent(Type.REFRESH_DOTS))
                }
                return Unit
            }
            // printStackTrace returns Unit, so each error branch prints the trace and hands Unit
            // back to the stream.
            3 -> {
                val e = value as Throwable
                val INT = MainActivity.DEFAULT_PAGE
                return e.printStackTrace()
            }
            // Only the payload is passed on, and the response's success flag is not checked in
            // this branch.
            4 -> {
                val resp = value as BaseResponse<*>
                val INT = MyFavoriteGamesActivity.DEFAULT_TAB_INDEX
                return resp.data
            }
            5 -> {
                val resp = value as BaseResponse<*>
                val INT = MyPlayedGamesActivity.DEFAULT_TAB_INDEX
                return resp.data
            }
            6 -> {
                val e = value as Throwable
                val STRING = QuizActivity.DEFAULT_STATE
                return e.printStackTrace()
            }
            7 -> {
                val resp = value as BaseResponse<*>
                val STRING = QuizActivity.DEFAULT_STATE
                return CommonHelper.checkIsSuccess(resp, "it")
            }
            8 -> {
                val resp = value as BaseResponse<*>
                val STRING = QuizActivity.DEFAULT_STATE
                return resp.data
            }
            9 -> {
                val e = value as Throwable
                val STRING = QuizActivity.DEFAULT_STATE
                return e.printStackTrace()
            }
            10 -> {
                val e = value as Throwable
                val STRING = QuizActivity.DEFAULT_STATE
                return e.printStackTrace()
            }
            11 -> {
                val e = value as Throwable
                val STRING = QuizActivity.DEFAULT_STATE
                return e.printStackTrace()
            }
            12 -> {
                val resp = value as BaseResponse<*>
                val STRING = QuizActivity.DEFAULT_STATE
                return Unit
            }
            13 -> {
                val e = value as Throwable
                val INT = QuizRecordActivity.DEFAULT_STATE
                return e.printStackTrace()
            }
            14 -> {
                val e = value as Throwable
                val INT = ScratchcardsBuyActivity.DEFAULT_STATE
                return e.printStackTrace()
            }
            15 -> {
                val e = value as Throwable
                val INT = ScratchcardsBuyActivity.DEFAULT_STATE
                return e.printStackTrace()
            }
            16 -> {
                val e = value as Throwable
                val INT = ScratchcardsBuyActivity.DEFAULT_STATE
                return e.printStackTrace()
            }
            17 -> {
                val e = value as Throwable
                val INT = ScratchcardsBuyActivity.DEFAULT_STATE
                return e.printStackTrace()
            }
            18 -> {
                val e = value as Throwable
                val INT = ScratchcardsBuyActivity.DEFAULT_STATE
                return e.printStackTrace()
            }
            19 -> {
                val e = value as Throwable
                val INT = ScratchcardsHomeActivity.DEFAULT_STATE
                return e.printStackTrace()
            }
            20 -> {
                val e = value as Throwable
                val INT = ScratchcardsPlayActivity.DEFAULT_STATE
                return e.printStackTrace()
            }
            21 -> {
                val e = value as Throwable
                val INT = ScratchcardsPlayActivity.DEFAULT_STATE
                return e.printStackTrace()
            }
            22 -> {
                val e = value as Throwable
                val INT = ScratchcardsPlayActivity.DEFAULT_STATE
                return e.printStackTrace()
            }
            23 -> {
                val e = value as Throwable
                val INT = ScratchcardsPlayActivity.DEFAULT_STATE
                return e.printStackTrace()
            }
            24 -> {
                val e = value as Throwable
                val INT = ScratchcardsPlayActivity.DEFAULT_STATE
                return e.printStackTrace()
            }
            25 -> {
                val e = value as Throwable
                val INT = ScratchcardsPlayActivity.DEFAULT_STATE
                return e.printStackTrace()
            }
            26 -> {
                val e = value as Throwable
                val INT = ScratchcardsRecordActivity.DEFAULT_STATE
                return e.printStackTrace()
            }
            27 -> {
                val e = value as Throwable
                val STRING = SelectAvatarActivity.DEFAULT_STATE
                return e.printStackTrace()
            }
            28 -> {
                val resp = value as BaseResponse<*>
                val STRING = SelectAvatarActivity.DEFAULT_STATE
                return CommonHelper.checkIsSuccess(resp, "it")
            }
        }
        // Fallback for kinds outside 0 to 28. The value must be a Throwable, but it is neither
        // printed nor returned, and the caller receives Unit.
        val e = value as Throwable
        val STRING = SelectAvatarActivity.DEFAULT_STATE
        return Unit
    }
}
