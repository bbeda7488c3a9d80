/*
 * Post-processes a network response for VipWeeklyBonusFragment. It shows the server message for
 * ordinary failures, posts a token-refresh or logout event, and rewrites selected string fields of
 * the payload through AppUtils.encodeValue. Both values of mode run the same steps, and invoke
 * returns true in every case. A caller that filters on it therefore keeps every response, and the
 * handler's effect lies in its side effects and the rewritten data.
 */
package com.lanteno.dad.surplus.ui.fragment

import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.model.data.beans.BaseResponse
import com.lanteno.dad.surplus.model.data.beans.CommonHelper
import com.lanteno.dad.surplus.model.vm.event.Type
import com.lanteno.dad.surplus.utils.AppUtils

class ResponseHandler7(private val owner: VipWeeklyBonusFragment, private val mode: Int) : (Any) -> Any {
    @Override
    override fun invoke(res: Any): Any {
        if (mode != 0) {
            // res must be a BaseResponse, or the cast throws ClassCastException.
            val baseResponse = res as BaseResponse<Any?>
            // A toast appears only for failures that need neither a login nor a token refresh and
            // that carry a non-empty message. Those two cases are handled by the events below
            // instead.
            if (!baseResponse.isSuccess() && !baseResponse.needShowLogin() && !baseResponse.needRefreshToken()
                && baseResponse.message.isNotEmpty()
            ) {
                owner.showToast(baseResponse.message)
            }
            // Refresh takes precedence: a response flagged for both posts only REFRESH_TOKEN and
            // keeps the cache.
            if (baseResponse.needRefreshToken()) {
                AppUtils.postEvent(Type.REFRESH_TOKEN, null)
            } else if (baseResponse.needShowLogin()) {
                // Posts the logout event, then clears the cached app data.
                AppUtils.postEvent(Type.USER_LOG_OUT, null)
                CommonHelper.clearAppCache(AppCacheData)
            }
            var data = baseResponse.data
            // Runs only when data holds at least one of AppUtils.appKeys. Each present key with a
            // non-empty value is replaced by its encoded form, and empty values stay as they are.
            if (data != null && AppUtils.containsAnyKey(data, AppUtils.appKeys)) {
                for (key in AppUtils.appKeys) {
                    if (AppUtils.hasKey(data!!, key)) {
                        var value = AppUtils.getValueOf<String>(data, key)?.toString() ?: ""
                        if (value.isNotEmpty()) {
                            value = AppUtils.encodeValue(value)
                            // putValue's result is kept in data, so each later key works on the
                            // updated object. The final object is written back to the response.
                            data = AppUtils.putValue(data, key, value)
                        }
                    }
                }
                baseResponse.data = data
            }
            // Always true, whatever the response held.
            return true
        } else {
            // Same steps as the other branch. Only the null-safe call on owner differs.
            val baseResponse2 = res as BaseResponse<Any?>
            if (!baseResponse2.isSuccess() && !baseResponse2.needShowLogin() && !baseResponse2.needRefreshToken()
                && baseResponse2.message.isNotEmpty()
            ) {
                owner?.showToast(baseResponse2.message)
            }
            if (baseResponse2.needRefreshToken()) {
                AppUtils.postEvent(Type.REFRESH_TOKEN, null)
            } else if (baseResponse2.needShowLogin()) {
                AppUtils.postEvent(Type.USER_LOG_OUT, null)
                CommonHelper.clearAppCache(AppCacheData)
            }
            var data2 = baseResponse2.data
            if (data2 != null && AppUtils.containsAnyKey(data2, AppUtils.appKeys)) {
                for (key2 in AppUtils.appKeys) {
                    if (AppUtils.hasKey(data2!!, key2)) {
                        var value2 = AppUtils.getValueOf<String>(data2, key2)?.toString() ?: ""
                        if (value2.isNotEmpty()) {
                            value2 = AppUtils.encodeValue(value2)
                            data2 = AppUtils.putValue(data2, key2, value2)
                        }
                    }
                }
                baseResponse2.data = data2
            }
            return true
        }
    }

}
