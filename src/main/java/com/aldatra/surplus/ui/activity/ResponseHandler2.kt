/*
 * Post-processes a QuizActivity network response. All four kind branches run the same steps and
 * return true. Each branch shows the server message for ordinary failures, posts a token-refresh
 * or logout event, and then rewrites matching fields of response.data through the AppUtils key
 * helpers. The response object is changed in place, so any later reader of it sees the rewritten
 * data.
 */
package com.aldatra.surplus.ui.activity

import callback.Callback
import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.model.data.beans.BaseResponse
import com.lanteno.dad.surplus.model.data.beans.CommonHelper
import com.lanteno.dad.surplus.model.vm.event.Type
import com.lanteno.dad.surplus.utils.AppUtils

class ResponseHandler2(
    val activity: QuizActivity,
    val kind: Int
) : Callback {

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                // A p1 that is not a BaseResponse throws ClassCastException here; the type
                // argument itself is not checked at run time.
                val response = p1 as BaseResponse<Any?>
                // The toast appears only for a failure that needs neither login nor a token
                // refresh and carries a non-empty message, so session problems surface through
                // events instead.
                if (!response.isSuccess &&
                    !response.needShowLogin() &&
                    !response.needRefreshToken() &&
                    response.message.isNotEmpty()
                ) {
                    activity.showToast(response.message)
                }
                // The token refresh is checked first, so a response asking for both posts only
                // REFRESH_TOKEN and keeps the cache; only the logout path also clears
                // AppCacheData.
                if (response.needRefreshToken()) {
                    AppUtils.postEvent(Type.REFRESH_TOKEN, null)
                } else if (response.needShowLogin()) {
                    AppUtils.postEvent(Type.USER_LOG_OUT, null)
                    CommonHelper.clearAppCache(AppCacheData.instance)
                }
                var data = response.data
                // Nothing is rewritten when data is null or when AppUtils.matchesKeys rejects it
                // against the key list.
                if (data != null && AppUtils.matchesKeys(data, AppUtils.getKeyList())) {
                    for (key in AppUtils.getKeyList()) {
                        if (AppUtils.containsKey(data!!, key)) {
                            // A null value becomes "" and, like any empty string, is left
                            // unchanged; only non-empty values go through AppUtils.toFieldValue.
                            val value = AppUtils.getValueByKey(data, key)?.toString() ?: ""
                            if (value.isNotEmpty()) {
                                // setValueByKey's return value replaces data, so each later key is
                                // read from the already updated object.
                                data = AppUtils.setValueByKey(data, key, AppUtils.toFieldValue(value))
                            }
                        }
                    }
                    // Storing data back keeps the rewrite even when setValueByKey returned a
                    // different instance from the original.
                    response.data = data
                }
                // true is returned whatever the response held, including failures and session
                // errors.
                true
            }
            1 -> {
                // Kind 1 repeats kind 0's toast, event and rewrite steps unchanged.
                val response = p1 as BaseResponse<Any?>
                if (!response.isSuccess &&
                    !response.needShowLogin() &&
                    !response.needRefreshToken() &&
                    response.message.isNotEmpty()
                ) {
                    activity.showToast(response.message)
                }
                if (response.needRefreshToken()) {
                    AppUtils.postEvent(Type.REFRESH_TOKEN, null)
                } else if (response.needShowLogin()) {
                    AppUtils.postEvent(Type.USER_LOG_OUT, null)
                    CommonHelper.clearAppCache(AppCacheData.instance)
                }
                var data = response.data
                if (data != null && AppUtils.matchesKeys(data, AppUtils.getKeyList())) {
                    for (key in AppUtils.getKeyList()) {
                        if (AppUtils.containsKey(data!!, key)) {
                            val value = AppUtils.getValueByKey(data, key)?.toString() ?: ""
                            if (value.isNotEmpty()) {
                                data = AppUtils.setValueByKey(data, key, AppUtils.toFieldValue(value))
                            }
                        }
                    }
                    response.data = data
                }
                true
            }
            2 -> {
                // Kind 2 also repeats kind 0's steps unchanged.
                val response = p1 as BaseResponse<Any?>
                if (!response.isSuccess &&
                    !response.needShowLogin() &&
                    !response.needRefreshToken() &&
                    response.message.isNotEmpty()
                ) {
                    activity.showToast(response.message)
                }
                if (response.needRefreshToken()) {
                    AppUtils.postEvent(Type.REFRESH_TOKEN, null)
                } else if (response.needShowLogin()) {
                    AppUtils.postEvent(Type.USER_LOG_OUT, null)
                    CommonHelper.clearAppCache(AppCacheData.instance)
                }
                var data = response.data
                if (data != null && AppUtils.matchesKeys(data, AppUtils.getKeyList())) {
                    for (key in AppUtils.getKeyList()) {
                        if (AppUtils.containsKey(data!!, key)) {
                            val value = AppUtils.getValueByKey(data, key)?.toString() ?: ""
                            if (value.isNotEmpty()) {
                                data = AppUtils.setValueByKey(data, key, AppUtils.toFieldValue(value))
                            }
                        }
                    }
                    response.data = data
                }
                true
            }
            else -> {
                // Every kind outside 0 to 2, including negative values, ends up here with the same
                // handling.
                val response = p1 as BaseResponse<Any?>
                if (!response.isSuccess &&
                    !response.needShowLogin() &&
                    !response.needRefreshToken() &&
                    response.message.isNotEmpty()
                ) {
                    activity.showToast(response.message)
                }
                if (response.needRefreshToken()) {
                    AppUtils.postEvent(Type.REFRESH_TOKEN, null)
                } else if (response.needShowLogin()) {
                    AppUtils.postEvent(Type.USER_LOG_OUT, null)
                    CommonHelper.clearAppCache(AppCacheData.instance)
                }
                var data = response.data
                if (data != null && AppUtils.matchesKeys(data, AppUtils.getKeyList())) {
                    for (key in AppUtils.getKeyList()) {
                        if (AppUtils.containsKey(data!!, key)) {
                            val value = AppUtils.getValueByKey(data, key)?.toString() ?: ""
                            if (value.isNotEmpty()) {
                                data = AppUtils.setValueByKey(data, key, AppUtils.toFieldValue(value))
                            }
                        }
                    }
                    response.data = data
                }
                true
            }
        }
    }
}
