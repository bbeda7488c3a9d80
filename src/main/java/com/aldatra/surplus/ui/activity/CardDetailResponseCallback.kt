/*
 * Handles responses for the card detail screen, with selector choosing a branch: the response is
 * cast to BaseResponse, a failure message is toasted only when no token or login flag applies, a
 * refresh-token or logout event is posted, and the listed fields of the data payload are rewritten
 * and stored back on the same response. Every selector value, matched or not, runs these same
 * steps and returns true.
 */
package com.aldatra.surplus.ui.activity

import callback.Callback
import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.model.data.beans.BaseResponse
import com.lanteno.dad.surplus.model.data.beans.CommonHelper
import com.lanteno.dad.surplus.model.vm.event.Type
import com.lanteno.dad.surplus.utils.AppUtils

/**
 * Response handlers for CardDetailActivity: shows error messages, reacts to token
 * refresh and logout responses, and transforms the listed fields of the response data.
 */
class CardDetailResponseCallback(
    val activity: CardDetailActivity,
    val selector: Int
) : Callback {
    /**
     * The cast checks only that the response is a BaseResponse, not the type of its data; a null
     * or other-typed response throws before any step runs.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(response: Any?): Any {
        return when (selector) {
            0 -> {
                val res = response as BaseResponse<Any?>
                // The toast excludes both events: a failed response with a non-empty message shows
                // it only when neither needShowLogin nor needRefreshToken is set, and a failure
                // with an empty message shows nothing.
                if (res.isSuccess.not() && res.needShowLogin().not() && res.needRefreshToken().not() && res.message.isNotEmpty()) {
                    activity.showToast(res.message)
                }
                // Refresh is checked first, so a response with both flags set posts only
                // REFRESH_TOKEN and keeps the app cache.
                if (res.needRefreshToken()) {
                    AppUtils.postEvent(Type.REFRESH_TOKEN, null)
                } else if (res.needShowLogin()) {
                    AppUtils.postEvent(Type.USER_LOG_OUT, null)
                    CommonHelper.clearAppCache(AppCacheData)
                }
                res.data?.let { data ->
                    if (AppUtils.hasAnyField(data, AppUtils.fieldNames)) {
                        // obj takes each setField result, so later hasField and getField calls see
                        // the object returned by the previous write, not the original data.
                        var obj = data
                        for (key in AppUtils.fieldNames) {
                            if (AppUtils.hasField(obj, key)) {
                                val cv = AppUtils.getField(obj, key)
                                // A null value turns into the empty string and is skipped; an Int
                                // 42 becomes "42" before transformValue gets it.
                                val v = cv?.toString() ?: ""
                                if (v.isNotEmpty()) {
                                    obj = AppUtils.setField(obj, key, AppUtils.transformValue(v))
                                }
                            }
                        }
                        // Writing back replaces the payload on the response object itself, so code
                        // reading res.data after this callback sees the transformed fields.
                        res.data = obj
                    }
                }
                // Always true: failures, refresh and logout surface only through the toast and the
                // events, never through the return value.
                true
            }
            1 -> {
                val res = response as BaseResponse<Any?>
                if (!res.isSuccess && !res.needShowLogin() && !res.needRefreshToken() && res.message.isNotEmpty()) {
                    activity.showToast(res.message)
                }
                if (res.needRefreshToken()) {
                    AppUtils.postEvent(Type.REFRESH_TOKEN, null)
                } else if (res.needShowLogin()) {
                    AppUtils.postEvent(Type.USER_LOG_OUT, null)
                    // AppCacheData is passed without being constructed, so the clear acts on that
                    // single shared instance, after the logout event has been posted.
                    CommonHelper.clearAppCache(AppCacheData)
                }
                res.data?.let { data ->
                    if (AppUtils.hasAnyField(data, AppUtils.fieldNames)) {
                        var obj = data
                        for (key in AppUtils.fieldNames) {
                            if (AppUtils.hasField(obj, key)) {
                                val cv = AppUtils.getField(obj, key)
                                val v = cv?.toString() ?: ""
                                if (v.isNotEmpty()) {
                                    obj = AppUtils.setField(obj, key, AppUtils.transformValue(v))
                                }
                            }
                        }
                        res.data = obj
                    }
                }
                true
            }
            2 -> {
                val res = response as BaseResponse<Any?>
                if (!res.isSuccess && !res.needShowLogin() && !res.needRefreshToken() && res.message.isNotEmpty()) {
                    activity.showToast(res.message)
                }
                if (res.needRefreshToken()) {
                    AppUtils.postEvent(Type.REFRESH_TOKEN, null)
                } else if (res.needShowLogin()) {
                    AppUtils.postEvent(Type.USER_LOG_OUT, null)
                    CommonHelper.clearAppCache(AppCacheData)
                }
                res.data?.let { data ->
                    if (AppUtils.hasAnyField(data, AppUtils.fieldNames)) {
                        var obj = data
                        for (key in AppUtils.fieldNames) {
                            if (AppUtils.hasField(obj, key)) {
                                val cv = AppUtils.getField(obj, key)
                                val v = cv?.toString() ?: ""
                                if (v.isNotEmpty()) {
                                    obj = AppUtils.setField(obj, key, AppUtils.transformValue(v))
                                }
                            }
                        }
                        res.data = obj
                    }
                }
                true
            }

            else -> {
                val res = response as BaseResponse<Any?>
                if (!res.isSuccess && !res.needShowLogin() && !res.needRefreshToken() && res.message.isNotEmpty()) {
                    activity.showToast(res.message)
                }
                if (res.needRefreshToken()) {
                    AppUtils.postEvent(Type.REFRESH_TOKEN, null)
                } else if (res.needShowLogin()) {
                    AppUtils.postEvent(Type.USER_LOG_OUT, null)
                    CommonHelper.clearAppCache(AppCacheData)
                }
                res.data?.let { data ->
                    if (AppUtils.hasAnyField(data, AppUtils.fieldNames)) {
                        var obj = data
                        for (key in AppUtils.fieldNames) {
                            if (AppUtils.hasField(obj, key)) {
                                val cv = AppUtils.getField(obj, key)
                                val v = cv?.toString() ?: ""
                                if (v.isNotEmpty()) {
                                    obj = AppUtils.setField(obj, key, AppUtils.transformValue(v))
                                }
                            }
                        }
                        res.data = obj
                    }
                }
                true
            }
        }
    }
}
