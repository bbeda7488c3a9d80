package com.lanteno.dad.surplus.model.vm

import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.model.data.api.ApiService
import com.lanteno.dad.surplus.model.data.beans.request.KeralaConfigReq
import com.lanteno.dad.surplus.model.vm.event.Type
import com.lanteno.dad.surplus.model.vm.event.UiEvent
import com.lanteno.dad.surplus.utils.AppUtils

/**
 * Exposes service publicly; shared ad-id and push helpers come from BaseViewModel.
 */
class CashbackViewModel(
    service: ApiService
) : ApiViewModel(service) {
    /** The reward stages of a Kerala cashback type (vip/kerala/config/list). */
    fun getKeralaCashbackConfig(keralaType: String) =
        service.getKeralaConfigList(AppUtils.signRequest(KeralaConfigReq(keralaType)))

    /** Asks the screen on top to show its loading indicator (the UI event bus). */
    fun showProgressLoading() = AppCacheData.eventBus().postValue(UiEvent(Type.SHOW_LOADING))

    fun hideProgressLoading() = AppCacheData.eventBus().postValue(UiEvent(Type.HIDE_LOADING))
}
