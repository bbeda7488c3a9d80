package com.lanteno.dad.surplus.model.vm

import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.model.data.api.ApiService
import com.lanteno.dad.surplus.model.data.api.ScratchApi
import com.lanteno.dad.surplus.model.data.beans.BaseResponse
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import org.koin.core.context.GlobalContext

import com.lanteno.dad.surplus.model.data.beans.request.ActivityDetailRequest
import com.lanteno.dad.surplus.model.data.beans.request.BaseRequest
import com.lanteno.dad.surplus.utils.AppUtils
import com.lanteno.dad.surplus.model.data.beans.request.OpenScratchRequest
import com.lanteno.dad.surplus.model.data.beans.request.ScratchBuyCountRequest
import com.lanteno.dad.surplus.model.data.beans.request.ScratchPrizeRequest

import com.lanteno.dad.surplus.model.data.beans.request.ScratchBuyRequest

/**
 * Holds ScratchApi instead of ApiService; otherwise only inherits BaseViewModel helpers.
 */
class ScratchViewModel(
    val gameService: ScratchApi
) : BaseViewModel() {
    val repository: ScratchApi
        get() = gameService

    /** The scratch cards left to play, per type and coin (scratch/init). */
    fun getLastCount(request: BaseRequest) = gameService.initScratch(request)

    fun getLasCount(request: BaseRequest) = getLastCount(request)

    /** Plays one of the cards left: the server deals it (scratch/cost). */
    fun buyScratch(request: ScratchBuyRequest) = gameService.scratchCost(request)

    /** The card is scratched open: its prize is paid (scratch/open). */
    fun openScratch(request: OpenScratchRequest) = gameService.openScratch(request)

    /** The price of a card of each type (scratch/price). */
    fun getPerPrice(request: BaseRequest) = gameService.scratchPrice(request)

    /** The prizes a card type pays out (scratch/prize/list). */
    fun getPrizes(request: ScratchPrizeRequest) = gameService.scratchPrizeList(request)

    /** Buys the chosen number of cards of a type (scratch/buy). */
    fun checkBuyCount(request: ScratchBuyCountRequest) = gameService.buyScratch(request)

    private val disposables = CompositeDisposable()

    /**
     * The user's balances (the wallet the cards are paid from) are fetched again and saved; the
     * screens that show them follow the cached user.
     */
    fun getBalanceSum() {
        val api = GlobalContext.get().get<ApiService>()
        disposables.add(api.getUserInfo(AppUtils.signRequest(BaseRequest()))
            .subscribeOn(Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()) // the cached user is LiveData
            .subscribe({ if (it.isSuccess && it.data != null) AppCacheData.saveUserInfo(it.data) }, Throwable::printStackTrace))
    }

    override fun onCleared() {
        disposables.clear()
    }

    /** The activity of the given type that goes with the cards (the first the server lists; the page binds one). */


    fun getActivityDetail(activityId: Int, type: Int) =
        gameService.getActivityDetail(AppUtils.signRequest(ActivityDetailRequest(activityId = activityId, activityType = type)))
            .map { BaseResponse(it.code, it.message, it.data?.firstOrNull()) }
}
