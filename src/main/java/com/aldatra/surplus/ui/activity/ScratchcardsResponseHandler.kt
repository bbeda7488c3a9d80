/*
 * Post-processes a server response for the scratch-card screen: it shows a failure message, raises
 * token-refresh or logout events, then converts listed payload fields. Every case index casts the
 * value the same way, so the index does not change the result, and true is always returned.
 */
package com.aldatra.surplus.ui.activity

import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.model.data.beans.BaseResponse
import com.lanteno.dad.surplus.model.data.beans.CommonHelper
import com.lanteno.dad.surplus.model.vm.event.Type
import com.lanteno.dad.surplus.utils.AppUtils
import callback.Callback

class ScratchcardsResponseHandler(
    val activity: ScratchcardsPlayActivity,
    val caseIndex: Int
) : Callback {

    override operator fun invoke(value: Any?): Any? {
        val response = when (caseIndex) {
            0 -> value as BaseResponse<Any?>
            1 -> value as BaseResponse<Any?>
            2 -> value as BaseResponse<Any?>
            3 -> value as BaseResponse<Any?>
            else -> value as BaseResponse<Any?>
        }
        // The message is shown only for failures not caused by login or token state, and only when
        // it is non-empty.
        if (!response.isSuccess && !response.needShowLogin() && !response.needRefreshToken()
            && response.message.isNotEmpty()
        ) {
            activity.showMessage(response.message)
        }
        // Refresh is checked first, so a response that needs both posts only the refresh event.
        if (response.needRefreshToken()) {
            AppUtils.postEvent(Type.REFRESH_TOKEN, null)
        } else if (response.needShowLogin()) {
            AppUtils.postEvent(Type.USER_LOG_OUT, null)
            CommonHelper.clearUserInfo(AppCacheData)
        }
        var data = response.data
        // Listed fields of the payload are replaced by their converted values
        if (data != null && AppUtils.hasAnyField(data, AppUtils.fieldNames())) {
            for (name in AppUtils.fieldNames()) {
                if (AppUtils.hasField(data!!, name)) {
                    val text = AppUtils.getField(data, name)?.toString() ?: ""
                    if (text.isNotEmpty()) {
                        // The return value of setField replaces data, so each later name works on
                        // the updated payload.
                        data = AppUtils.setField(data, name, AppUtils.convertValue(text))
                    }
                }
            }
            response.data = data
        }
        return true
    }
}
