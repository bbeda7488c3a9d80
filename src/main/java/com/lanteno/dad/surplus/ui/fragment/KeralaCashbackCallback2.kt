/*
 * Handles a BaseResponse for the cashback fragment. It shows the server message for plain
 * failures, posts a token-refresh or logout event, and rewrites the listed fields of the response
 * data in place. Both mode branches run the same steps and return true.
 */
package com.lanteno.dad.surplus.ui.fragment

import com.lanteno.dad.surplus.ui.base.RxLambda
import callback.Callback
import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.model.data.beans.BaseResponse
import com.lanteno.dad.surplus.model.data.beans.CommonHelper
import com.lanteno.dad.surplus.model.vm.event.Type
import com.lanteno.dad.surplus.utils.AppUtils

class KeralaCashbackCallback2(
    @JvmField val fragment: KeralaCashbackFragment,
    @JvmField val mode: Int
) : RxLambda {
    override fun invoke(p1: Any?): Any? {
        return when (mode) {
            0 -> {
                // The argument must be a BaseResponse; anything else throws ClassCastException.
                val response = p1 as BaseResponse<Any?>;val it = fragment

                // A toast is shown only for failures that need neither login nor a token refresh
                // and that carry a non-empty message.
                if (!response.isSuccess &&
                    !response.needShowLogin() &&
                    !response.needRefreshToken() &&
                    response.message.length > 0
                ) {
                    it.showToast(response.message)
                }
                // A token refresh takes precedence, so the logout event and cache clear happen
                // only when no refresh is needed.
                if (response.needRefreshToken()) {
                    AppUtils.postEvent(Type.REFRESH_TOKEN, null)
                } else {
                    if (response.needShowLogin()) {
                        AppUtils.postEvent(Type.USER_LOG_OUT, null)
                        CommonHelper.clearAppCache(AppCacheData)
                    }
                }
                var data = response.data
                // rewrite each listed field of the response data that has a non-empty value
                if (data != null && AppUtils.containsAnyKey(data, AppUtils.fieldKeys())) {
                    for (key in AppUtils.fieldKeys()) {
                        if (AppUtils.hasKey(data!!, key)) {
                            val jsonElement = AppUtils.readField(data, key)
                            // A missing element becomes an empty string, which the length check
                            // below skips.
                            val value2: String = if (jsonElement != null) jsonElement.toString() else ""
                            if (value2.length > 0) {
                                // writeField's return value replaces data, so each later key is
                                // read from and written to the updated object.
                                data = AppUtils.writeField(data, key, AppUtils.convertValue(value2))
                            }
                        }
                    }
                    // The rewritten data is stored back, so later readers of this response see the
                    // converted fields.
                    response.data = data
                }

                true
            }

            else -> {
                // This branch repeats mode 0 step for step.
                val response = p1 as BaseResponse<Any?>;val it = fragment

                if (!response.isSuccess &&
                    !response.needShowLogin() &&
                    !response.needRefreshToken() &&
                    response.message.length > 0
                ) {
                    it.showToast(response.message)
                }
                if (response.needRefreshToken()) {
                    AppUtils.postEvent(Type.REFRESH_TOKEN, null)
                } else {
                    if (response.needShowLogin()) {
                        AppUtils.postEvent(Type.USER_LOG_OUT, null)
                        CommonHelper.clearAppCache(AppCacheData)
                    }
                }
                var data = response.data
                // rewrite each listed field of the response data that has a non-empty value
                if (data != null && AppUtils.containsAnyKey(data, AppUtils.fieldKeys())) {
                    for (key in AppUtils.fieldKeys()) {
                        if (AppUtils.hasKey(data!!, key)) {
                            val jsonElement = AppUtils.readField(data, key)
                            val value2: String = if (jsonElement != null) jsonElement.toString() else ""
                            if (value2.length > 0) {
                                data = AppUtils.writeField(data, key, AppUtils.convertValue(value2))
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
