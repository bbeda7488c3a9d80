/*
 * Turns Rx stream values into side effects or plain results, with the branch fixed by the index
 * given at construction. Index 28 filters an activity list response and stores it in
 * AppCacheData.activityList, and index 25 saves any non-empty data list through
 * AppCacheData.saveDataList. Several indexes unwrap the response's data or pass the response to a
 * CommonHelper check. The error indexes either drop the Throwable or print its stack trace, and so
 * does any index not listed. The caller must pair each index with the input type that branch casts
 * to.
 */
package com.aldatra.surplus.ui.activity

import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.model.data.beans.ActivityDetailBean
import com.lanteno.dad.surplus.model.data.beans.BaseResponse
import com.lanteno.dad.surplus.model.data.beans.BaseResponsePageBean
import com.lanteno.dad.surplus.model.data.beans.CaptchaBean
import com.lanteno.dad.surplus.model.data.beans.CommonHelper
import com.lanteno.dad.surplus.model.data.beans.InvitationRes
import com.lanteno.dad.surplus.model.data.beans.KeralaPrize
import com.lanteno.dad.surplus.model.data.beans.QueryForgetAccountRes
import com.lanteno.dad.surplus.ui.base.RxLambda

// The index selects which response mapper or error handler this instance acts as.
class ErrorLogger(val i_: Int) : RxLambda {
    /**
     * Side-effect branches return Unit, unwrap branches return the possibly null data, and check
     * branches return whatever CommonHelper returns. An input of the wrong type for the index
     * throws ClassCastException at the cast.
     */
    override fun invoke(p1: Any?): Any?{
        return when(i_){
            28 -> {
                val it = p1 as BaseResponse<List<ActivityDetailBean>?>
                // A failed, null or empty response leaves AppCacheData.activityList as it was, so
                // the previously cached list stays in use.
                if (it.isSuccess && it.data != null && it.data!!.isNotEmpty()) {
                    val list = ArrayList<ActivityDetailBean>()
                    // With the flag off, a bean with action type 3, game type "2" and reward
                    // "goldCoin" is kept, while the same bean with any other reward type is
                    // dropped.
                    if (AppCacheData.showAllActivities()) {
                        list.addAll(it.data!!)
                    } else {
                        // Only gold-coin rewards for game type "2" with action type 3
                        list.addAll(it.data!!.filter { bean ->
                            bean.conditionActionType == 3
                                    && bean.conditionGameType == "2"
                                    && bean.rewardType == "goldCoin"
                        })
                    }
                    // A fresh list is assigned, so beans removed by the filter never reach the
                    // cache.
                    AppCacheData.activityList = list
                }
                Unit
            }
            27 -> {
                // The cast is the only check here, and the error is otherwise dropped.
                p1 as Throwable
                Unit
            }
            26 -> (p1 as Throwable).printStackTrace()
            25 -> {
                val it = p1 as BaseResponse<*>
                // The data is cast to Collection, so non-null data of another type throws instead
                // of being skipped.
                if (it.isSuccess && it.data != null && (it.data as Collection<*>).isNotEmpty()) {
                    AppCacheData.saveDataList(it.data as List<*>)
                }
                Unit
            }
            24 -> {
                p1 as Throwable
                Unit
            }
            // Returns the data as-is, which may be null.
            23 -> (p1 as BaseResponse<InvitationRes?>).data
            22 -> CommonHelper.checkIsSuccess(p1 as BaseResponse<*>, "it")
            21 -> CommonHelper.checkIsSuccess(p1 as BaseResponse<*>, "it")
            20 -> (p1 as BaseResponse<BaseResponsePageBean<*>?>).data
            19 -> {
                p1 as Throwable
                Unit
            }
            18 -> (p1 as BaseResponse<BaseResponsePageBean<*>?>).data
            17 -> CommonHelper.checkIsSuccess(p1 as BaseResponse<*>, "it")
            16 -> (p1 as BaseResponse<KeralaPrize?>).data
            15 -> CommonHelper.checkIsSuccess(p1 as BaseResponse<*>, "it")
            14 -> (p1 as BaseResponse<ArrayList<*>?>).data
            13 -> CommonHelper.checkIsSuccess(p1 as BaseResponse<*>, "it")
            12 -> (p1 as BaseResponse<String?>).data
            11 -> CommonHelper.checkSuccessWithData(p1 as BaseResponse<*>, "it")
            10 -> {
                p1 as Throwable
                Unit
            }
            9 -> CommonHelper.checkSuccessWithData(p1 as BaseResponse<*>, "it")
            8 -> CommonHelper.checkSuccessWithData(p1 as BaseResponse<*>, "it")
            7 -> CommonHelper.checkIsSuccess(p1 as BaseResponse<*>, "it")
            6 -> (p1 as Throwable).printStackTrace()
            5 -> (p1 as BaseResponse<CaptchaBean?>).data
            4 -> CommonHelper.checkIsSuccess(p1 as BaseResponse<*>, "it")
            3 -> (p1 as BaseResponse<QueryForgetAccountRes?>).data
            2 -> CommonHelper.checkIsSuccess(p1 as BaseResponse<*>, "it")
            1 -> CommonHelper.checkIsSuccess(p1 as BaseResponse<*>, "it")
            0 -> CommonHelper.checkIsSuccess(p1 as BaseResponse<*>, "it")
            else -> {
                (p1 as Throwable).printStackTrace()
            }
        }
    }
}
