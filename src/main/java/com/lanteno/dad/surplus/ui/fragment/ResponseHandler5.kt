/*
 * Post-processes BaseResponse values in CashRainFragment's request chains, and all four kinds run
 * the same steps in the same order. It first shows the server message for plain failures. It then
 * posts a token-refresh event or, for login-required responses, a log-out event plus a cache
 * clear. Last it rewrites the response data in place, replacing each non-empty value under
 * AppUtils' field names with its AppUtils.encode form, and reports true.
 */
package com.lanteno.dad.surplus.ui.fragment

import com.lanteno.dad.surplus.ui.base.RxLambda
import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.model.data.beans.BaseResponse
import com.lanteno.dad.surplus.model.data.beans.CommonHelper
import com.lanteno.dad.surplus.model.vm.event.Type
import com.lanteno.dad.surplus.utils.AppUtils

class ResponseHandler5(
    val fragment: CashRainFragment,
    val kind: Int,
) : RxLambda {
    override fun invoke(p1: Any?): Any {
        if (kind == 0) {
            val response = p1 as BaseResponse<Any?>
            // The toast is only for failures that are not about auth and that carry a message;
            // failures needing login or a token refresh get no toast and go to the events below
            // instead.
            if (!response.isSuccess && !response.needShowLogin()
                && !response.needRefreshToken() && response.message.isNotEmpty()
            ) fragment?.showToast(response.message)

            // Refresh wins: a response flagged for both a token refresh and login only posts
            // REFRESH_TOKEN and keeps the cache.
            if (response.needRefreshToken()) AppUtils.postEvent(Type.REFRESH_TOKEN, null)
            else {
                if (response.needShowLogin()) {
                    AppUtils.postEvent(Type.USER_LOG_OUT, null)
                    CommonHelper.clearAppCache(AppCacheData)
                }
            }

            var o = response.data
            // The containsAny check skips the loop when the data has none of the fields; a null
            // field value becomes the empty string and is left as is.
            if (o != null && AppUtils.containsAny(o, AppUtils.getFieldNames())) {
                for (r in AppUtils.getFieldNames()) {
                    if (AppUtils.hasKey(o!!, r)) {
                        val v = AppUtils.getValue(o, r)?.toString() ?: ""
                        if (v.isNotEmpty()) {
                            // putValue's result replaces o, so later fields are read from and
                            // written to the updated data. For example, a field holding 42 becomes
                            // the encoded string 42, while a field holding an empty string is
                            // untouched.
                            o = AppUtils.putValue(o, r, AppUtils.encode(v))
                        }
                    }
                }
                // The rewritten data is stored back on the response, so later operators in the
                // chain see the encoded values.
                response.data = o
            }
            // Returns true on every path, success or failure.
            return true
        }

        // Kinds 1 and 2 and the final fallback repeat kind 0 step for step, except that kind 0
        // reaches the fragment through a safe call.
        if (kind == 1) {
            val response = p1 as BaseResponse<Any?>
            if (!response.isSuccess && !response.needShowLogin()
                && !response.needRefreshToken() && response.message.isNotEmpty()
            ) fragment.showToast(response.message)

            if (response.needRefreshToken()) AppUtils.postEvent(Type.REFRESH_TOKEN, null)
            else {
                if (response.needShowLogin()) {
                    AppUtils.postEvent(Type.USER_LOG_OUT, null)
                    CommonHelper.clearAppCache(AppCacheData)
                }
            }

            var o = response.data
            if (o != null && AppUtils.containsAny(o, AppUtils.getFieldNames())) {
                for (d in AppUtils.getFieldNames()) {
                    if (AppUtils.hasKey(o!!, d)) {
                        val v = AppUtils.getValue(o, d)?.toString() ?: ""
                        if (v.isNotEmpty()) {
                            o = AppUtils.putValue(o, d, AppUtils.encode(v))
                        }
                    }
                }
                response.data = o
            }
            return true
        }

        if (kind == 2) {
            val response = p1 as BaseResponse<Any?>
            if (!response.isSuccess && !response.needShowLogin()
                && !response.needRefreshToken() && response.message.isNotEmpty()
            ) fragment.showToast(response.message)

            if (response.needRefreshToken()) AppUtils.postEvent(Type.REFRESH_TOKEN, null)
            else {
                if (response.needShowLogin()) {
                    AppUtils.postEvent(Type.USER_LOG_OUT, null)
                    CommonHelper.clearAppCache(AppCacheData)
                }
            }

            var j = response.data
            if (j != null && AppUtils.containsAny(j, AppUtils.getFieldNames())) {
                for (field in AppUtils.getFieldNames()) {
                    if (AppUtils.hasKey(j!!, field)) {
                        val v = AppUtils.getValue(j, field)?.toString() ?: ""
                        if (v.isNotEmpty()) {
                            j = AppUtils.putValue(j, field, AppUtils.encode(v))
                        }
                    }
                }
                response.data = j
            }
            return true
        }

        val response = p1 as BaseResponse<Any?>
        if (!response.isSuccess && !response.needShowLogin()
            && !response.needRefreshToken() && response.message.isNotEmpty()
        ) fragment.showToast(response.message)

        if (response.needRefreshToken()) {
            AppUtils.postEvent(Type.REFRESH_TOKEN, null)
        } else {
            if (response.needShowLogin()) {
                AppUtils.postEvent(Type.USER_LOG_OUT, null)
                CommonHelper.clearAppCache(AppCacheData)
            }
        }

        var obj = response.data
        if (obj != null && AppUtils.containsAny(obj, AppUtils.getFieldNames())) {
            for (ky in AppUtils.getFieldNames()) {
                if (AppUtils.hasKey(obj!!, ky)) {
                    val vl = AppUtils.getValue(obj, ky)?.toString() ?: ""
                    if (vl.isNotEmpty()) {
                        obj = AppUtils.putValue(obj, ky, AppUtils.encode(vl))
                    }
                }
            }
            response.data = obj
        }

        return true
    }
}
