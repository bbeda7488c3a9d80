/*
 * Does the same response post-processing as the kind-based handler, but a failure toast also needs
 * showError to be true. Here kinds 0 and 1 use a safe call on the activity, and every other kind
 * uses !!. The token-refresh or logout events and the sign-field decryption run regardless of
 * showError, and the result is always true.
 */
package com.lanteno.dad.surplus.ui.base

import callback.Callback
import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.model.data.beans.BaseResponse
import com.lanteno.dad.surplus.model.data.beans.CommonHelper
import com.lanteno.dad.surplus.model.vm.event.Type
import com.lanteno.dad.surplus.utils.AppUtils

class ConditionalResponseHandler(
    val kind: Int,
    val activity: BaseActivity<*, *>?,
    val showError: Boolean,
) : Callback, RxLambda {

    override fun invoke(response: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val baseRes = response as BaseResponse<Any?>
        when (kind) {
            0, 1 -> {
                // With showError false no message is shown, but the auth events below still fire;
                // for example, a response with needShowLogin true still logs out and clears the
                // cache.
                if (showError && !baseRes.isSuccess && !baseRes.needShowLogin() && !baseRes.needRefreshToken()) {
                    if (baseRes.message.isNotEmpty()) {
                        activity?.showToast(baseRes.message)
                    }
                }
            }
            else -> {
                if (showError && !baseRes.isSuccess && !baseRes.needShowLogin() && !baseRes.needRefreshToken()) {
                    if (baseRes.message.isNotEmpty()) {
                        // For any kind other than 0 or 1, this throws NullPointerException when
                        // activity is null and a message would be shown.
                        activity!!.showToast(baseRes.message)
                    }
                }
            }
        }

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
                    val raw = AppUtils.getFieldValue(data, fieldName)?.toString().orEmpty()
                    if (raw.isNotEmpty()) {
                        val decrypted = AppUtils.decryptAes(raw)
                        data = AppUtils.withFieldValue(data, fieldName, decrypted)
                    }
                }
            }
            // Data is written back only when at least one sign field exists on the payload;
            // otherwise it is left untouched.
            baseRes.data = data
        }
        return true
    }
}
