/*
 * Post-processes a buy request's BaseResponse. A plain failure shows the server message, a session
 * failure posts a refresh-token or log-out event, and values under sensitive keys in data are
 * rewritten in place.
 */
package com.aldatra.surplus.ui.activity

import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.model.data.beans.BaseResponse
import com.lanteno.dad.surplus.model.data.beans.CommonHelper
import com.lanteno.dad.surplus.model.vm.event.Type
import com.lanteno.dad.surplus.utils.AppUtils
import callback.Callback
import com.lanteno.dad.surplus.ui.base.RxLambda

// Every shape handles the response the same way.
class BuyResponseHandler(
    val activity: ScratchcardsBuyActivity, val shape: Int
) : RxLambda {
    override fun invoke(param: Any?): Any {
        val result: BaseResponse<Any> = param as BaseResponse<Any>
        // A toast appears only for a failure that is neither a login nor a refresh case and has a
        // non-empty message.
        if (!result.isSuccess && !result.needShowLogin() && !result.needRefreshToken()) {
            if (result.message.length > 0) {
                activity.showToast(result.message)
            }
        }
        // Refresh takes precedence: if both flags hold, only REFRESH_TOKEN is posted and the cache
        // is not cleared.
        if (result.needRefreshToken()) {
            AppUtils.postEvent(Type.REFRESH_TOKEN, null)
        } else if (result.needShowLogin()) {
            AppUtils.postEvent(Type.USER_LOG_OUT, null)
            CommonHelper.clearAppCache(AppCacheData)
        }
        var data = result.data
        // Each present key with a non-empty string value is replaced by its decoded form, and data
        // is reassigned after every replacement. Result data is written back only when the type
        // matched.
        if (data != null && AppUtils.isMatchingType(data, AppUtils.sensitiveKeys())) {
            for (k in AppUtils.sensitiveKeys() as List<String>) {
                if (AppUtils.hasKey(data!!, k)) {
                    val s: String = AppUtils.getValueOf(data, k)?.toString() ?: ""
                    if (s.length > 0) {
                        data = AppUtils.replaceValue(data, k, AppUtils.decodeValue(s))
                    }
                }
            }
            result.data = data
        }
        // The result is true whatever the response outcome.
        return true
    }

}
