/*
 * Post-processes a BaseResponse for DailyAttendanceActivity: it shows the server message on an
 * ordinary failure, posts token-refresh or logout events, and decrypts sign fields inside data in
 * place. Both mode branches run the same steps, so mode does not change the outcome, and both
 * return true.
 */
package com.aldatra.surplus.ui.activity

import callback.Callback
import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.model.data.beans.BaseResponse
import com.lanteno.dad.surplus.model.data.beans.CommonHelper
import com.lanteno.dad.surplus.model.vm.event.Type
import com.lanteno.dad.surplus.utils.AppUtils

class DailyAttendanceResponseHandler(
    private val activity: DailyAttendanceActivity,
    private val mode: Int
) : Callback {
    override fun invoke(param: Any?): Any? {
        return when (mode) {
            0 -> {
                val response = param as BaseResponse<Any?>
                // The toast is shown only for a failure that is not a login or token case and that
                // has a message. Auth problems are handled by the events below instead.
                if (!response.isSuccess && !response.needShowLogin() && !response.needRefreshToken() &&
                    response.message.isNotEmpty()
                ) {
                    activity.showToast(response.message)
                }
                // Refresh-token is checked first, so a response flagged for both refresh and login
                // only posts REFRESH_TOKEN.
                if (response.needRefreshToken()) {
                    AppUtils.postEvent(Type.REFRESH_TOKEN, null)
                } else if (response.needShowLogin()) {
                    AppUtils.postEvent(Type.USER_LOG_OUT, null)
                    CommonHelper.clearLoginInfo(AppCacheData)
                }
                var data = response.data
                // The loop runs only when data has at least one of the sign fields.
                if (data != null && AppUtils.hasAnyField(data, AppUtils.getSignFieldNames())) {
                    for (field in AppUtils.getSignFieldNames() as List<String>) {
                        if (AppUtils.hasField(data!!, field)) {
                            // A missing value becomes "" and is skipped, so empty fields are never
                            // decrypted.
                            val value = AppUtils.getFieldValue(data, field) ?: ""
                            val str = value.toString()
                            if (str.isNotEmpty()) {
                                // Each decrypted field is applied to the result of the previous
                                // step, so all decrypted fields build up in data before it is
                                // written back to the response.
                                data = AppUtils.withFieldValue(data, field, AppUtils.decryptAes(str))
                            }
                        }
                    }
                    response.data = data
                }
                true
            }
            else -> {
                val response = param as BaseResponse<Any?>
                if (!response.isSuccess && !response.needShowLogin() && !response.needRefreshToken() &&
                    response.message.isNotEmpty()
                ) {
                    activity.showToast(response.message)
                }
                if (response.needRefreshToken()) {
                    AppUtils.postEvent(Type.REFRESH_TOKEN, null)
                } else if (response.needShowLogin()) {
                    AppUtils.postEvent(Type.USER_LOG_OUT, null)
                    CommonHelper.clearLoginInfo(AppCacheData)
                }
                var data = response.data
                if (data != null && AppUtils.hasAnyField(data, AppUtils.getSignFieldNames())) {
                    for (field in AppUtils.getSignFieldNames() as List<String>) {
                        if (AppUtils.hasField(data!!, field)) {
                            val value = AppUtils.getFieldValue(data, field) ?: ""
                            val str = value.toString()
                            if (str.isNotEmpty()) {
                                data = AppUtils.withFieldValue(data, field, AppUtils.decryptAes(str))
                            }
                        }
                    }
                    response.data = data
                }
                true
            }
        }
    }
}
