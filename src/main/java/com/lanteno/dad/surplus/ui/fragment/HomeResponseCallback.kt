/*
 * Processes a BaseResponse for HomeFragment, and both kind branches run the same steps. A failed
 * response that needs neither a token refresh nor a login shows its message as a toast. A refresh
 * posts REFRESH_TOKEN, while a login need posts USER_LOG_OUT and clears AppCacheData. Each field
 * named by AppUtils.getSensitiveFields that holds a non-empty value in data is then rewritten
 * through AppUtils.transformValue, and data is replaced with the result.
 */
package com.lanteno.dad.surplus.ui.fragment

import com.lanteno.dad.surplus.ui.base.RxLambda
import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.model.data.beans.BaseResponse
import com.lanteno.dad.surplus.model.data.beans.CommonHelper
import com.lanteno.dad.surplus.model.vm.event.Type
import com.lanteno.dad.surplus.utils.AppUtils

class HomeResponseCallback(val fragment: HomeFragment, val kind:Int):RxLambda{
    override fun invoke(response: Any?):Boolean{
        when(kind){
            0->{
                (response as BaseResponse<Any?>).run{
                    val context = fragment
                    // The toast covers only failures that the token and login events below do not
                    // handle, and only when there is a message to show.
                    if (!isSuccess && !needShowLogin() &&!needRefreshToken() && message.isNotEmpty()){
                        context.showToast(message)
                    }
                    // Refresh comes first: when both checks hold, only REFRESH_TOKEN is posted and
                    // the cache is kept.
                    if (needRefreshToken()){
                        AppUtils.postEvent(Type.REFRESH_TOKEN, null)
                    }else if (needShowLogin()){
                        AppUtils.postEvent(Type.USER_LOG_OUT, null)
                        CommonHelper.clearAppCache(AppCacheData)
                    }
                    var singleData = data
                    // The rewrite runs only when AppUtils.containsKeys finds at least one listed
                    // key in data; otherwise data is never reassigned.
                    if (singleData != null && AppUtils.containsKeys(singleData, AppUtils.getSensitiveFields()))
                    {
                        for (key in AppUtils.getSensitiveFields() as List<String>)
                        {
                            if (AppUtils.hasField(singleData!!, key))
                            {
                                val fieldValue = AppUtils.getFieldValue(singleData, key)
                                // A null field value becomes an empty string, so null and empty
                                // values are left as they are.
                                val str = fieldValue?.toString() ?: ""
                                if (str.isNotEmpty())
                                {
                                    // singleData is reassigned, so each later key is read from the
                                    // result of the earlier rewrites.
                                    singleData = AppUtils.withFieldValue(singleData, key, AppUtils.transformValue(str))
                                }
                            }
                        }
                        data = singleData
                    }

                }

            }
            else->{
                (response as BaseResponse<Any?>).run{
                    val context = fragment
                    if (!isSuccess && !needShowLogin() &&!needRefreshToken() && message.isNotEmpty()){
                        context.showToast(message)
                    }
                    if (needRefreshToken()){
                        AppUtils.postEvent(Type.REFRESH_TOKEN, null)
                    }else if (needShowLogin()){
                        AppUtils.postEvent(Type.USER_LOG_OUT, null)
                        CommonHelper.clearAppCache(AppCacheData)
                    }
                    var singleData = data
                    if (singleData != null && AppUtils.containsKeys(singleData, AppUtils.getSensitiveFields()))
                    {
                        for (key in AppUtils.getSensitiveFields() as List<String>)
                        {
                            if (AppUtils.hasField(singleData!!, key))
                            {
                                val fieldValue = AppUtils.getFieldValue(singleData, key)
                                val str = fieldValue?.toString() ?: ""
                                if (str.isNotEmpty())
                                {
                                    singleData = AppUtils.withFieldValue(singleData, key, AppUtils.transformValue(str))
                                }
                            }
                        }
                        data = singleData
                    }

                }

            }
        }
        // Reached on every path once the cast to BaseResponse succeeds; a response of any other
        // type throws a ClassCastException instead.
        return true
    }
}
