/*
 * Post-processes a BaseResponse for a ReferEarnFragment in one pass. It toasts the server message
 * on ordinary failures and sends a token refresh or logout UI event, clearing the app cache on
 * logout. It then decrypts any signed fields found in the payload and writes the result back into
 * the response. The three ix branches run the same steps, so ix does not change the outcome, and
 * every branch returns true whether or not the request succeeded.
 */
package com.lanteno.dad.surplus.ui.fragment

import com.lanteno.dad.surplus.ui.base.RxLambda
import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.model.data.beans.BaseResponse
import com.lanteno.dad.surplus.model.data.beans.CommonHelper
import com.lanteno.dad.surplus.model.vm.event.Type
import com.lanteno.dad.surplus.utils.AppUtils
import callback.Callback

class ResponseHandler9(private val viewModel: ReferEarnFragment, private val ix: Int) : RxLambda {
    override fun invoke(response: Any?): Any = when (ix) {
        // A response that is not a BaseResponse throws ClassCastException here; run makes the
        // response the receiver, so isSuccess, message and data refer to it.
        0 -> (response as BaseResponse<Any?>).run {

            // No toast for failures that need a login or a token refresh, because the events below
            // handle those, and none for an empty message.
            if (!isSuccess()
                && !needShowLogin()
                && !needRefreshToken()
                && this.message.isNotEmpty()
            ) {
                viewModel.showToast(this.message);
            }

            // This is an else-if, so when both flags are set only the refresh event is sent and
            // the cache is kept.
            if (needRefreshToken()) {
                AppUtils.sendUiEvent(
                    Type.REFRESH_TOKEN,
                    null
                );
            } else if (needShowLogin()) {
                AppUtils.sendUiEvent(
                    Type.USER_LOG_OUT,
                    null
                );
                // The cache is cleared only on the logout path, after the logout event has been
                // sent.
                CommonHelper.clearAppCache(
                    AppCacheData
                );
            }

            val d = this.data;
            // This skips the loop when data is null or has none of the sign field names.
            if (d != null && AppUtils.hasAnyField(d, AppUtils.getSignFieldNames())) {
                var obj: Any? = d;
                for (fn in AppUtils.getSignFieldNames() as List<String>) {
                    // obj starts as the non-null d, and names that the current object lacks are
                    // skipped.
                    if (!AppUtils.hasField(obj!!, fn))
                        continue

                    // 仅解密非空的签名字段
                    val value = AppUtils.getFieldValue(obj, fn)?.toString() ?: ""
                    if (value.isNotEmpty()) {
                        // Each result replaces obj, so later names are read from the updated
                        // object. With names [a, b], where a holds text and b is absent, only a is
                        // decrypted.
                        obj = AppUtils.withFieldValue(obj, fn, AppUtils.decryptAes(value))
                    }
                }
                // Writing obj back into data means code that reads this response later sees the
                // decrypted values.
                this.data = obj;
            }
            // The result is true even for a failed response, so callers cannot use it to tell
            // success from failure.
            true
        }
        // The steps here repeat index 0: toast, token or logout event, then decryption of the sign
        // fields.
        1 -> (response as BaseResponse<Any?>).run {

            if (!isSuccess()
                && !needShowLogin()
                && !needRefreshToken()
                && this.message.isNotEmpty()
            ) {
                viewModel.showToast(this.message);
            }

            if (needRefreshToken()) {
                AppUtils.sendUiEvent(
                    Type.REFRESH_TOKEN,
                    null
                );
            } else if (needShowLogin()) {
                AppUtils.sendUiEvent(
                    Type.USER_LOG_OUT,
                    null
                );
                CommonHelper.clearAppCache(
                    AppCacheData
                );
            }

            val d = this.data;
            if (d != null && AppUtils.hasAnyField(d, AppUtils.getSignFieldNames())) {
                var obj: Any? = d;
                for (fn in AppUtils.getSignFieldNames() as List<String>) {
                    // As in index 0, obj is never null on entry because the loop runs only when d
                    // is non-null.
                    if (!AppUtils.hasField(obj!!, fn))
                        continue

                    val value = AppUtils.getFieldValue(obj, fn)?.toString() ?: ""
                    if (value.isNotEmpty()) {
                        obj = AppUtils.withFieldValue(obj, fn, AppUtils.decryptAes(value))
                    }
                }
                this.data = obj;
            }
            true
        }
        else -> (response as BaseResponse<Any?>).run {

            // The fallback branch also serves any ix other than 0 or 1, with the same toast rule.
            if (!isSuccess()
                && !needShowLogin()
                && !needRefreshToken()
                && this.message.isNotEmpty()
            ) {
                viewModel.showToast(this.message);
            }

            if (needRefreshToken()) {
                AppUtils.sendUiEvent(
                    Type.REFRESH_TOKEN,
                    null
                );
            } else if (needShowLogin()) {
                AppUtils.sendUiEvent(
                    Type.USER_LOG_OUT,
                    null
                );
                CommonHelper.clearAppCache(
                    AppCacheData
                );
            }

            val d = this.data;
            if (d != null && AppUtils.hasAnyField(d, AppUtils.getSignFieldNames())) {
                var obj: Any? = d;
                for (fn in AppUtils.getSignFieldNames() as List<String>) {
                    if (!AppUtils.hasField(obj!!, fn))
                        continue

                    val value = AppUtils.getFieldValue(obj, fn)?.toString() ?: ""
                    if (value.isNotEmpty()) {
                        obj = AppUtils.withFieldValue(obj, fn, AppUtils.decryptAes(value))
                    }
                }
                // The decrypted copy replaces data here too, before true is returned.
                this.data = obj;
            }
            true
        }
    }
}
