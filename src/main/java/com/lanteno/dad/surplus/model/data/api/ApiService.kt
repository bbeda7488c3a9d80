/*
 * Declares the app's HTTP endpoints as one Retrofit interface, and Retrofit builds its
 * implementation at runtime. Each method binds a relative POST path to a request bean, which the
 * configured converter serializes into the body. Each method returns an RxJava 2 Observable of a
 * BaseResponse that wraps the typed payload; the request goes out only when the Observable is
 * subscribed, and each subscription makes its own call. The interface holds no state, so the base
 * URL, converter and call adapter of the Retrofit instance decide where requests go and how bodies
 * and replies are encoded. Several paths are bound to more than one method, so a change to one
 * endpoint's path or types has to be repeated on every method bound to it.
 */
package com.lanteno.dad.surplus.model.data.api

import com.lanteno.dad.surplus.model.data.beans.ActivityDetailBean
import com.lanteno.dad.surplus.model.data.beans.AdBannerRes
import com.lanteno.dad.surplus.model.data.beans.AddBankBean
import com.lanteno.dad.surplus.model.data.beans.AiBotBean
import com.lanteno.dad.surplus.model.data.beans.AiRecommend
import com.lanteno.dad.surplus.model.data.beans.AllGameBean
import com.lanteno.dad.surplus.model.data.beans.AnnouncementRes
import com.lanteno.dad.surplus.model.data.beans.AppBaseConfig
import com.lanteno.dad.surplus.model.data.beans.AppConfig
import com.lanteno.dad.surplus.model.data.beans.AppUpdateBean
import com.lanteno.dad.surplus.model.data.beans.BalanceRecordBean
import com.lanteno.dad.surplus.model.data.beans.BankInfo
import com.lanteno.dad.surplus.model.data.beans.BaseRequestPageBean
import com.lanteno.dad.surplus.model.data.beans.BaseResponse
import com.lanteno.dad.surplus.model.data.beans.BaseResponsePageBean
import com.lanteno.dad.surplus.model.data.beans.BasicGamesRes
import com.lanteno.dad.surplus.model.data.beans.BigWinEnvelopGrabRes
import com.lanteno.dad.surplus.model.data.beans.BigWinRes
import com.lanteno.dad.surplus.model.data.beans.CaptchaBean
import com.lanteno.dad.surplus.model.data.beans.CashDeposit
import com.lanteno.dad.surplus.model.data.beans.CashRainBean
import com.lanteno.dad.surplus.model.data.beans.CashbackBean
import com.lanteno.dad.surplus.model.data.beans.CloseRedDotRequest
import com.lanteno.dad.surplus.model.data.beans.CompensationConfig
import com.lanteno.dad.surplus.model.data.beans.CoverMoneyInit
import com.lanteno.dad.surplus.model.data.beans.DadMarketMessage
import com.lanteno.dad.surplus.model.data.beans.DepositExp
import com.lanteno.dad.surplus.model.data.beans.ExclusiveRewardRes
import com.lanteno.dad.surplus.model.data.beans.ExitGamePerks
import com.lanteno.dad.surplus.model.data.beans.ExpectedDepositRewards
import com.lanteno.dad.surplus.model.data.beans.FastAccount
import com.lanteno.dad.surplus.model.data.beans.FirebaseMessage
import com.lanteno.dad.surplus.model.data.beans.GameExtraInfo
import com.lanteno.dad.surplus.model.data.beans.GamePrizeBean
import com.lanteno.dad.surplus.model.data.beans.InnerMail
import com.lanteno.dad.surplus.model.data.beans.InnerMailAttachment
import com.lanteno.dad.surplus.model.data.beans.InnerMailOpReq
import com.lanteno.dad.surplus.model.data.beans.InvitationBean
import com.lanteno.dad.surplus.model.data.beans.InvitationRes
import com.lanteno.dad.surplus.model.data.beans.KLineData
import com.lanteno.dad.surplus.model.data.beans.KeralaCashback
import com.lanteno.dad.surplus.model.data.beans.KeralaCashbackConfig
import com.lanteno.dad.surplus.model.data.beans.KeralaPrize
import com.lanteno.dad.surplus.model.data.beans.KeralaRes
import com.lanteno.dad.surplus.model.data.beans.LottConfig
import com.lanteno.dad.surplus.model.data.beans.LotteryBean
import com.lanteno.dad.surplus.model.data.beans.LotteryGameBean
import com.lanteno.dad.surplus.model.data.beans.LotteryNper
import com.lanteno.dad.surplus.model.data.beans.LotteryOpenHis
import com.lanteno.dad.surplus.model.data.beans.LotteryResBean
import com.lanteno.dad.surplus.model.data.beans.MonthCardBean
import com.lanteno.dad.surplus.model.data.beans.NewUserActivityPack
import com.lanteno.dad.surplus.model.data.beans.NumbersRes
import com.lanteno.dad.surplus.model.data.beans.PayMethodBean
import com.lanteno.dad.surplus.model.data.beans.PxBean
import com.lanteno.dad.surplus.model.data.beans.QueryForgetAccountRes
import com.lanteno.dad.surplus.model.data.beans.QuizRecordChildrenBean
import com.lanteno.dad.surplus.model.data.beans.RankingSummaryRes
import com.lanteno.dad.surplus.model.data.beans.RechargeRecordBean
import com.lanteno.dad.surplus.model.data.beans.RedDot
import com.lanteno.dad.surplus.model.data.beans.RewardsRes
import com.lanteno.dad.surplus.model.data.beans.SignInSuccessBean
import com.lanteno.dad.surplus.model.data.beans.SupportFundBean
import com.lanteno.dad.surplus.model.data.beans.SupportFundBubble
import com.lanteno.dad.surplus.model.data.beans.TokenRes
import com.lanteno.dad.surplus.model.data.beans.TradeGameOrder
import com.lanteno.dad.surplus.model.data.beans.TradeMarket
import com.lanteno.dad.surplus.model.data.beans.UserData
import com.lanteno.dad.surplus.model.data.beans.UserInfo
import com.lanteno.dad.surplus.model.data.beans.UserLogin
import com.lanteno.dad.surplus.model.data.beans.UserLoginV4
import com.lanteno.dad.surplus.model.data.beans.VipLevelBean
import com.lanteno.dad.surplus.model.data.beans.VipRewardBean
import com.lanteno.dad.surplus.model.data.beans.VipRewards
import com.lanteno.dad.surplus.model.data.beans.WinTradeBoostBean
import com.lanteno.dad.surplus.model.data.beans.WithdrawConfig
import com.lanteno.dad.surplus.model.data.beans.WithdrawRecordBean
import com.lanteno.dad.surplus.model.data.beans.request.ActivityDetailRequest
import com.lanteno.dad.surplus.model.data.beans.request.AiBotBuyReq
import com.lanteno.dad.surplus.model.data.beans.request.AiRecommendReq
import com.lanteno.dad.surplus.model.data.beans.request.AppConfigReq
import com.lanteno.dad.surplus.model.data.beans.request.BalanceRecordRequest
import com.lanteno.dad.surplus.model.data.beans.request.BaseRequest
import com.lanteno.dad.surplus.model.data.beans.request.BasicGamesReq
import com.lanteno.dad.surplus.model.data.beans.request.BigWinGameUrlReq
import com.lanteno.dad.surplus.model.data.beans.request.BigWinListReq
import com.lanteno.dad.surplus.model.data.beans.request.BuryPointRequest
import com.lanteno.dad.surplus.model.data.beans.request.CheckAppUpdateRequest
import com.lanteno.dad.surplus.model.data.beans.request.CheckAuthCodeRequest
import com.lanteno.dad.surplus.model.data.beans.request.ClaimBonusRequest
import com.lanteno.dad.surplus.model.data.beans.request.ClaimInvitationReq
import com.lanteno.dad.surplus.model.data.beans.request.ClaimTrialCardReq
import com.lanteno.dad.surplus.model.data.beans.request.ClaimVipRewardReq
import com.lanteno.dad.surplus.model.data.beans.request.ClosePrizeDialogRequest
import com.lanteno.dad.surplus.model.data.beans.request.CloseTradePopRequest
import com.lanteno.dad.surplus.model.data.beans.request.CoinRechargeRequest
import com.lanteno.dad.surplus.model.data.beans.request.CompleteInfoRequest
import com.lanteno.dad.surplus.model.data.beans.request.DelDepositMsgReq
import com.lanteno.dad.surplus.model.data.beans.request.DepositDialogReq
import com.lanteno.dad.surplus.model.data.beans.request.FavorGameReq
import com.lanteno.dad.surplus.model.data.beans.request.FavorHisReq
import com.lanteno.dad.surplus.model.data.beans.request.ForgetResetPasswordReq
import com.lanteno.dad.surplus.model.data.beans.request.GameSecondaryReq
import com.lanteno.dad.surplus.model.data.beans.request.GameUrlReq
import com.lanteno.dad.surplus.model.data.beans.request.GetCaptchaReq
import com.lanteno.dad.surplus.model.data.beans.request.GetOnlineNumRequest
import com.lanteno.dad.surplus.model.data.beans.request.GetTaskRewardRequest
import com.lanteno.dad.surplus.model.data.beans.request.GiftCodeReq
import com.lanteno.dad.surplus.model.data.beans.request.GrabBigWinEnvelopReq
import com.lanteno.dad.surplus.model.data.beans.request.KeralaConfigReq
import com.lanteno.dad.surplus.model.data.beans.request.LotteryNperListReq
import com.lanteno.dad.surplus.model.data.beans.request.LotteryOpenHisQueryRequest
import com.lanteno.dad.surplus.model.data.beans.request.MonthCardDrawRequest
import com.lanteno.dad.surplus.model.data.beans.request.MyLotteryHisQueryRequest
import com.lanteno.dad.surplus.model.data.beans.request.PxRequest
import com.lanteno.dad.surplus.model.data.beans.request.QueryAdBannerReq
import com.lanteno.dad.surplus.model.data.beans.request.QueryCardRequest
import com.lanteno.dad.surplus.model.data.beans.request.QueryFirebaseMsgReq
import com.lanteno.dad.surplus.model.data.beans.request.QueryForgetAccountReq
import com.lanteno.dad.surplus.model.data.beans.request.QueryKLineRequest
import com.lanteno.dad.surplus.model.data.beans.request.QueryKeralaHisRequest
import com.lanteno.dad.surplus.model.data.beans.request.QueryKeralaPrizeRequest
import com.lanteno.dad.surplus.model.data.beans.request.QueryPrizeDialogRequest
import com.lanteno.dad.surplus.model.data.beans.request.QueryTradePopRequest
import com.lanteno.dad.surplus.model.data.beans.request.QuizRecordRequest
import com.lanteno.dad.surplus.model.data.beans.request.QuizRequest
import com.lanteno.dad.surplus.model.data.beans.request.RechargeRequest
import com.lanteno.dad.surplus.model.data.beans.request.RefreshTokenReq
import com.lanteno.dad.surplus.model.data.beans.request.ResetPasswordRequest
import com.lanteno.dad.surplus.model.data.beans.request.ServerAnnouncementReq
import com.lanteno.dad.surplus.model.data.beans.request.SignInRequest
import com.lanteno.dad.surplus.model.data.beans.request.TradeGameBuyRequest
import com.lanteno.dad.surplus.model.data.beans.request.TradeGameOrdersQueryRequest
import com.lanteno.dad.surplus.model.data.beans.request.UpdateFirebaseTokenReq
import com.lanteno.dad.surplus.model.data.beans.request.VerifyCodeRequest
import com.lanteno.dad.surplus.model.data.beans.request.VipCashbackReq
import com.lanteno.dad.surplus.model.data.beans.request.WithdrawCheckRequest
import com.lanteno.dad.surplus.model.data.beans.request.WithdrawOrderRequest

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Retrofit.create turns this interface into a proxy. Because the methods return
 * io.reactivex.Observable, that Retrofit instance needs an RxJava 2 call adapter factory; without
 * one, the first call of any method fails to find a call adapter.
 */
interface ApiService {

    /**
     * The reply uses the same ArrayList<MonthCardBean> type as getMonthCardList, so the result of
     * a claim can be handled with the same card model as the list.
     */
    @POST("monthCard/draw")
    fun drawMonthCard(@Body monthCardDrawRequest: MonthCardDrawRequest): Observable<BaseResponse<ArrayList<MonthCardBean>>>

    /**
     * Bound to the same path and body type as claimTrialCard. The payload is typed Any, so callers
     * get nothing typed beyond the BaseResponse wrapper.
     */
    @POST("monthCard/drawExperienceCard")
    fun drawTrialCard(@Body claimTrialCardReq: ClaimTrialCardReq): Observable<BaseResponse<Any>>

    /**
     * queryMonthCards posts to this same path with the same QueryCardRequest, and both return the
     * same list type.
     */
    @POST("monthCard/list")
    fun getMonthCardList(@Body request: QueryCardRequest): Observable<BaseResponse<ArrayList<MonthCardBean>>>


    //获取赠送彩金
    @POST("vip/reward/claim")
    fun claimVipReward(@Body request: ClaimVipRewardReq): Observable<BaseResponse<String>>


    /**
     * The parameter name toJson has no effect: Retrofit hands the BaseRequest object to the
     * converter. getRewards is bound to this same path and types.
     */
    @POST("perk/awardList")
    fun getRewardsList(@Body toJson: BaseRequest): Observable<BaseResponse<RewardsRes>>

    /**
     * Shares the perk prefix with getRewardsList but returns a flat ArrayList<VipRewards> instead
     * of a RewardsRes object.
     */
    @POST("perk/perkList")
    fun getVipRewardsList(@Body toJson: BaseRequest):  Observable<BaseResponse<ArrayList<VipRewards>>>


    /**
     * The path ends in page, but the body is a plain BaseRequest and the reply is a flat List. No
     * BaseResponsePageBean wrapper comes back. queryKeralaCashback posts to this same path.
     */
    @POST("vip/kerala/page")
    fun getKeralaCashbackPage(@Body toJson: BaseRequest): Observable<BaseResponse<List<KeralaCashback>>>

    /**
     * Takes its own KeralaConfigReq rather than a BaseRequest and returns a
     * List<KeralaCashbackConfig>.
     */
    @POST("vip/kerala/config/list")
    fun getKeralaConfigList(@Body keralaConfigReq: KeralaConfigReq): Observable<BaseResponse<List<KeralaCashbackConfig>>>

    /**
     * Returns a flat List<WinTradeBoostBean> from a plain BaseRequest body, with no paging
     * wrapper.
     */
    @POST("vip/parity/page")
    fun getParityBoostList(@Body paramJson: BaseRequest): Observable<BaseResponse<List<WinTradeBoostBean>>>

    /**
     * The payload is a single Double, not an object, so the value arrives as a floating-point
     * number and any rounding for display is up to the caller.
     */
    @POST("vip/parity/prize")
    fun getParityPrize(@Body paramJson: BaseRequest): Observable<BaseResponse<Double>>

    /**
     * 奖励领取历史记录
     */
    @POST("vip/reward/page")
    fun getVipRewardPage(@Body baseRequestPageBean: BaseRequestPageBean): Observable<BaseResponse<BaseResponsePageBean<VipRewardBean>>>

    /**
     * Pairs with getLossbackPage under vip/lossback, but returns SupportFundBubble items where the
     * page call returns SupportFundBean.
     */
    @POST("vip/lossback/list")
    fun getLossbackList(@Body toJson: BaseRequest): Observable<BaseResponse<ArrayList<SupportFundBubble>>>

    /**
     * Despite the page path, it sends only a BaseRequest and gets back a flat
     * ArrayList<SupportFundBean>, so it carries no page number or total.
     */
    @POST("vip/lossback/page")
    fun getLossbackPage(@Body toJson: BaseRequest): Observable<BaseResponse<ArrayList<SupportFundBean>>>

    /**
     * The only paged vip call here that takes a VipCashbackReq and returns
     * BaseResponsePageBean<CashbackBean>; vipCashback is bound to this same path.
     */
    @POST("vip/cashback/page")
    fun getCashbackPage(@Body cashbackReq: VipCashbackReq): Observable<BaseResponse<BaseResponsePageBean<CashbackBean>>>

    /**
     * Returns a single CoverMoneyInit object, while the paged cover list is fetched separately
     * through getCoverRainPage.
     */
    @POST("vip/cover/init")
    fun getCoverMoneyInit(@Body paramJson: BaseRequest): Observable<BaseResponse<CoverMoneyInit>>

    /**
     * Reuses VipCashbackReq as its body, so the paging fields are shared with getCashbackPage, but
     * each item is a CashRainBean.
     */
    @POST("vip/cover/page")
    fun getCoverRainPage(@Body cashbackReq: VipCashbackReq): Observable<BaseResponse<BaseResponsePageBean<CashRainBean>>>

    /**
     * Sends only a BaseRequest and returns one CompensationConfig object.
     */
    @POST("compensation/reward")
    fun getCompensationReward(@Body paramJson: BaseRequest): Observable<BaseResponse<CompensationConfig>>

    /**
     * Shares the market/frame prefix with getMarketFrame. The payload is typed Any, so only the
     * BaseResponse wrapper is read.
     */
    @POST("market/frame/pause")
    fun pauseMarketFrame(@Body paramJson: BaseRequest): Observable<BaseResponse<Any>>

    //充值
    @POST("recharge/create")
    fun createRecharge(@Body paramJson: RechargeRequest): Observable<BaseResponse<Map<String, Any>>>

    /**
     * queryPayMethods is bound to the same path with the same types.
     */
    @POST("recharge/method") // baseRequest
    fun getPayMethods(@Body toJson: BaseRequest): Observable<BaseResponse<List<PayMethodBean>>>

    /**
     * Takes a CoinRechargeRequest rather than the RechargeRequest used by createRecharge, and
     * returns an untyped Any payload.
     */
    @POST("recharge/gold")
    fun rechargeCoin(@Body toJson: CoinRechargeRequest): Observable<BaseResponse<Any>>

    /**
     * Paged on both sides: a BaseRequestPageBean goes out and a
     * BaseResponsePageBean<RechargeRecordBean> comes back.
     */
    @POST("recharge/list")
    fun getRechargeList(@Body request: BaseRequestPageBean): Observable<BaseResponse<BaseResponsePageBean<RechargeRecordBean>>>


    /**
     * Takes a DelDepositMsgReq body, and the untyped Any reply is there for its BaseResponse
     * status.
     */
    @POST("recharge/del/msg")
    fun deleteDepositMsg(@Body request: DelDepositMsgReq): Observable<BaseResponse<Any>>

    /**
     * 市场帧
     */
    @POST("market/frame/get")
    fun getMarketFrame(@Body toJson: DepositDialogReq): Observable<BaseResponse<DadMarketMessage>>

    /**
     * Returns a flat ArrayList<ExpectedDepositRewards> for a plain BaseRequest.
     */
    @POST("recharge/expected/award")
    fun getExpectedDepositRewards(@Body toJson: BaseRequest): Observable<BaseResponse<ArrayList<ExpectedDepositRewards>>>

    /**
     * Returns the same DepositExp type as getFirstExperience, which posts to the separate
     * user/recharge/experience path.
     */
    @POST("recharge/experience")
    fun getDepositExperience(@Body toJson: BaseRequest): Observable<BaseResponse<DepositExp>>

    /**
     * queryCashDeposit is bound to this same path and types.
     */
    @POST("cash/deposit")
    fun getCashDeposit(@Body request: BaseRequest): Observable<BaseResponse<CashDeposit>>

    /**
     * 获取签到成功信息
     */
    @POST("dad/activity/signSuccessWindow")
    fun getSignInSuccess(@Body toJson: BaseRequest): Observable<BaseResponse<SignInSuccessBean>>
    /**
     * 签到
     */
    @POST("dad/activity/attendance")
    fun signIn(@Body signInRequest: SignInRequest): Observable<BaseResponse<String>>

    /**
     * 领取活动任务奖励
     */
    @POST("dad/activity/claim/rewards")
    fun claimTaskReward(@Body getTaskRewardRequest: GetTaskRewardRequest): Observable<BaseResponse<String>>

    /**
     * 获取签到和任务信息
     */
    @POST("dad/activity/detail")
    fun getActivityDetail(@Body activityDetailRequest: ActivityDetailRequest): Observable<BaseResponse<List<ActivityDetailBean>>>

    /**
     * 点击上报
     */
    @POST("dad/activity/reporting/duration")
    fun reportActivityDuration(@Body activityDetailRequest: ActivityDetailRequest): Observable<BaseResponse<Any>>


    /**
     * Sends only a BaseRequest and returns one WithdrawConfig object.
     */
    @POST("withdraw/config/init")
    fun getWithdrawConfig(@Body baseRequest: BaseRequest): Observable<BaseResponse<WithdrawConfig>>

    /**
     * Paged on both sides like getRechargeList; withdrawRecords is bound to this same path.
     */
    @POST("withdraw/list")
    fun getWithdrawList(@Body request: BaseRequestPageBean): Observable<BaseResponse<BaseResponsePageBean<WithdrawRecordBean>>>

    /**
     * The payload is a Boolean, not a list of records, so only a yes/no result comes back.
     */
    @POST("withdraw/failed")
    fun getWithdrawFailed(@Body toJson: BaseRequest):  Observable<BaseResponse<Boolean>>

    /**
     * Takes a WithdrawOrderRequest body; the untyped Any reply exposes only the BaseResponse
     * wrapper.
     */
    @POST("withdraw/apply")
    fun applyWithdraw(@Body request: WithdrawOrderRequest): Observable<BaseResponse<Any>>

    //检查是否可以提现
    @POST("withdraw/check")
    fun checkWithdraw(@Body checkRequest: WithdrawCheckRequest): Observable<BaseResponse<Any>>


    /**
     * Takes its own BalanceRecordRequest but returns a flat ArrayList<BalanceRecordBean>, so any
     * paging has to be carried in the request bean.
     */
    @POST("balance/dad/list")
    fun getBalanceRecordList(@Body balanceRecordRequest: BalanceRecordRequest): Observable<BaseResponse<ArrayList<BalanceRecordBean>>>


    /**
     * Paged on both sides, with BankInfo items inside the BaseResponsePageBean.
     */
    @POST("bank/page")
    fun getBankPage(@Body baseRequestPageBean: BaseRequestPageBean): Observable<BaseResponse<BaseResponsePageBean<BankInfo>>>

    /**
     * The body is AddBankBean from the beans package rather than a type from the request package;
     * the reply is untyped Any.
     */
    @POST("bank/add")
    fun addBank(@Body request: AddBankBean): Observable<BaseResponse<Any>>

    /**
     * Posts a TradeGameBuyRequest under dad/parity/order; the reply is untyped Any.
     */
    @POST("dad/parity/order/pay")
    fun payTradeGameOrder(@Body paramJson: TradeGameBuyRequest): Observable<BaseResponse<Any>>

    /**
     * Returns a flat ArrayList<TradeMarket> for a plain BaseRequest.
     */
    @POST("dad/parity/market/list")
    fun getTradeMarketList(@Body toJson: BaseRequest): Observable<BaseResponse<ArrayList<TradeMarket>>>

    /**
     * Sends a QueryKLineRequest and gets back the points as a flat ArrayList<KLineData>.
     */
    @POST("dad/parity/kline/history")
    fun getKLineHistory(@Body queryKLineRequest: QueryKLineRequest): Observable<BaseResponse<ArrayList<KLineData>>>

    /**
     * Sends only a BaseRequest and gets back a Boolean payload.
     */
    @POST("user/transferWallet")
    fun transferWallet(@Body toJson: BaseRequest): Observable<BaseResponse<Boolean>>

    /**
     * Returns the same DepositExp type as getDepositExperience, but from the
     * user/recharge/experience path.
     */
    @POST("user/recharge/experience")
    fun getFirstExperience(@Body baseRequest: BaseRequest): Observable<BaseResponse<DepositExp>>

    //    体验体验余额不足弹窗
    @POST("dad/order/popover")
    fun getPrizeDialog(@Body queryPrizeDialogRequest: QueryPrizeDialogRequest): Observable<BaseResponse<GamePrizeBean>>

    /**
     * Pairs with getPrizeDialog under dad/order/popover, taking a ClosePrizeDialogRequest and
     * returning an untyped Any.
     */
    @POST("dad/order/popover/close")
    fun closePrizeDialog(@Body closePrizeRequest: ClosePrizeDialogRequest): Observable<BaseResponse<Any>>

    /**
     * Paged reply of QuizRecordChildrenBean items for a QuizRecordRequest body.
     */
    @POST("dad/order/page")
    fun getQuizRecordPage(@Body request: QuizRecordRequest): Observable<BaseResponse<BaseResponsePageBean<QuizRecordChildrenBean>>>

    /**
     * Takes a QuizRequest body under dad/order; the reply is untyped Any.
     */
    @POST("dad/order/create")
    fun createQuizOrder(@Body request: QuizRequest): Observable<BaseResponse<Any>>

    /**
     * queryTradeGameOrders is bound to this same path and types.
     */
    @POST("dad/parity/order/list")
    fun queryTradeOrders(@Body queryTradeOrdersRequest: TradeGameOrdersQueryRequest): Observable<BaseResponse<BaseResponsePageBean<TradeGameOrder>>>

    /**
     * Returns the same BaseResponsePageBean<TradeGameOrder> type as queryTradeOrders, but from the
     * popover path, and it takes a QueryTradePopRequest.
     */
    @POST("dad/parity/order/popover")
    fun getTradePopOrders(@Body queryPrizeDialogRequest: QueryTradePopRequest): Observable<BaseResponse<BaseResponsePageBean<TradeGameOrder>>>
    /**
     * Pairs with getTradePopOrders; the body is a CloseTradePopRequest and the reply is untyped
     * Any.
     */
    @POST("dad/parity/order/close")
    fun closeTradePop(@Body request: CloseTradePopRequest): Observable<BaseResponse<Any>>


    /**
     * The body is a UserData bean and the reply is a TokenRes; register also returns a TokenRes,
     * but it takes a UserLoginV4.
     */
    @POST("auth/login")
    fun login(@Body requestBean: UserData): Observable<BaseResponse<TokenRes>>


    /**
     * Takes the same RefreshTokenReq body type as refreshToken and returns a Boolean.
     */
    @POST("auth/logout")
    fun logout(@Body requestBean: RefreshTokenReq): Observable<BaseResponse<Boolean>>

    /**
     * Sends only a BaseRequest and returns one UserInfo object.
     */
    @POST("user/info")
    fun getUserInfo(@Body request: BaseRequest): Observable<BaseResponse<UserInfo>>

    /**
     * Returns the same TokenRes type as login and register.
     */
    @POST("auth/refresh")
    fun refreshToken(@Body requestBean: RefreshTokenReq): Observable<BaseResponse<TokenRes>>


    /**
     * getHomeMessage is bound to this same path; the payload is a plain String.
     */
    @POST("home/popup")
    fun getHomePopup(@Body request: BaseRequest): Observable<BaseResponse<String>>

    /**
     * completeInfo is bound to this same path and types; the reply payload is a String.
     */
    @POST("user/completion")
    fun completeUserInfo(@Body request: CompleteInfoRequest): Observable<BaseResponse<String>>

    /**
     * Posts a ClaimInvitationReq to the user/re/fs path and gets back an untyped Any payload.
     */
    @POST("user/re/fs")
    fun claimInvitation(@Body toJson: ClaimInvitationReq): Observable<BaseResponse<Any>>

    /**
     * Sends only a BaseRequest and returns one InvitationRes object.
     */
    @POST("user/friends")
    fun getInvitationFriends(@Body request: BaseRequest): Observable<BaseResponse<InvitationRes>>


    /**
     * Pairs with closeRedDot under user/rd/dot; it returns one RedDot object.
     */
    @POST("user/rd/dot/count") // baseRequest
    fun getRedDotCount(@Body toJson: BaseRequest): Observable<BaseResponse<RedDot>>

    /**
     * Takes a CloseRedDotRequest and returns a Boolean.
     */
    @POST("user/rd/dot/close")
    fun closeRedDot(@Body closeRedDotRequest: CloseRedDotRequest): Observable<BaseResponse<Boolean>>

    /**
     * Shares the user/rd prefix with the red dot calls but returns a List<ExitGamePerks>.
     */
    @POST("user/rd/abundant")
    fun getExitGamePerks(@Body request: BaseRequest): Observable<BaseResponse<List<ExitGamePerks>>>


    /**
     * Returns a flat ArrayList<String> from the user/av/cs path.
     */
    @POST("user/av/cs")
    fun getCustomerServiceList(@Body toJson: BaseRequest): Observable<BaseResponse<ArrayList<String>>>

    /**
     * Sends only a BaseRequest and returns one InvitationBean.
     */
    @POST("user/invitation/link")
    fun getInvitationLink(@Body request: BaseRequest): Observable<BaseResponse<InvitationBean>>

    /**
     * Takes a QueryFirebaseMsgReq and returns one FirebaseMessage.
     */
    @POST("user/firebase/pushInfo")
    fun getFirebaseMessage(@Body request: QueryFirebaseMsgReq): Observable<BaseResponse<FirebaseMessage>>

    /**
     * Takes an UpdateFirebaseTokenReq; the reply is untyped Any.
     */
    @POST("user/firebase/token")
    fun updateFirebaseToken(@Body request: UpdateFirebaseTokenReq): Observable<BaseResponse<Any>>
    /**
     *  查询内部信列表
     */
    @POST("in/mail/list")
    fun getMailList(@Body baseRequestPageBean: BaseRequestPageBean): Observable<BaseResponse<List<InnerMail>>>

    /**
     *  标记已读内部信
     */
    @POST("in/mail/read")
    fun markMailRead(@Body request: InnerMailOpReq): Observable<BaseResponse<Any>>

    /**
     *  领取内部信附件奖励
     */
    @POST("in/mail/claim")
    fun claimMailAttachment(@Body request: InnerMailOpReq): Observable<BaseResponse<List<InnerMailAttachment>>>

    /**
     *  删除内部信
     */
    @POST("in/mail/del")
    fun deleteMail(@Body baseRequest: BaseRequest): Observable<BaseResponse<Any>>

    /**
     * Sends only a BaseRequest and returns one ExclusiveRewardRes object.
     */
    @POST("person/exclusive/reward")
    fun getExclusiveReward(@Body baseRequest: BaseRequest): Observable<BaseResponse<ExclusiveRewardRes>>


    /**
     * Returns a flat ArrayList<AiBotBean> for a plain BaseRequest.
     */
    @POST("bot/list")
    fun getAiBotList(@Body baseRequest: BaseRequest): Observable<BaseResponse<ArrayList<AiBotBean>>>

    /**
     * The parameter is named baseRequest, but its type is AiBotBuyReq, and the type is what the
     * converter serializes.
     */
    @POST("bot/lottery/pay")
    fun payAiBotLottery(@Body baseRequest: AiBotBuyReq): Observable<BaseResponse<Any>>

    /**
     * Takes an AiRecommendReq and returns a flat ArrayList<AiRecommend>.
     */
    @POST("bot/lottery/recommend")
    fun getAiRecommend(@Body baseRequest: AiRecommendReq): Observable<BaseResponse<ArrayList<AiRecommend>>>

    /**
     * Paged reply of LotteryOpenHis items; the body is a LotteryOpenHisQueryRequest.
     */
    @POST("lottery/nper/results")
    fun getLotteryOpenHistory(@Body baseRequest: LotteryOpenHisQueryRequest): Observable<BaseResponse<BaseResponsePageBean<LotteryOpenHis>>>

    /**
     * Takes a LotteryNperListReq and returns a flat List<LotteryNper>.
     */
    @POST("lottery/nper/list")
    fun getLotteryNperList(@Body baseRequest: LotteryNperListReq): Observable<BaseResponse<List<LotteryNper>>>

    /**
     * Returns a List<LottConfig> for a plain BaseRequest.
     */
    @POST("lottery/nper/config")
    fun getLotteryConfig(@Body baseRequest: BaseRequest): Observable<BaseResponse<List<LottConfig>>>

    /**
     * Returns the same LotteryBean type as getLastLotteryNper, from the dad/sensex/nper/index
     * path.
     */
    @POST("dad/sensex/nper/index")
    fun getLotteryNperIndex(@Body baseRequest: BaseRequest): Observable<BaseResponse<LotteryBean>>

    /**
     * Returns the same LotteryBean type as getLotteryNperIndex, from the dad/sensex/nper/last
     * path.
     */
    @POST("dad/sensex/nper/last")
    fun getLastLotteryNper(@Body baseRequest: BaseRequest): Observable<BaseResponse<LotteryBean>>

    /**
     * Takes a MyLotteryHisQueryRequest but returns a flat ArrayList<LotteryResBean> with no page
     * wrapper.
     */
    @POST("lottery/order/results/list")
    fun getMyLotteryHistory(@Body baseRequest: MyLotteryHisQueryRequest): Observable<BaseResponse<ArrayList<LotteryResBean>>>


    /**
     * Takes a ClaimBonusRequest and returns a String payload.
     */
    @POST("lottery/bonus/claim")
    fun claimLotteryBonus(@Body baseRequest: ClaimBonusRequest): Observable<BaseResponse<String>>


    /**
     * 刮刮卡游戏记录
     */
    @POST("dad/game/records/top")
    fun getTopGameRecords(@Body toJson: BaseRequest): Observable<BaseResponse<ArrayList<LotteryGameBean>>>

    /**
     * Takes a QueryKeralaPrizeRequest and returns one KeralaPrize object.
     */
    @POST("kerala/drawInfo/query")
    fun queryKeralaPrize(@Body request: QueryKeralaPrizeRequest): Observable<BaseResponse<KeralaPrize>>


    /**
     * ai报表
     */
    @POST("dad/sensex/data/list")
    fun getPxDataList(@Body toJson: PxRequest): Observable<BaseResponse<List<PxBean>>>

    /**
     * Takes a GameSecondaryReq and returns a List<AllGameBean>.
     */
    @POST("home/game/list/category")
    fun getGameCategoryList(@Body toJson: GameSecondaryReq): Observable<BaseResponse<List<AllGameBean>>>

    /**
     * Returns a flat ArrayList<GameExtraInfo> for a plain BaseRequest.
     */
    @POST("home/game/list/userdata")
    fun getGameUserData(@Body toJson: BaseRequest): Observable<BaseResponse<ArrayList<GameExtraInfo>>>

    /**
     * Takes a GameUrlReq; the payload is a plain String.
     */
    @POST("home/game/url")
    fun getGameUrl(@Body gameUrlReq: GameUrlReq): Observable<BaseResponse<String>>

    /**
     * bigWinList is bound to the same game/bin/win/list path and types.
     */
    @POST("game/bin/win/list")
    fun getBigWinList(@Body bigWinListReq: BigWinListReq): Observable<BaseResponse<BigWinRes>>
    /**
     * Takes a BasicGamesReq and returns one BasicGamesRes object.
     */
    @POST("home/game/list/basic")
    fun getBasicGamesList(@Body basicGamesReq: BasicGamesReq): Observable<BaseResponse<BasicGamesRes>>
    /**
     * getBigWinGameUrl is bound to this same path and types; the payload is a String.
     */
    @POST("home/game/auth")
    fun getGameAuthUrl(@Body bigWinGameUrlReq: BigWinGameUrlReq): Observable<BaseResponse<String>>

    /**
     * Posts to red/packet/list with a ServerAnnouncementReq and gets back one AnnouncementRes.
     */
    @POST("red/packet/list")
    fun getAnnouncementList(@Body request: ServerAnnouncementReq): Observable<BaseResponse<AnnouncementRes>>
    /**
     * Uses the same GrabBigWinEnvelopReq body and BigWinEnvelopGrabRes reply as grabBigWinEnvelop,
     * but posts to the redRecords path.
     */
    @POST("red/packet/redRecords")
    fun getBigWinEnvelopRecords(@Body request: GrabBigWinEnvelopReq): Observable<BaseResponse<BigWinEnvelopGrabRes>>

    /**
     * Uses the same body and reply types as getBigWinEnvelopRecords, but posts to the grab path.
     */
    @POST("red/packet/grab")
    fun grabBigWinEnvelop(@Body request: GrabBigWinEnvelopReq): Observable<BaseResponse<BigWinEnvelopGrabRes>>

    /**
     * queryRankingSummary is bound to this same path and types.
     */
    @POST("recharge/ranking/rankingSummary")
    fun getRankingSummary(@Body toJson:BaseRequest): Observable<BaseResponse<RankingSummaryRes>>


    /**
     * 按钮点击埋点
     */
    @POST("event/add")
    fun addBuryPoint(@Body toJson: BuryPointRequest): Observable<BaseResponse<String>>


    /**
     * 获取收藏游戏（眼睛）-id列表
     */
    @POST("dad/game/likes/list")
    fun getFavorGameList(@Body toJson: FavorHisReq): Observable<BaseResponse<ArrayList<AllGameBean>>>
    /**
     * 获取收藏游戏游戏详情
     */
    @POST("dad/game/likes/list-page")
    fun getFavorGamePage(@Body toJson: FavorHisReq): Observable<BaseResponse<ArrayList<AllGameBean>>>

    /**
     * 收藏操作
     */
    @POST("dad/game/likes/option")
    fun setFavorGame(@Body toJson: FavorGameReq): Observable<BaseResponse<Int>>


    /**
     * 新手app 礼包码
     */
    @POST("user/drawGiftCode")
    fun drawGiftCode(@Body toJson: GiftCodeReq): Observable<BaseResponse<NewUserActivityPack>>

    /**
     * 新手任务
     */
    @POST("dad/activity/newUserActivityPack")
    fun getNewUserActivityPack(@Body toJson: BaseRequest): Observable<BaseResponse<NewUserActivityPack>>


    /**
     * 公告
     */
    @POST("banner/notice/code/list")
    fun getAdBannerList(@Body toJson: QueryAdBannerReq): Observable<BaseResponse<ArrayList<AdBannerRes>>>

    /**
     * kerala 开奖记录
     */
    @POST("kerala/drawInfo/list")
    fun getKeralaDrawList(@Body toJson: QueryKeralaHisRequest): Observable<BaseResponse<ArrayList<KeralaRes>>>

    /** The same draw list, as the Kerala query screen asks for it. */
    /**
     * The avatar images the user can pick (their file names, shown under the avatar address
     * prefix; see CompleteInfoRequest.avatarUrl).
     */
    @POST("user/avatar/list")
    fun getAvatarList(@Body request: BaseRequest): Observable<BaseResponse<ArrayList<String>>>

    /**
     * getKeralaDrawList posts to this same path with the same body and reply types. Splitting the
     * parameter across lines has no effect on the mapping.
     */
    @POST("kerala/drawInfo/list")
    fun queryKeralaHis(
@Body request: QueryKeralaHisRequest): Observable<BaseResponse<ArrayList<KeralaRes>>>

    /**
     * Takes a CheckAppUpdateRequest and returns one AppUpdateBean.
     */
    @POST("app/version")
    fun checkAppUpdate(@Body request: CheckAppUpdateRequest): Observable<BaseResponse<AppUpdateBean>>

    /**
     * Sends only a BaseRequest and returns one AppBaseConfig object.
     */
    @POST("config/reg")
    fun getRegConfig(@Body request: BaseRequest): Observable<BaseResponse<AppBaseConfig>>
    /**
     * Takes an AppConfigReq and returns a List<AppConfig>.
     */
    @POST("app/config")
    fun getAppConfig(@Body request: AppConfigReq): Observable<BaseResponse<List<AppConfig>>>
    /**
     * Posts a GetOnlineNumRequest to app/opw and returns one NumbersRes.
     */
    @POST("app/opw")
    fun getOnlineNum(@Body request: GetOnlineNumRequest): Observable<BaseResponse<NumbersRes>>
    /**
     * The body is a UserLoginV4, and the reply is the same TokenRes type that login returns.
     */
    @POST("login/register")
    fun register(@Body request: UserLoginV4): Observable<BaseResponse<TokenRes>>
    /**
     * Takes a GetCaptchaReq and returns one CaptchaBean.
     */
    @POST("login/captcha")
    fun getCaptcha(@Body captchaReq: GetCaptchaReq): Observable<BaseResponse<CaptchaBean>>
    /**
     * sendVerifyCode is bound to this same path with the same VerifyCodeRequest body.
     */
    @POST("login/auth_code")
    fun sendAuthCode(@Body request: VerifyCodeRequest): Observable<BaseResponse<Any>>

    /**
     * checkLoginAuthCode posts to this same path with a UserLogin body instead of a
     * CheckAuthCodeRequest, so the endpoint receives two differently shaped bodies.
     */
    @POST("login/auth_code/check")
    fun checkAuthCode(@Body request: CheckAuthCodeRequest): Observable<BaseResponse<Any>>

    /**
     * Bound to the same path as checkAuthCode, but the converter serializes a UserLogin here, so
     * the fields sent follow that bean.
     */
    @POST("login/auth_code/check")
    fun checkLoginAuthCode(@Body request: UserLogin): Observable<BaseResponse<Any>>

    /**
     * Takes a ResetPasswordRequest; the reply is untyped Any.
     */
    @POST("login/password_reset")
    fun resetPassword(@Body request: ResetPasswordRequest): Observable<BaseResponse<Any>>
    /**
     * Takes a ForgetResetPasswordReq under login/forgot; the reply is untyped Any.
     */
    @POST("login/forgot/password_reset")
    fun resetForgotPassword(@Body request: ForgetResetPasswordReq): Observable<BaseResponse<Any>>
    /**
     * Sends only a BaseRequest and returns one FastAccount object.
     */
    @POST("login/fast/getAccount")
    fun getFastAccount(@Body baseRequest: BaseRequest): Observable<BaseResponse<FastAccount>>

    /**
     * Takes a QueryForgetAccountReq and returns one QueryForgetAccountRes.
     */
    @POST("login/forgot/password")
    fun queryForgetAccount(@Body queryForgetAccountReq: QueryForgetAccountReq): Observable<BaseResponse<QueryForgetAccountRes>>
    //vip等级列表
    @POST("vip/list")
    fun getVipLevelList(@Body baseRequest: BaseRequest): Observable<BaseResponse<ArrayList<VipLevelBean>>>

    // The same endpoints under the names other callers use (Retrofit maps each method on its own).
    @POST("login/auth_code")
    fun sendVerifyCode(@Body request: VerifyCodeRequest): Observable<BaseResponse<Any>>

    /**
     * Same path and types as getMonthCardList.
     */
    @POST("monthCard/list")
    fun queryMonthCards(@Body request: QueryCardRequest): Observable<BaseResponse<ArrayList<MonthCardBean>>>

    /**
     * Same path and types as createRecharge, including the loosely typed Map<String, Any> reply.
     */
    @POST("recharge/create")
    fun recharge(@Body paramJson: RechargeRequest): Observable<BaseResponse<Map<String, Any>>>

    /**
     * Same path and types as getGameAuthUrl.
     */
    @POST("home/game/auth")
    fun getBigWinGameUrl(@Body bigWinGameUrlReq: BigWinGameUrlReq): Observable<BaseResponse<String>>

    /**
     * Same path and types as getWithdrawList.
     */
    @POST("withdraw/list")
    fun withdrawRecords(@Body request: BaseRequestPageBean): Observable<BaseResponse<BaseResponsePageBean<WithdrawRecordBean>>>

    /**
     * Same path and types as completeUserInfo.
     */
    @POST("user/completion")
    fun completeInfo(@Body request: CompleteInfoRequest): Observable<BaseResponse<String>>

    /**
     * Same path and types as getHomePopup.
     */
    @POST("home/popup")
    fun getHomeMessage(@Body request: BaseRequest): Observable<BaseResponse<String>>

    /**
     * Same path and types as getRankingSummary.
     */
    @POST("recharge/ranking/rankingSummary")
    fun queryRankingSummary(@Body toJson:BaseRequest): Observable<BaseResponse<RankingSummaryRes>>

    /**
     * Same path and types as getRewardsList.
     */
    @POST("perk/awardList")
    fun getRewards(@Body toJson: BaseRequest): Observable<BaseResponse<RewardsRes>>

    /**
     * Kotlin callers may leave out the argument. The default BaseRequest() is built on the
     * caller's side before the proxy is reached, so Retrofit still gets a body object. Otherwise
     * this matches getKeralaCashbackPage.
     */
    @POST("vip/kerala/page")
    fun queryKeralaCashback(@Body toJson: BaseRequest = BaseRequest()): Observable<BaseResponse<List<KeralaCashback>>>

    /**
     * Same path and types as drawTrialCard.
     */
    @POST("monthCard/drawExperienceCard")
    fun claimTrialCard(@Body claimTrialCardReq: ClaimTrialCardReq): Observable<BaseResponse<Any>>

    /**
     * Same path and types as getBigWinList.
     */
    @POST("game/bin/win/list")
    fun bigWinList(@Body bigWinListReq: BigWinListReq): Observable<BaseResponse<BigWinRes>>

    /**
     * Same path and types as getCashbackPage.
     */
    @POST("vip/cashback/page")
    fun vipCashback(@Body cashbackReq: VipCashbackReq): Observable<BaseResponse<BaseResponsePageBean<CashbackBean>>>

    /**
     * Same path and types as getCashDeposit.
     */
    @POST("cash/deposit")
    fun queryCashDeposit(@Body request: BaseRequest): Observable<BaseResponse<CashDeposit>>

    /**
     * Same path and types as getPayMethods.
     */
    @POST("recharge/method")
    fun queryPayMethods(@Body toJson: BaseRequest): Observable<BaseResponse<List<PayMethodBean>>>

    /**
     * Same path and types as claimTaskReward.
     */
    @POST("dad/activity/claim/rewards")
    fun getTaskReward(@Body getTaskRewardRequest: GetTaskRewardRequest): Observable<BaseResponse<String>>

    /**
     * Same path and types as queryTradeOrders.
     */
    @POST("dad/parity/order/list")
    fun queryTradeGameOrders(@Body queryTradeOrdersRequest: TradeGameOrdersQueryRequest): Observable<BaseResponse<BaseResponsePageBean<TradeGameOrder>>>

    /**
     * Same path and types as drawGiftCode, so the server cannot tell which of the two methods sent
     * a request.
     */
    @POST("user/drawGiftCode")
    fun checkGiftCode(@Body toJson: GiftCodeReq): Observable<BaseResponse<NewUserActivityPack>>

    /**
     * Same path and types as claimMailAttachment.
     */
    @POST("in/mail/claim")
    fun claimMailAttachments(@Body request: InnerMailOpReq): Observable<BaseResponse<List<InnerMailAttachment>>>
}
