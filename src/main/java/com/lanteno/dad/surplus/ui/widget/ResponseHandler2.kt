/*
 * Post-processes a server response and always returns true. For ordinary failures it shows the
 * message as a toast. It sends a refresh-token or logout UI event, clearing the app cache on
 * logout. When the data has any of the sign field names, it replaces each non-empty one with its
 * AES-decrypted value and stores the rewritten object back into the response.
 */
package com.lanteno.dad.surplus.ui.widget

import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.model.data.beans.BaseResponse
import com.lanteno.dad.surplus.model.data.beans.CommonHelper
import com.lanteno.dad.surplus.model.vm.event.Type
import com.lanteno.dad.surplus.ui.base.BaseActivity
import com.lanteno.dad.surplus.utils.AppUtils

class ResponseHandler2(
    val activity: BaseActivity<*, *>?,
    val index: Int,
) : (BaseResponse<*>?) -> Boolean {
    override fun invoke(p1: BaseResponse<*>?): Boolean {
        // A null response throws NullPointerException here.
        val response = p1!!
        // The toast is skipped for token and login failures because the events below handle those.
        if (!response.isSuccess && !response.needShowLogin() && !response.needRefreshToken() && response.message.isNotEmpty()) {
            activity?.showToast(response.message)
        }
        // A refresh-token response takes precedence, so logout runs only when no refresh is
        // needed.
        if (response.needRefreshToken()) {
            AppUtils.sendUiEvent(Type.REFRESH_TOKEN, null)
        } else if (response.needShowLogin()) {
            AppUtils.sendUiEvent(Type.USER_LOG_OUT, null)
            CommonHelper.clearAppCache(AppCacheData)
        }
        val data = response.data
        if (data != null && AppUtils.hasAnyField(data, AppUtils.getSignFieldNames())) {
            var resolved = data
            for (fieldName in AppUtils.getSignFieldNames()) {
                // Field names that the current object lacks are skipped instead of read.
                if (!AppUtils.hasField(resolved, fieldName)) continue
                val stringVal = AppUtils.getFieldValue(resolved, fieldName)?.toString() ?: ""
                if (stringVal.isNotEmpty()) {
                    val decrypted = AppUtils.decryptAes(stringVal)
                    // withFieldValue returns an object that carries into the next iteration, so
                    // each decryption builds on the result of the previous one.
                    resolved = AppUtils.withFieldValue(resolved, fieldName, decrypted)
                }
            }
            (response as BaseResponse<Any?>).data = resolved
        }
        return true
    }
}
