/*
 * Post-processes a BaseResponse for SupportFundFragment in an Rx chain. invoke shows failure
 * messages as toasts, posts session events for token refresh or forced logout, and then rewrites
 * the listed string fields of data on the response. kind only selects a branch, so any value other
 * than 0 or 1 takes the else branch, and every branch returns true whatever the response holds.
 */
package com.lanteno.dad.surplus.ui.fragment

import com.lanteno.dad.surplus.ui.base.RxLambda
import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.model.data.beans.BaseResponse
import com.lanteno.dad.surplus.model.data.beans.CommonHelper
import com.lanteno.dad.surplus.model.vm.event.Type
import com.lanteno.dad.surplus.utils.AppUtils

/**
 * 统一处理响应状态：普通失败且有 message 时提示 message；
 * needRefreshToken 发 REFRESH_TOKEN；needShowLogin 发 USER_LOG_OUT 并清理 AppCacheData；
 * 再对 data 中列出的非空字段做编码。三个分支相同。
 */
class ResponseHandler(
    val fragment: SupportFundFragment,
    val kind: Int,
) : RxLambda {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?): Any {
        when (kind) {
            0 -> {
                val baseResponse = input as BaseResponse<Any?>
                // The toast is shown only for plain failures: a response that asks for a token
                // refresh or a login shows no toast, and an empty message shows nothing.
                if (!baseResponse.isSuccess() && !baseResponse.needShowLogin() && !baseResponse.needRefreshToken() && baseResponse.message.isNotEmpty()) {
                    this.fragment.showToast(baseResponse.message)
                }

                // The refresh check comes first, so when both flags are set only REFRESH_TOKEN is
                // posted and the cache is left intact.
                if (baseResponse.needRefreshToken()) {
                    AppUtils.postEventWithCache(Type.REFRESH_TOKEN, null)
                } else if (baseResponse.needShowLogin()) {
                    AppUtils.postEventWithCache(Type.USER_LOG_OUT, null)
                    CommonHelper.clearAppCache(AppCacheData)
                }

                var value = baseResponse.data
                // Encoding runs only when data is non-null and isListed accepts it against the
                // stringKeys list. Otherwise data is left untouched and is never written back.
                if (value != null && AppUtils.isListed(value, AppUtils.stringKeys())) {
                    // stringKeys must return a List, or this cast throws. Each key is then checked
                    // and encoded on its own.
                    for (key in AppUtils.stringKeys() as List<String>) {
                        if (AppUtils.hasField(value!!, key)) {
                            // A missing or null field becomes the empty string and is skipped, so
                            // only non-empty values are encoded. For example, a field holding 42
                            // is passed on as "42".
                            val fieldValue = (AppUtils.getField(
                                value,
                                key
                            )?.toString() ?: "")
                            if (fieldValue.isNotEmpty()) {
                                // setField's result replaces value, so later keys read from and
                                // write to the updated object rather than the original one.
                                value = AppUtils.setField(
                                    value, key, AppUtils.encodeValue(fieldValue)
                                )
                            }
                        }
                    }
                    // Writing value back is what makes the encoded fields visible to later steps
                    // that read baseResponse.data.
                    baseResponse.data = value
                }
                // Returns true whether the response succeeded or failed; failures are reported
                // only through the toast and the events above.
                return true
            }
            1 -> {
                val baseResponse = input as BaseResponse<Any?>
                if (!baseResponse.isSuccess() && !baseResponse.needShowLogin() && !baseResponse.needRefreshToken() && baseResponse.message.isNotEmpty()) {
                    this.fragment.showToast(baseResponse.message)
                }

                // As in kind 0, the token refresh check runs before the login check.
                if (baseResponse.needRefreshToken()) {
                    AppUtils.postEventWithCache(Type.REFRESH_TOKEN, null)
                } else if (baseResponse.needShowLogin()) {
                    AppUtils.postEventWithCache(Type.USER_LOG_OUT, null)
                    CommonHelper.clearAppCache(AppCacheData)
                }

                var value = baseResponse.data
                if (value != null && AppUtils.isListed(value, AppUtils.stringKeys())) {
                    for (key in AppUtils.stringKeys() as List<String>) {
                        if (AppUtils.hasField(value!!, key)) {
                            val fieldValue = (AppUtils.getField(
                                value,
                                key
                            )?.toString() ?: "")
                            if (fieldValue.isNotEmpty()) {
                                value = AppUtils.setField(
                                    value, key, AppUtils.encodeValue(fieldValue)
                                )
                            }
                        }
                    }
                    baseResponse.data = value
                }
                return true
            }
            else -> {
                val baseResponse = input as BaseResponse<Any?>
                if (!baseResponse.isSuccess() && !baseResponse.needShowLogin() && !baseResponse.needRefreshToken() && baseResponse.message.isNotEmpty()) {
                    this.fragment.showToast(baseResponse.message)
                }

                if (baseResponse.needRefreshToken()) {
                    AppUtils.postEventWithCache(Type.REFRESH_TOKEN, null)
                } else if (baseResponse.needShowLogin()) {
                    AppUtils.postEventWithCache(Type.USER_LOG_OUT, null)
                    CommonHelper.clearAppCache(AppCacheData)
                }

                var value = baseResponse.data
                if (value != null && AppUtils.isListed(value, AppUtils.stringKeys())) {
                    for (key in AppUtils.stringKeys() as List<String>) {
                        if (AppUtils.hasField(value!!, key)) {
                            val fieldValue = (AppUtils.getField(
                                value,
                                key
                            )?.toString() ?: "")
                            if (fieldValue.isNotEmpty()) {
                                value = AppUtils.setField(
                                    value, key, AppUtils.encodeValue(fieldValue)
                                )
                            }
                        }
                    }
                    baseResponse.data = value
                }
                return true
            }
        }
    }

}
