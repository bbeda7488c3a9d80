/*
 * Handles a network response for TradeGameActivity as a Callback. It casts the result to
 * BaseResponse, shows the server message on plain failures, and posts a token-refresh or logout
 * event for auth failures. It then decodes the fields named by AppUtils.getDecodeKeys inside data
 * and writes the result back onto the same response. Every value of type runs these same steps and
 * returns true, so type changes nothing about the outcome.
 */
package com.aldatra.surplus.ui.activity

import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.model.data.beans.BaseResponse
import com.lanteno.dad.surplus.model.data.beans.CommonHelper
import com.lanteno.dad.surplus.model.vm.event.Type
import com.lanteno.dad.surplus.utils.AppUtils
import callback.Callback

class TradeResponseHandler(val activity: TradeGameActivity,
                           val type: Int) :
    Callback {

    /**
     * res must be a BaseResponse; anything else, or null, makes the cast throw before any step
     * runs.
     */
    override fun invoke(res: Any?): Any? = when (type) {
        1 -> {
            (res as BaseResponse<Any?>).apply {
                // Auth failures get no toast because the events below handle them, and an empty
                // message shows nothing even on failure.
                if (!isSuccess && !needShowLogin() && !needRefreshToken() && message.isNotEmpty()) {
                    activity.showToast(message)
                }
                // Refresh wins: if both checks hold, only REFRESH_TOKEN is posted and the cache is
                // kept.
                if (needRefreshToken()) {
                    AppUtils.postEvent(Type.REFRESH_TOKEN, null)
                } else if (needShowLogin()) {
                    AppUtils.postEvent(Type.USER_LOG_OUT, null)
                    // Logging out also wipes AppCacheData, after the event has been posted.
                    CommonHelper.clearAppCache(AppCacheData)
                }
                // Decode the configured fields of the response data
                var newData = data
                // Null data, or data holding none of the keys, is left as it is and never
                // reassigned.
                if (newData != null && AppUtils.containsAnyKey(newData, AppUtils.getDecodeKeys())) {
                    for (key in AppUtils.getDecodeKeys()) {
                        // Checked per key, because data may carry only some of the configured
                        // keys.
                        if (AppUtils.hasKey(newData!!, key)) {
                            // A missing or null value becomes an empty string and is skipped, so
                            // decodeValue only sees non-empty text.
                            val value = AppUtils.getValue(newData, key)?.toString() ?: ""
                            if (value.isNotEmpty()) {
                                // newData takes whatever setValue returns, so each later key reads
                                // the result of the previous update. Example: with keys a and b,
                                // where a is "x" and b is empty, only a is replaced, by
                                // decodeValue("x").
                                newData = AppUtils.setValue(newData, key, AppUtils.decodeValue(value))
                            }
                        }
                    }
                    // Written back onto the response itself, so the caller sees decoded data in
                    // the object it passed in.
                    data = newData
                }

            }
            // true is returned whether or not the request succeeded.
            true
        }

        // Same steps as type 1, so a change to the shared handling has to be repeated in every
        // branch.
        2 -> {
            (res as BaseResponse<Any?>).apply {
                if (!isSuccess && !needShowLogin() && !needRefreshToken() && message.isNotEmpty()) {
                    activity.showToast(message)
                }
                if (needRefreshToken()) {
                    AppUtils.postEvent(Type.REFRESH_TOKEN, null)
                } else if (needShowLogin()) {
                    AppUtils.postEvent(Type.USER_LOG_OUT, null)
                    CommonHelper.clearAppCache(AppCacheData)
                }
                // Decode the configured fields of the response data
                var newData = data
                if (newData != null && AppUtils.containsAnyKey(newData, AppUtils.getDecodeKeys())) {
                    for (key in AppUtils.getDecodeKeys()) {
                        if (AppUtils.hasKey(newData!!, key)) {
                            val value = AppUtils.getValue(newData, key)?.toString() ?: ""
                            if (value.isNotEmpty()) {
                                newData = AppUtils.setValue(newData, key, AppUtils.decodeValue(value))
                            }
                        }
                    }
                    data = newData
                }

            }
            true
        }

        // Identical to types 1 and 2.
        3 -> {
            (res as BaseResponse<Any?>).apply {
                if (!isSuccess && !needShowLogin() && !needRefreshToken() && message.isNotEmpty()) {
                    activity.showToast(message)
                }
                if (needRefreshToken()) {
                    AppUtils.postEvent(Type.REFRESH_TOKEN, null)
                } else if (needShowLogin()) {
                    AppUtils.postEvent(Type.USER_LOG_OUT, null)
                    CommonHelper.clearAppCache(AppCacheData)
                }
                // Decode the configured fields of the response data
                var newData = data
                if (newData != null && AppUtils.containsAnyKey(newData, AppUtils.getDecodeKeys())) {
                    for (key in AppUtils.getDecodeKeys()) {
                        if (AppUtils.hasKey(newData!!, key)) {
                            val value = AppUtils.getValue(newData, key)?.toString() ?: ""
                            if (value.isNotEmpty()) {
                                newData = AppUtils.setValue(newData, key, AppUtils.decodeValue(value))
                            }
                        }
                    }
                    data = newData
                }

            }

            true
        }

        // Identical to types 1 to 3.
        4 -> {
            (res as BaseResponse<Any?>).apply {
                if (!isSuccess && !needShowLogin() && !needRefreshToken() && message.isNotEmpty()) {
                    activity.showToast(message)
                }
                if (needRefreshToken()) {
                    AppUtils.postEvent(Type.REFRESH_TOKEN, null)
                } else if (needShowLogin()) {
                    AppUtils.postEvent(Type.USER_LOG_OUT, null)
                    CommonHelper.clearAppCache(AppCacheData)
                }
                // Decode the configured fields of the response data
                var newData = data
                if (newData != null && AppUtils.containsAnyKey(newData, AppUtils.getDecodeKeys())) {
                    for (key in AppUtils.getDecodeKeys()) {
                        if (AppUtils.hasKey(newData!!, key)) {
                            val value = AppUtils.getValue(newData, key)?.toString() ?: ""
                            if (value.isNotEmpty()) {
                                newData = AppUtils.setValue(newData, key, AppUtils.decodeValue(value))
                            }
                        }
                    }
                    data = newData
                }

            }


            true
        }

        else -> {
            (res as BaseResponse<Any?>).apply {
                // Every other type, including 0 and negative values, runs the same handling.
                if (!isSuccess && !needShowLogin() && !needRefreshToken() && message.isNotEmpty()) {
                    activity.showToast(message)
                }
                if (needRefreshToken()) {
                    AppUtils.postEvent(Type.REFRESH_TOKEN, null)
                } else if (needShowLogin()) {
                    AppUtils.postEvent(Type.USER_LOG_OUT, null)
                    CommonHelper.clearAppCache(AppCacheData)
                }
                // Decode the configured fields of the response data
                var newData = data
                if (newData != null && AppUtils.containsAnyKey(newData, AppUtils.getDecodeKeys())) {
                    for (key in AppUtils.getDecodeKeys()) {
                        if (AppUtils.hasKey(newData!!, key)) {
                            val value = AppUtils.getValue(newData, key)?.toString() ?: ""
                            if (value.isNotEmpty()) {
                                newData = AppUtils.setValue(newData, key, AppUtils.decodeValue(value))
                            }
                        }
                    }
                    data = newData
                }

            }
            true
        }
    }
}
