/*
 * Checks each BaseResponse in three steps. First it shows the server message for failures that are
 * neither a login case nor a refresh case. Then it posts a refresh-token or log-out event. Last,
 * it replaces each listed sensitive field of the data with its decoded value. It always returns
 * true.
 */
package com.lanteno.dad.surplus.ui.fragment

import com.lanteno.dad.surplus.ui.base.RxLambda
import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.model.data.beans.BaseResponse
import com.lanteno.dad.surplus.model.data.beans.CommonHelper
import com.lanteno.dad.surplus.model.vm.event.Type
import com.lanteno.dad.surplus.ui.base.ClickHandler
import com.lanteno.dad.surplus.utils.AppUtils

/**
 * Checks a response: shows its error message, handles token refresh and logout,
 * and decodes the sensitive fields of its data.
 */
class ResponseHandler6(
    private val host: ClickHandler?,
    private val kind: Int
) : RxLambda {
    override fun invoke(param: Any?): Any? {
        val it = param as BaseResponse<Any?>
        if (!it.isSuccess() && !it.needShowLogin() && !it.needRefreshToken() && it.message.isNotEmpty()) {
            // Only kinds above 3 allow a missing host
            if (kind in 0..3) {
                host!!.showMessage(it.message)
            } else {
                host?.showMessage(it.message)
            }
        }
        // When both flags are set, refresh wins and no log-out happens.
        if (it.needRefreshToken()) {
            AppUtils.postEvent(Type.REFRESH_TOKEN, null)
        } else if (it.needShowLogin()) {
            AppUtils.postEvent(Type.USER_LOG_OUT, null)
            // Login data is cleared after the log-out event is posted.
            CommonHelper.clearLoginData(AppCacheData)
        }
        // Decode sensitive fields in response data
        var data = it.data
        // The first check means data with no sensitive field is left alone and it.data is not
        // written.
        if (data != null && AppUtils.containsAnyField(data, AppUtils.sensitiveFields())) {
            for (key in AppUtils.sensitiveFields()) {
                // data is reassigned below, so each later key is read from the object returned by
                // the previous setField.
                if (AppUtils.hasField(data!!, key)) {
                    val value = AppUtils.getField(data, key)?.toString() ?: ""
                    // A null or empty field value is left unchanged.
                    if (value.isNotEmpty()) {
                        data = AppUtils.setField(data, key, AppUtils.decodeValue(value))
                    }
                }
            }
            it.data = data
        }
        return true
    }
}
