/*
 * Declares the Retrofit POST endpoints for scratch cards: initialising, pricing, buying and
 * getting cards, opening one, listing prizes and balance records, and fetching the linked
 * activity. Every method sends its request object as the body and returns an RxJava Observable of
 * BaseResponse wrapping the payload. scratchRecordList and getScratchRecords share the same path,
 * body and result types, so they issue identical requests.
 */
package com.lanteno.dad.surplus.model.data.api

import com.lanteno.dad.surplus.model.data.beans.ActivityDetailBean
import com.lanteno.dad.surplus.model.data.beans.BaseResponse
import com.lanteno.dad.surplus.model.data.beans.request.ActivityDetailRequest
import com.lanteno.dad.surplus.model.data.beans.ScratchCardBean
import com.lanteno.dad.surplus.model.data.beans.ScratchLastCountBean
import com.lanteno.dad.surplus.model.data.beans.ScratchPerPriceBean
import com.lanteno.dad.surplus.model.data.beans.ScratchPrizeBean
import com.lanteno.dad.surplus.model.data.beans.ScratchRecordChildrenBean
import com.lanteno.dad.surplus.model.data.beans.request.BaseRequest
import com.lanteno.dad.surplus.model.data.beans.request.OpenScratchRequest
import com.lanteno.dad.surplus.model.data.beans.request.ScratchBuyCountRequest
import com.lanteno.dad.surplus.model.data.beans.request.ScratchBuyRequest
import com.lanteno.dad.surplus.model.data.beans.request.ScratchPrizeRequest
import com.lanteno.dad.surplus.model.data.beans.request.ScratchRecordRequest
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

interface ScratchApi {
    /**
     * Takes only a BaseRequest and answers with a ScratchLastCountBean, unlike the buying calls
     * that need their own request types.
     */
    @POST("scratch/init")
    fun initScratch(@Body request: BaseRequest): Observable<BaseResponse<ScratchLastCountBean>>

    /**
     * Posts a ScratchBuyRequest and yields a ScratchCardBean, whereas buyScratch posts a
     * ScratchBuyCountRequest and yields only a Boolean, so the two are not interchangeable.
     */
    @POST("scratch/cost")
    fun scratchCost(@Body request: ScratchBuyRequest): Observable<BaseResponse<ScratchCardBean>>

    /**
     * 开始刮奖
     */
    @POST("scratch/open")
    fun openScratch(@Body request: OpenScratchRequest): Observable<BaseResponse<Boolean>>


    // 奖品列表
    @POST("scratch/prize/list")
    fun scratchPrizeList(@Body request: ScratchPrizeRequest): Observable<BaseResponse<List<ScratchPrizeBean>>>

    // 余额记录
    @POST("balance/scratch/list")
    fun scratchRecordList(@Body request: ScratchRecordRequest): Observable<BaseResponse<ArrayList<ScratchRecordChildrenBean>>>

    /** The same records, as the records page asks for them. */
    @POST("balance/scratch/list")
    fun getScratchRecords(@Body request: ScratchRecordRequest): Observable<BaseResponse<ArrayList<ScratchRecordChildrenBean>>>

    // 刮奖价格

    @POST("scratch/price")
    fun scratchPrice(@Body request: BaseRequest): Observable<BaseResponse<ScratchPerPriceBean>>

    /** The activity that goes with the cards (buy and get free), as ApiService's getActivityDetail. */
    @POST("dad/activity/detail")
    fun getActivityDetail(@Body request: ActivityDetailRequest): Observable<BaseResponse<List<ActivityDetailBean>>>

    // 购买刮奖
    @POST("scratch/buy")
    fun buyScratch(@Body request: ScratchBuyCountRequest): Observable<BaseResponse<Boolean>>
}
