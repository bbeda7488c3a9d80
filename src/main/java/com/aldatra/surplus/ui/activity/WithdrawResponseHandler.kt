/*
 * Applies to WithdrawProActivity the same response handling as TradeResponseHandler. Plain
 * failures with a message get a toast, and auth failures get REFRESH_TOKEN, or USER_LOG_OUT plus a
 * cache wipe. The configured keys inside data are decoded before data is written back onto the
 * response. Both branches are identical and return true.
 */
package com.aldatra.surplus.ui.activity

import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.model.data.beans.BaseResponse
import com.lanteno.dad.surplus.model.data.beans.CommonHelper
import com.lanteno.dad.surplus.model.vm.event.Type
import com.lanteno.dad.surplus.utils.AppUtils
import callback.Callback

class WithdrawResponseHandler(val activity: WithdrawProActivity,
                              val type: Int) :
    Callback {

    /**
     * res must be a BaseResponse, or the cast throws; type 1 and every other value take the same
     * path.
     */
    override fun invoke(res: Any?): Any? = when (type) {
        1 -> {
            (res as BaseResponse<Any?>).apply {
                if (!isSuccess && !needShowLogin() && !needRefreshToken() && message.isNotEmpty()) {
                    activity.showToast(message)
                }
                // When the refresh and login checks both hold, only REFRESH_TOKEN is posted and
                // the cache stays.
                if (needRefreshToken()) {
                    AppUtils.postEvent(Type.REFRESH_TOKEN, null)
                } else if (needShowLogin()) {
                    AppUtils.postEvent(Type.USER_LOG_OUT, null)
                    CommonHelper.clearAppCache(AppCacheData)
                }
                // Decode the configured fields of the response data
                var newData = data
                if (newData != null && AppUtils.containsAnyKey(newData, AppUtils.getDecodeKeys())) {
                    for (key in AppUtils.getDecodeKeys()) {
                        if (AppUtils.hasKey(newData!!, key)) {
                            // Null or missing values become empty and are skipped, and each
                            // setValue result feeds the next key.
                            val value = AppUtils.getValue(newData, key)?.toString() ?: ""
                            if (value.isNotEmpty()) {
                                newData = AppUtils.setValue(newData, key, AppUtils.decodeValue(value))
                            }
                        }
                    }
                    // Only reached when data holds at least one decode key, so other responses
                    // keep their original data.
                    data = newData
                }

            }
            // Returned regardless of isSuccess.
            true
        }

        else -> {
            (res as BaseResponse<Any?>).apply {
                // Same steps as type 1, so edits to the handling must be made in both branches.
                if (!isSuccess && !needShowLogin() && !needRefreshToken() && message.isNotEmpty()) {
                    activity.showToast(message)
                }
                if (needRefreshToken()) {
                    AppUtils.postEvent(Type.REFRESH_TOKEN, null)
                } else if (needShowLogin()) {
                    AppUtils.postEvent(Type.USER_LOG_OUT, null)
                    CommonHelper.clearAppCache(AppCacheData)
                }
                // Decode the configured fields of the response data
                var newData = data
                if (newData != null && AppUtils.containsAnyKey(newData, AppUtils.getDecodeKeys())) {
                    for (key in AppUtils.getDecodeKeys()) {
                        if (AppUtils.hasKey(newData!!, key)) {
                            val value = AppUtils.getValue(newData, key)?.toString() ?: ""
                            if (value.isNotEmpty()) {
                                newData = AppUtils.setValue(newData, key, AppUtils.decodeValue(value))
                            }
                        }
                    }
                    data = newData
                }

            }
            true
        }
    }
}
