package com.lanteno.dad.surplus.model.vm

import androidx.lifecycle.MutableLiveData
import com.lanteno.dad.surplus.model.data.api.ApiService
import com.lanteno.dad.surplus.model.data.beans.MonthCardBean
import com.lanteno.dad.surplus.model.data.beans.request.BaseRequest
import com.lanteno.dad.surplus.model.data.beans.request.PxRequest
import com.lanteno.dad.surplus.model.data.beans.request.QueryCardRequest
import com.lanteno.dad.surplus.model.data.beans.request.WithdrawOrderRequest
import com.lanteno.dad.surplus.utils.AppUtils
import io.reactivex.schedulers.Schedulers

/**
 * Exposes service publicly; shared ad-id and push helpers come from BaseViewModel.
 */
class PayMethodViewModel(
    service: ApiService
) : ApiViewModel(service) {
    /** The month cards, as getMonthCard last loaded them. */
    val monthCards = MutableLiveData<List<MonthCardBean>>()

    fun withdrawOrder(request: WithdrawOrderRequest) = service.applyWithdraw(request)

    fun withdrawConfig(request: BaseRequest) = service.getWithdrawConfig(request)

    /** Whether a withdrawal failed (withdraw/failed). */
    fun checkOrders(request: BaseRequest) = service.getWithdrawFailed(request)

    /** The Sensex index series of the up/down game. */
    fun getPx(request: PxRequest) = service.getPxDataList(request)

    /** The Sensex round open now. */
    fun getLatest(request: BaseRequest) = service.getLotteryNperIndex(request)

    /** The Sensex round before it, with its result. */
    fun getHistory(request: BaseRequest) = service.getLastLotteryNper(request)

    fun getMonthCard() {
        addDisposable(service.getMonthCardList(AppUtils.signRequest(QueryCardRequest()))
            .subscribeOn(Schedulers.io())
            .subscribe({ if (it.isSuccess) monthCards.postValue(it.data) }, Throwable::printStackTrace))
    }
}
