/*
 * Post-processes a BaseResponse for WinTradeBoostFragment, and both index branches run the same
 * steps. It shows the server message as a toast for ordinary failures, and it sends a
 * refresh-token or log-out user event, where log-out also clears AppCacheData. It then decodes
 * each listed field in the payload and writes the result back to response.data. invoke returns
 * true on every path.
 */
package com.lanteno.dad.surplus.ui.fragment

import com.lanteno.dad.surplus.ui.base.RxLambda
import callback.Callback
import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.model.data.beans.BaseResponse
import com.lanteno.dad.surplus.model.data.beans.CommonHelper
import com.lanteno.dad.surplus.model.vm.event.Type
import com.lanteno.dad.surplus.utils.AppUtils

class WinTradeResponseHandler(val fragment: WinTradeBoostFragment, val index: Int) : RxLambda {
    override fun invoke(data: Any?): Any? {
        when (index) {
            0 -> {
                val response = data as BaseResponse<Any?>
                // A toast appears only for failures that are not about login or token state and
                // that carry a non-empty message; those two cases are handled by the events below
                // instead.
                if (!response.isSuccess && !response.needShowLogin() && !response.needRefreshToken()
                    && response.message.length > 0
                ) {
                    fragment.showToast(response.message)
                }
                // A token refresh takes precedence. If both flags are set, only REFRESH_TOKEN is
                // sent and the cache is kept.
                if (response.needRefreshToken()) {
                    AppUtils.sendUserEvent(Type.REFRESH_TOKEN, null)
                } else if (response.needShowLogin()) {
                    AppUtils.sendUserEvent(Type.USER_LOG_OUT, null)
                    CommonHelper.clearAppCache(AppCacheData)
                }
                // 对响应数据中列出的字段逐个解码后写回
                var responseData: Any? = response.data
                // The containsAnyField precheck skips the per-name loop when the payload has none
                // of the listed fields.
                if (responseData != null && AppUtils.containsAnyField(responseData, AppUtils.encodedFieldNames())) {
                    for (name in AppUtils.encodedFieldNames()) {
                        if (AppUtils.hasField(responseData!!, name)) {
                            // A null field becomes an empty string and is then skipped, so only
                            // non-empty values are decoded.
                            val text = AppUtils.getFieldValue(responseData, name)?.toString() ?: ""
                            if (text.length > 0) {
                                // The object returned by setFieldValue replaces responseData, so
                                // the later names are checked and written on that returned object.
                                responseData = AppUtils.setFieldValue(responseData, name, AppUtils.decodeFieldValue(text))
                            }
                        }
                    }
                    // The result is written back only when at least one listed field was present.
                    response.data = responseData
                }
                return true
            }

            else -> {
                // Every index other than 0 runs exactly the same processing as branch 0.
                val response = data as BaseResponse<Any?>
                if (!response.isSuccess && !response.needShowLogin() && !response.needRefreshToken()
                    && response.message.length > 0
                ) {
                    fragment.showToast(response.message)
                }
                if (response.needRefreshToken()) {
                    AppUtils.sendUserEvent(Type.REFRESH_TOKEN, null)
                } else if (response.needShowLogin()) {
                    AppUtils.sendUserEvent(Type.USER_LOG_OUT, null)
                    CommonHelper.clearAppCache(AppCacheData)
                }
                // 对响应数据中列出的字段逐个解码后写回
                var responseData: Any? = response.data
                if (responseData != null && AppUtils.containsAnyField(responseData, AppUtils.encodedFieldNames())) {
                    for (name in AppUtils.encodedFieldNames()) {
                        if (AppUtils.hasField(responseData!!, name)) {
                            val text = AppUtils.getFieldValue(responseData, name)?.toString() ?: ""
                            if (text.length > 0) {
                                responseData = AppUtils.setFieldValue(responseData, name, AppUtils.decodeFieldValue(text))
                            }
                        }
                    }
                    response.data = responseData
                }
                // The same true result is returned whether or not the response succeeded.
                return true
            }
        }
    }
}
