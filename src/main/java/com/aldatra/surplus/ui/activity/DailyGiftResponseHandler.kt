/*
 * Post-processes a BaseResponse delivered to the daily gift screen and always returns true. It
 * first shows the server message for an ordinary failure. It then posts a token-refresh event, or
 * a log-out event plus a cache clear. Finally it rewrites every value stored under a key from
 * AppUtils.sensitiveKeys() with AppUtils.sanitize. The response object is changed in place, and
 * all three kind branches run these same steps in the same order.
 */
package com.aldatra.surplus.ui.activity

import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.model.data.beans.BaseResponse
import com.lanteno.dad.surplus.model.data.beans.CommonHelper
import com.lanteno.dad.surplus.model.vm.event.Type
import com.lanteno.dad.surplus.utils.AppUtils
import com.lanteno.dad.surplus.ui.base.RxLambda

class DailyGiftResponseHandler constructor(val activity: DailyGiftActivity, val kind: Int) : RxLambda {

    override fun invoke(value: Any?): Any? = when (kind) {
    0 -> {
        // Unchecked cast: any non-BaseResponse value throws ClassCastException here, while the
        // generic argument is not checked at runtime.
        value as BaseResponse<Any?>
        // 失败且不是登录/Token 问题时提示错误信息
        if (!value.isSuccess && !value.needShowLogin() && !value.needRefreshToken() && value.message.length > 0) {
            activity.showToast(value.message)
        }
        // Token 刷新或登录过期
        if (value.needRefreshToken()) {
            AppUtils.postEvent(Type.REFRESH_TOKEN, null)
        } else if (value.needShowLogin()) {
            AppUtils.postEvent(Type.USER_LOG_OUT, null)
            // The cache is cleared only after the log-out event has been posted.
            CommonHelper.clearAppCache(AppCacheData)
        }
        // 处理配置中的字段
        if (value.data != null && AppUtils.containsAnyKey(value.data, AppUtils.sensitiveKeys())) {
            val fields = AppUtils.sensitiveKeys()
            // data is reassigned from each putValue call, so every write builds on the previous
            // one, and value.data is replaced only once after the loop.
            var data = value.data!!
            for (fieldKey in fields) {
                if (AppUtils.hasKey(data, fieldKey)) {
                    val field = AppUtils.getValue(data, fieldKey)
                    // A null value becomes an empty string, so keys holding null or an empty text
                    // are left unchanged rather than sanitized.
                    val encryptStr = field?.toString() ?: ""
                    if (encryptStr.length > 0) {
                            data = AppUtils.putValue(data, fieldKey, AppUtils.sanitize(encryptStr))
                    }
                }
            }
            value.data = data
        }
        // The result does not depend on success or failure; every path ends with true.
        true
    }
    // Identical to kind 0: kind selects among branches that behave the same.
    1 -> {
        value as BaseResponse<Any?>
        // 失败且不是登录/Token 问题时提示错误信息
        if (!value.isSuccess && !value.needShowLogin() && !value.needRefreshToken() && value.message.length > 0) {
            activity.showToast(value.message)
        }
        // Token 刷新或登录过期
        if (value.needRefreshToken()) {
            AppUtils.postEvent(Type.REFRESH_TOKEN, null)
        } else if (value.needShowLogin()) {
            AppUtils.postEvent(Type.USER_LOG_OUT, null)
            CommonHelper.clearAppCache(AppCacheData)
        }
        // 处理配置中的字段
        if (value.data != null && AppUtils.containsAnyKey(value.data, AppUtils.sensitiveKeys())) {
            val fields = AppUtils.sensitiveKeys()
            var data = value.data!!
            for (fieldKey in fields) {
                if (AppUtils.hasKey(data, fieldKey)) {
                    val field = AppUtils.getValue(data, fieldKey)
                    val encryptStr = field?.toString() ?: ""
                    if (encryptStr.length > 0) {
                            data = AppUtils.putValue(data, fieldKey, AppUtils.sanitize(encryptStr))
                    }
                }
            }
            value.data = data
        }
        true
    }
    else -> {
        value as BaseResponse<Any?>
        // 失败且不是登录/Token 问题时提示错误信息
        if (!value.isSuccess && !value.needShowLogin() && !value.needRefreshToken() && value.message.length > 0) {
            activity.showToast(value.message)
        }
        // Token 刷新或登录过期
        if (value.needRefreshToken()) {
            AppUtils.postEvent(Type.REFRESH_TOKEN, null)
        } else if (value.needShowLogin()) {
            AppUtils.postEvent(Type.USER_LOG_OUT, null)
            CommonHelper.clearAppCache(AppCacheData)
        }
        // 处理配置中的字段
        if (value.data != null && AppUtils.containsAnyKey(value.data, AppUtils.sensitiveKeys())) {
            val fields = AppUtils.sensitiveKeys()
            var data = value.data!!
            for (fieldKey in fields) {
                if (AppUtils.hasKey(data, fieldKey)) {
                    val field = AppUtils.getValue(data, fieldKey)
                    val encryptStr = field?.toString() ?: ""
                    if (encryptStr.length > 0) {
                            data = AppUtils.putValue(data, fieldKey, AppUtils.sanitize(encryptStr))
                    }
                }
            }
            // As in the other branches, the rebuilt data is attached to the same response instance
            // that callers keep using.
            value.data = data
        }
        true
    }
}
}
