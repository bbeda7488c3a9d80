package com.lanteno.dad.surplus.model.vm

import com.lanteno.dad.surplus.model.data.api.ApiService
import com.lanteno.dad.surplus.model.data.beans.request.BaseRequest
import com.lanteno.dad.surplus.model.data.beans.request.ClaimVipRewardReq
import com.lanteno.dad.surplus.utils.AppUtils

/**
 * Exposes service publicly; shared ad-id and push helpers come from BaseViewModel.
 */
class WinTradeBoostViewModel(
    service: ApiService
) : ApiViewModel(service) {
    /** The user's Win Trade boosts (vip/parity/page). */
    fun execQueryWinTradeBoost() = service.getParityBoostList(AppUtils.signRequest(BaseRequest()))

    /** Claims a boost's reward, a VIP reward of server 5. */
    fun claimWinTradeBoostReward(boostId: Int) =
        service.claimVipReward(AppUtils.signRequest(ClaimVipRewardReq(boostId, 5)))
}
