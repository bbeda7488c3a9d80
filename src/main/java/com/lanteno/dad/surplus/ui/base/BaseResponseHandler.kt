/*
 * Post-processes a BaseResponse callback result in three steps: it shows a failure message on the
 * activity, raises token-refresh or logout UI events, and decrypts any sign fields in the payload
 * in place. The kind value only decides whether the activity is dereferenced with !! or with a
 * safe call, and the later steps do not depend on it. The handler always returns true.
 */
package com.lanteno.dad.surplus.ui.base

import callback.Callback
import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.model.data.beans.BaseResponse
import com.lanteno.dad.surplus.model.data.beans.CommonHelper
import com.lanteno.dad.surplus.model.vm.event.Type
import com.lanteno.dad.surplus.utils.AppUtils

class BaseResponseHandler(
    val activity: BaseActivity<*, *>?,
    val kind: Int,
) : Callback, RxLambda {

    override fun invoke(response: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val baseRes = response as BaseResponse<Any?>
        // Some call sites expect the activity to be present, others tolerate its absence
        when (kind) {
            // For these kinds a null activity throws NullPointerException, but only when a failure
            // with a non-empty message reaches this point; for example, kind 3 with isSuccess
            // false and message "x" needs an activity.
            0, 1, 3, 4, 5, 8, 9 -> {
                if (!baseRes.isSuccess && !baseRes.needShowLogin() && !baseRes.needRefreshToken()) {
                    if (baseRes.message.isNotEmpty()) {
                        activity!!.showToast(baseRes.message)
                    }
                }
            }
            else -> {
                if (!baseRes.isSuccess && !baseRes.needShowLogin() && !baseRes.needRefreshToken()) {
                    if (baseRes.message.isNotEmpty()) {
                        activity?.showToast(baseRes.message)
                    }
                }
            }
        }

        // Refresh takes precedence: when both flags are set, only REFRESH_TOKEN is sent and the
        // cache is kept.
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
                // Each present field with a non-empty value is replaced by its decrypted text, and
                // the result of withFieldValue carries into the next iteration, so the
                // replacements build on each other.
                if (AppUtils.hasField(data!!, fieldName)) {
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
