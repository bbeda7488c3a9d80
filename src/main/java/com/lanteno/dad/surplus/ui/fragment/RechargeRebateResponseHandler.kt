/*
 * Checks every BaseResponse for the recharge rebate screen before its data is used. A failure with
 * a non-empty message shows a toast unless the server asks for a login or token refresh. A refresh
 * request posts REFRESH_TOKEN; otherwise a login request posts USER_LOG_OUT and clears
 * AppCacheData. The payload fields named by AppUtils.getFieldNames are then replaced with their
 * transformed values and stored back in the response. Both kinds do the same work and return true.
 */
package com.lanteno.dad.surplus.ui.fragment

import com.lanteno.dad.surplus.ui.base.RxLambda
import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.model.data.beans.BaseResponse
import com.lanteno.dad.surplus.model.data.beans.CommonHelper
import com.lanteno.dad.surplus.model.vm.event.Type
import com.lanteno.dad.surplus.utils.AppUtils

/**
 * kind picks between two branches with the same steps; fragment is the host for toasts.
 */
class RechargeRebateResponseHandler(val fragment: RechargeRebateFragment, val kind: Int) : RxLambda {
    override fun invoke(obj: Any?): Any? {
        when (this.kind) {
            0 -> {
                // A non-BaseResponse input throws ClassCastException here.
                val baseResponse = obj as BaseResponse<Any?>
                val message = baseResponse.message
                // A failure message is shown unless the response asks for login or a token
                // refresh; a null or empty message is not shown.
                if (!baseResponse.isSuccess && !baseResponse.needShowLogin() && !baseResponse.needRefreshToken() && (message?.length ?: 0) > 0) {
                    this.fragment.showToast(message)
                }
                // The refresh check comes first, so a response that needs both a refresh and a
                // login posts only the refresh event.
                if (baseResponse.needRefreshToken()) {
                    AppUtils.postEvent(
                        com.lanteno.dad.surplus.model.vm.event.Type.REFRESH_TOKEN,
                        null
                    )
                } else if (baseResponse.needShowLogin()) {
                    AppUtils.postEvent(
                        com.lanteno.dad.surplus.model.vm.event.Type.USER_LOG_OUT,
                        null
                    )
                    // Clearing the cache follows the log-out event and happens only on that path.
                    CommonHelper.clearAppCache(AppCacheData)
                }
                // Replace the listed payload fields with their converted values
                var data = baseResponse.data
                // A null payload, or one with none of the listed fields, skips the rewrite and
                // leaves data unchanged.
                if (data != null && AppUtils.hasAnyField(
                        data, AppUtils.getFieldNames()
                    )
                ) {
                    // getFieldNames is read again for the loop, so it must return the same names
                    // as in the check above.
                    for (key in AppUtils.getFieldNames()) {
                        if (AppUtils.hasField(
                                data!!,
                                key
                            )
                        ) {
                            var value = AppUtils.getFieldValue(
                                data, key
                            )
                            // A missing value is treated as empty and so left unconverted, for
                            // example a null field stays null.
                            if (value == null) {
                                value = ""
                            }
                            if (value.toString().isNotEmpty()) {
                                // The returned object replaces data, so later keys are applied to
                                // the updated object.
                                data = AppUtils.setFieldValue(
                                    data,
                                    key,
                                    AppUtils.transformValue(value.toString())
                                )
                            }
                        }
                    }
                    // Writes the possibly new payload back, since setFieldValue may return an
                    // object other than the one it was given.
                    baseResponse.setData(data)
                }
                // true is returned for success and failure alike.
                return true
            }

            else -> {
                // Every kind other than 0 lands here and repeats the kind 0 steps in the same
                // order.
                val baseResponse = obj as BaseResponse<Any?>
                val message = baseResponse.message
                if (!baseResponse.isSuccess && !baseResponse.needShowLogin() && !baseResponse.needRefreshToken() && (message?.length ?: 0) > 0) {
                    this.fragment.showToast(message)
                }
                // A refresh request again takes priority over a login request.
                if (baseResponse.needRefreshToken()) {
                    AppUtils.postEvent(Type.REFRESH_TOKEN, null)
                } else if (baseResponse.needShowLogin()) {
                    AppUtils.postEvent(Type.USER_LOG_OUT, null)
                    CommonHelper.clearAppCache(AppCacheData)
                }
                var data = baseResponse.data
                if (data != null && AppUtils.hasAnyField(
                        data, AppUtils.getFieldNames()
                    )
                ) {
                    for (key in AppUtils.getFieldNames()) {
                        if (AppUtils.hasField(
                                data!!,
                                key
                            )
                        ) {
                            var value = AppUtils.getFieldValue(
                                data, key
                            )
                            // A null value becomes an empty string and is skipped below.
                            if (value == null) {
                                value = ""
                            }
                            if (value.toString().isNotEmpty()) {
                                data = AppUtils.setFieldValue(
                                    data,
                                    key,
                                    AppUtils.transformValue(value.toString())
                                )
                            }
                        }
                    }
                    // The rewritten payload is stored only when the field check above matched.
                    baseResponse.setData(data)
                }
                return true
            }
        }
    }
}
