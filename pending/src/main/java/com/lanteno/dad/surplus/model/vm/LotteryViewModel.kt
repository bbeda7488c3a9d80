package com.lanteno.dad.surplus.model.vm

import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.model.data.beans.BaseRequestPageBean
import com.lanteno.dad.surplus.model.data.beans.request.ActivityDetailRequest
import com.lanteno.dad.surplus.model.data.beans.request.BaseRequest
import com.lanteno.dad.surplus.model.data.beans.request.ClaimVipRewardReq
import com.lanteno.dad.surplus.model.data.api.ApiService
import com.lanteno.dad.surplus.utils.AppUtils
import io.reactivex.Observable

class LotteryViewModel(
    private val service: ApiService,
) : BaseViewModel() {
    /**
     * Built on first access and reused, so each restart cancels the same timer.
     */
    val browseTimer = lazy {
        ModeCountDownTimer(this)
    }

    fun fetchActivityDetail(activityId: Int, type: Int): Observable<*> {
        val request =
            AppUtils.signRequest(ActivityDetailRequest(activityId = activityId, type = type))
        return service.getActivityDetail(request)
    }

    fun fetchActivityList(): Observable<*> {
        val request = AppUtils.signRequest(BaseRequestPageBean())
        return service.getVipRewardPage(request)
    }

    fun claimVipReward(id: Int, boxId: Int): Observable<*> {
        val request =
            AppUtils.signRequest(ClaimVipRewardReq(activityId = id, boxId = boxId)) as ClaimVipRewardReq
        return service.claimVipReward(request)
    }

    fun fetchUserInfo(): Observable<*> {
        val request = AppUtils.signRequest(BaseRequest())
        return service.getUserInfo(request)
    }

    /**
     * Matches conditionGameType as text, e.g. gameType 2 matches "2".
     */
    fun startBrowseTimer(gameType: Int) {
// 15 秒后触发
        val list = AppCacheData.activityList
            .filter { it.conditionActionType == 3 }
            .filter { it.taskStatus == 0 }
            .filter { it.conditionGameType == gameType.toString() }
        // With no match, browseTaskId keeps its previous value and no timer starts.
        if (list.isNotEmpty()) {
            // Only the first matching task is tracked.
            AppCacheData.browseTaskId = (list[0].id)
            // Cancelling first restarts the full countdown instead of leaving the old one running.
            browseTimer.value.cancel()
            browseTimer.value.start()
        }
    }
}
