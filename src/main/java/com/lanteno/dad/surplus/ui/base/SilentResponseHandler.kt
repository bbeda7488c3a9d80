/*
 * Post-processes a response without any activity, so no toast is shown for any outcome. It raises
 * token-refresh or logout UI events, decrypts the sign fields in the payload, and then returns
 * true.
 */
package com.lanteno.dad.surplus.ui.base

import callback.Callback
import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.model.data.beans.BaseResponse
import com.lanteno.dad.surplus.model.data.beans.CommonHelper
import com.lanteno.dad.surplus.model.vm.event.Type
import com.lanteno.dad.surplus.utils.AppUtils

class SilentResponseHandler(
    val showError: Boolean,
) : Callback, RxLambda {

    override fun invoke(response: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val baseRes = response as BaseResponse<Any?>
        if (showError && !baseRes.isSuccess && !baseRes.needShowLogin() && !baseRes.needRefreshToken()) {
            baseRes.message
        }

        // This is checked before needShowLogin, so a response flagged for both only triggers a
        // refresh and keeps the cached data.
        if (baseRes.needRefreshToken()) {
            AppUtils.sendUiEvent(Type.REFRESH_TOKEN, null)
        } else if (baseRes.needShowLogin()) {
            AppUtils.sendUiEvent(Type.USER_LOG_OUT, null)
            CommonHelper.clearAppCache(AppCacheData.instance)
        }

        // Decode the protected fields of the payload and store the result back
        var data: Any? = baseRes.data
        if (data != null && AppUtils.hasAnyField(data, AppUtils.getSignFieldNames())) {
            for (fieldName in AppUtils.getSignFieldNames()) {
                if (AppUtils.hasField(data!!, fieldName)) {
                    // A null value becomes an empty string through orEmpty and is skipped, so
                    // decryptAes only receives non-empty text.
                    val raw = AppUtils.getFieldValue(data, fieldName)?.toString().orEmpty()
                    if (raw.isNotEmpty()) {
                        val decrypted = AppUtils.decryptAes(raw)
                        data = AppUtils.withFieldValue(data, fieldName, decrypted)
                    }
                }
            }
            baseRes.data = data
        }
        return true
    }
}
