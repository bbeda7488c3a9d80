/*
 * Post-processes a BaseResponse before later steps see it and always returns true, so as a filter
 * it never drops a response. A plain failure with a message shows a toast. A token-refresh
 * response raises a refresh event; a login-required response raises a logout event and clears the
 * app cache. Any sign fields found in data are then replaced with their decrypted values.
 */
package com.aldatra.surplus.ui.activity

import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.model.data.beans.BaseResponse
import com.lanteno.dad.surplus.model.data.beans.CommonHelper
import com.lanteno.dad.surplus.model.vm.event.Type
import com.lanteno.dad.surplus.utils.AppUtils

class ResponseDataHandler(
    private val activity: SelectAvatarActivity,
    // Both kinds run the same handling.
    private val kind: Int
) : Function1<Any?, Boolean> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Boolean {
        val response = value as BaseResponse<Any?>
        activity.run {
            // Refresh and login cases are left out here because they get their own handling below.
            if (!(response.isSuccess) && !response.needShowLogin() && !response.needRefreshToken() && response.message.isNotEmpty())
                showToast(response.message)

            // Refresh takes precedence: when both flags are set, only the refresh event is sent.
            if (response.needRefreshToken())
                AppUtils.sendUiEvent(Type.REFRESH_TOKEN, null)
            else if (response.needShowLogin()) {
                AppUtils.sendUiEvent(Type.USER_LOG_OUT, null)
                // The cache is cleared after the logout event has been sent.
                CommonHelper.clearAppCache(AppCacheData)
            }

            response.data?.let { data ->
                if (AppUtils.hasAnyField(data, AppUtils.getSignFieldNames())) {
                    // withFieldValue returns an object that is assigned back to copy, so each
                    // decrypted field builds on the previous result, and only the final object is
                    // written to response.data.
                    var copy = data
                    AppUtils.getSignFieldNames().forEach { name ->
                        if (AppUtils.hasField(copy,name)) {
                            val rawValue = AppUtils.getFieldValue(copy,name)?.toString() ?: ""
                            // Null or empty field values are left as they are and not decrypted.
                            if (rawValue.isNotEmpty()) {
                                val decrypted = AppUtils.decryptAes(rawValue)
                                copy = AppUtils.withFieldValue(copy, name, decrypted)
                            }
                        }
                    }
                    response.data = copy
                }

            }


            return@run true
        }
        return true
    }
}
