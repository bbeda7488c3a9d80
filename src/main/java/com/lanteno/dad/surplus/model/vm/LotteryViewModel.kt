package com.lanteno.dad.surplus.model.vm

import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.model.data.beans.BaseRequestPageBean
import com.lanteno.dad.surplus.model.data.beans.BaseResponse
import com.lanteno.dad.surplus.model.data.beans.CheckInDays
import com.lanteno.dad.surplus.model.data.beans.request.CheckAuthCodeRequest
import com.lanteno.dad.surplus.model.data.beans.request.ForgetResetPasswordReq
import com.lanteno.dad.surplus.model.data.beans.request.GetCaptchaReq
import com.lanteno.dad.surplus.model.data.beans.request.ActivityDetailRequest
import com.lanteno.dad.surplus.model.data.beans.request.BaseRequest
import com.lanteno.dad.surplus.model.data.beans.request.BalanceRecordRequest
import com.lanteno.dad.surplus.model.data.beans.request.ClaimInvitationReq
import com.lanteno.dad.surplus.model.data.beans.request.ClaimVipRewardReq
import com.lanteno.dad.surplus.model.data.beans.request.CompleteInfoRequest
import com.lanteno.dad.surplus.model.data.beans.request.FavorHisReq
import com.lanteno.dad.surplus.model.data.beans.request.GameSecondaryReq
import com.lanteno.dad.surplus.model.data.beans.request.GrabBigWinEnvelopReq
import com.lanteno.dad.surplus.model.data.beans.request.LotteryNperListReq
import com.lanteno.dad.surplus.model.data.beans.request.MyLotteryHisQueryRequest
import com.lanteno.dad.surplus.model.data.beans.request.QueryForgetAccountReq
import com.lanteno.dad.surplus.model.data.beans.request.QueryPrizeDialogRequest
import com.lanteno.dad.surplus.model.data.beans.request.QuizRecordRequest
import com.lanteno.dad.surplus.model.data.beans.request.ResetPasswordRequest
import com.lanteno.dad.surplus.model.data.beans.request.SignInRequest
import com.lanteno.dad.surplus.model.data.beans.request.TradeGameOrdersQueryRequest
import com.lanteno.dad.surplus.model.data.beans.request.VerifyCodeRequest
import com.lanteno.dad.surplus.model.data.beans.request.WithdrawCheckRequest

import io.reactivex.schedulers.Schedulers
import android.os.CountDownTimer
import androidx.lifecycle.MutableLiveData
import com.lanteno.dad.surplus.model.data.api.ApiService
import com.lanteno.dad.surplus.utils.AppUtils
import io.reactivex.Observable

class LotteryViewModel(
    service: ApiService,
) : HomeViewModelBase(service) {
    /**
     * Built on first access and reused, so each restart cancels the same timer.
     */
    val browseTimer = lazy {
        ModeCountDownTimer(this)
    }

    fun fetchActivityDetail(activityId: Int, type: Int): Observable<*> {
        val request =
            AppUtils.signRequest(ActivityDetailRequest(activityId = activityId, activityType = type))
        return service.getActivityDetail(request)
    }

    fun fetchActivityList(): Observable<*> {
        val request = AppUtils.signRequest(BaseRequestPageBean())
        return service.getVipRewardPage(request)
    }

    fun claimVipReward(id: Int, boxId: Int): Observable<*> {
        val request =
            AppUtils.signRequest(ClaimVipRewardReq(id, boxId))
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

    // ---- the requests its screens make (requests not signed by the caller are signed here)

    fun acquireLotteryNper(request: LotteryNperListReq) = service.getLotteryNperList(AppUtils.signRequest(request))

    fun acquireLotteryConfig() = service.getLotteryConfig(AppUtils.signRequest(BaseRequest()))

    fun queryTradeOrders(request: TradeGameOrdersQueryRequest) = service.queryTradeOrders(AppUtils.signRequest(request))

    fun fetchLotteryRecords(request: MyLotteryHisQueryRequest) = service.getMyLotteryHistory(AppUtils.signRequest(request))

    fun getBalanceRecord(request: BalanceRecordRequest) = service.getBalanceRecordList(request)

    /** The app's base configuration (config/reg). */
    fun getCmsSettings() = service.getRegConfig(AppUtils.signRequest(BaseRequest()))

    /** Checks in on a day of the daily check-in (its activityRewardId and activity type). */
    fun signIn(id: Int, type: Int) = service.signIn(AppUtils.signRequest(SignInRequest(id, type)))

    fun resetPassword(request: ResetPasswordRequest) = service.resetPassword(request)

    fun queryForgetAccount(request: QueryForgetAccountReq) = service.queryForgetAccount(AppUtils.signRequest(request))

    /** Sends a verification code to the account's phone or e-mail. */
    fun verifyCode(request: VerifyCodeRequest) = service.sendAuthCode(request)

    /** A new captcha image and its uuid. */
    fun captcha(request: GetCaptchaReq) = service.getCaptcha(AppUtils.signRequest(request))

    /** Checks the verification code sent to the account. */
    fun checkAuthCode(request: CheckAuthCodeRequest) = service.checkAuthCode(request)

    /** Sets the new password of the account found by the forgot-password query. */
    fun forgetResetPassword(request: ForgetResetPasswordReq) = service.resetForgotPassword(AppUtils.signRequest(request))

    /** Checks a withdrawal; on success the data is the amount to apply for (withdraw/apply). */
    fun withdrawCheck(request: WithdrawCheckRequest): Observable<BaseResponse<Int?>> =
        service.checkWithdraw(request).map { BaseResponse<Int?>(it.code, it.message, (it.data as? Number)?.toInt()) }

    /** The details (tasks, rewards) of an activity of the given type. */

    fun getActivityInfo(activityId: Int, type: Int) =
        service.getActivityDetail(AppUtils.signRequest(ActivityDetailRequest(activityId = activityId, activityType = type)))

    /** The days of a check-in activity, with whether today's check-in is done. */

    fun getActivityDetail(activityId: Int, type: Int): Observable<BaseResponse<CheckInDays>> =
        service.getActivityDetail(AppUtils.signRequest(ActivityDetailRequest(activityId = activityId, activityType = type)))
            .map { BaseResponse(it.code, it.message, CheckInDays(it.data)) }

    /** The games of one page of the game catalogue. */
    fun requestGame(pageId: String) = service.getGameCategoryList(AppUtils.signRequest(GameSecondaryReq(pageId)))

    fun getFavorGames() = service.getFavorGameList(AppUtils.signRequest(FavorHisReq()))

    fun queryPrize(request: QueryPrizeDialogRequest) = service.getPrizeDialog(request)

    fun getQuizRecords(request: QuizRecordRequest) = service.getQuizRecordPage(request)

    fun grabBigWinEnvelop(id: Int) = service.grabBigWinEnvelop(AppUtils.signRequest(GrabBigWinEnvelopReq(id)))

    /** The invitation link and code of the user. */
    fun getInvitation(request: BaseRequest) = service.getInvitationLink(request)

    /** The friends the user invited and the rewards they brought. */
    fun getRewardInfo() = service.getInvitationFriends(AppUtils.signRequest(BaseRequest()))

    fun claimInvitation(request: ClaimInvitationReq) = service.claimInvitation(AppUtils.signRequest(request))

    /** The AI bots whose picks can be bought. */
    fun getBuyList() = service.getAiBotList(AppUtils.signRequest(BaseRequest()))

    /** The VIP level-up rewards. */
    fun vipRewards() = service.getVipRewardPage(AppUtils.signRequest(BaseRequestPageBean()))

    /** The user's data (balances included) is fetched again and saved, which updates its observers. */
    fun refreshData() {
        addDisposable(service.getUserInfo(AppUtils.signRequest(BaseRequest()))
            .subscribeOn(Schedulers.io())
            .subscribe({ if (it.isSuccess && it.data != null) AppCacheData.saveUserInfo(it.data) }, Throwable::printStackTrace))
    }

    /** Notifications are allowed: the user subscribes to the server's messages. */
    fun uploadNotificationStatus() {
        addDisposable(service.completeUserInfo(AppUtils.signRequest(CompleteInfoRequest(sub = 1)))
            .subscribeOn(Schedulers.io())
            .subscribe({}, Throwable::printStackTrace))
    }

    // ---- the home screen

    /** The selected tab of the home screen's game pager. */
    val selectedTab = MutableLiveData(0)

    /**
     * Counts AppCacheData.rewardsCountDown (seconds to the next reward) down while the home screen
     * shows; the home screen cancels it when it pauses.
     */
    val countDownTimer: CountDownTimer by lazy {
        object : CountDownTimer(Long.MAX_VALUE, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                if (AppCacheData.rewardsCountDown > 0) {
                    AppCacheData.rewardsCountDown--
                }
            }

            override fun onFinish() {}
        }
    }

    fun selectGame(index: Int) {
        selectedTab.value = index
    }

    /** The home pager shows its page popupId - 1 (PageChangeListener's 1-based id): that game tab is selected. */
    fun requestPopup(popupId: Int) = selectGame(popupId - 1)

    /** The home screen shows again: its tab is selected again and the reward countdown restarts. */
    fun refresh(index: Int) {
        selectGame(index)
        countDownTimer.cancel()
        countDownTimer.start()
    }
}
