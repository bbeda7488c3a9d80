package com.lanteno.dad.surplus.model.vm

import com.lanteno.dad.surplus.model.data.api.ScratchApi
import com.lanteno.dad.surplus.model.data.beans.request.ActivityDetailRequest
import com.lanteno.dad.surplus.model.data.beans.request.BaseRequest
import com.lanteno.dad.surplus.utils.AppUtils
import com.lanteno.dad.surplus.model.data.beans.request.OpenScratchRequest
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

    /** The activity of the given type that goes with the cards. */
    fun getActivityDetail(activityId: Int, type: Int) =
        gameService.getActivityDetail(AppUtils.signRequest(ActivityDetailRequest(activityId = activityId, activityType = type)))
}
