/*
 * Checks a BaseResponse inside a fragment's request chain and returns true for every response. For
 * a plain failure with a message, it shows the message as a toast. A token refresh flag posts
 * REFRESH_TOKEN; otherwise a login flag posts USER_LOG_OUT and clears the app cache. Payload
 * fields named in AppUtils.getSensitiveKeys() that hold a non-empty value are rewritten with
 * AppUtils.wrapValue and stored back in the response. Both modes run these same steps.
 */
package com.lanteno.dad.surplus.ui.fragment

import com.lanteno.dad.surplus.ui.base.BaseFragment
import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.model.data.beans.BaseResponse
import com.lanteno.dad.surplus.model.data.beans.CommonHelper
import com.lanteno.dad.surplus.model.vm.event.Type
import com.lanteno.dad.surplus.utils.AppUtils
import com.lanteno.dad.surplus.ui.base.RxLambda

/**
 * Mode 0 selects the deposit handler and any other value selects the withdrawal handler.
 */
class BaseResponseHandler(private val host: BaseFragment<*, *>, private val mode: Int) : RxLambda {

    /**
     * A null input throws at the non-null assertion, and a non-BaseResponse input fails the cast.
     */
    override fun invoke(it: Any?): Any {
        return when (mode) {
            0 -> {
                handleCashDeposit(it!!)
            }
            else -> {
                handleCashWithdrawal(it!!)
            }
        }
    }

    private fun handleCashDeposit(result: Any): Boolean {
        val body = result as BaseResponse<Any?>
        // No toast is shown when a login or refresh flag is set, because those cases are handled
        // by the events below instead.
        if (!body.isSuccess && !body.needShowLogin() && !body.needRefreshToken() && body.message.isNullOrEmpty().not()) {
            host.showToast(body.message)
        }
        // If both flags are set, only the refresh event is posted and the cache is kept.
        if (body.needRefreshToken()) {
            AppUtils.postEvent(Type.REFRESH_TOKEN, null)
        } else if (body.needShowLogin()) {
            AppUtils.postEvent(Type.USER_LOG_OUT, null)
            //清除缓存信息
            CommonHelper.clearAppCache(AppCacheData)
        }
        val data = body.data
        // The key scan runs only when the payload contains at least one sensitive key.
        if (data != null && AppUtils.containsAnyKey(data, AppUtils.getSensitiveKeys())) {
            var bean: Any? = data
            val iterator = AppUtils.getSensitiveKeys().iterator()
            while (iterator.hasNext()) {
                val key = iterator.next()
                if (AppUtils.containsKey(bean!!, key)) {
                    val str = AppUtils.getFieldValue(bean, key)?.toString() ?: ""
                    // A null field becomes "" and is left unwrapped, as are fields that are
                    // already empty.
                    if (str.isNullOrEmpty().not()) {
                        bean = AppUtils.setFieldValue(bean, key, AppUtils.wrapValue(str))
                    }
                }
            }
            // setFieldValue returns the bean to keep using, so its result is written back to the
            // response.
            body.data = bean
        }
        return true
    }

    /**
     * These are the same steps as the deposit handler, so a change to one usually belongs in both.
     */
    private fun handleCashWithdrawal(result: Any): Boolean {
        val body = result as BaseResponse<Any?>
        if (!body.isSuccess && !body.needShowLogin() && !body.needRefreshToken() && body.message.isNullOrEmpty().not()) {
            host.showToast(body.message)
        }
        if (body.needRefreshToken()) {
            AppUtils.postEvent(Type.REFRESH_TOKEN, null)
        } else if (body.needShowLogin()) {
            AppUtils.postEvent(Type.USER_LOG_OUT, null)
            //清除缓存信息
            CommonHelper.clearAppCache(AppCacheData)
        }
        val data = body.data
        if (data != null && AppUtils.containsAnyKey(data, AppUtils.getSensitiveKeys())) {
            var bean: Any? = data
            val iterator = AppUtils.getSensitiveKeys().iterator()
            while (iterator.hasNext()) {
                val key = iterator.next()
                if (AppUtils.containsKey(bean!!, key)) {
                    val str = AppUtils.getFieldValue(bean, key)?.toString() ?: ""
                    if (str.isNullOrEmpty().not()) {
                        bean = AppUtils.setFieldValue(bean, key, AppUtils.wrapValue(str))
                    }
                }
            }
            body.data = bean
        }
        return true
    }

}

/** The response check of a fragment's request chain, under the names its callers use. */
typealias ResponseFilter = BaseResponseHandler
typealias ResponseCheck = BaseResponseHandler
