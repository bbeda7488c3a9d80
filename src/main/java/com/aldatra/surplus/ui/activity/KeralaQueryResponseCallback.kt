/*
 * Handles responses for the Kerala query screen as an RxLambda, with selector 0 and every other
 * value running identical steps: the response is cast to BaseResponse, a failure message is
 * toasted unless a token or login flag is set, the refresh-token or logout event is posted, and
 * each listed non-empty field of the payload is transformed and written back onto the same
 * response before true is returned.
 */
package com.aldatra.surplus.ui.activity

import callback.Callback
import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.model.data.beans.BaseResponse
import com.lanteno.dad.surplus.model.data.beans.CommonHelper
import com.lanteno.dad.surplus.model.vm.event.Type
import com.lanteno.dad.surplus.utils.AppUtils
import com.lanteno.dad.surplus.ui.base.RxLambda

/**
 * Response handlers for KeralaQueryActivity: shows error messages, reacts to token
 * refresh and logout responses, and transforms the listed fields of the response data.
 */
class KeralaQueryResponseCallback(
    val activity: KeralaQueryActivity,
    val selector: Int
) : RxLambda {
    /**
     * A null response or one of another class throws on the cast, so nothing is shown or posted
     * for it.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(response: Any?): Any {
        return when (selector) {
            0 -> {
                val res = response as BaseResponse<Any?>
                if (res.isSuccess.not() && res.needShowLogin().not() && res.needRefreshToken().not() && res.message.isNotEmpty()) {
                    activity.showToast(res.message)
                }
                // Refresh outranks logout: with both flags set, USER_LOG_OUT is never posted and
                // the cache is not cleared.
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
                                // Null and empty values both yield "" and are left unchanged; a
                                // Boolean true would be passed on as "true".
                                val v = cv?.toString() ?: ""
                                if (v.isNotEmpty()) {
                                    obj = AppUtils.setField(obj, key, AppUtils.transformValue(v))
                                }
                            }
                        }
                        // Stored back only when the payload had at least one listed name;
                        // otherwise res.data keeps its original object.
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
                // The return value is true on every path, success or failure.
                true
            }
        }
    }
}
