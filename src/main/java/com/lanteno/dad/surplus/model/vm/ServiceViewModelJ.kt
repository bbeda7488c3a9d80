package com.lanteno.dad.surplus.model.vm

import com.lanteno.dad.surplus.model.data.api.ApiService
import com.lanteno.dad.surplus.model.data.beans.request.BaseRequest
import com.lanteno.dad.surplus.model.data.beans.request.ClaimVipRewardReq
import com.lanteno.dad.surplus.utils.AppUtils

/**
 * The support fund (loss-back) page: the user's funds, the bubbles of funds ready to claim, and the
 * claim of one (a VIP reward of server 3).
 */
class ServiceViewModelJ(service: ApiService) : ApiViewModel(service) {
    fun refreshSupportFund() = service.getLossbackPage(AppUtils.signRequest(BaseRequest()))

    fun queryBubbles() = service.getLossbackList(AppUtils.signRequest(BaseRequest()))

    fun claimFund(id: Int) = service.claimVipReward(AppUtils.signRequest(ClaimVipRewardReq(id, 3)))
}
