/*
 * Post-processes a server response passed in as a BaseResponse. It shows a failure message through
 * the optional click handler, turns token and login status into app-wide UI events, then decrypts
 * the payload's sign fields in place. For kind 0 through 4 and for any other value, invoke runs
 * the same sequence of steps, so the outcome depends only on the response and on what AppUtils
 * reports about its fields. The response object is changed in place, and the caller always gets
 * true back.
 */
package com.lanteno.dad.surplus.ui.widget

import callback.Callback
import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.model.data.beans.BaseResponse
import com.lanteno.dad.surplus.model.data.beans.CommonHelper
import com.lanteno.dad.surplus.model.vm.event.Type
import com.lanteno.dad.surplus.ui.base.ClickHandler
import com.lanteno.dad.surplus.utils.AppUtils

/**
 * clickHandler may be null, in which case failure messages are not shown; kind only chooses which
 * branch of invoke runs.
 */
class DetailHandler(
    val clickHandler: ClickHandler?, val kind: Int
) : Callback {
    /**
     * data must be a BaseResponse; any other object, or null, makes the cast throw before any step
     * runs. Every path returns true, so the return value carries no result.
     */
    override fun invoke(data: Any?): Any {
        // Branches 0 to 4 repeat the steps of the code after the when; a kind outside that range
        // falls through the empty else to that shared code.
        when (kind) {
            0 -> {
                val bResponse = data as BaseResponse<Any?>
                // A toast appears only for a plain failure: not successful, not flagged for login
                // or token refresh, and with a non-empty message. For example, a failed response
                // with message "expired" that also needs a token refresh shows nothing here and is
                // handled by the event below instead.
                if (!bResponse.isSuccess() && !bResponse.needShowLogin() && !bResponse.needRefreshToken() && bResponse.message.isNotEmpty()) {
                    clickHandler?.showToast(bResponse.message)
                }
                // Refresh is checked first, so a response flagged for both refresh and login sends
                // only REFRESH_TOKEN and leaves the cache as it is.
                if (bResponse.needRefreshToken()) {
                    AppUtils.sendUiEvent(Type.REFRESH_TOKEN, null)
                } else if (bResponse.needShowLogin()) {
                    AppUtils.sendUiEvent(Type.USER_LOG_OUT, null)
                    // The cached app data is cleared right after the logout event is sent, and
                    // only on this branch.
                    CommonHelper.clearAppCache(AppCacheData)
                }
                // d starts as the raw payload and ends as whatever object the field replacements
                // return.
                var d: Any? = bResponse.data
                // The whole decryption pass, including the write-back, is skipped when the payload
                // is null or has none of the sign field names.
                if (d != null && AppUtils.hasAnyField(d, AppUtils.getSignFieldNames())) {
                    val names: List<String> = AppUtils.getSignFieldNames()
                    for (n in names) {
                        // d is reassigned inside the loop, so each later field is looked up on the
                        // object returned by the previous replacement.
                        if (AppUtils.hasField(d!!, n)) {
                            // A null field value becomes an empty string and is left as it is, so
                            // only non-empty values reach the decryptor.
                            val enc: String = AppUtils.getFieldValue(d, n)?.toString().orEmpty()
                            if (enc.isNotEmpty()) {
                                val dec: String? = AppUtils.decryptAes(enc)
                                // The decrypted value, which may be null, replaces the field. With
                                // names a and b, where a is empty and b holds ciphertext, only b
                                // is rewritten.
                                d = AppUtils.withFieldValue(d, n, dec)
                            }
                        }
                    }
                    // Writing d back into the response makes the decrypted payload visible to
                    // anyone holding the same BaseResponse after this call.
                    bResponse.data = d
                }
                return true
            }

            1 -> {
                val bResponse = data as BaseResponse<Any?>
                if (!bResponse.isSuccess() && !bResponse.needShowLogin() && !bResponse.needRefreshToken() && bResponse.message.isNotEmpty()) {
                    clickHandler?.showToast(bResponse.message)
                }
                if (bResponse.needRefreshToken()) {
                    AppUtils.sendUiEvent(Type.REFRESH_TOKEN, null)
                } else if (bResponse.needShowLogin()) {
                    AppUtils.sendUiEvent(Type.USER_LOG_OUT, null)
                    CommonHelper.clearAppCache(AppCacheData)
                }
                var d: Any? = bResponse.data
                if (d != null && AppUtils.hasAnyField(d, AppUtils.getSignFieldNames())) {
                    val names: List<String> = AppUtils.getSignFieldNames()
                    for (n in names) {
                        if (AppUtils.hasField(d!!, n)) {
                            val enc: String = AppUtils.getFieldValue(d, n)?.toString().orEmpty()
                            if (enc.isNotEmpty()) {
                                val dec: String? = AppUtils.decryptAes(enc)
                                d = AppUtils.withFieldValue(d, n, dec)
                            }
                        }
                    }
                    bResponse.data = d
                }
                return true
            }

            2 -> {
                val bResponse = data as BaseResponse<Any?>
                if (!bResponse.isSuccess() && !bResponse.needShowLogin() && !bResponse.needRefreshToken() && bResponse.message.isNotEmpty()) {
                    clickHandler?.showToast(bResponse.message)
                }
                if (bResponse.needRefreshToken()) {
                    AppUtils.sendUiEvent(Type.REFRESH_TOKEN, null)
                } else if (bResponse.needShowLogin()) {
                    AppUtils.sendUiEvent(Type.USER_LOG_OUT, null)
                    CommonHelper.clearAppCache(AppCacheData)
                }
                var d: Any? = bResponse.data
                if (d != null && AppUtils.hasAnyField(d, AppUtils.getSignFieldNames())) {
                    val names: List<String> = AppUtils.getSignFieldNames()
                    for (n in names) {
                        if (AppUtils.hasField(d!!, n)) {
                            val enc: String = AppUtils.getFieldValue(d, n)?.toString().orEmpty()
                            if (enc.isNotEmpty()) {
                                val dec: String? = AppUtils.decryptAes(enc)
                                d = AppUtils.withFieldValue(d, n, dec)
                            }
                        }
                    }
                    bResponse.data = d
                }
                return true
            }

            3 -> {
                val bResponse = data as BaseResponse<Any?>
                if (!bResponse.isSuccess() && !bResponse.needShowLogin() && !bResponse.needRefreshToken() && bResponse.message.isNotEmpty()) {
                    clickHandler?.showToast(bResponse.message)
                }
                if (bResponse.needRefreshToken()) {
                    AppUtils.sendUiEvent(Type.REFRESH_TOKEN, null)
                } else if (bResponse.needShowLogin()) {
                    AppUtils.sendUiEvent(Type.USER_LOG_OUT, null)
                    CommonHelper.clearAppCache(AppCacheData)
                }
                var d: Any? = bResponse.data
                if (d != null && AppUtils.hasAnyField(d, AppUtils.getSignFieldNames())) {
                    val names: List<String> = AppUtils.getSignFieldNames()
                    for (n in names) {
                        if (AppUtils.hasField(d!!, n)) {
                            val enc: String = AppUtils.getFieldValue(d, n)?.toString().orEmpty()
                            if (enc.isNotEmpty()) {
                                val dec: String? = AppUtils.decryptAes(enc)
                                d = AppUtils.withFieldValue(d, n, dec)
                            }
                        }
                    }
                    bResponse.data = d
                }
                return true
            }

            4 -> {
                val bResponse = data as BaseResponse<Any?>
                if (!bResponse.isSuccess() && !bResponse.needShowLogin() && !bResponse.needRefreshToken() && bResponse.message.isNotEmpty()) {
                    clickHandler?.showToast(bResponse.message)
                }
                if (bResponse.needRefreshToken()) {
                    AppUtils.sendUiEvent(Type.REFRESH_TOKEN, null)
                } else if (bResponse.needShowLogin()) {
                    AppUtils.sendUiEvent(Type.USER_LOG_OUT, null)
                    CommonHelper.clearAppCache(AppCacheData)
                }
                var d: Any? = bResponse.data
                if (d != null && AppUtils.hasAnyField(d, AppUtils.getSignFieldNames())) {
                    val names: List<String> = AppUtils.getSignFieldNames()
                    for (n in names) {
                        if (AppUtils.hasField(d!!, n)) {
                            val enc: String = AppUtils.getFieldValue(d, n)?.toString().orEmpty()
                            if (enc.isNotEmpty()) {
                                val dec: String? = AppUtils.decryptAes(enc)
                                d = AppUtils.withFieldValue(d, n, dec)
                            }
                        }
                    }
                    bResponse.data = d
                }
                return true
            }

            else -> {}
        }
        // Shared path for any kind other than 0 to 4, in the same order: toast, then auth events,
        // then field decryption.
        val bResponse = data as BaseResponse<Any?>
        if (!bResponse.isSuccess() && !bResponse.needShowLogin() && !bResponse.needRefreshToken() && bResponse.message.isNotEmpty()) {
            clickHandler?.showToast(bResponse.message)
        }
        if (bResponse.needRefreshToken()) {
            AppUtils.sendUiEvent(Type.REFRESH_TOKEN, null)
        } else if (bResponse.needShowLogin()) {
            AppUtils.sendUiEvent(Type.USER_LOG_OUT, null)
            CommonHelper.clearAppCache(AppCacheData)
        }
        var d: Any? = bResponse.data
        // The sign field names are fetched once for the presence check and again for the loop;
        // both calls must give the same list for the check to match the loop.
        if (d != null && AppUtils.hasAnyField(d, AppUtils.getSignFieldNames())) {
            val names: List<String> = AppUtils.getSignFieldNames()
            for (n in names) {
                if (AppUtils.hasField(d!!, n)) {
                    val enc: String = AppUtils.getFieldValue(d, n)?.toString().orEmpty()
                    if (enc.isNotEmpty()) {
                        val dec: String? = AppUtils.decryptAes(enc)
                        d = AppUtils.withFieldValue(d, n, dec)
                    }
                }
            }
            // Only reached when at least one sign field was present, so payloads without such
            // fields keep their original object.
            bResponse.data = d
        }
        // true is returned even when the response failed or triggered a logout, so callers must
        // inspect the BaseResponse itself for the outcome.
        return true
    }
}
