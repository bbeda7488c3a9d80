/*
 * Handles responses for the forget-password screen, with selector choosing among branches 0 to 4
 * and else, all running identical steps: cast the response to BaseResponse, toast a failure
 * message when no token or login flag is set, post REFRESH_TOKEN or else USER_LOG_OUT with a cache
 * clear, then pass each listed non-empty field of the payload through transformValue and store the
 * result back. The response is changed in place and true is returned whatever happened.
 */
package com.aldatra.surplus.ui.activity

import callback.Callback
import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.model.data.beans.BaseResponse
import com.lanteno.dad.surplus.model.data.beans.CommonHelper
import com.lanteno.dad.surplus.model.vm.event.Type
import com.lanteno.dad.surplus.utils.AppUtils

/**
 * Response handlers for ForgetPasswordActivity: shows error messages, reacts to token
 * refresh and logout responses, and transforms the listed fields of the response data.
 */
class ForgetPasswordResponseCallback(
    val activity: ForgetPasswordActivity,
    val selector: Int
) : Callback {
    /**
     * Only the BaseResponse type is checked at runtime; the data type argument is unchecked, so
     * the data is handled as Any? and reached only through the AppUtils field helpers.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(response: Any?): Any {
        // Branches 0 to 4 and else are the same code, so the selector value has no effect on the
        // outcome; a change made to one branch applies only to callbacks created with that
        // selector.
        return when (selector) {
            0 -> {
                val res = response as BaseResponse<Any?>
                if (res.isSuccess.not() && res.needShowLogin().not() && res.needRefreshToken().not() && res.message.isNotEmpty()) {
                    activity.showToast(res.message)
                }
                // When needRefreshToken and needShowLogin are both true only the refresh event
                // goes out, and the cache survives.
                if (res.needRefreshToken()) {
                    AppUtils.postEvent(Type.REFRESH_TOKEN, null)
                } else if (res.needShowLogin()) {
                    AppUtils.postEvent(Type.USER_LOG_OUT, null)
                    // The cache is cleared only on the logout path, after its event has been
                    // posted.
                    CommonHelper.clearAppCache(AppCacheData)
                }
                // A null payload skips the field rewrite; the toast and events above have already
                // run by then.
                res.data?.let { data ->
                    if (AppUtils.hasAnyField(data, AppUtils.fieldNames)) {
                        var obj = data
                        for (key in AppUtils.fieldNames) {
                            if (AppUtils.hasField(obj, key)) {
                                val cv = AppUtils.getField(obj, key)
                                // getField may return any type; its toString form is what
                                // transformValue receives, so a Long 1000 arrives as "1000".
                                val v = cv?.toString() ?: ""
                                if (v.isNotEmpty()) {
                                    obj = AppUtils.setField(obj, key, AppUtils.transformValue(v))
                                }
                            }
                        }
                        // This assignment runs whenever a listed name was present, even if every
                        // such value was null or empty and obj never changed.
                        res.data = obj
                    }
                }
                // The return does not depend on isSuccess, so callers cannot tell success from
                // failure by it.
                true
            }
            1 -> {
                val res = response as BaseResponse<Any?>
                // These negations match the .not() calls in branch 0; the toast condition is the
                // same in every branch.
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
                                // An empty string field is left as it is, since transformValue is
                                // only applied to non-empty text.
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
                // A failed response whose message is empty shows no toast and, if neither flag is
                // set, gets no user-visible reaction from this callback.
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
                        // Keys are handled in fieldNames order; if a name were listed twice, its
                        // second pass would transform the already transformed value.
                        for (key in AppUtils.fieldNames) {
                            if (AppUtils.hasField(obj, key)) {
                                val cv = AppUtils.getField(obj, key)
                                val v = cv?.toString() ?: ""
                                if (v.isNotEmpty()) {
                                    obj = AppUtils.setField(obj, key, AppUtils.transformValue(v))
                                }
                            }
                        }
                        // res.data gets obj, which may be a different object than the one the
                        // response first held, since the value setField returns is the one kept.
                        res.data = obj
                    }
                }
                true
            }
            3 -> {
                val res = response as BaseResponse<Any?>
                if (!res.isSuccess && !res.needShowLogin() && !res.needRefreshToken() && res.message.isNotEmpty()) {
                    activity.showToast(res.message)
                }
                if (res.needRefreshToken()) {
                    AppUtils.postEvent(Type.REFRESH_TOKEN, null)
                } else if (res.needShowLogin()) {
                    AppUtils.postEvent(Type.USER_LOG_OUT, null)
                    // AppCacheData is a single shared instance, so clearing it here affects data
                    // any other code reads from it.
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
            4 -> {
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
                // Any selector outside 0 to 4, negative values included, lands here and gets the
                // same handling.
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
                                    // Reassigning obj keeps each write: without it the next
                                    // hasField would see the unchanged data, and earlier
                                    // transformations would be lost if setField returns a new
                                    // object.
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
