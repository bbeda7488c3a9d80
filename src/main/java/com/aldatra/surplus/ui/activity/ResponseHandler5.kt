/*
 * Checks a server response and rewrites its data before it is used. Failures that are not login or
 * token cases show the server message. A token refresh or logout event goes out, the latter also
 * clearing the cache. Every listed signed field present in the data is then decrypted in place.
 * Both kinds run the same steps.
 */
package com.aldatra.surplus.ui.activity

import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.model.data.beans.BaseResponse
import com.lanteno.dad.surplus.model.data.beans.CommonHelper
import com.lanteno.dad.surplus.model.vm.event.Type
import com.lanteno.dad.surplus.utils.AppUtils
import callback.Callback

class ResponseHandler5(
    private val activity: GameSecondaryActivity,
    private val kind: Int,
) : Callback {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> {
            val v = value as BaseResponse<Any?>

            // The toast is skipped when the message is empty or when a token or login case will be
            // handled by an event instead.
            if (!v.isSuccess && !v.needShowLogin() && !v.needRefreshToken() && v.message.length > 0) {
                activity.showToast(v.message)
            }
            // A refresh-token response takes precedence: if it also asks for login, only the
            // refresh event is sent.
            if (v.needRefreshToken()) {
                AppUtils.sendUiEvent(Type.REFRESH_TOKEN, null)
            } else if (v.needShowLogin()) {
                AppUtils.sendUiEvent(Type.USER_LOG_OUT, null)
                CommonHelper.clearAppCache(AppCacheData)
            }
            // data is reassigned because withFieldValue returns the updated value, which is stored
            // back only after all fields are processed.
            var data = v.data
            // Decrypt every signed field present in the payload
            if (data != null && AppUtils.hasAnyField(data, AppUtils.signFieldNames)) {
                for (fieldName in AppUtils.signFieldNames as List<String>) {
                    if (AppUtils.hasField(data!!, fieldName)) {
                        val fieldValue = AppUtils.getFieldValue(data, fieldName)
                        val text = fieldValue?.toString() ?: ""
                        // Empty or null field values are left as they are, not decrypted.
                        if (text.length > 0) {
                            data = AppUtils.withFieldValue(data, fieldName, AppUtils.decryptAes(text))
                        }
                    }
                }
                v.data = data
            }

            true
        }

        else -> {
            // Same steps as kind 0, with the same toast, event and decryption rules.
            val v = value as BaseResponse<Any?>

            if (!v.isSuccess && !v.needShowLogin() && !v.needRefreshToken() && v.message.length > 0) {
                activity.showToast(v.message)
            }
            if (v.needRefreshToken()) {
                AppUtils.sendUiEvent(Type.REFRESH_TOKEN, null)
            } else if (v.needShowLogin()) {
                AppUtils.sendUiEvent(Type.USER_LOG_OUT, null)
                CommonHelper.clearAppCache(AppCacheData)
            }
            // As above, each decrypted field replaces data, and the last result is written back to
            // the response.
            var data = v.data
            // Decrypt every signed field present in the payload
            if (data != null && AppUtils.hasAnyField(data, AppUtils.signFieldNames)) {
                for (fieldName in AppUtils.signFieldNames as List<String>) {
                    if (AppUtils.hasField(data!!, fieldName)) {
                        val fieldValue = AppUtils.getFieldValue(data, fieldName)
                        val text = fieldValue?.toString() ?: ""
                        if (text.length > 0) {
                            data = AppUtils.withFieldValue(data, fieldName, AppUtils.decryptAes(text))
                        }
                    }
                }
                v.data = data
            }

            true
        }
    }
}
