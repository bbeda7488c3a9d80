/*
 * Checks a BaseResponse for AddBankCardActivity before its data is used. On a plain failure it
 * shows the server message. For session problems it posts a REFRESH_TOKEN or USER_LOG_OUT event.
 * It also rewrites the payload's encoded fields. The class is an RxLambda, so invoke gets the
 * response as Any? and returns true. The decoded payload is stored back in response.data, so later
 * steps that read the same response object see decoded values. Mode 0 and any other mode run the
 * same steps.
 */
package com.aldatra.surplus.ui.activity

import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.model.data.beans.BaseResponse
import com.lanteno.dad.surplus.model.data.beans.CommonHelper
import com.lanteno.dad.surplus.model.vm.event.Type
import com.lanteno.dad.surplus.utils.AppUtils
import com.lanteno.dad.surplus.ui.base.RxLambda

class AddBankCardResponseHandler(private val activity: AddBankCardActivity, private val mode:Int) :
    RxLambda {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any {

        return when(mode){
            0 ->{
                val response = p1 as BaseResponse<Any?>
                // A toast appears only for a failure that is neither a login nor a token case and
                // that has a message. Session problems raise an event instead, and an empty
                // message shows nothing.
                if (!response.isSuccess && !response.needShowLogin() && !response.needRefreshToken() && response.message.isNotEmpty()) {
                    activity.showToast(response.message)
                }
                // The token check comes first. If a response reports both conditions, only
                // REFRESH_TOKEN is posted and the cache is kept.
                if (response.needRefreshToken()) {
                    AppUtils.postEvent(
                        Type.REFRESH_TOKEN,
                        data = null
                    )
                } else if (response.needShowLogin()) {
                    AppUtils.postEvent(
                        Type.USER_LOG_OUT,
                        data = null
                    )
                    // When the user is logged out, AppCacheData is also cleared, so no state from
                    // the old session remains.
                    CommonHelper.clearAppCache(appCache = AppCacheData)
                }
                var t = response.data
                // A null payload stops here with true, after the error handling above has already
                // run.
                if (t == null) return true
                if (AppUtils.hasAnyField(t, AppUtils.encodedFieldNames())) {
                    AppUtils.encodedFieldNames().forEach { f ->
                        if (AppUtils.hasField(t!!, f)) {
                            val k = AppUtils.getFieldValue(t!!, f)
                            val v = k?.toString() ?: ""
                            if (v.isNotEmpty()) {
                                // t takes the value returned by setFieldValue, so each later field
                                // is read from the result of the previous rewrite. Null or empty
                                // values are left unchanged.
                                t = AppUtils.setFieldValue(t!!, f, AppUtils.decodeValue(v))
                            }
                        }
                    }
                    response.data = t
                }
                return true

            }
            else->{
                // This runs the same sequence as mode 0: toast, session events, then decoding of
                // the payload's encoded fields.
                val response = p1 as BaseResponse<Any?>
                if (!response.isSuccess && !response.needShowLogin() && !response.needRefreshToken() && response.message.isNotEmpty()) {
                    activity.showToast(response.message)
                }

                if (response.needRefreshToken()) {
                    AppUtils.postEvent(
                        Type.REFRESH_TOKEN,
                        data = null
                    )
                } else if (response.needShowLogin()) {
                    AppUtils.postEvent(
                        Type.USER_LOG_OUT,
                        data = null
                    )
                    CommonHelper.clearAppCache(appCache = AppCacheData)
                }
                var t = response.data
                if (t == null) return true
                if (AppUtils.hasAnyField(t, AppUtils.encodedFieldNames())) {
                    AppUtils.encodedFieldNames().forEach { f ->
                        if (AppUtils.hasField(t!!, f)) {
                            val k = AppUtils.getFieldValue(t!!, f)
                            val v = k?.toString() ?: ""
                            if (v.isNotEmpty()) {
                                t = AppUtils.setFieldValue(t!!, f, AppUtils.decodeValue(v))
                            }
                        }
                    }
                    response.data = t
                }
                return true
            }
        }
    }
}
