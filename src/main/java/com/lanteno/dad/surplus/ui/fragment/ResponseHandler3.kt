/*
 * Gives fragments one RxJava step that every API response passes through. The raw value is cast to
 * a BaseResponse. Then a failure message may be shown through the owner fragment, and an app-wide
 * event may ask for a token refresh or a logout. Finally, values under the sensitive keys of the
 * data are replaced by masked text. The typealias lets any BaseFragment be the owner while
 * ignoring a third type argument, and showMessage is an extension on ClickHandler that forwards to
 * showToast. The response is changed in place and the step yields true, so callers read the
 * outcome from the same response object, and every index branch runs the same steps.
 */
package com.lanteno.dad.surplus.ui.fragment

import com.lanteno.dad.surplus.ui.base.RxLambda
import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.model.data.beans.BaseResponse
import com.lanteno.dad.surplus.model.data.beans.CommonHelper
import com.lanteno.dad.surplus.model.vm.event.Type
import com.lanteno.dad.surplus.utils.AppUtils
import callback.Callback
import com.lanteno.dad.surplus.ui.base.BaseFragment

/** The fragments' common base, under the name this handler's owner had (the third argument unused). */
@Suppress("UNUSED_TYPEALIAS_PARAMETER")
typealias CommonBaseFragment<VM, DB, X> = BaseFragment<VM, DB>

/** A response's error message, shown as a toast (screens and pages). */
fun com.lanteno.dad.surplus.ui.base.ClickHandler.showMessage(message: String) = showToast(message)

/**
 * Common handling of an API response: shows the error message, asks for a token refresh or
 * a logout, and rewrites the listed keys of the response data.
 */
class ResponseHandler3(val owner: CommonBaseFragment<*, *, *>, val index: Int) : RxLambda {
    // Takes the raw emitted value; a value that isn't a BaseResponse, or null, makes the cast
    // throw, so upstream must only emit responses. The return value is always true and carries no
    // data.
    override fun invoke(respRaw: Any?): Any? {
        // Branches are picked by index, but their bodies are the same, so the outcome does not
        // depend on which index the handler was built with.
        return when (index) {
            0 -> {
                // The cast checks only the raw class, not the data's type, which is why the data
                // is read as Any?.
                @Suppress("UNCHECKED_CAST")
                val resp = respRaw as BaseResponse<Any?>
                // A toast is shown only for a failed response that asks for neither refresh nor
                // login and has a non-empty message, so auth failures never show the server text;
                // e.g. isSuccess false, both flags false, message "busy" gives a toast, while the
                // same response with the refresh flag set gives none.
                if (!resp.isSuccess && !resp.needShowLogin() && !resp.needRefreshToken() && resp.message.length > 0) {
                    owner.showMessage(resp.message)
                }
                // Refresh is checked first, so a response flagging both refresh and login only
                // posts REFRESH_TOKEN and leaves the cache alone.
                if (resp.needRefreshToken()) {
                    AppUtils.postEvent(Type.REFRESH_TOKEN, null)
                } else if (resp.needShowLogin()) {
                    // Logout posts USER_LOG_OUT and then wipes AppCacheData through CommonHelper;
                    // this is the only path in the handler that clears the cache.
                    AppUtils.postEvent(Type.USER_LOG_OUT, null)
                    CommonHelper.clearAppCache(AppCacheData)
                }
                // data is a local var because setField returns the object to use next, and it is
                // written back to resp only after every key is handled.
                var data = resp.data
                // hasFields acts as a precheck on the whole key set; when it is false, the loop
                // and the write-back are skipped and resp.data keeps its object.
                if (data != null && AppUtils.hasFields(data, AppUtils.sensitiveKeys())) {
                    for (field in AppUtils.sensitiveKeys()) {
                        if (AppUtils.hasField(data!!, field)) {
                            // Any value is turned into text with toString, and a missing or null
                            // value becomes an empty string; e.g. a number 12345 becomes "12345"
                            // and is masked, while null gives "" and is left as it was.
                            val orig = AppUtils.getField(data!!, field)?.toString() ?: ""
                            // Empty values are skipped, so maskValue only ever receives text of
                            // length one or more.
                            if (orig.length > 0) {
                                data = AppUtils.setField(data!!, field, AppUtils.maskValue(orig))
                            }
                        }
                    }
                    // The write-back is needed because the object setField returned may differ
                    // from the one resp still holds.
                    resp.data = data
                }
                // The step reports true whatever the response held; failure, refresh and logout
                // outcomes are seen only through the toast, the events and the cache.
                true
            }
            // Index 1 repeats index 0 step for step; a change to the handling has to be made in
            // every branch, else included, to keep all indexes alike.
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val resp = respRaw as BaseResponse<Any?>
                if (!resp.isSuccess && !resp.needShowLogin() && !resp.needRefreshToken() && resp.message.length > 0) {
                    owner.showMessage(resp.message)
                }
                if (resp.needRefreshToken()) {
                    AppUtils.postEvent(Type.REFRESH_TOKEN, null)
                } else if (resp.needShowLogin()) {
                    AppUtils.postEvent(Type.USER_LOG_OUT, null)
                    CommonHelper.clearAppCache(AppCacheData)
                }
                var data = resp.data
                if (data != null && AppUtils.hasFields(data, AppUtils.sensitiveKeys())) {
                    for (field in AppUtils.sensitiveKeys()) {
                        if (AppUtils.hasField(data!!, field)) {
                            val orig = AppUtils.getField(data!!, field)?.toString() ?: ""
                            if (orig.length > 0) {
                                data = AppUtils.setField(data!!, field, AppUtils.maskValue(orig))
                            }
                        }
                    }
                    resp.data = data
                }
                true
            }
            // Index 2 keeps the same steps as index 0.
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val resp = respRaw as BaseResponse<Any?>
                // The message check excludes both auth flags, so moving it after the event checks
                // would not change which toast appears.
                if (!resp.isSuccess && !resp.needShowLogin() && !resp.needRefreshToken() && resp.message.length > 0) {
                    owner.showMessage(resp.message)
                }
                if (resp.needRefreshToken()) {
                    AppUtils.postEvent(Type.REFRESH_TOKEN, null)
                } else if (resp.needShowLogin()) {
                    AppUtils.postEvent(Type.USER_LOG_OUT, null)
                    CommonHelper.clearAppCache(AppCacheData)
                }
                // Masking runs even after a refresh or logout event, so a failed response's data
                // is still rewritten when it holds the keys.
                var data = resp.data
                if (data != null && AppUtils.hasFields(data, AppUtils.sensitiveKeys())) {
                    for (field in AppUtils.sensitiveKeys()) {
                        if (AppUtils.hasField(data!!, field)) {
                            val orig = AppUtils.getField(data!!, field)?.toString() ?: ""
                            if (orig.length > 0) {
                                data = AppUtils.setField(data!!, field, AppUtils.maskValue(orig))
                            }
                        }
                    }
                    resp.data = data
                }
                true
            }
            // Index 3 keeps the same steps as index 0.
            3 -> {
                @Suppress("UNCHECKED_CAST")
                val resp = respRaw as BaseResponse<Any?>
                if (!resp.isSuccess && !resp.needShowLogin() && !resp.needRefreshToken() && resp.message.length > 0) {
                    owner.showMessage(resp.message)
                }
                if (resp.needRefreshToken()) {
                    AppUtils.postEvent(Type.REFRESH_TOKEN, null)
                } else if (resp.needShowLogin()) {
                    AppUtils.postEvent(Type.USER_LOG_OUT, null)
                    CommonHelper.clearAppCache(AppCacheData)
                }
                var data = resp.data
                // sensitiveKeys() is read once for the precheck and again for the loop, so both
                // reads are expected to list the same keys.
                if (data != null && AppUtils.hasFields(data, AppUtils.sensitiveKeys())) {
                    for (field in AppUtils.sensitiveKeys()) {
                        if (AppUtils.hasField(data!!, field)) {
                            val orig = AppUtils.getField(data!!, field)?.toString() ?: ""
                            if (orig.length > 0) {
                                data = AppUtils.setField(data!!, field, AppUtils.maskValue(orig))
                            }
                        }
                    }
                    resp.data = data
                }
                true
            }
            // Index 4 keeps the same steps as index 0.
            4 -> {
                @Suppress("UNCHECKED_CAST")
                val resp = respRaw as BaseResponse<Any?>
                if (!resp.isSuccess && !resp.needShowLogin() && !resp.needRefreshToken() && resp.message.length > 0) {
                    owner.showMessage(resp.message)
                }
                if (resp.needRefreshToken()) {
                    AppUtils.postEvent(Type.REFRESH_TOKEN, null)
                } else if (resp.needShowLogin()) {
                    AppUtils.postEvent(Type.USER_LOG_OUT, null)
                    CommonHelper.clearAppCache(AppCacheData)
                }
                var data = resp.data
                if (data != null && AppUtils.hasFields(data, AppUtils.sensitiveKeys())) {
                    // Keys are handled in the order sensitiveKeys gives them, each against the
                    // data as left by the key before.
                    for (field in AppUtils.sensitiveKeys()) {
                        if (AppUtils.hasField(data!!, field)) {
                            val orig = AppUtils.getField(data!!, field)?.toString() ?: ""
                            if (orig.length > 0) {
                                data = AppUtils.setField(data!!, field, AppUtils.maskValue(orig))
                            }
                        }
                    }
                    resp.data = data
                }
                true
            }
            // Index 5 keeps the same steps as index 0.
            5 -> {
                @Suppress("UNCHECKED_CAST")
                val resp = respRaw as BaseResponse<Any?>
                if (!resp.isSuccess && !resp.needShowLogin() && !resp.needRefreshToken() && resp.message.length > 0) {
                    owner.showMessage(resp.message)
                }
                if (resp.needRefreshToken()) {
                    AppUtils.postEvent(Type.REFRESH_TOKEN, null)
                } else if (resp.needShowLogin()) {
                    AppUtils.postEvent(Type.USER_LOG_OUT, null)
                    CommonHelper.clearAppCache(AppCacheData)
                }
                var data = resp.data
                if (data != null && AppUtils.hasFields(data, AppUtils.sensitiveKeys())) {
                    // hasField is still tested per key, because passing the set check does not by
                    // itself show that this key is present.
                    for (field in AppUtils.sensitiveKeys()) {
                        if (AppUtils.hasField(data!!, field)) {
                            val orig = AppUtils.getField(data!!, field)?.toString() ?: ""
                            if (orig.length > 0) {
                                data = AppUtils.setField(data!!, field, AppUtils.maskValue(orig))
                            }
                        }
                    }
                    resp.data = data
                }
                true
            }
            // Index 6 keeps the same steps as index 0.
            6 -> {
                @Suppress("UNCHECKED_CAST")
                val resp = respRaw as BaseResponse<Any?>
                if (!resp.isSuccess && !resp.needShowLogin() && !resp.needRefreshToken() && resp.message.length > 0) {
                    owner.showMessage(resp.message)
                }
                if (resp.needRefreshToken()) {
                    AppUtils.postEvent(Type.REFRESH_TOKEN, null)
                } else if (resp.needShowLogin()) {
                    AppUtils.postEvent(Type.USER_LOG_OUT, null)
                    CommonHelper.clearAppCache(AppCacheData)
                }
                var data = resp.data
                if (data != null && AppUtils.hasFields(data, AppUtils.sensitiveKeys())) {
                    // Any non-empty value is written back masked; only empty or null values skip
                    // setField.
                    for (field in AppUtils.sensitiveKeys()) {
                        if (AppUtils.hasField(data!!, field)) {
                            val orig = AppUtils.getField(data!!, field)?.toString() ?: ""
                            if (orig.length > 0) {
                                data = AppUtils.setField(data!!, field, AppUtils.maskValue(orig))
                            }
                        }
                    }
                    resp.data = data
                }
                true
            }
            // Index 7 keeps the same steps as index 0.
            7 -> {
                @Suppress("UNCHECKED_CAST")
                val resp = respRaw as BaseResponse<Any?>
                if (!resp.isSuccess && !resp.needShowLogin() && !resp.needRefreshToken() && resp.message.length > 0) {
                    owner.showMessage(resp.message)
                }
                if (resp.needRefreshToken()) {
                    AppUtils.postEvent(Type.REFRESH_TOKEN, null)
                } else if (resp.needShowLogin()) {
                    AppUtils.postEvent(Type.USER_LOG_OUT, null)
                    CommonHelper.clearAppCache(AppCacheData)
                }
                var data = resp.data
                if (data != null && AppUtils.hasFields(data, AppUtils.sensitiveKeys())) {
                    for (field in AppUtils.sensitiveKeys()) {
                        if (AppUtils.hasField(data!!, field)) {
                            val orig = AppUtils.getField(data!!, field)?.toString() ?: ""
                            if (orig.length > 0) {
                                data = AppUtils.setField(data!!, field, AppUtils.maskValue(orig))
                            }
                        }
                    }
                    resp.data = data
                }
                true
            }
            // Index 8 keeps the same steps as index 0.
            8 -> {
                @Suppress("UNCHECKED_CAST")
                val resp = respRaw as BaseResponse<Any?>
                if (!resp.isSuccess && !resp.needShowLogin() && !resp.needRefreshToken() && resp.message.length > 0) {
                    owner.showMessage(resp.message)
                }
                if (resp.needRefreshToken()) {
                    AppUtils.postEvent(Type.REFRESH_TOKEN, null)
                } else if (resp.needShowLogin()) {
                    AppUtils.postEvent(Type.USER_LOG_OUT, null)
                    CommonHelper.clearAppCache(AppCacheData)
                }
                var data = resp.data
                if (data != null && AppUtils.hasFields(data, AppUtils.sensitiveKeys())) {
                    for (field in AppUtils.sensitiveKeys()) {
                        if (AppUtils.hasField(data!!, field)) {
                            val orig = AppUtils.getField(data!!, field)?.toString() ?: ""
                            if (orig.length > 0) {
                                data = AppUtils.setField(data!!, field, AppUtils.maskValue(orig))
                            }
                        }
                    }
                    resp.data = data
                }
                true
            }
            else -> {
                // else handles every index not listed, 9 and above or negative, the same way as
                // the numbered branches.
                @Suppress("UNCHECKED_CAST")
                val resp = respRaw as BaseResponse<Any?>
                if (!resp.isSuccess && !resp.needShowLogin() && !resp.needRefreshToken() && resp.message.length > 0) {
                    owner.showMessage(resp.message)
                }
                if (resp.needRefreshToken()) {
                    AppUtils.postEvent(Type.REFRESH_TOKEN, null)
                } else if (resp.needShowLogin()) {
                    AppUtils.postEvent(Type.USER_LOG_OUT, null)
                    CommonHelper.clearAppCache(AppCacheData)
                }
                var data = resp.data
                if (data != null && AppUtils.hasFields(data, AppUtils.sensitiveKeys())) {
                    for (field in AppUtils.sensitiveKeys()) {
                        if (AppUtils.hasField(data!!, field)) {
                            val orig = AppUtils.getField(data!!, field)?.toString() ?: ""
                            if (orig.length > 0) {
                                data = AppUtils.setField(data!!, field, AppUtils.maskValue(orig))
                            }
                        }
                    }
                    resp.data = data
                }
                // Like every branch, this yields true, so the when expression always evaluates to
                // true.
                true
            }
        }
    }
}
