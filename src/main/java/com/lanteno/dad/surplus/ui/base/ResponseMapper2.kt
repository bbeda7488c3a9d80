/*
 * Maps a single stream value by a fixed caseIndex. Some branches unwrap BaseResponse data or
 * return a CommonHelper check result, others consume a value and return Unit. A few branches also
 * write into AppCacheData: the lottery list, which is also persisted through Hawk, the red-dot
 * LiveData, request-result LiveData and list LiveData. The input must match the type each index
 * casts to, or a ClassCastException is thrown. The secondary constructor gives a way to build the
 * case-16 mapper directly.
 */
package com.lanteno.dad.surplus.ui.base

import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.model.data.beans.AppBaseConfig
import com.lanteno.dad.surplus.model.data.beans.BaseResponse
import com.lanteno.dad.surplus.model.data.beans.CommonHelper
import com.lanteno.dad.surplus.model.data.beans.CompensationConfig
import com.lanteno.dad.surplus.model.data.beans.DadMarketMessage
import com.lanteno.dad.surplus.model.data.beans.FirebaseMessage
import com.lanteno.dad.surplus.model.data.beans.RedDot
import com.lanteno.dad.surplus.utils.AppUtils
import com.orhanobut.hawk.Hawk
import io.reactivex.disposables.Disposable

class ResponseMapper2(private val caseIndex: Int) : RxLambda {
    override fun invoke(p1: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                val it = p1 as CompensationConfig
                Unit
            }
            1 -> {
                val it = p1 as BaseResponse<String?>
                it.data
            }
            2 -> {
                val it = p1 as BaseResponse<*>
                CommonHelper.checkIsSuccess(it, "it")
            }
            3 -> {
                val it = p1 as BaseResponse<ArrayList<*>?>
                it.data
            }
            4 -> {
                val it = p1 as ArrayList<*>
                // The cache keeps only LotteryGameBean elements, while Hawk stores the JSON of the
                // list as received, before that filtering.
                AppCacheData.lotteryList = ArrayList(it.filterIsInstance<com.lanteno.dad.surplus.model.data.beans.LotteryGameBean>())
                Hawk.put("lottery_list", it.let {
                    AppUtils.jsonConverter().toJson(it)
                })
                Unit
            }
            5 -> {
                val it = p1 as Throwable
                Unit
            }
            6 -> {
                // The response is consumed without any check and yields Unit.
                val it = p1 as BaseResponse<*>
                Unit
            }
            7 -> {
                val it = p1 as BaseResponse<*>
                CommonHelper.checkSuccessWithData(it, "it")
            }
            8 -> {
                val it = p1 as BaseResponse<ArrayList<*>?>
                it.data
            }
            9 -> {
                val it = p1 as Throwable
                it.printStackTrace()
                Unit
            }
            10 -> {
                val it = p1 as BaseResponse<*>
                CommonHelper.checkIsSuccess(it, "it")
            }
            11 -> {
                val it = p1 as BaseResponse<*>
                CommonHelper.checkSuccessWithData(it, "it")
            }
            12 -> {
                val it = p1 as BaseResponse<FirebaseMessage?>
                it.data
            }
            13 -> {
                // Receives a subscription handle and only returns Unit.
                val it = p1 as Disposable
                Unit
            }
            14 -> {
                val it = p1 as Throwable
                it.printStackTrace()
                Unit
            }
            15 -> {
                val it = p1 as Throwable
                it.printStackTrace()
                // On failure an empty RedDot is posted, so observers still get a value. postValue
                // can be called from a background thread and delivers on the main thread.
                AppCacheData.redDotData().postValue(RedDot())
                Unit
            }
            16 -> {
                val it = p1 as BaseResponse<*>
                // Only successful responses publish their data. Because this uses setValue, it has
                // to run on the main thread.
                if(it.isSuccess){
                    AppCacheData.requestResultData().setValue(it.data)
                }
                Unit
            }
            17 -> {
                val it = p1 as Throwable
                it.printStackTrace()
                Unit
            }
            18 -> {
                val it = p1 as BaseResponse<*>
                CommonHelper.checkSuccessWithData(it, "it")
            }
            19 -> {
                val it = p1 as BaseResponse<ArrayList<*>?>
                it.data
            }
            20 -> {
                val it = p1 as ArrayList<*>
                // Posts the whole list, whatever its element types are.
                AppCacheData.listLiveData.postValue(it)
                Unit
            }
            21 -> {
                // Indexes 21, 22, 23, 24 and the else branch accept a value and return Unit
                // without further work.
                val it = p1 as String
                Unit
            }
            22 -> {
                val it = p1 as BaseResponse<*>
                Unit
            }
            23 -> {
                val it = p1 as Throwable
                Unit
            }
            24 -> {
                val it = p1 as DadMarketMessage
                Unit
            }
            25 -> {
                val it = p1 as BaseResponse<*>
                CommonHelper.checkSuccessWithData(it, "it")
            }
            26 -> {
                val it = p1 as BaseResponse<ArrayList<*>?>
                it.data
            }
            27 -> {
                val it = p1 as BaseResponse<AppBaseConfig?>
                it.data
            }
            28 -> {
                val it = p1 as Throwable
                it.printStackTrace()
                Unit
            }
            else -> {
                // Any index outside 0 to 28 expects a Throwable here.
                val it = p1 as Throwable
                Unit
            }
        }
    }

    /**
     * Always builds the case-16 mapper; the activity and value arguments are not stored.
     */
    constructor(activity: BaseActivity<*, *>, value: String) : this(16) {

    }
}
