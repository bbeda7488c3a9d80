/*
 * Handles a BaseResponse delivered to BasicInfoActivity. For a plain failure it shows the server
 * message as a toast; for session failures it posts a token-refresh or logout event. It then
 * rewrites selected fields of the payload in place using convert(). Every branch returns true, so
 * the result never tells the caller whether the request succeeded.
 */
package com.aldatra.surplus.ui.activity

import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.model.data.beans.BaseResponse
import com.lanteno.dad.surplus.model.data.beans.clearUserCache
import com.lanteno.dad.surplus.model.vm.event.Type
import com.lanteno.dad.surplus.utils.convert
import com.lanteno.dad.surplus.utils.convertKeys
import com.lanteno.dad.surplus.utils.getByKey
import com.lanteno.dad.surplus.utils.hasAnyKey
import com.lanteno.dad.surplus.utils.hasKey
import com.lanteno.dad.surplus.utils.postEvent
import com.lanteno.dad.surplus.utils.setByKey
import com.lanteno.dad.surplus.ui.base.RxLambda

/**
 * Response callbacks of [BasicInfoActivity]; every [caseId] runs the same handling.
 */
class BasicInfoCallback(val activity: BasicInfoActivity, val caseId: Int) : RxLambda {
    /**
     * Each branch casts param to BaseResponse, so any other type raises ClassCastException. The
     * response object itself is changed, because its data field is reassigned further down.
     */
    override operator fun invoke(param:Any?):Any {
        when (caseId) {
            0 -> {
                val getResponse = param as BaseResponse<Any?>
                // A toast appears only for a failure that is neither a login case nor a
                // token-refresh case and has a non-empty message. Session failures are reported
                // through the events below instead.
                if(!getResponse.isSuccess && !getResponse.needShowLogin() && !getResponse.needRefreshToken() && getResponse.message.isNotEmpty()){
                    activity.showToast(getResponse.message)
                }
                // Token refresh is checked first, so a response flagged for both refresh and login
                // posts only REFRESH_TOKEN and leaves the user cache untouched.
                if(getResponse.needRefreshToken()){
                    postEvent(Type.REFRESH_TOKEN, null)
                } else if(getResponse.needShowLogin()){
                    postEvent(Type.USER_LOG_OUT, null)
                    // The logout event is posted before the cached user data is cleared.
                    AppCacheData.clearUserCache()
                }
                // replace the non-empty values of the listed keys with their converted form
                var data = getResponse.data
                // The hasAnyKey check lets a payload with none of the listed keys skip both the
                // loop and the write-back.
                if(data != null && data.hasAnyKey(convertKeys())){
                    for (key in convertKeys()) {
                        // data is a var that is reassigned inside the loop, so the null check
                        // above does not carry into the loop as a smart cast.
                        if (data!!.hasKey(key)) {
                            // A null value becomes an empty string, which the next check skips, so
                            // a field holding null keeps null instead of being converted.
                            val value = data.getByKey(key)?.toString() ?: ""
                            if (value.isNotEmpty()) {
                                // The return value of setByKey replaces data, so each converted
                                // key builds on the payload produced for the previous key.
                                data = data.setByKey(key, value.convert())
                            }
                        }
                    }
                    // Writes the rebuilt payload back onto the response, so anyone who holds the
                    // response afterwards sees the converted values.
                    getResponse.data = data
                }
                // Returns true whether the request succeeded or not.
                return true
            }
            // Runs the same steps as case 0.
            1 -> {
                val verifyCodeResponse = param as BaseResponse<Any?>
                if(!verifyCodeResponse.isSuccess && !verifyCodeResponse.needShowLogin() && !verifyCodeResponse.needRefreshToken() && verifyCodeResponse.message.isNotEmpty()){
                    activity.showToast(verifyCodeResponse.message)
                }
                if(verifyCodeResponse.needRefreshToken()){
                    postEvent(Type.REFRESH_TOKEN, null)
                } else if(verifyCodeResponse.needShowLogin()){
                    postEvent(Type.USER_LOG_OUT, null)
                    AppCacheData.clearUserCache()
                }
                var data = verifyCodeResponse.data
                if(data != null && data.hasAnyKey(convertKeys())){
                    for (key in convertKeys()) {
                        if (data!!.hasKey(key)) {
                            val value = data.getByKey(key)?.toString() ?: ""
                            if (value.isNotEmpty()) {
                                data = data.setByKey(key, value.convert())
                            }
                        }
                    }
                    verifyCodeResponse.data = data
                }
                return true
            }
        }
        // Any caseId other than 0 or 1 falls through to this same handling.
        val repsonse = param as BaseResponse<Any?>
        if(!repsonse.isSuccess && !repsonse.needShowLogin() && !repsonse.needRefreshToken() && repsonse.message.isNotEmpty()){
            activity.showToast(repsonse.message)
        }
        if(repsonse.needRefreshToken()){
            postEvent(Type.REFRESH_TOKEN, null)
        } else if(repsonse.needShowLogin()){
            postEvent(Type.USER_LOG_OUT, null)
            AppCacheData.clearUserCache()
        }
        var data = repsonse.data
        if(data != null && data.hasAnyKey(convertKeys())){
            for (key in convertKeys()) {
                if (data!!.hasKey(key)) {
                    val value = data.getByKey(key)?.toString() ?: ""
                    if (value.isNotEmpty()) {
                        data = data.setByKey(key, value.convert())
                    }
                }
            }
            repsonse.data = data
        }
        return true
    }
}
