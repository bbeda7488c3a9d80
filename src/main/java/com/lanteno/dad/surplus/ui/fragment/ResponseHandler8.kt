/*
 * Checks a BaseResponse as an Rx callback. It shows the server message on an ordinary failure,
 * sends a token-refresh or logout event when needed, and decrypts the listed sign fields in data.
 * It returns true in every case, so used as a filter it never drops a response.
 */
package com.lanteno.dad.surplus.ui.fragment

import com.lanteno.dad.surplus.ui.base.RxLambda
import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.model.data.beans.BaseResponse
import com.lanteno.dad.surplus.model.data.beans.CommonHelper
import com.lanteno.dad.surplus.model.vm.event.Type
import com.lanteno.dad.surplus.ui.base.BaseFragment
import com.lanteno.dad.surplus.utils.AppUtils

// 响应检查回调：提示错误、处理登录状态，并转换 data 中列出的字段
class ResponseHandler8(
    val host: VipMonthlyBonusFragment,
    val mode: Int
) : RxLambda {
    override fun invoke(p1: Any?): Any? {
        return verify8(p1)
    }

    @Suppress("UNCHECKED_CAST")
    private fun verify8(p: Any?): Any {
        val response = p as BaseResponse<Any?>
        // The toast is skipped for login and token failures, which are handled below, and for
        // failures with an empty message.
        if (response.isSuccess.not() && !response.needShowLogin() && !response.needRefreshToken() && response.message.isNotEmpty()) {
            // Mode 0 calls showToast through a nullable cast to BaseFragment; any other mode calls
            // it on host directly.
            if (mode == 0) {
                (host as? BaseFragment<*, *>)?.showToast(response.message)
            } else {
                host.showToast(response.message)
            }
        }

        // When a response flags both conditions, only the token refresh runs, because the checks
        // are chained with else.
        if (response.needRefreshToken()) {
            AppUtils.sendUiEvent(Type.REFRESH_TOKEN, null)
        } else if (response.needShowLogin()) {
            AppUtils.sendUiEvent(Type.USER_LOG_OUT, null)
            CommonHelper.clearAppCache(AppCacheData)
        }

        // 把列出的字段逐个解密后写回 data 对象
        var data = response.data
        // Nothing is rewritten unless data has at least one of the listed fields.
        if (data != null && AppUtils.hasAnyField(data, AppUtils.getSignFieldNames())) {
            for (field in AppUtils.getSignFieldNames()) {
                if (!AppUtils.hasField(data!!, field)) continue
                val cipher = AppUtils.getFieldValue(data, field)?.toString().orEmpty()
                // Empty values are left as they are instead of being passed to decryptAes.
                if (cipher.isEmpty()) continue
                val decrypted = AppUtils.decryptAes(cipher)
                // withFieldValue returns the value used for the next field, so the final data
                // carries every decrypted field before it is written back.
                data = AppUtils.withFieldValue(data, field, decrypted)
            }
            response.data = data
        }
        return true
    }
}
