/*
 * Post-processes a BaseResponse for VipUpgradeBonusFragment. It shows the server message for
 * ordinary failures, posts a token refresh or logout event for session problems, and rewrites
 * listed data fields through AppUtils.transformValue before storing the data back. Mode 0 and
 * every other mode run the same steps and always return true. They differ only in that mode 0
 * skips the toast when target is null, while the other modes need a non-null target whenever a
 * toast is due.
 */
package com.lanteno.dad.surplus.ui.fragment

import com.lanteno.dad.surplus.ui.base.RxLambda
import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.model.data.beans.BaseResponse
import com.lanteno.dad.surplus.model.data.beans.CommonHelper
import com.lanteno.dad.surplus.model.vm.event.Type
import com.lanteno.dad.surplus.utils.AppUtils

internal class ResponseHandler4(val target: VipUpgradeBonusFragment?, val mode: Int) : RxLambda {

    override fun invoke(data: Any?): Any? {
        when(mode){
            0 -> {
                val response = data as BaseResponse<Any?>
                // Failures that need a token refresh or a login show no toast, and neither do
                // failures with an empty message.
                if (!response.isSuccess() && !response.needShowLogin() && !response.needRefreshToken() && response.message.isNotEmpty()) {
                    target?.showToast(response.message)
                }
                // Refresh takes precedence, so when both flags are set only REFRESH_TOKEN is
                // posted and the cache is kept.
                if (response.needRefreshToken()) {
                    AppUtils.postEvent(Type.REFRESH_TOKEN, null)
                } else if (response.needShowLogin()) {
                    AppUtils.postEvent(Type.USER_LOG_OUT, null)
                    CommonHelper.clearAppCache(AppCacheData)
                }
                var d = response.data
                // Rewrite every listed field that has a value, then store the result back
                if (d != null && AppUtils.containsAnyKey(d, AppUtils.transformKeys)) {
                    for (key in AppUtils.transformKeys) {
                        if (AppUtils.hasKey(d!!, key)) {
                            val v = AppUtils.getKeyValue(d, key)
                            // A null value becomes an empty string and, like an empty value,
                            // leaves its key unchanged.
                            val vString = v?.toString() ?: ""
                            if (vString.isNotEmpty()) {
                                // d is reassigned to what setKeyValue returns, so later keys are
                                // read from the updated data.
                                d = AppUtils.setKeyValue(d, key, AppUtils.transformValue(vString))
                            }
                        }
                    }
                    response.setData(d)
                }
                return true
            }
        }
        val response = data as BaseResponse<Any?>
        if (!response.isSuccess() && !response.needShowLogin() && !response.needRefreshToken() && response.message.isNotEmpty()) {
            target!!.showToast(response.message)
        }
        if (response.needRefreshToken()) {
            AppUtils.postEvent(Type.REFRESH_TOKEN, null)
        } else if (response.needShowLogin()) {
            AppUtils.postEvent(Type.USER_LOG_OUT, null)
            CommonHelper.clearAppCache(AppCacheData)
        }
        var d = response.data
        if (d != null && AppUtils.containsAnyKey(d, AppUtils.transformKeys)) {
            for (key in AppUtils.transformKeys) {
                if (AppUtils.hasKey(d!!, key)) {
                    val v = AppUtils.getKeyValue(d, key)
                    val vString = v?.toString() ?: ""
                    if (vString.isNotEmpty()) {
                        d = AppUtils.setKeyValue(d, key, AppUtils.transformValue(vString))
                    }
                }
            }
            response.setData(d)
        }
        return true
    }
}
