/*
 * Processes each server response before the caller sees it. A failure that is neither a login case
 * nor a token-refresh case shows its message as a toast on the given RechargeFragmentPro. A
 * token-refresh case posts REFRESH_TOKEN, and a login case posts USER_LOG_OUT and clears the
 * cached app data. The handler then rewrites the response's data in place, replacing each
 * non-empty sensitive field with its AppUtils.decode result. Every branch of the type switch runs
 * the same steps, and the handler always returns true.
 */
package com.lanteno.dad.surplus.ui.fragment

import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.model.data.beans.BaseResponse
import com.lanteno.dad.surplus.model.data.beans.CommonHelper
import com.lanteno.dad.surplus.model.vm.event.Type
import com.lanteno.dad.surplus.utils.AppUtils

/**
 * fragment is used only to show toasts, and type only picks a branch of invoke.
 */
class BaseResponseHandler2(val fragment: RechargeFragmentPro,
                           val type: Int) : (BaseResponse<Any?>) -> Boolean {
    override fun invoke(response: BaseResponse<Any?>): Boolean {
        // Values other than 0, 1 and 2 go to the else branch, which runs the same steps as the
        // other branches.
        when (type) {
            0 -> {
                // The toast is skipped for token and login cases because the events below handle
                // them. An empty message also shows nothing.
                if (!response.isSuccess &&
                    !response.needShowLogin() &&
                    !response.needRefreshToken()
                ) {
                    if (response.message.isNotEmpty()) {
                        fragment.showToast(response.message)
                    }
                }
                // Refresh comes first: if a response asks for both, only REFRESH_TOKEN is posted
                // and the cache is kept.
                if (response.needRefreshToken()) {
                    AppUtils.postEvent(Type.REFRESH_TOKEN, null)
                } else if (response.needShowLogin()) {
                    AppUtils.postEvent(Type.USER_LOG_OUT, null)
                    // The cache is cleared only in the login branch, never in the refresh branch.
                    CommonHelper.clearAppCache(AppCacheData)
                }
                // data is a var because writeField returns the object used from then on, and the
                // loop carries that result forward key by key.
                var data = response.data
                // When data is null or holds no sensitive key, response.data is neither read
                // further nor reassigned.
                if (data != null && AppUtils.containsAnyField(data, AppUtils.sensitiveKeys())) {
                    for (key in AppUtils.sensitiveKeys()) {
                        if (AppUtils.hasField(data!!, key)) {
                            // A missing or null field value becomes "" and is skipped, so only
                            // non-empty values are decoded. A non-string value is decoded from its
                            // toString form.
                            val value = AppUtils.readField(data, key)?.toString() ?: ""
                            if (value.isNotEmpty()) {
                                // Example: with keys a and b both present and non-empty,
                                // writeField runs twice, and the second call works on the object
                                // the first one returned.
                                data = AppUtils.writeField(data, key, AppUtils.decode(value))
                            }
                        }
                    }
                    // This assignment runs whenever the pre-check matched, even if every matching
                    // value was empty and nothing was rewritten.
                    response.data = data
                }
            }
            // Same steps as branch 0.
            1 -> {
                if (!response.isSuccess &&
                    !response.needShowLogin() &&
                    !response.needRefreshToken()
                ) {
                    if (response.message.isNotEmpty()) {
                        fragment.showToast(response.message)
                    }
                }
                if (response.needRefreshToken()) {
                    AppUtils.postEvent(Type.REFRESH_TOKEN, null)
                } else if (response.needShowLogin()) {
                    AppUtils.postEvent(Type.USER_LOG_OUT, null)
                    CommonHelper.clearAppCache(AppCacheData)
                }
                var data = response.data
                if (data != null && AppUtils.containsAnyField(data, AppUtils.sensitiveKeys())) {
                    for (key in AppUtils.sensitiveKeys()) {
                        if (AppUtils.hasField(data!!, key)) {
                            val value = AppUtils.readField(data, key)?.toString() ?: ""
                            if (value.isNotEmpty()) {
                                data = AppUtils.writeField(data, key, AppUtils.decode(value))
                            }
                        }
                    }
                    response.data = data
                }
            }
            2 -> {
                if (!response.isSuccess &&
                    !response.needShowLogin() &&
                    !response.needRefreshToken()
                ) {
                    if (response.message.isNotEmpty()) {
                        fragment.showToast(response.message)
                    }
                }
                if (response.needRefreshToken()) {
                    AppUtils.postEvent(Type.REFRESH_TOKEN, null)
                } else if (response.needShowLogin()) {
                    AppUtils.postEvent(Type.USER_LOG_OUT, null)
                    CommonHelper.clearAppCache(AppCacheData)
                }
                var data = response.data
                if (data != null && AppUtils.containsAnyField(data, AppUtils.sensitiveKeys())) {
                    for (key in AppUtils.sensitiveKeys()) {
                        if (AppUtils.hasField(data!!, key)) {
                            val value = AppUtils.readField(data, key)?.toString() ?: ""
                            if (value.isNotEmpty()) {
                                data = AppUtils.writeField(data, key, AppUtils.decode(value))
                            }
                        }
                    }
                    response.data = data
                }
            }
            else -> {
                // Same steps as branch 0, for every unlisted type value.
                if (!response.isSuccess &&
                    !response.needShowLogin() &&
                    !response.needRefreshToken()
                ) {
                    if (response.message.isNotEmpty()) {
                        fragment.showToast(response.message)
                    }
                }
                if (response.needRefreshToken()) {
                    AppUtils.postEvent(Type.REFRESH_TOKEN, null)
                } else if (response.needShowLogin()) {
                    AppUtils.postEvent(Type.USER_LOG_OUT, null)
                    CommonHelper.clearAppCache(AppCacheData)
                }
                var data = response.data
                if (data != null && AppUtils.containsAnyField(data, AppUtils.sensitiveKeys())) {
                    for (key in AppUtils.sensitiveKeys()) {
                        if (AppUtils.hasField(data!!, key)) {
                            val value = AppUtils.readField(data, key)?.toString() ?: ""
                            if (value.isNotEmpty()) {
                                data = AppUtils.writeField(data, key, AppUtils.decode(value))
                            }
                        }
                    }
                    response.data = data
                }
            }
        }
        // The result is always true, whatever the response's success state, so a caller using this
        // as a filter lets every response through.
        return true
    }
    }
