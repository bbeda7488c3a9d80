/*
 * Maps a layout resource id and an inflated root view to the generated binding object for that
 * layout, acting as this module's data binding mapper. getDataBinder turns the resource id into a
 * dense internal id through INTERNAL_LAYOUT_ID_LOOKUP and splits the internal ids into blocks of
 * fifty. Five static dispatch methods handle the first five blocks and getDataBinder handles the
 * last block inline. In each case the root view's tag is compared with the expected
 * "layout/<name>_0" or "layout-land/<name>_0" string before the binding is constructed. A missing
 * tag throws RuntimeException and a wrong tag throws IllegalArgumentException. getLayoutId runs
 * the reverse direction, from tag to resource id, and convertBrIdToString names binding variable
 * ids; both read nested holder classes whose tables are filled once, when each class is first
 * used.
 */
package com.lanteno.dad.surplus;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.BindingInternals;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.privacysandbox.ads.adservices.java.internal.a_2;

import com.airbnb.lottie.LottieAnimationView;
import com.lanteno.dad.surplus.ui.widget.RoundedImageView;
import com.lanteno.dad.surplus.ui.widget.gradient.GradientRubikTextView;
import com.lanteno.dad.surplus.ui.widget.gradient.GradientTextView;
import com.haibin.calendarview.CalendarView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import binding.AboutUsItemBindingImpl;
import binding.Above1000DepositDialogBindingImpl;
import binding.Above1000DepositDialogBindingLandImpl;
import binding.Above1000VipDialogBindingImpl;
import binding.Above1000VipDialogBindingLandImpl;
import binding.ActCashbackItemBindingImpl;
import binding.ActRebateItemBindingImpl;
import binding.ActTabItemBindingImpl;
import binding.ActWinBoostItemBindingImpl;
import binding.ActivityAboutUsBindingImpl;
import binding.ActivityAddBankCardBindingImpl;
import binding.ActivityAiChatBindingImpl;
import binding.ActivityAiRecBindingImpl;
import binding.ActivityBalanceRecordBindingImpl;
import binding.ActivityBasicInfoBindingImpl;
import binding.ActivityBigWinEnvelopRecordsBindingImpl;
import binding.ActivityCardDetailBindingImpl;
import binding.ActivityDailyAttendanceBindingImpl;
import binding.ActivityDailyGiftBindingImpl;
import binding.ActivityForgetPasswordBindingImpl;
import binding.ActivityGameWebViewBindingImpl;
import binding.ActivityGamesSecondaryBindingImpl;
import binding.ActivityInvitationProBindingImpl;
import binding.ActivityLotteryRecordsBindingImpl;
import binding.ActivityLotteryResultDetailBindingImpl;
import binding.ActivityMainBindingImpl;
import binding.ActivityMyFavoriteGamesBindingImpl;
import binding.ActivityPayGBindingImpl;
import binding.ActivityQuizBindingImpl;
import binding.ActivityQuizRecordBindingImpl;
import binding.ActivityRechargeProBindingImpl;
import binding.ActivityScratchcardsBuyBindingImpl;
import binding.ActivityScratchcardsHomeBindingImpl;
import binding.ActivityScratchcardsPlayBindingImpl;
import binding.ActivityScratchcardsRecordBindingImpl;
import binding.ActivitySelectAvatarBindingImpl;
import binding.ActivitySelfServiceUtrBindingImpl;
import binding.ActivitySplashBindingImpl;
import binding.ActivityTradeGameBindingImpl;
import binding.ActivityTradeGameBindingLandImpl;
import binding.ActivityTradeHistoryBindingImpl;
import binding.ActivityUnityAdsBindingImpl;
import binding.ActivityWebViewBindingImpl;
import binding.ActivityWebViewNewBindingImpl;
import binding.ActivityWithdrawProBindingImpl;
import binding.ActivityWithdrawRecordBindingImpl;
import binding.AiChatLottItemBindingImpl;
import binding.AiChatMenuItemBindingImpl;
import binding.AiConfirmDialogBindingImpl;
import binding.AiRateItemBindingImpl;
import binding.AiRecItemBindingImpl;
import binding.AmazingNoticeDialogBindingImpl;
import binding.AnimAvatarItemBindingImpl;
import binding.AppUpdateDialogBindingImpl;
import binding.AssetItemBindingImpl;
import binding.AssetsSelectDialogBindingImpl;
import binding.AttenanceClaimedDialogBindingImpl;
import binding.BettingDialogBindingImpl;
import binding.BettingPointItemBindingImpl;
import binding.BigWinBoardDialogBindingImpl;
import binding.BigWinBoardDialogBindingLandImpl;
import binding.BigWinBoardItemBindingImpl;
import binding.BigWinEnvelopDialogBindingImpl;
import binding.BigWinEnvelopDialogBindingLandImpl;
import binding.BigWinEnvelopRecordItemBindingImpl;
import binding.BigWinItemBindingImpl;
import binding.BindInfoTipsDialogBindingImpl;
import binding.BonusCollectRuleDialogBindingImpl;
import binding.BonusCollectedDialogBindingImpl;
import binding.CardClaimedDialogBindingImpl;
import binding.CashRainExampleItemBindingImpl;
import binding.CashRainItemBindingImpl;
import binding.CashRainRateItemBindingImpl;
import binding.CashRainRuleDialogBindingImpl;
import binding.CashbackDayItemBindingImpl;
import binding.CheckCodeDialogBindingImpl;
import binding.CheckInMarqueeItemBindingImpl;
import binding.CheckInSuccessDialogBindingImpl;
import binding.ClaimCashDailyDialogBindingImpl;
import binding.CoverPopWindowBindingImpl;
import binding.CustomerDialogBindingImpl;
import binding.CustomerListItemBindingImpl;
import binding.DailyAttendanceGiftDialogBindingImpl;
import binding.DailyGiftDialogBindingImpl;
import binding.DateSelectPopBindingImpl;
import binding.DefaultPerksItemBindingImpl;
import binding.DepositBonusDialogBindingImpl;
import binding.DepositBonusItemBindingImpl;
import binding.DepositEventItemBindingImpl;
import binding.DiaVipPrivilegeItemBindingImpl;
import binding.DialogBonusClaimedTipsBindingImpl;
import binding.DialogCloseAnnouncementReminderBindingImpl;
import binding.DialogDepositBonusConfirmBindingImpl;
import binding.DialogDepositExtraBonusBindingImpl;
import binding.DialogGiftCodeManageBindingImpl;
import binding.DialogInnerMailDetailsBindingImpl;
import binding.DialogInnerMailListBindingImpl;
import binding.DialogLotteryLabelInfoBindingImpl;
import binding.DialogPayTypeBindingImpl;
import binding.DialogScratchcardBuyCountBindingImpl;
import binding.DialogTaskObtainedBindingImpl;
import binding.DialogUnlockBonusTipsBindingImpl;
import binding.DialogUpdateCustomBindingImpl;
import binding.DialogVipManagerTipsBindingImpl;
import binding.DialogWelcomeBonusBindingImpl;
import binding.DialogWithdrawCompensationTipsBindingImpl;
import binding.DialogWithdrawSubmitTipsBindingImpl;
import binding.DiamondCollectedDialogBindingImpl;
import binding.DrawerBannerItemBindingImpl;
import binding.ExclusiveDepositDialogBindingImpl;
import binding.ExclusiveRewardItemBindingImpl;
import binding.FavoriteTabViewBindingImpl;
import binding.FindUsDialogBindingImpl;
import binding.FirstGameGiftDialogBindingImpl;
import binding.FirstGameGiftItemBindingImpl;
import binding.FirstGiftNumItemBindingImpl;
import binding.FirstRechargeBlastDialogBindingImpl;
import binding.FirstRechargeBlastDialogBindingLandImpl;
import binding.FragmentAboutBindingImpl;
import binding.FragmentActivityBindingImpl;
import binding.FragmentBalanceRecordBindingImpl;
import binding.FragmentCashRainBindingImpl;
import binding.FragmentClaimCashDailyBindingImpl;
import binding.FragmentDailyActivitiesBindingImpl;
import binding.FragmentDailyTasksBindingImpl;
import binding.FragmentDiamondTransactionBindingImpl;
import binding.FragmentHomeBindingImpl;
import binding.FragmentHomeLotteryBindingImpl;
import binding.FragmentHomeScratchcardsBindingImpl;
import binding.FragmentHomeWinTradeBindingImpl;
import binding.FragmentKeralaCashbackBindingImpl;
import binding.FragmentLotteryRecordsBindingImpl;
import binding.FragmentLotteryResultsBindingImpl;
import binding.FragmentMyLotteryBindingImpl;
import binding.FragmentOnlineGamesBindingImpl;
import binding.FragmentRankBonusBindingImpl;
import binding.FragmentRechargeCashbackBindingImpl;
import binding.FragmentRechargeProBindingImpl;
import binding.FragmentRechargeRebateBindingImpl;
import binding.FragmentRechargeRecordBindingImpl;
import binding.FragmentRechargeRewardsBindingImpl;
import binding.FragmentReferEarnBindingImpl;
import binding.FragmentSupportFundBindingImpl;
import binding.FragmentTradeActiveHisBindingImpl;
import binding.FragmentTradeClosedHisBindingImpl;
import binding.FragmentVipMonthlyBonusBindingImpl;
import binding.FragmentVipPrivilegesBindingImpl;
import binding.FragmentVipUpgradeBonusBindingImpl;
import binding.FragmentVipWeeklyBonusBindingImpl;
import binding.FragmentWinTradeBoostBindingImpl;
import binding.FragmentWithdrawRecordBindingImpl;
import binding.FundDayItemBindingImpl;
import binding.FutureRewardsItemBindingImpl;
import binding.GameFirstCategoryItemBindingImpl;
import binding.GameSecondCategoryItemBindingImpl;
import binding.GameSecondaryItemBindingImpl;
import binding.GameSecondarySearchItemBindingImpl;
import binding.GameTagItemBindingImpl;
import binding.GiftCodeDialogBindingImpl;
import binding.GridLottNumItemBindingImpl;
import binding.HomeFloatBannerItemBindingImpl;
import binding.HomeFloatBannerViewBindingImpl;
import binding.HomeGameListItemBindingImpl;
import binding.HomeInfoDialogBindingImpl;
import binding.HomeOnlineGameItemBindingImpl;
import binding.HomeTabViewBindingImpl;
import binding.InfoBindDialogBindingImpl;
import binding.InfoEditDialogBindingImpl;
import binding.InstallSettingDialogBindingImpl;
import binding.InviFaqDialogBindingImpl;
import binding.InviRewardDialogBindingImpl;
import binding.InviShareItemBindingImpl;
import binding.InvitationItemBindingImpl;
import binding.ItemActiveHisBindingImpl;
import binding.ItemAvatarLibraryBindingImpl;
import binding.ItemBalanceRecordBindingImpl;
import binding.ItemCheckInBindingImpl;
import binding.ItemClosedHisBindingImpl;
import binding.ItemClosedHisChildrenBindingImpl;
import binding.ItemDailyActivitiesBindingImpl;
import binding.ItemDailyTasksBindingImpl;
import binding.ItemDepositInfoBannerBindingImpl;
import binding.ItemDrawerInviteFriendsBindingImpl;
import binding.ItemEmptyContentBindingImpl;
import binding.ItemExitGamePerksBindingImpl;
import binding.ItemHomeInfoBannerBindingImpl;
import binding.ItemInnerMailBindingImpl;
import binding.ItemLotteryGroupBindingImpl;
import binding.ItemLotteryInnerBindingImpl;
import binding.ItemLotteryTagBindingImpl;
import binding.ItemLotteryTypeBindingImpl;
import binding.ItemPayTypeBindingImpl;
import binding.ItemQuizRecordBindingImpl;
import binding.ItemQuizRecordChildrenBindingImpl;
import binding.ItemRechargeAmountProBindingImpl;
import binding.ItemRechargeRecordBindingImpl;
import binding.ItemScrachCardGroupBindingImpl;
import binding.ItemScratchRecordBindingImpl;
import binding.ItemScratchRecordChildrenBindingImpl;
import binding.ItemScratchTableBindingImpl;
import binding.ItemWithdrawRecordBindingImpl;
import binding.KeralaCashbackConfigDialogBindingImpl;
import binding.KeralaCashbackItemBindingImpl;
import binding.KeralaConfigItemBindingImpl;
import binding.KeralaHisItemBindingImpl;
import binding.KeralaNumberItemBindingImpl;
import binding.KeralaQueryActivityBindingImpl;
import binding.LayoutGetMonthlyCardDiamondBindingImpl;
import binding.LayoutPopWindowBindingImpl;
import binding.LockedRuleDialogBindingImpl;
import binding.LoginRegisterDialogBindingImpl;
import binding.LotteryClaimedDialogBindingImpl;
import binding.LotteryDialogResItemBindingImpl;
import binding.LotteryGameListItemBindingImpl;
import binding.LotteryLabelItemBindingImpl;
import binding.LotteryMarqueeItemBindingImpl;
import binding.LotteryNumItemBindingImpl;
import binding.LotteryOpenItemBindingImpl;
import binding.LotteryResultDetailItemBindingImpl;
import binding.LotteryResultDialogBindingImpl;
import binding.LotteryResultsGroupItemBindingImpl;
import binding.LotteryResultsItemBindingImpl;
import binding.LotterySelectItemBindingImpl;
import binding.LotterySelectPopBindingImpl;
import binding.LotteryTicketDialogBindingImpl;
import binding.MyFavorGameItemBindingImpl;
import app.binding.LotteryResultItemBinding2;
import binding.NewUserActPackDialogBindingImpl;
import binding.NewUserActPackItemBindingImpl;
import binding.OnlineGameItemBindingImpl;
import binding.OnlineTabViewBindingImpl;
import binding.OnlineTipsDialogBindingImpl;
import binding.PackTicketNumberItemBindingImpl;
import binding.PhoneAndEmailAuthDialogBindingImpl;
import binding.PlayedGameItemBindingImpl;
import binding.PromptDialogBindingImpl;
import binding.QuickLoginDialogBindingImpl;
import binding.RankingSummaryDialogBindingImpl;
import binding.RankingSummaryItemBindingImpl;
import binding.RechargeBelow500DialogBindingImpl;
import binding.RechargeBelow500DialogBindingLandImpl;
import binding.RechargeBetween500And1000DialogBindingImpl;
import binding.RechargeBetween500And1000DialogBindingLandImpl;
import binding.RechargeBonusItemBindingImpl;
import binding.RechargeBonusRecItemBindingImpl;
import binding.RechargeCardItemBindingImpl;
import binding.RecommendGameItemBindingImpl;
import binding.RegisterSuccessDialogBindingImpl;
import binding.RegisterSuccessDialogNewBindingImpl;
import binding.RewardsCollectedDialogBindingImpl;
import binding.RewardsShowDialogBindingImpl;
import binding.RewardsShowItemBindingImpl;
import binding.RewardsToastBindingImpl;
import binding.ScratchBuyCountItemBindingImpl;
import binding.ScratchCardsListItemBindingImpl;
import binding.SelectedLotteryItemBindingImpl;
import binding.ServerWideAnnouncementBindingImpl;
import binding.ServiceErrorDialogBindingImpl;
import binding.SupportFundItemBindingImpl;
import binding.TradeConfirmDialogBindingImpl;
import binding.TradeGuideDialogBindingImpl;
import binding.TradeHisDialogBindingImpl;
import binding.TradeResultDialogBindingImpl;
import binding.TradeResultItemBindingImpl;
import binding.UpgradeBonusItemBindingImpl;
import binding.UsdtAddressDialogBindingImpl;
import binding.VipBonusDialogBindingImpl;
import binding.VipLevelItemNewBindingImpl;
import binding.VipPrivilegeItemBindingImpl;
import binding.VipRuleExpDialogBindingImpl;
import binding.VipRuleItemBindingImpl;
import binding.WeeklyBonusItemBindingImpl;
import binding.WelcomeGiftDialogBindingImpl;
import binding.WinBoostDayItemBindingImpl;
import binding.WinPrizeDialogBindingImpl;
import binding.WithdrawAmountItemBindingImpl;

/**
 * Extends DataBinderMapper, so the data binding runtime calls getDataBinder, getLayoutId,
 * convertBrIdToString and collectDependencies on it. All state is static and is filled in static
 * initializers, and there are no instance fields. Separate instances therefore behave identically
 * and read the same tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run densely from 1 to 268 in the order declared here, and 0 is not used as an id.
   * That matters because SparseIntArray.get returns 0 for a missing key, and getDataBinder treats
   * any id not above 0 as a layout this mapper does not own. The value also fixes the dispatch
   * block, because getDataBinder computes (id - 1) / 50; for this constant (1 - 1) / 50 = 0
   * selects internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ABOUTUSITEM = 1;

  /**
   * Id 2 serves both the portrait and the landscape form of this dialog. One resource id maps
   * here, and the case for it picks Above1000DepositDialogBindingImpl or
   * Above1000DepositDialogBindingLandImpl by comparing the root view's tag.
   */
  private static final int LAYOUT_ABOVE1000DEPOSITDIALOG = 2;

  /**
   * Like id 2, this id is shared by a portrait and a landscape layout. The resource lookup cannot
   * tell them apart, so only the tag check in internalGetViewDataBinding0 decides which binding
   * class is built.
   */
  private static final int LAYOUT_ABOVE1000VIPDIALOG = 3;

  private static final int LAYOUT_ACTCASHBACKITEM = 4;

  private static final int LAYOUT_ACTREBATEITEM = 5;

  private static final int LAYOUT_ACTTABITEM = 6;

  private static final int LAYOUT_ACTWINBOOSTITEM = 7;

  private static final int LAYOUT_ACTIVITYABOUTUS = 8;

  private static final int LAYOUT_ACTIVITYADDBANKCARD = 9;

  private static final int LAYOUT_ACTIVITYAICHAT = 10;

  private static final int LAYOUT_ACTIVITYAIREC = 11;

  private static final int LAYOUT_ACTIVITYBALANCERECORD = 12;

  private static final int LAYOUT_ACTIVITYBASICINFO = 13;

  private static final int LAYOUT_ACTIVITYBIGWINENVELOPRECORDS = 14;

  private static final int LAYOUT_ACTIVITYCARDDETAIL = 15;

  private static final int LAYOUT_ACTIVITYDAILYATTENDANCE = 16;

  private static final int LAYOUT_ACTIVITYDAILYGIFT = 17;

  private static final int LAYOUT_ACTIVITYFORGETPASSWORD = 18;

  private static final int LAYOUT_ACTIVITYGAMEWEBVIEW = 19;

  private static final int LAYOUT_ACTIVITYGAMESSECONDARY = 20;

  private static final int LAYOUT_ACTIVITYINVITATIONPRO = 21;

  private static final int LAYOUT_ACTIVITYLOTTERYRECORDS = 22;

  private static final int LAYOUT_ACTIVITYLOTTERYRESULTDETAIL = 23;

  /**
   * Worked dispatch: id 24 gives (24 - 1) / 50 = 0, so getDataBinder hands it to
   * internalGetViewDataBinding0. If a constant is renumbered, its case has to move to the method
   * that covers the new block. Otherwise that method's switch finds no case and returns null.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 24;

  private static final int LAYOUT_ACTIVITYMYFAVORITEGAMES = 25;

  private static final int LAYOUT_ACTIVITYPAYG = 26;

  private static final int LAYOUT_ACTIVITYQUIZ = 27;

  private static final int LAYOUT_ACTIVITYQUIZRECORD = 28;

  private static final int LAYOUT_ACTIVITYRECHARGEPRO = 29;

  private static final int LAYOUT_ACTIVITYSCRATCHCARDSBUY = 30;

  private static final int LAYOUT_ACTIVITYSCRATCHCARDSHOME = 31;

  private static final int LAYOUT_ACTIVITYSCRATCHCARDSPLAY = 32;

  private static final int LAYOUT_ACTIVITYSCRATCHCARDSRECORD = 33;

  private static final int LAYOUT_ACTIVITYSELECTAVATAR = 34;

  private static final int LAYOUT_ACTIVITYSELFSERVICEUTR = 35;

  private static final int LAYOUT_ACTIVITYSPLASH = 36;

  /**
   * Third id in the first block with a landscape variant. activity_trade_game has both a layout/
   * and a layout-land/ tag in InnerLayoutIdLookup, and both map back to the same resource id.
   */
  private static final int LAYOUT_ACTIVITYTRADEGAME = 37;

  private static final int LAYOUT_ACTIVITYTRADEHISTORY = 38;

  private static final int LAYOUT_ACTIVITYUNITYADS = 39;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 40;

  private static final int LAYOUT_ACTIVITYWEBVIEWNEW = 41;

  private static final int LAYOUT_ACTIVITYWITHDRAWPRO = 42;

  private static final int LAYOUT_ACTIVITYWITHDRAWRECORD = 43;

  private static final int LAYOUT_AICHATLOTTITEM = 44;

  private static final int LAYOUT_AICHATMENUITEM = 45;

  private static final int LAYOUT_AICONFIRMDIALOG = 46;

  private static final int LAYOUT_AIRATEITEM = 47;

  private static final int LAYOUT_AIRECITEM = 48;

  private static final int LAYOUT_AMAZINGNOTICEDIALOG = 49;

  /**
   * Last id of the first block: (50 - 1) / 50 = 0. The next id, 51, gives 50 / 50 = 1 and moves to
   * internalGetViewDataBinding1, so 50 is the highest value internalGetViewDataBinding0 receives.
   * Its case builds the binding inline rather than through a single-argument constructor.
   */
  private static final int LAYOUT_ANIMAVATARITEM = 50;

  /**
   * First id of the second block: (51 - 1) / 50 = 1 routes it to internalGetViewDataBinding1,
   * whose switch starts with this constant.
   */
  private static final int LAYOUT_APPUPDATEDIALOG = 51;

  private static final int LAYOUT_ASSETITEM = 52;

  private static final int LAYOUT_ASSETSSELECTDIALOG = 53;

  private static final int LAYOUT_ATTENANCECLAIMEDDIALOG = 54;

  private static final int LAYOUT_BETTINGDIALOG = 55;

  private static final int LAYOUT_BETTINGPOINTITEM = 56;

  /**
   * The big win board dialog has a landscape variant. Its case tests the portrait tag first, the
   * reverse of ids 2, 3 and 37. The order does not change the result because the two distinct tag
   * strings can never both equal the same tag.
   */
  private static final int LAYOUT_BIGWINBOARDDIALOG = 57;

  private static final int LAYOUT_BIGWINBOARDITEM = 58;

  /**
   * Shared by the portrait and landscape forms of the envelope dialog; the case builds
   * BigWinEnvelopDialogBindingImpl or BigWinEnvelopDialogBindingLandImpl according to the tag.
   */
  private static final int LAYOUT_BIGWINENVELOPDIALOG = 59;

  private static final int LAYOUT_BIGWINENVELOPRECORDITEM = 60;

  private static final int LAYOUT_BIGWINITEM = 61;

  private static final int LAYOUT_BINDINFOTIPSDIALOG = 62;

  private static final int LAYOUT_BONUSCOLLECTRULEDIALOG = 63;

  private static final int LAYOUT_BONUSCOLLECTEDDIALOG = 64;

  private static final int LAYOUT_CARDCLAIMEDDIALOG = 65;

  private static final int LAYOUT_CASHRAINEXAMPLEITEM = 66;

  private static final int LAYOUT_CASHRAINITEM = 67;

  private static final int LAYOUT_CASHRAINRATEITEM = 68;

  private static final int LAYOUT_CASHRAINRULEDIALOG = 69;

  private static final int LAYOUT_CASHBACKDAYITEM = 70;

  private static final int LAYOUT_CHECKCODEDIALOG = 71;

  private static final int LAYOUT_CHECKINMARQUEEITEM = 72;

  private static final int LAYOUT_CHECKINSUCCESSDIALOG = 73;

  private static final int LAYOUT_CLAIMCASHDAILYDIALOG = 74;

  private static final int LAYOUT_COVERPOPWINDOW = 75;

  private static final int LAYOUT_CUSTOMERDIALOG = 76;

  private static final int LAYOUT_CUSTOMERLISTITEM = 77;

  private static final int LAYOUT_DAILYATTENDANCEGIFTDIALOG = 78;

  private static final int LAYOUT_DAILYGIFTDIALOG = 79;

  /**
   * The date select popup is one of the layouts whose binding is assembled inline. Its case maps
   * eight child views with DateSelectPopBindingImpl.viewsWithIds and passes all eight to the
   * constructor. (80 - 1) / 50 = 1 places it in internalGetViewDataBinding1.
   */
  private static final int LAYOUT_DATESELECTPOP = 80;

  private static final int LAYOUT_DEFAULTPERKSITEM = 81;

  private static final int LAYOUT_DEPOSITBONUSDIALOG = 82;

  private static final int LAYOUT_DEPOSITBONUSITEM = 83;

  private static final int LAYOUT_DEPOSITEVENTITEM = 84;

  private static final int LAYOUT_DIAVIPPRIVILEGEITEM = 85;

  private static final int LAYOUT_DIALOGBONUSCLAIMEDTIPS = 86;

  private static final int LAYOUT_DIALOGCLOSEANNOUNCEMENTREMINDER = 87;

  private static final int LAYOUT_DIALOGDEPOSITBONUSCONFIRM = 88;

  private static final int LAYOUT_DIALOGDEPOSITEXTRABONUS = 89;

  private static final int LAYOUT_DIALOGGIFTCODEMANAGE = 90;

  private static final int LAYOUT_DIALOGINNERMAILDETAILS = 91;

  private static final int LAYOUT_DIALOGINNERMAILLIST = 92;

  private static final int LAYOUT_DIALOGLOTTERYLABELINFO = 93;

  private static final int LAYOUT_DIALOGPAYTYPE = 94;

  private static final int LAYOUT_DIALOGSCRATCHCARDBUYCOUNT = 95;

  private static final int LAYOUT_DIALOGTASKOBTAINED = 96;

  private static final int LAYOUT_DIALOGUNLOCKBONUSTIPS = 97;

  private static final int LAYOUT_DIALOGUPDATECUSTOM = 98;

  private static final int LAYOUT_DIALOGVIPMANAGERTIPS = 99;

  /**
   * Last id of the second block: (100 - 1) / 50 = 1, whereas 101 gives 100 / 50 = 2.
   */
  private static final int LAYOUT_DIALOGWELCOMEBONUS = 100;

  /**
   * First id of the third block: (101 - 1) / 50 = 2 selects internalGetViewDataBinding2.
   */
  private static final int LAYOUT_DIALOGWITHDRAWCOMPENSATIONTIPS = 101;

  private static final int LAYOUT_DIALOGWITHDRAWSUBMITTIPS = 102;

  private static final int LAYOUT_DIAMONDCOLLECTEDDIALOG = 103;

  private static final int LAYOUT_DRAWERBANNERITEM = 104;

  private static final int LAYOUT_EXCLUSIVEDEPOSITDIALOG = 105;

  private static final int LAYOUT_EXCLUSIVEREWARDITEM = 106;

  private static final int LAYOUT_FAVORITETABVIEW = 107;

  private static final int LAYOUT_FINDUSDIALOG = 108;

  private static final int LAYOUT_FIRSTGAMEGIFTDIALOG = 109;

  private static final int LAYOUT_FIRSTGAMEGIFTITEM = 110;

  private static final int LAYOUT_FIRSTGIFTNUMITEM = 111;

  /**
   * Another portrait/landscape pair: the first recharge blast dialog's case accepts either tag
   * under this single id, testing layout/ before layout-land/.
   */
  private static final int LAYOUT_FIRSTRECHARGEBLASTDIALOG = 112;

  private static final int LAYOUT_FRAGMENTABOUT = 113;

  private static final int LAYOUT_FRAGMENTACTIVITY = 114;

  private static final int LAYOUT_FRAGMENTBALANCERECORD = 115;

  private static final int LAYOUT_FRAGMENTCASHRAIN = 116;

  private static final int LAYOUT_FRAGMENTCLAIMCASHDAILY = 117;

  private static final int LAYOUT_FRAGMENTDAILYACTIVITIES = 118;

  private static final int LAYOUT_FRAGMENTDAILYTASKS = 119;

  private static final int LAYOUT_FRAGMENTDIAMONDTRANSACTION = 120;

  private static final int LAYOUT_FRAGMENTHOME = 121;

  private static final int LAYOUT_FRAGMENTHOMELOTTERY = 122;

  private static final int LAYOUT_FRAGMENTHOMESCRATCHCARDS = 123;

  private static final int LAYOUT_FRAGMENTHOMEWINTRADE = 124;

  private static final int LAYOUT_FRAGMENTKERALACASHBACK = 125;

  private static final int LAYOUT_FRAGMENTLOTTERYRECORDS = 126;

  private static final int LAYOUT_FRAGMENTLOTTERYRESULTS = 127;

  private static final int LAYOUT_FRAGMENTMYLOTTERY = 128;

  private static final int LAYOUT_FRAGMENTONLINEGAMES = 129;

  /**
   * The rank bonus fragment's binding is built inline from ten mapped views in
   * internalGetViewDataBinding2; (130 - 1) / 50 = 2.
   */
  private static final int LAYOUT_FRAGMENTRANKBONUS = 130;

  private static final int LAYOUT_FRAGMENTRECHARGECASHBACK = 131;

  private static final int LAYOUT_FRAGMENTRECHARGEPRO = 132;

  private static final int LAYOUT_FRAGMENTRECHARGEREBATE = 133;

  private static final int LAYOUT_FRAGMENTRECHARGERECORD = 134;

  private static final int LAYOUT_FRAGMENTRECHARGEREWARDS = 135;

  private static final int LAYOUT_FRAGMENTREFEREARN = 136;

  private static final int LAYOUT_FRAGMENTSUPPORTFUND = 137;

  private static final int LAYOUT_FRAGMENTTRADEACTIVEHIS = 138;

  private static final int LAYOUT_FRAGMENTTRADECLOSEDHIS = 139;

  private static final int LAYOUT_FRAGMENTVIPMONTHLYBONUS = 140;

  private static final int LAYOUT_FRAGMENTVIPPRIVILEGES = 141;

  private static final int LAYOUT_FRAGMENTVIPUPGRADEBONUS = 142;

  private static final int LAYOUT_FRAGMENTVIPWEEKLYBONUS = 143;

  private static final int LAYOUT_FRAGMENTWINTRADEBOOST = 144;

  private static final int LAYOUT_FRAGMENTWITHDRAWRECORD = 145;

  private static final int LAYOUT_FUNDDAYITEM = 146;

  private static final int LAYOUT_FUTUREREWARDSITEM = 147;

  /**
   * Besides game_first_category_item, the alias allgame_category_list_item is put under this id in
   * the static block. Inflating from either resource id therefore reaches the same case, and the
   * view must carry the tag layout/game_first_category_item_0.
   */
  private static final int LAYOUT_GAMEFIRSTCATEGORYITEM = 148;

  private static final int LAYOUT_GAMESECONDCATEGORYITEM = 149;

  /**
   * Last id of the third block, (150 - 1) / 50 = 2. It is also the internal id of the
   * item_top_game alias, so two resource ids share this case.
   */
  private static final int LAYOUT_GAMESECONDARYITEM = 150;

  /**
   * First id of the fourth block: (151 - 1) / 50 = 3 selects internalGetViewDataBinding3.
   */
  private static final int LAYOUT_GAMESECONDARYSEARCHITEM = 151;

  private static final int LAYOUT_GAMETAGITEM = 152;

  private static final int LAYOUT_GIFTCODEDIALOG = 153;

  private static final int LAYOUT_GRIDLOTTNUMITEM = 154;

  private static final int LAYOUT_HOMEFLOATBANNERITEM = 155;

  private static final int LAYOUT_HOMEFLOATBANNERVIEW = 156;

  private static final int LAYOUT_HOMEGAMELISTITEM = 157;

  private static final int LAYOUT_HOMEINFODIALOG = 158;

  private static final int LAYOUT_HOMEONLINEGAMEITEM = 159;

  private static final int LAYOUT_HOMETABVIEW = 160;

  private static final int LAYOUT_INFOBINDDIALOG = 161;

  private static final int LAYOUT_INFOEDITDIALOG = 162;

  private static final int LAYOUT_INSTALLSETTINGDIALOG = 163;

  private static final int LAYOUT_INVIFAQDIALOG = 164;

  private static final int LAYOUT_INVIREWARDDIALOG = 165;

  private static final int LAYOUT_INVISHAREITEM = 166;

  private static final int LAYOUT_INVITATIONITEM = 167;

  private static final int LAYOUT_ITEMACTIVEHIS = 168;

  private static final int LAYOUT_ITEMAVATARLIBRARY = 169;

  private static final int LAYOUT_ITEMBALANCERECORD = 170;

  private static final int LAYOUT_ITEMCHECKIN = 171;

  private static final int LAYOUT_ITEMCLOSEDHIS = 172;

  private static final int LAYOUT_ITEMCLOSEDHISCHILDREN = 173;

  private static final int LAYOUT_ITEMDAILYACTIVITIES = 174;

  /**
   * Also reached through the check_in_cat_item alias added at the end of the static block. (175 -
   * 1) / 50 = 3, so both resource ids are served by internalGetViewDataBinding3 and need the tag
   * layout/item_daily_tasks_0.
   */
  private static final int LAYOUT_ITEMDAILYTASKS = 175;

  private static final int LAYOUT_ITEMDEPOSITINFOBANNER = 176;

  private static final int LAYOUT_ITEMDRAWERINVITEFRIENDS = 177;

  private static final int LAYOUT_ITEMEMPTYCONTENT = 178;

  private static final int LAYOUT_ITEMEXITGAMEPERKS = 179;

  private static final int LAYOUT_ITEMHOMEINFOBANNER = 180;

  private static final int LAYOUT_ITEMINNERMAIL = 181;

  private static final int LAYOUT_ITEMLOTTERYGROUP = 182;

  private static final int LAYOUT_ITEMLOTTERYINNER = 183;

  private static final int LAYOUT_ITEMLOTTERYTAG = 184;

  private static final int LAYOUT_ITEMLOTTERYTYPE = 185;

  private static final int LAYOUT_ITEMPAYTYPE = 186;

  private static final int LAYOUT_ITEMQUIZRECORD = 187;

  private static final int LAYOUT_ITEMQUIZRECORDCHILDREN = 188;

  private static final int LAYOUT_ITEMRECHARGEAMOUNTPRO = 189;

  private static final int LAYOUT_ITEMRECHARGERECORD = 190;

  private static final int LAYOUT_ITEMSCRACHCARDGROUP = 191;

  private static final int LAYOUT_ITEMSCRATCHRECORD = 192;

  private static final int LAYOUT_ITEMSCRATCHRECORDCHILDREN = 193;

  private static final int LAYOUT_ITEMSCRATCHTABLE = 194;

  private static final int LAYOUT_ITEMWITHDRAWRECORD = 195;

  private static final int LAYOUT_KERALACASHBACKCONFIGDIALOG = 196;

  private static final int LAYOUT_KERALACASHBACKITEM = 197;

  private static final int LAYOUT_KERALACONFIGITEM = 198;

  private static final int LAYOUT_KERALAHISITEM = 199;

  /**
   * Last id of the fourth block, (200 - 1) / 50 = 3. Its case builds the binding inline around a
   * single mapped QMUIRoundButton.
   */
  private static final int LAYOUT_KERALANUMBERITEM = 200;

  /**
   * First id of the fifth block: (201 - 1) / 50 = 4 routes it to internalGetViewDataBinding4.
   */
  private static final int LAYOUT_KERALAQUERYACTIVITY = 201;

  private static final int LAYOUT_LAYOUTGETMONTHLYCARDDIAMOND = 202;

  private static final int LAYOUT_LAYOUTPOPWINDOW = 203;

  private static final int LAYOUT_LOCKEDRULEDIALOG = 204;

  private static final int LAYOUT_LOGINREGISTERDIALOG = 205;

  private static final int LAYOUT_LOTTERYCLAIMEDDIALOG = 206;

  private static final int LAYOUT_LOTTERYDIALOGRESITEM = 207;

  private static final int LAYOUT_LOTTERYGAMELISTITEM = 208;

  private static final int LAYOUT_LOTTERYLABELITEM = 209;

  private static final int LAYOUT_LOTTERYMARQUEEITEM = 210;

  private static final int LAYOUT_LOTTERYNUMITEM = 211;

  private static final int LAYOUT_LOTTERYOPENITEM = 212;

  private static final int LAYOUT_LOTTERYRESULTDETAILITEM = 213;

  private static final int LAYOUT_LOTTERYRESULTDIALOG = 214;

  private static final int LAYOUT_LOTTERYRESULTSGROUPITEM = 215;

  private static final int LAYOUT_LOTTERYRESULTSITEM = 216;

  private static final int LAYOUT_LOTTERYSELECTITEM = 217;

  private static final int LAYOUT_LOTTERYSELECTPOP = 218;

  private static final int LAYOUT_LOTTERYTICKETDIALOG = 219;

  private static final int LAYOUT_MYFAVORGAMEITEM = 220;

  private static final int LAYOUT_MYLOTTERYITEM = 221;

  private static final int LAYOUT_NEWUSERACTPACKDIALOG = 222;

  private static final int LAYOUT_NEWUSERACTPACKITEM = 223;

  private static final int LAYOUT_ONLINEGAMEITEM = 224;

  private static final int LAYOUT_ONLINETABVIEW = 225;

  private static final int LAYOUT_ONLINETIPSDIALOG = 226;

  private static final int LAYOUT_PACKTICKETNUMBERITEM = 227;

  private static final int LAYOUT_PHONEANDEMAILAUTHDIALOG = 228;

  private static final int LAYOUT_PLAYEDGAMEITEM = 229;

  private static final int LAYOUT_PROMPTDIALOG = 230;

  private static final int LAYOUT_QUICKLOGINDIALOG = 231;

  private static final int LAYOUT_RANKINGSUMMARYDIALOG = 232;

  private static final int LAYOUT_RANKINGSUMMARYITEM = 233;

  /**
   * Portrait/landscape pair under one id; its case in internalGetViewDataBinding4 tests the
   * layout/ tag before the layout-land/ tag.
   */
  private static final int LAYOUT_RECHARGEBELOW500DIALOG = 234;

  /**
   * Also a portrait/landscape pair. The constant name drops the underscores and the word "and"
   * from recharge_between_500_and_1000_dialog, but the tag strings in its case keep the full
   * resource name.
   */
  private static final int LAYOUT_RECHARGEBETWEEN5001000DIALOG = 235;

  private static final int LAYOUT_RECHARGEBONUSITEM = 236;

  private static final int LAYOUT_RECHARGEBONUSRECITEM = 237;

  private static final int LAYOUT_RECHARGECARDITEM = 238;

  private static final int LAYOUT_RECOMMENDGAMEITEM = 239;

  private static final int LAYOUT_REGISTERSUCCESSDIALOG = 240;

  private static final int LAYOUT_REGISTERSUCCESSDIALOGNEW = 241;

  /**
   * The rewards collected dialog is assembled inline from eleven mapped views in
   * internalGetViewDataBinding4; (242 - 1) / 50 = 4.
   */
  private static final int LAYOUT_REWARDSCOLLECTEDDIALOG = 242;

  private static final int LAYOUT_REWARDSSHOWDIALOG = 243;

  private static final int LAYOUT_REWARDSSHOWITEM = 244;

  private static final int LAYOUT_REWARDSTOAST = 245;

  /**
   * Internal id of the item_scratch_count alias as well. (246 - 1) / 50 = 4, so both resource ids
   * go to internalGetViewDataBinding4 and need the tag layout/scratch_buy_count_item_0.
   */
  private static final int LAYOUT_SCRATCHBUYCOUNTITEM = 246;

  private static final int LAYOUT_SCRATCHCARDSLISTITEM = 247;

  private static final int LAYOUT_SELECTEDLOTTERYITEM = 248;

  private static final int LAYOUT_SERVERWIDEANNOUNCEMENT = 249;

  /**
   * Last id of the fifth block: (250 - 1) / 50 = 4. Id 251 gives 250 / 50 = 5, the block that
   * getDataBinder resolves in its own nested switch.
   */
  private static final int LAYOUT_SERVICEERRORDIALOG = 250;

  /**
   * First id handled inline in getDataBinder's case 5; there is no internalGetViewDataBinding5
   * method, so cases for 251 and above are written directly in getDataBinder.
   */
  private static final int LAYOUT_SUPPORTFUNDITEM = 251;

  private static final int LAYOUT_TRADECONFIRMDIALOG = 252;

  private static final int LAYOUT_TRADEGUIDEDIALOG = 253;

  private static final int LAYOUT_TRADEHISDIALOG = 254;

  private static final int LAYOUT_TRADERESULTDIALOG = 255;

  private static final int LAYOUT_TRADERESULTITEM = 256;

  private static final int LAYOUT_UPGRADEBONUSITEM = 257;

  private static final int LAYOUT_USDTADDRESSDIALOG = 258;

  private static final int LAYOUT_VIPBONUSDIALOG = 259;

  private static final int LAYOUT_VIPLEVELITEMNEW = 260;

  private static final int LAYOUT_VIPPRIVILEGEITEM = 261;

  private static final int LAYOUT_VIPRULEEXPDIALOG = 262;

  private static final int LAYOUT_VIPRULEITEM = 263;

  /**
   * The weekly bonus item is built inline inside getDataBinder. Unlike the other inline builds, it
   * stores itself on the root view with View.setTag(R.id.dataBinding, ...) instead of
   * BindingInternals.setRootTag.
   */
  private static final int LAYOUT_WEEKLYBONUSITEM = 264;

  private static final int LAYOUT_WELCOMEGIFTDIALOG = 265;

  private static final int LAYOUT_WINBOOSTDAYITEM = 266;

  private static final int LAYOUT_WINPRIZEDIALOG = 267;

  /**
   * Highest id: (268 - 1) / 50 = 5. Id 269 would also give 268 / 50 = 5 and would only need a new
   * case in getDataBinder's inner switch. Id 301 would give 300 / 50 = 6, a block with no case,
   * and getDataBinder would return null for it.
   */
  private static final int LAYOUT_WITHDRAWAMOUNTITEM = 268;

  /**
   * Maps each R.layout id this module owns to the dense internal id above; it is public static and
   * filled once in the static block that follows. SparseIntArray.get returns 0 for keys it lacks,
   * which is why 0 never appears as an internal id. The argument 268 is only an initial capacity:
   * 272 keys are put and the array grows as needed. Puts may come in any order because
   * SparseIntArray keeps its keys sorted itself.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(268);

  static {
    // Each put pairs a generated resource id with its internal id. Resource ids are assigned by
    // the build, so this table, not the numeric value of R.layout, decides which dispatch block a
    // layout uses.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.about_us_item, LAYOUT_ABOUTUSITEM);
    // One entry covers both above_1000_deposit_dialog variants. A landscape layout shares the
    // portrait's resource id, so there is no separate put for layout-land.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.above_1000_deposit_dialog, LAYOUT_ABOVE1000DEPOSITDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.above_1000_vip_dialog, LAYOUT_ABOVE1000VIPDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_cashback_item, LAYOUT_ACTCASHBACKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_rebate_item, LAYOUT_ACTREBATEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_tab_item, LAYOUT_ACTTABITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_win_boost_item, LAYOUT_ACTWINBOOSTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_bank_card, LAYOUT_ACTIVITYADDBANKCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ai_chat, LAYOUT_ACTIVITYAICHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ai_rec, LAYOUT_ACTIVITYAIREC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_balance_record, LAYOUT_ACTIVITYBALANCERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_basic_info, LAYOUT_ACTIVITYBASICINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_big_win_envelop_records, LAYOUT_ACTIVITYBIGWINENVELOPRECORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_card_detail, LAYOUT_ACTIVITYCARDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_daily_attendance, LAYOUT_ACTIVITYDAILYATTENDANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_daily_gift, LAYOUT_ACTIVITYDAILYGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget_password, LAYOUT_ACTIVITYFORGETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_game_web_view, LAYOUT_ACTIVITYGAMEWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_games_secondary, LAYOUT_ACTIVITYGAMESSECONDARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invitation_pro, LAYOUT_ACTIVITYINVITATIONPRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lottery_records, LAYOUT_ACTIVITYLOTTERYRECORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lottery_result_detail, LAYOUT_ACTIVITYLOTTERYRESULTDETAIL);
    // After this lookup, activity_main's internal id 24 gives (24 - 1) / 50 = 0, and getDataBinder
    // calls internalGetViewDataBinding0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_favorite_games, LAYOUT_ACTIVITYMYFAVORITEGAMES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_g, LAYOUT_ACTIVITYPAYG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_quiz, LAYOUT_ACTIVITYQUIZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_quiz_record, LAYOUT_ACTIVITYQUIZRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recharge_pro, LAYOUT_ACTIVITYRECHARGEPRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scratchcards_buy, LAYOUT_ACTIVITYSCRATCHCARDSBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scratchcards_home, LAYOUT_ACTIVITYSCRATCHCARDSHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scratchcards_play, LAYOUT_ACTIVITYSCRATCHCARDSPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scratchcards_record, LAYOUT_ACTIVITYSCRATCHCARDSRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_avatar, LAYOUT_ACTIVITYSELECTAVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_self_service_utr, LAYOUT_ACTIVITYSELFSERVICEUTR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    // activity_trade_game likewise has a single entry for both orientations; the orientation is
    // recovered later from the tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trade_game, LAYOUT_ACTIVITYTRADEGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trade_history, LAYOUT_ACTIVITYTRADEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_unity_ads, LAYOUT_ACTIVITYUNITYADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view_new, LAYOUT_ACTIVITYWEBVIEWNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdraw_pro, LAYOUT_ACTIVITYWITHDRAWPRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdraw_record, LAYOUT_ACTIVITYWITHDRAWRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ai_chat_lott_item, LAYOUT_AICHATLOTTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ai_chat_menu_item, LAYOUT_AICHATMENUITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ai_confirm_dialog, LAYOUT_AICONFIRMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ai_rate_item, LAYOUT_AIRATEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ai_rec_item, LAYOUT_AIRECITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.amazing_notice_dialog, LAYOUT_AMAZINGNOTICEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.anim_avatar_item, LAYOUT_ANIMAVATARITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_update_dialog, LAYOUT_APPUPDATEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.asset_item, LAYOUT_ASSETITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.assets_select_dialog, LAYOUT_ASSETSSELECTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.attenance_claimed_dialog, LAYOUT_ATTENANCECLAIMEDDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.betting_dialog, LAYOUT_BETTINGDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.betting_point_item, LAYOUT_BETTINGPOINTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.big_win_board_dialog, LAYOUT_BIGWINBOARDDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.big_win_board_item, LAYOUT_BIGWINBOARDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.big_win_envelop_dialog, LAYOUT_BIGWINENVELOPDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.big_win_envelop_record_item, LAYOUT_BIGWINENVELOPRECORDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.big_win_item, LAYOUT_BIGWINITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bind_info_tips_dialog, LAYOUT_BINDINFOTIPSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bonus_collect_rule_dialog, LAYOUT_BONUSCOLLECTRULEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bonus_collected_dialog, LAYOUT_BONUSCOLLECTEDDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_claimed_dialog, LAYOUT_CARDCLAIMEDDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cash_rain_example_item, LAYOUT_CASHRAINEXAMPLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cash_rain_item, LAYOUT_CASHRAINITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cash_rain_rate_item, LAYOUT_CASHRAINRATEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cash_rain_rule_dialog, LAYOUT_CASHRAINRULEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cashback_day_item, LAYOUT_CASHBACKDAYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.check_code_dialog, LAYOUT_CHECKCODEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.check_in_marquee_item, LAYOUT_CHECKINMARQUEEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.check_in_success_dialog, LAYOUT_CHECKINSUCCESSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.claim_cash_daily_dialog, LAYOUT_CLAIMCASHDAILYDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cover_pop_window, LAYOUT_COVERPOPWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.customer_dialog, LAYOUT_CUSTOMERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.customer_list_item, LAYOUT_CUSTOMERLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.daily_attendance_gift_dialog, LAYOUT_DAILYATTENDANCEGIFTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.daily_gift_dialog, LAYOUT_DAILYGIFTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.date_select_pop, LAYOUT_DATESELECTPOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.default_perks_item, LAYOUT_DEFAULTPERKSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.deposit_bonus_dialog, LAYOUT_DEPOSITBONUSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.deposit_bonus_item, LAYOUT_DEPOSITBONUSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.deposit_event_item, LAYOUT_DEPOSITEVENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dia_vip_privilege_item, LAYOUT_DIAVIPPRIVILEGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bonus_claimed_tips, LAYOUT_DIALOGBONUSCLAIMEDTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_close_announcement_reminder, LAYOUT_DIALOGCLOSEANNOUNCEMENTREMINDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_deposit_bonus_confirm, LAYOUT_DIALOGDEPOSITBONUSCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_deposit_extra_bonus, LAYOUT_DIALOGDEPOSITEXTRABONUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_gift_code_manage, LAYOUT_DIALOGGIFTCODEMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_inner_mail_details, LAYOUT_DIALOGINNERMAILDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_inner_mail_list, LAYOUT_DIALOGINNERMAILLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_lottery_label_info, LAYOUT_DIALOGLOTTERYLABELINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pay_type, LAYOUT_DIALOGPAYTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_scratchcard_buy_count, LAYOUT_DIALOGSCRATCHCARDBUYCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_task_obtained, LAYOUT_DIALOGTASKOBTAINED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_unlock_bonus_tips, LAYOUT_DIALOGUNLOCKBONUSTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_update_custom, LAYOUT_DIALOGUPDATECUSTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_vip_manager_tips, LAYOUT_DIALOGVIPMANAGERTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_welcome_bonus, LAYOUT_DIALOGWELCOMEBONUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_withdraw_compensation_tips, LAYOUT_DIALOGWITHDRAWCOMPENSATIONTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_withdraw_submit_tips, LAYOUT_DIALOGWITHDRAWSUBMITTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.diamond_collected_dialog, LAYOUT_DIAMONDCOLLECTEDDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drawer_banner_item, LAYOUT_DRAWERBANNERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exclusive_deposit_dialog, LAYOUT_EXCLUSIVEDEPOSITDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exclusive_reward_item, LAYOUT_EXCLUSIVEREWARDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.favorite_tab_view, LAYOUT_FAVORITETABVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.find_us_dialog, LAYOUT_FINDUSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.first_game_gift_dialog, LAYOUT_FIRSTGAMEGIFTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.first_game_gift_item, LAYOUT_FIRSTGAMEGIFTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.first_gift_num_item, LAYOUT_FIRSTGIFTNUMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.first_recharge_blast_dialog, LAYOUT_FIRSTRECHARGEBLASTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about, LAYOUT_FRAGMENTABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_activity, LAYOUT_FRAGMENTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_balance_record, LAYOUT_FRAGMENTBALANCERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cash_rain, LAYOUT_FRAGMENTCASHRAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_claim_cash_daily, LAYOUT_FRAGMENTCLAIMCASHDAILY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_daily_activities, LAYOUT_FRAGMENTDAILYACTIVITIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_daily_tasks, LAYOUT_FRAGMENTDAILYTASKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_diamond_transaction, LAYOUT_FRAGMENTDIAMONDTRANSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_lottery, LAYOUT_FRAGMENTHOMELOTTERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_scratchcards, LAYOUT_FRAGMENTHOMESCRATCHCARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_win_trade, LAYOUT_FRAGMENTHOMEWINTRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_kerala_cashback, LAYOUT_FRAGMENTKERALACASHBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lottery_records, LAYOUT_FRAGMENTLOTTERYRECORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lottery_results, LAYOUT_FRAGMENTLOTTERYRESULTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_lottery, LAYOUT_FRAGMENTMYLOTTERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_online_games, LAYOUT_FRAGMENTONLINEGAMES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rank_bonus, LAYOUT_FRAGMENTRANKBONUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recharge_cashback, LAYOUT_FRAGMENTRECHARGECASHBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recharge_pro, LAYOUT_FRAGMENTRECHARGEPRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recharge_rebate, LAYOUT_FRAGMENTRECHARGEREBATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recharge_record, LAYOUT_FRAGMENTRECHARGERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recharge_rewards, LAYOUT_FRAGMENTRECHARGEREWARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_refer_earn, LAYOUT_FRAGMENTREFEREARN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_support_fund, LAYOUT_FRAGMENTSUPPORTFUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_trade_active_his, LAYOUT_FRAGMENTTRADEACTIVEHIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_trade_closed_his, LAYOUT_FRAGMENTTRADECLOSEDHIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vip_monthly_bonus, LAYOUT_FRAGMENTVIPMONTHLYBONUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vip_privileges, LAYOUT_FRAGMENTVIPPRIVILEGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vip_upgrade_bonus, LAYOUT_FRAGMENTVIPUPGRADEBONUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vip_weekly_bonus, LAYOUT_FRAGMENTVIPWEEKLYBONUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_win_trade_boost, LAYOUT_FRAGMENTWINTRADEBOOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_withdraw_record, LAYOUT_FRAGMENTWITHDRAWRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fund_day_item, LAYOUT_FUNDDAYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.future_rewards_item, LAYOUT_FUTUREREWARDSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_first_category_item, LAYOUT_GAMEFIRSTCATEGORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_second_category_item, LAYOUT_GAMESECONDCATEGORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_secondary_item, LAYOUT_GAMESECONDARYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_secondary_search_item, LAYOUT_GAMESECONDARYSEARCHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_tag_item, LAYOUT_GAMETAGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gift_code_dialog, LAYOUT_GIFTCODEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.grid_lott_num_item, LAYOUT_GRIDLOTTNUMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_float_banner_item, LAYOUT_HOMEFLOATBANNERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_float_banner_view, LAYOUT_HOMEFLOATBANNERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_game_list_item, LAYOUT_HOMEGAMELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_info_dialog, LAYOUT_HOMEINFODIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_online_game_item, LAYOUT_HOMEONLINEGAMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_tab_view, LAYOUT_HOMETABVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.info_bind_dialog, LAYOUT_INFOBINDDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.info_edit_dialog, LAYOUT_INFOEDITDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.install_setting_dialog, LAYOUT_INSTALLSETTINGDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.invi_faq_dialog, LAYOUT_INVIFAQDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.invi_reward_dialog, LAYOUT_INVIREWARDDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.invi_share_item, LAYOUT_INVISHAREITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.invitation_item, LAYOUT_INVITATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_active_his, LAYOUT_ITEMACTIVEHIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_avatar_library, LAYOUT_ITEMAVATARLIBRARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_balance_record, LAYOUT_ITEMBALANCERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_check_in, LAYOUT_ITEMCHECKIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_closed_his, LAYOUT_ITEMCLOSEDHIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_closed_his_children, LAYOUT_ITEMCLOSEDHISCHILDREN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_daily_activities, LAYOUT_ITEMDAILYACTIVITIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_daily_tasks, LAYOUT_ITEMDAILYTASKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_deposit_info_banner, LAYOUT_ITEMDEPOSITINFOBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_drawer_invite_friends, LAYOUT_ITEMDRAWERINVITEFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_empty_content, LAYOUT_ITEMEMPTYCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exit_game_perks, LAYOUT_ITEMEXITGAMEPERKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_info_banner, LAYOUT_ITEMHOMEINFOBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_inner_mail, LAYOUT_ITEMINNERMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lottery_group, LAYOUT_ITEMLOTTERYGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lottery_inner, LAYOUT_ITEMLOTTERYINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lottery_tag, LAYOUT_ITEMLOTTERYTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lottery_type, LAYOUT_ITEMLOTTERYTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pay_type, LAYOUT_ITEMPAYTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_quiz_record, LAYOUT_ITEMQUIZRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_quiz_record_children, LAYOUT_ITEMQUIZRECORDCHILDREN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recharge_amount_pro, LAYOUT_ITEMRECHARGEAMOUNTPRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recharge_record, LAYOUT_ITEMRECHARGERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_scrach_card_group, LAYOUT_ITEMSCRACHCARDGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_scratch_record, LAYOUT_ITEMSCRATCHRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_scratch_record_children, LAYOUT_ITEMSCRATCHRECORDCHILDREN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_scratch_table, LAYOUT_ITEMSCRATCHTABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_withdraw_record, LAYOUT_ITEMWITHDRAWRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kerala_cashback_config_dialog, LAYOUT_KERALACASHBACKCONFIGDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kerala_cashback_item, LAYOUT_KERALACASHBACKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kerala_config_item, LAYOUT_KERALACONFIGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kerala_his_item, LAYOUT_KERALAHISITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kerala_number_item, LAYOUT_KERALANUMBERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kerala_query_activity, LAYOUT_KERALAQUERYACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_get_monthly_card_diamond, LAYOUT_LAYOUTGETMONTHLYCARDDIAMOND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pop_window, LAYOUT_LAYOUTPOPWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.locked_rule_dialog, LAYOUT_LOCKEDRULEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_register_dialog, LAYOUT_LOGINREGISTERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lottery_claimed_dialog, LAYOUT_LOTTERYCLAIMEDDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lottery_dialog_res_item, LAYOUT_LOTTERYDIALOGRESITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lottery_game_list_item, LAYOUT_LOTTERYGAMELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lottery_label_item, LAYOUT_LOTTERYLABELITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lottery_marquee_item, LAYOUT_LOTTERYMARQUEEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lottery_num_item, LAYOUT_LOTTERYNUMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lottery_open_item, LAYOUT_LOTTERYOPENITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lottery_result_detail_item, LAYOUT_LOTTERYRESULTDETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lottery_result_dialog, LAYOUT_LOTTERYRESULTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lottery_results_group_item, LAYOUT_LOTTERYRESULTSGROUPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lottery_results_item, LAYOUT_LOTTERYRESULTSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lottery_select_item, LAYOUT_LOTTERYSELECTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lottery_select_pop, LAYOUT_LOTTERYSELECTPOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lottery_ticket_dialog, LAYOUT_LOTTERYTICKETDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_favor_game_item, LAYOUT_MYFAVORGAMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_lottery_item, LAYOUT_MYLOTTERYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_user_act_pack_dialog, LAYOUT_NEWUSERACTPACKDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_user_act_pack_item, LAYOUT_NEWUSERACTPACKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.online_game_item, LAYOUT_ONLINEGAMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.online_tab_view, LAYOUT_ONLINETABVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.online_tips_dialog, LAYOUT_ONLINETIPSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pack_ticket_number_item, LAYOUT_PACKTICKETNUMBERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.phone_and_email_auth_dialog, LAYOUT_PHONEANDEMAILAUTHDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.played_game_item, LAYOUT_PLAYEDGAMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.prompt_dialog, LAYOUT_PROMPTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quick_login_dialog, LAYOUT_QUICKLOGINDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ranking_summary_dialog, LAYOUT_RANKINGSUMMARYDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ranking_summary_item, LAYOUT_RANKINGSUMMARYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recharge_below_500_dialog, LAYOUT_RECHARGEBELOW500DIALOG);
    // The key is the resource id of recharge_between_500_and_1000_dialog. The value 235 is the
    // constant whose name is shortened; the resource name itself is unchanged.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recharge_between_500_and_1000_dialog, LAYOUT_RECHARGEBETWEEN5001000DIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recharge_bonus_item, LAYOUT_RECHARGEBONUSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recharge_bonus_rec_item, LAYOUT_RECHARGEBONUSRECITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recharge_card_item, LAYOUT_RECHARGECARDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recommend_game_item, LAYOUT_RECOMMENDGAMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.register_success_dialog, LAYOUT_REGISTERSUCCESSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.register_success_dialog_new, LAYOUT_REGISTERSUCCESSDIALOGNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rewards_collected_dialog, LAYOUT_REWARDSCOLLECTEDDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rewards_show_dialog, LAYOUT_REWARDSSHOWDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rewards_show_item, LAYOUT_REWARDSSHOWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rewards_toast, LAYOUT_REWARDSTOAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scratch_buy_count_item, LAYOUT_SCRATCHBUYCOUNTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scratch_cards_list_item, LAYOUT_SCRATCHCARDSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.selected_lottery_item, LAYOUT_SELECTEDLOTTERYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.server_wide_announcement, LAYOUT_SERVERWIDEANNOUNCEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.service_error_dialog, LAYOUT_SERVICEERRORDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.support_fund_item, LAYOUT_SUPPORTFUNDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trade_confirm_dialog, LAYOUT_TRADECONFIRMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trade_guide_dialog, LAYOUT_TRADEGUIDEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trade_his_dialog, LAYOUT_TRADEHISDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trade_result_dialog, LAYOUT_TRADERESULTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trade_result_item, LAYOUT_TRADERESULTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.upgrade_bonus_item, LAYOUT_UPGRADEBONUSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.usdt_address_dialog, LAYOUT_USDTADDRESSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vip_bonus_dialog, LAYOUT_VIPBONUSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vip_level_item_new, LAYOUT_VIPLEVELITEMNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vip_privilege_item, LAYOUT_VIPPRIVILEGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vip_rule_exp_dialog, LAYOUT_VIPRULEEXPDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vip_rule_item, LAYOUT_VIPRULEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.weekly_bonus_item, LAYOUT_WEEKLYBONUSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.welcome_gift_dialog, LAYOUT_WELCOMEGIFTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.win_boost_day_item, LAYOUT_WINBOOSTDAYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.win_prize_dialog, LAYOUT_WINPRIZEDIALOG);
    // Last regular entry, ending the run of 268 one-to-one pairs; the four puts after it reuse
    // internal ids already assigned above.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.withdraw_amount_item, LAYOUT_WITHDRAWAMOUNTITEM);
    // The layout aliases in res/values/layouts.xml inflate the same rows as these layouts.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.check_in_cat_item, LAYOUT_ITEMDAILYTASKS);
    // Trace: R.layout.allgame_category_list_item gives 148, and (148 - 1) / 50 = 2, so
    // internalGetViewDataBinding2 runs and accepts only layout/game_first_category_item_0. Any
    // other tag on a view inflated from this id throws IllegalArgumentException.
    // InnerLayoutIdLookup has no entry whose value is this alias id, so getLayoutId reports
    // game_first_category_item's id for that tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.allgame_category_list_item, LAYOUT_GAMEFIRSTCATEGORYITEM);
    // Trace: item_top_game gives 150, and (150 - 1) / 50 = 2. The case expects
    // layout/game_secondary_item_0 and binds the view with GameSecondaryItemBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_top_game, LAYOUT_GAMESECONDARYITEM);
    // Trace: item_scratch_count gives 246, and (246 - 1) / 50 = 4, handled by
    // internalGetViewDataBinding4. That case requires layout/scratch_buy_count_item_0 and returns
    // ScratchBuyCountItemBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_scratch_count, LAYOUT_SCRATCHBUYCOUNTITEM);
  }

  /**
   * Handles internal ids 1 to 50, the block getDataBinder selects when (internalId - 1) / 50
   * equals 0. Each case accepts only the exact tag string written into the layout's root view. The
   * tag is passed to equals on a string literal, so a null tag would fail every comparison;
   * getDataBinder rejects null before calling here anyway.
   */
  public static ViewDataBinding internalGetViewDataBinding0(View view, int internalId, Object tag) {
    switch(internalId) {
      // Tags follow the pattern layout/<resource name>_0, with layout-land/ for landscape
      // variants. A match constructs the binding with its single-view constructor.
      case  LAYOUT_ABOUTUSITEM: {
        if ("layout/about_us_item_0".equals(tag)) {
          return new AboutUsItemBindingImpl(view);
        }
        // A tag from a different layout reaches this throw instead of a binding of the wrong type
        // being built. That happens, for example, when a view is passed with another layout's id.
        throw new IllegalArgumentException(a_2.g(tag, "The tag for about_us_item is invalid. Received: "));
      }
      case  LAYOUT_ABOVE1000DEPOSITDIALOG: {
        // The landscape tag is tried first. Since the two strings differ, at most one comparison
        // can succeed, and the order only affects which check runs first.
        if ("layout-land/above_1000_deposit_dialog_0".equals(tag)) {
          // Built when the view came from the layout-land resource. Callers receive this class or
          // the portrait class below, depending on the orientation the view was inflated in.
          return new Above1000DepositDialogBindingLandImpl(view);
        }
        // Portrait form of id 2; a tag matching neither form reaches the throw below.
        if ("layout/above_1000_deposit_dialog_0".equals(tag)) {
          return new Above1000DepositDialogBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for above_1000_deposit_dialog is invalid. Received: "));
      }
      case  LAYOUT_ABOVE1000VIPDIALOG: {
        // Same two-tag pattern as id 2, for the vip dialog, again landscape first.
        if ("layout-land/above_1000_vip_dialog_0".equals(tag)) {
          return new Above1000VipDialogBindingLandImpl(view);
        }
        if ("layout/above_1000_vip_dialog_0".equals(tag)) {
          return new Above1000VipDialogBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for above_1000_vip_dialog is invalid. Received: "));
      }
      case  LAYOUT_ACTCASHBACKITEM: {
        if ("layout/act_cashback_item_0".equals(tag)) {
          return new ActCashbackItemBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for act_cashback_item is invalid. Received: "));
      }
      case  LAYOUT_ACTREBATEITEM: {
        if ("layout/act_rebate_item_0".equals(tag)) {
          return new ActRebateItemBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for act_rebate_item is invalid. Received: "));
      }
      case  LAYOUT_ACTTABITEM: {
        if ("layout/act_tab_item_0".equals(tag)) {
          return new ActTabItemBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for act_tab_item is invalid. Received: "));
      }
      case  LAYOUT_ACTWINBOOSTITEM: {
        if ("layout/act_win_boost_item_0".equals(tag)) {
          return new ActWinBoostItemBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for act_win_boost_item is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYABOUTUS: {
        if ("layout/activity_about_us_0".equals(tag)) {
          return new ActivityAboutUsBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for activity_about_us is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYADDBANKCARD: {
        if ("layout/activity_add_bank_card_0".equals(tag)) {
          return new ActivityAddBankCardBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for activity_add_bank_card is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYAICHAT: {
        if ("layout/activity_ai_chat_0".equals(tag)) {
          return new ActivityAiChatBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for activity_ai_chat is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYAIREC: {
        if ("layout/activity_ai_rec_0".equals(tag)) {
          return new ActivityAiRecBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for activity_ai_rec is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYBALANCERECORD: {
        if ("layout/activity_balance_record_0".equals(tag)) {
          return new ActivityBalanceRecordBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for activity_balance_record is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYBASICINFO: {
        if ("layout/activity_basic_info_0".equals(tag)) {
          return new ActivityBasicInfoBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for activity_basic_info is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYBIGWINENVELOPRECORDS: {
        if ("layout/activity_big_win_envelop_records_0".equals(tag)) {
          return new ActivityBigWinEnvelopRecordsBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for activity_big_win_envelop_records is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYCARDDETAIL: {
        if ("layout/activity_card_detail_0".equals(tag)) {
          return new ActivityCardDetailBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for activity_card_detail is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYDAILYATTENDANCE: {
        if ("layout/activity_daily_attendance_0".equals(tag)) {
          return new ActivityDailyAttendanceBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for activity_daily_attendance is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYDAILYGIFT: {
        if ("layout/activity_daily_gift_0".equals(tag)) {
          return new ActivityDailyGiftBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for activity_daily_gift is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYFORGETPASSWORD: {
        if ("layout/activity_forget_password_0".equals(tag)) {
          return new ActivityForgetPasswordBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for activity_forget_password is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYGAMEWEBVIEW: {
        if ("layout/activity_game_web_view_0".equals(tag)) {
          return new ActivityGameWebViewBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for activity_game_web_view is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYGAMESSECONDARY: {
        if ("layout/activity_games_secondary_0".equals(tag)) {
          return new ActivityGamesSecondaryBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for activity_games_secondary is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYINVITATIONPRO: {
        if ("layout/activity_invitation_pro_0".equals(tag)) {
          return new ActivityInvitationProBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for activity_invitation_pro is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYLOTTERYRECORDS: {
        if ("layout/activity_lottery_records_0".equals(tag)) {
          return new ActivityLotteryRecordsBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for activity_lottery_records is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYLOTTERYRESULTDETAIL: {
        if ("layout/activity_lottery_result_detail_0".equals(tag)) {
          return new ActivityLotteryResultDetailBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for activity_lottery_result_detail is invalid. Received: "));
      }
      // Plain case: one tag and one constructor call, otherwise IllegalArgumentException.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for activity_main is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYMYFAVORITEGAMES: {
        if ("layout/activity_my_favorite_games_0".equals(tag)) {
          return new ActivityMyFavoriteGamesBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for activity_my_favorite_games is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYPAYG: {
        if ("layout/activity_pay_g_0".equals(tag)) {
          return new ActivityPayGBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for activity_pay_g is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYQUIZ: {
        if ("layout/activity_quiz_0".equals(tag)) {
          return new ActivityQuizBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for activity_quiz is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYQUIZRECORD: {
        if ("layout/activity_quiz_record_0".equals(tag)) {
          return new ActivityQuizRecordBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for activity_quiz_record is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYRECHARGEPRO: {
        if ("layout/activity_recharge_pro_0".equals(tag)) {
          return new ActivityRechargeProBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for activity_recharge_pro is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYSCRATCHCARDSBUY: {
        if ("layout/activity_scratchcards_buy_0".equals(tag)) {
          return new ActivityScratchcardsBuyBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for activity_scratchcards_buy is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYSCRATCHCARDSHOME: {
        if ("layout/activity_scratchcards_home_0".equals(tag)) {
          return new ActivityScratchcardsHomeBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for activity_scratchcards_home is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYSCRATCHCARDSPLAY: {
        if ("layout/activity_scratchcards_play_0".equals(tag)) {
          return new ActivityScratchcardsPlayBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for activity_scratchcards_play is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYSCRATCHCARDSRECORD: {
        if ("layout/activity_scratchcards_record_0".equals(tag)) {
          return new ActivityScratchcardsRecordBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for activity_scratchcards_record is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYSELECTAVATAR: {
        if ("layout/activity_select_avatar_0".equals(tag)) {
          return new ActivitySelectAvatarBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for activity_select_avatar is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYSELFSERVICEUTR: {
        if ("layout/activity_self_service_utr_0".equals(tag)) {
          return new ActivitySelfServiceUtrBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for activity_self_service_utr is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for activity_splash is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYTRADEGAME: {
        // Besides ids 2 and 3, activity_trade_game is the only layout in this block with a
        // landscape branch.
        if ("layout-land/activity_trade_game_0".equals(tag)) {
          return new ActivityTradeGameBindingLandImpl(view);
        }
        if ("layout/activity_trade_game_0".equals(tag)) {
          return new ActivityTradeGameBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for activity_trade_game is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYTRADEHISTORY: {
        if ("layout/activity_trade_history_0".equals(tag)) {
          return new ActivityTradeHistoryBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for activity_trade_history is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYUNITYADS: {
        if ("layout/activity_unity_ads_0".equals(tag)) {
          return new ActivityUnityAdsBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for activity_unity_ads is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYWEBVIEW: {
        if ("layout/activity_web_view_0".equals(tag)) {
          return new ActivityWebViewBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for activity_web_view is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYWEBVIEWNEW: {
        if ("layout/activity_web_view_new_0".equals(tag)) {
          return new ActivityWebViewNewBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for activity_web_view_new is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYWITHDRAWPRO: {
        if ("layout/activity_withdraw_pro_0".equals(tag)) {
          return new ActivityWithdrawProBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for activity_withdraw_pro is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYWITHDRAWRECORD: {
        if ("layout/activity_withdraw_record_0".equals(tag)) {
          return new ActivityWithdrawRecordBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for activity_withdraw_record is invalid. Received: "));
      }
      case  LAYOUT_AICHATLOTTITEM: {
        if ("layout/ai_chat_lott_item_0".equals(tag)) {
          return new AiChatLottItemBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for ai_chat_lott_item is invalid. Received: "));
      }
      case  LAYOUT_AICHATMENUITEM: {
        if ("layout/ai_chat_menu_item_0".equals(tag)) {
          return new AiChatMenuItemBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for ai_chat_menu_item is invalid. Received: "));
      }
      case  LAYOUT_AICONFIRMDIALOG: {
        if ("layout/ai_confirm_dialog_0".equals(tag)) {
          return new AiConfirmDialogBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for ai_confirm_dialog is invalid. Received: "));
      }
      case  LAYOUT_AIRATEITEM: {
        if ("layout/ai_rate_item_0".equals(tag)) {
          return new AiRateItemBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for ai_rate_item is invalid. Received: "));
      }
      case  LAYOUT_AIRECITEM: {
        if ("layout/ai_rec_item_0".equals(tag)) {
          return new AiRecItemBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for ai_rec_item is invalid. Received: "));
      }
      case  LAYOUT_AMAZINGNOTICEDIALOG: {
        if ("layout/amazing_notice_dialog_0".equals(tag)) {
          return new AmazingNoticeDialogBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for amazing_notice_dialog is invalid. Received: "));
      }
      case  LAYOUT_ANIMAVATARITEM: {
        if ("layout/anim_avatar_item_0".equals(tag)) {
          // Built inline: map the views, clear their tags, then mark the binding dirty.
          Object[] bindings = BindingInternals.mapBindings(view, 3, null);
          // mapBindings is asked for three entries with no viewsWithIds table. Indices 0, 1 and 2
          // are cast to ConstraintLayout, RoundedImageView and GradientRubikTextView, so if the
          // layout changes any of those view types the cast throws ClassCastException here.
          AnimAvatarItemBindingImpl binding = new AnimAvatarItemBindingImpl(view,
              (ConstraintLayout) bindings[0], (RoundedImageView) bindings[1], (GradientRubikTextView) bindings[2]);
          // -1L sets all 64 flag bits while the views are still being prepared. The value is
          // replaced by 2L under the lock a few lines down, before any rebind is requested.
          binding.dirtyFlags = -1L;
          // The three views held by the binding have their tags cleared one by one. Only the root
          // view is tagged afterwards, through setRootTag next.
          binding.rootLayout.setTag(null);
          binding.avatarImage.setTag(null);
          binding.gradientText.setTag(null);
          // Runs after the child tags are cleared and before the rebind request, so the binding is
          // attached to its root view by the time a rebind can reach it.
          BindingInternals.setRootTag(binding, view);
          // The flag write is made while holding the binding's own monitor. Code that reads or
          // resets dirtyFlags under synchronized (binding) therefore sees either the old value or
          // 2L, never a torn long write.
          synchronized (binding) {
            // 2L has only bit 1 set (binary 10). The KeralaNumberItem and WeeklyBonusItem builds
            // use 4L, bit 2, instead, so the starting value is chosen per binding class rather
            // than shared.
            binding.dirtyFlags = 2L;
          }
          // Requested last, once the flags and tags are final, and the binding is returned right
          // after.
          BindingInternals.requestRebind(binding);
          return binding;
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for anim_avatar_item is invalid. Received: "));
      }
    }
    // Reached only for an id with no case here. getDataBinder sends this method only ids 1 to 50,
    // and each of those has a case, so on that path every call either returns a binding or throws.
    return null;
  }

  /**
   * Handles ids 51 to 100, chosen by (internalId - 1) / 50 == 1. It contains the landscape pairs
   * for big_win_board_dialog and big_win_envelop_dialog and the inline date select build.
   */
  public static ViewDataBinding internalGetViewDataBinding1(View view, int internalId, Object tag) {
    switch(internalId) {
      // 51 is the lowest id this method receives from getDataBinder.
      case  LAYOUT_APPUPDATEDIALOG: {
        if ("layout/app_update_dialog_0".equals(tag)) {
          return new AppUpdateDialogBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for app_update_dialog is invalid. Received: "));
      }
      case  LAYOUT_ASSETITEM: {
        if ("layout/asset_item_0".equals(tag)) {
          return new AssetItemBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for asset_item is invalid. Received: "));
      }
      case  LAYOUT_ASSETSSELECTDIALOG: {
        if ("layout/assets_select_dialog_0".equals(tag)) {
          return new AssetsSelectDialogBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for assets_select_dialog is invalid. Received: "));
      }
      case  LAYOUT_ATTENANCECLAIMEDDIALOG: {
        if ("layout/attenance_claimed_dialog_0".equals(tag)) {
          return new AttenanceClaimedDialogBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for attenance_claimed_dialog is invalid. Received: "));
      }
      case  LAYOUT_BETTINGDIALOG: {
        if ("layout/betting_dialog_0".equals(tag)) {
          return new BettingDialogBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for betting_dialog is invalid. Received: "));
      }
      case  LAYOUT_BETTINGPOINTITEM: {
        if ("layout/betting_point_item_0".equals(tag)) {
          return new BettingPointItemBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for betting_point_item is invalid. Received: "));
      }
      case  LAYOUT_BIGWINBOARDDIALOG: {
        // Portrait tag tested before landscape here; the order does not change the outcome because
        // only one string can equal the tag.
        if ("layout/big_win_board_dialog_0".equals(tag)) {
          return new BigWinBoardDialogBindingImpl(view);
        }
        if ("layout-land/big_win_board_dialog_0".equals(tag)) {
          // Landscape binding for big_win_board_dialog, created when the root view carries the
          // layout-land tag.
          return new BigWinBoardDialogBindingLandImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for big_win_board_dialog is invalid. Received: "));
      }
      case  LAYOUT_BIGWINBOARDITEM: {
        if ("layout/big_win_board_item_0".equals(tag)) {
          return new BigWinBoardItemBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for big_win_board_item is invalid. Received: "));
      }
      case  LAYOUT_BIGWINENVELOPDIALOG: {
        // Same paired check for the envelope dialog, portrait first as in the board dialog case.
        if ("layout/big_win_envelop_dialog_0".equals(tag)) {
          return new BigWinEnvelopDialogBindingImpl(view);
        }
        if ("layout-land/big_win_envelop_dialog_0".equals(tag)) {
          return new BigWinEnvelopDialogBindingLandImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for big_win_envelop_dialog is invalid. Received: "));
      }
      case  LAYOUT_BIGWINENVELOPRECORDITEM: {
        if ("layout/big_win_envelop_record_item_0".equals(tag)) {
          return new BigWinEnvelopRecordItemBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for big_win_envelop_record_item is invalid. Received: "));
      }
      case  LAYOUT_BIGWINITEM: {
        if ("layout/big_win_item_0".equals(tag)) {
          return new BigWinItemBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for big_win_item is invalid. Received: "));
      }
      case  LAYOUT_BINDINFOTIPSDIALOG: {
        if ("layout/bind_info_tips_dialog_0".equals(tag)) {
          return new BindInfoTipsDialogBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for bind_info_tips_dialog is invalid. Received: "));
      }
      case  LAYOUT_BONUSCOLLECTRULEDIALOG: {
        if ("layout/bonus_collect_rule_dialog_0".equals(tag)) {
          return new BonusCollectRuleDialogBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for bonus_collect_rule_dialog is invalid. Received: "));
      }
      case  LAYOUT_BONUSCOLLECTEDDIALOG: {
        if ("layout/bonus_collected_dialog_0".equals(tag)) {
          return new BonusCollectedDialogBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for bonus_collected_dialog is invalid. Received: "));
      }
      case  LAYOUT_CARDCLAIMEDDIALOG: {
        if ("layout/card_claimed_dialog_0".equals(tag)) {
          return new CardClaimedDialogBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for card_claimed_dialog is invalid. Received: "));
      }
      case  LAYOUT_CASHRAINEXAMPLEITEM: {
        if ("layout/cash_rain_example_item_0".equals(tag)) {
          return new CashRainExampleItemBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for cash_rain_example_item is invalid. Received: "));
      }
      case  LAYOUT_CASHRAINITEM: {
        if ("layout/cash_rain_item_0".equals(tag)) {
          return new CashRainItemBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for cash_rain_item is invalid. Received: "));
      }
      case  LAYOUT_CASHRAINRATEITEM: {
        if ("layout/cash_rain_rate_item_0".equals(tag)) {
          return new CashRainRateItemBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for cash_rain_rate_item is invalid. Received: "));
      }
      case  LAYOUT_CASHRAINRULEDIALOG: {
        if ("layout/cash_rain_rule_dialog_0".equals(tag)) {
          return new CashRainRuleDialogBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for cash_rain_rule_dialog is invalid. Received: "));
      }
      case  LAYOUT_CASHBACKDAYITEM: {
        if ("layout/cashback_day_item_0".equals(tag)) {
          return new CashbackDayItemBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for cashback_day_item is invalid. Received: "));
      }
      case  LAYOUT_CHECKCODEDIALOG: {
        if ("layout/check_code_dialog_0".equals(tag)) {
          return new CheckCodeDialogBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for check_code_dialog is invalid. Received: "));
      }
      case  LAYOUT_CHECKINMARQUEEITEM: {
        if ("layout/check_in_marquee_item_0".equals(tag)) {
          return new CheckInMarqueeItemBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for check_in_marquee_item is invalid. Received: "));
      }
      case  LAYOUT_CHECKINSUCCESSDIALOG: {
        if ("layout/check_in_success_dialog_0".equals(tag)) {
          return new CheckInSuccessDialogBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for check_in_success_dialog is invalid. Received: "));
      }
      case  LAYOUT_CLAIMCASHDAILYDIALOG: {
        if ("layout/claim_cash_daily_dialog_0".equals(tag)) {
          return new ClaimCashDailyDialogBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for claim_cash_daily_dialog is invalid. Received: "));
      }
      case  LAYOUT_COVERPOPWINDOW: {
        if ("layout/cover_pop_window_0".equals(tag)) {
          return new CoverPopWindowBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for cover_pop_window is invalid. Received: "));
      }
      case  LAYOUT_CUSTOMERDIALOG: {
        if ("layout/customer_dialog_0".equals(tag)) {
          return new CustomerDialogBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for customer_dialog is invalid. Received: "));
      }
      case  LAYOUT_CUSTOMERLISTITEM: {
        if ("layout/customer_list_item_0".equals(tag)) {
          return new CustomerListItemBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for customer_list_item is invalid. Received: "));
      }
      case  LAYOUT_DAILYATTENDANCEGIFTDIALOG: {
        if ("layout/daily_attendance_gift_dialog_0".equals(tag)) {
          return new DailyAttendanceGiftDialogBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for daily_attendance_gift_dialog is invalid. Received: "));
      }
      case  LAYOUT_DAILYGIFTDIALOG: {
        if ("layout/daily_gift_dialog_0".equals(tag)) {
          return new DailyGiftDialogBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for daily_gift_dialog is invalid. Received: "));
      }
      case  LAYOUT_DATESELECTPOP: {
        if ("layout/date_select_pop_0".equals(tag)) {
          // Eight entries are mapped, and DateSelectPopBindingImpl.viewsWithIds is passed as the
          // third argument where the AnimAvatarItem build passes null.
          Object[] bindings = BindingInternals.mapBindings(view, 8, DateSelectPopBindingImpl.viewsWithIds);
          // Arguments are taken out of index order (3, 2, 6, 5, 1, 4, 7, 0) to match the
          // constructor's parameter order. Index 6 is cast to the calendar library's CalendarView
          // and indices 0 and 1 to LinearLayoutCompat; a view of another type at any index throws
          // ClassCastException.
          DateSelectPopBindingImpl binding = new DateSelectPopBindingImpl(view, (ImageView) bindings[3],
              (ImageView) bindings[2], (CalendarView) bindings[6], (TextView) bindings[5],
              (LinearLayoutCompat) bindings[1], (TextView) bindings[4], (TextView) bindings[7],
              (LinearLayoutCompat) bindings[0]);
          // All bits are set first, then narrowed to 2L under the lock below, as in the
          // AnimAvatarItem build.
          binding.dirtyFlags = -1L;
          // Five fields have their tags cleared here, before the binding is attached to the root
          // view.
          binding.firstImage.setTag(null);
          binding.secondImage.setTag(null);
          binding.innerLayout.setTag(null);
          binding.labelText.setTag(null);
          binding.rootLayout.setTag(null);
          // Attaches the binding to its root view only after the five tags are cleared.
          BindingInternals.setRootTag(binding, view);
          synchronized (binding) {
            // Bit 1 only, the same starting value as the AnimAvatarItem build.
            binding.dirtyFlags = 2L;
          }
          // The rebind is requested after the locked flag write, then the binding is returned.
          BindingInternals.requestRebind(binding);
          return binding;
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for date_select_pop is invalid. Received: "));
      }
      // After the inline date select build, the block continues with the ordinary one-argument
      // constructors.
      case  LAYOUT_DEFAULTPERKSITEM: {
        if ("layout/default_perks_item_0".equals(tag)) {
          return new DefaultPerksItemBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for default_perks_item is invalid. Received: "));
      }
      case  LAYOUT_DEPOSITBONUSDIALOG: {
        if ("layout/deposit_bonus_dialog_0".equals(tag)) {
          return new DepositBonusDialogBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for deposit_bonus_dialog is invalid. Received: "));
      }
      case  LAYOUT_DEPOSITBONUSITEM: {
        if ("layout/deposit_bonus_item_0".equals(tag)) {
          return new DepositBonusItemBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for deposit_bonus_item is invalid. Received: "));
      }
      case  LAYOUT_DEPOSITEVENTITEM: {
        if ("layout/deposit_event_item_0".equals(tag)) {
          return new DepositEventItemBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for deposit_event_item is invalid. Received: "));
      }
      case  LAYOUT_DIAVIPPRIVILEGEITEM: {
        if ("layout/dia_vip_privilege_item_0".equals(tag)) {
          return new DiaVipPrivilegeItemBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for dia_vip_privilege_item is invalid. Received: "));
      }
      case  LAYOUT_DIALOGBONUSCLAIMEDTIPS: {
        if ("layout/dialog_bonus_claimed_tips_0".equals(tag)) {
          return new DialogBonusClaimedTipsBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for dialog_bonus_claimed_tips is invalid. Received: "));
      }
      case  LAYOUT_DIALOGCLOSEANNOUNCEMENTREMINDER: {
        if ("layout/dialog_close_announcement_reminder_0".equals(tag)) {
          return new DialogCloseAnnouncementReminderBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for dialog_close_announcement_reminder is invalid. Received: "));
      }
      case  LAYOUT_DIALOGDEPOSITBONUSCONFIRM: {
        if ("layout/dialog_deposit_bonus_confirm_0".equals(tag)) {
          return new DialogDepositBonusConfirmBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for dialog_deposit_bonus_confirm is invalid. Received: "));
      }
      case  LAYOUT_DIALOGDEPOSITEXTRABONUS: {
        if ("layout/dialog_deposit_extra_bonus_0".equals(tag)) {
          return new DialogDepositExtraBonusBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for dialog_deposit_extra_bonus is invalid. Received: "));
      }
      case  LAYOUT_DIALOGGIFTCODEMANAGE: {
        if ("layout/dialog_gift_code_manage_0".equals(tag)) {
          return new DialogGiftCodeManageBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for dialog_gift_code_manage is invalid. Received: "));
      }
      case  LAYOUT_DIALOGINNERMAILDETAILS: {
        if ("layout/dialog_inner_mail_details_0".equals(tag)) {
          return new DialogInnerMailDetailsBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for dialog_inner_mail_details is invalid. Received: "));
      }
      case  LAYOUT_DIALOGINNERMAILLIST: {
        if ("layout/dialog_inner_mail_list_0".equals(tag)) {
          return new DialogInnerMailListBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for dialog_inner_mail_list is invalid. Received: "));
      }
      case  LAYOUT_DIALOGLOTTERYLABELINFO: {
        if ("layout/dialog_lottery_label_info_0".equals(tag)) {
          return new DialogLotteryLabelInfoBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for dialog_lottery_label_info is invalid. Received: "));
      }
      case  LAYOUT_DIALOGPAYTYPE: {
        if ("layout/dialog_pay_type_0".equals(tag)) {
          return new DialogPayTypeBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for dialog_pay_type is invalid. Received: "));
      }
      case  LAYOUT_DIALOGSCRATCHCARDBUYCOUNT: {
        if ("layout/dialog_scratchcard_buy_count_0".equals(tag)) {
          return new DialogScratchcardBuyCountBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for dialog_scratchcard_buy_count is invalid. Received: "));
      }
      case  LAYOUT_DIALOGTASKOBTAINED: {
        if ("layout/dialog_task_obtained_0".equals(tag)) {
          return new DialogTaskObtainedBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for dialog_task_obtained is invalid. Received: "));
      }
      case  LAYOUT_DIALOGUNLOCKBONUSTIPS: {
        if ("layout/dialog_unlock_bonus_tips_0".equals(tag)) {
          return new DialogUnlockBonusTipsBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for dialog_unlock_bonus_tips is invalid. Received: "));
      }
      case  LAYOUT_DIALOGUPDATECUSTOM: {
        if ("layout/dialog_update_custom_0".equals(tag)) {
          return new DialogUpdateCustomBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for dialog_update_custom is invalid. Received: "));
      }
      case  LAYOUT_DIALOGVIPMANAGERTIPS: {
        if ("layout/dialog_vip_manager_tips_0".equals(tag)) {
          return new DialogVipManagerTipsBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for dialog_vip_manager_tips is invalid. Received: "));
      }
      case  LAYOUT_DIALOGWELCOMEBONUS: {
        if ("layout/dialog_welcome_bonus_0".equals(tag)) {
          return new DialogWelcomeBonusBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for dialog_welcome_bonus is invalid. Received: "));
      }
    }
    // Reached only for an id outside 51 to 100. Each id in that range has a case above, so calls
    // from getDataBinder never get here.
    return null;
  }

  /**
   * Handles ids 101 to 150, chosen when (internalId - 1) / 50 == 2. Besides the one-argument
   * constructors, it contains the landscape pair for first_recharge_blast_dialog and the inline
   * rank bonus build.
   */
  public static ViewDataBinding internalGetViewDataBinding2(View view, int internalId, Object tag) {
    switch(internalId) {
      // 101 is the lowest id routed here: (101 - 1) / 50 = 2.
      case  LAYOUT_DIALOGWITHDRAWCOMPENSATIONTIPS: {
        if ("layout/dialog_withdraw_compensation_tips_0".equals(tag)) {
          return new DialogWithdrawCompensationTipsBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for dialog_withdraw_compensation_tips is invalid. Received: "));
      }
      case  LAYOUT_DIALOGWITHDRAWSUBMITTIPS: {
        if ("layout/dialog_withdraw_submit_tips_0".equals(tag)) {
          return new DialogWithdrawSubmitTipsBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for dialog_withdraw_submit_tips is invalid. Received: "));
      }
      case  LAYOUT_DIAMONDCOLLECTEDDIALOG: {
        if ("layout/diamond_collected_dialog_0".equals(tag)) {
          return new DiamondCollectedDialogBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for diamond_collected_dialog is invalid. Received: "));
      }
      case  LAYOUT_DRAWERBANNERITEM: {
        if ("layout/drawer_banner_item_0".equals(tag)) {
          return new DrawerBannerItemBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for drawer_banner_item is invalid. Received: "));
      }
      case  LAYOUT_EXCLUSIVEDEPOSITDIALOG: {
        if ("layout/exclusive_deposit_dialog_0".equals(tag)) {
          return new ExclusiveDepositDialogBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for exclusive_deposit_dialog is invalid. Received: "));
      }
      case  LAYOUT_EXCLUSIVEREWARDITEM: {
        if ("layout/exclusive_reward_item_0".equals(tag)) {
          return new ExclusiveRewardItemBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for exclusive_reward_item is invalid. Received: "));
      }
      case  LAYOUT_FAVORITETABVIEW: {
        if ("layout/favorite_tab_view_0".equals(tag)) {
          return new FavoriteTabViewBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for favorite_tab_view is invalid. Received: "));
      }
      case  LAYOUT_FINDUSDIALOG: {
        if ("layout/find_us_dialog_0".equals(tag)) {
          return new FindUsDialogBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for find_us_dialog is invalid. Received: "));
      }
      case  LAYOUT_FIRSTGAMEGIFTDIALOG: {
        if ("layout/first_game_gift_dialog_0".equals(tag)) {
          return new FirstGameGiftDialogBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for first_game_gift_dialog is invalid. Received: "));
      }
      case  LAYOUT_FIRSTGAMEGIFTITEM: {
        if ("layout/first_game_gift_item_0".equals(tag)) {
          return new FirstGameGiftItemBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for first_game_gift_item is invalid. Received: "));
      }
      case  LAYOUT_FIRSTGIFTNUMITEM: {
        if ("layout/first_gift_num_item_0".equals(tag)) {
          return new FirstGiftNumItemBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for first_gift_num_item is invalid. Received: "));
      }
      case  LAYOUT_FIRSTRECHARGEBLASTDIALOG: {
        // Portrait tag tested first for the first recharge blast dialog.
        if ("layout/first_recharge_blast_dialog_0".equals(tag)) {
          return new FirstRechargeBlastDialogBindingImpl(view);
        }
        if ("layout-land/first_recharge_blast_dialog_0".equals(tag)) {
          // Landscape binding, chosen only by the layout-land tag; both tags share internal id
          // 112.
          return new FirstRechargeBlastDialogBindingLandImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for first_recharge_blast_dialog is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTABOUT: {
        if ("layout/fragment_about_0".equals(tag)) {
          return new FragmentAboutBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for fragment_about is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTACTIVITY: {
        if ("layout/fragment_activity_0".equals(tag)) {
          return new FragmentActivityBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for fragment_activity is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTBALANCERECORD: {
        if ("layout/fragment_balance_record_0".equals(tag)) {
          return new FragmentBalanceRecordBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for fragment_balance_record is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTCASHRAIN: {
        if ("layout/fragment_cash_rain_0".equals(tag)) {
          return new FragmentCashRainBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for fragment_cash_rain is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTCLAIMCASHDAILY: {
        if ("layout/fragment_claim_cash_daily_0".equals(tag)) {
          return new FragmentClaimCashDailyBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for fragment_claim_cash_daily is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTDAILYACTIVITIES: {
        if ("layout/fragment_daily_activities_0".equals(tag)) {
          return new FragmentDailyActivitiesBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for fragment_daily_activities is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTDAILYTASKS: {
        if ("layout/fragment_daily_tasks_0".equals(tag)) {
          return new FragmentDailyTasksBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for fragment_daily_tasks is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTDIAMONDTRANSACTION: {
        if ("layout/fragment_diamond_transaction_0".equals(tag)) {
          return new FragmentDiamondTransactionBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for fragment_diamond_transaction is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for fragment_home is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTHOMELOTTERY: {
        if ("layout/fragment_home_lottery_0".equals(tag)) {
          return new FragmentHomeLotteryBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for fragment_home_lottery is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTHOMESCRATCHCARDS: {
        if ("layout/fragment_home_scratchcards_0".equals(tag)) {
          return new FragmentHomeScratchcardsBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for fragment_home_scratchcards is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTHOMEWINTRADE: {
        if ("layout/fragment_home_win_trade_0".equals(tag)) {
          return new FragmentHomeWinTradeBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for fragment_home_win_trade is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTKERALACASHBACK: {
        if ("layout/fragment_kerala_cashback_0".equals(tag)) {
          return new FragmentKeralaCashbackBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for fragment_kerala_cashback is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTLOTTERYRECORDS: {
        if ("layout/fragment_lottery_records_0".equals(tag)) {
          return new FragmentLotteryRecordsBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for fragment_lottery_records is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTLOTTERYRESULTS: {
        if ("layout/fragment_lottery_results_0".equals(tag)) {
          return new FragmentLotteryResultsBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for fragment_lottery_results is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTMYLOTTERY: {
        if ("layout/fragment_my_lottery_0".equals(tag)) {
          return new FragmentMyLotteryBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for fragment_my_lottery is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTONLINEGAMES: {
        if ("layout/fragment_online_games_0".equals(tag)) {
          return new FragmentOnlineGamesBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for fragment_online_games is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTRANKBONUS: {
        if ("layout/fragment_rank_bonus_0".equals(tag)) {
          Object viewsWithIds = FragmentRankBonusBindingImpl.viewsWithIds;
          // Ten entries are mapped, with FragmentRankBonusBindingImpl.viewsWithIds as the table
          // argument.
          Object[] bindings = BindingInternals.mapBindings(view, 10, FragmentRankBonusBindingImpl.viewsWithIds);
          // Every mapped index from 0 to 9 is cast to a concrete view type. A layout change that
          // alters any of these ten types throws ClassCastException here, even at an index the
          // constructor below does not take.
          QMUIRoundLinearLayout roundLayout = (QMUIRoundLinearLayout) bindings[2];
          ImageView iconImage = (ImageView) bindings[4];
          ConstraintLayout headerLayout = (ConstraintLayout) bindings[3];
          SmartRefreshLayout refreshLayout = (SmartRefreshLayout) bindings[0];
          TextView firstText = (TextView) bindings[5];
          TextView secondText = (TextView) bindings[6];
          GradientTextView gradientText = (GradientTextView) bindings[1];
          LinearLayout contentLayout = (LinearLayout) bindings[7];
          ProgressBar progressBar = (ProgressBar) bindings[8];
          WebView webView = (WebView) bindings[9];
          // Six views reach the constructor, in the order roundLayout, refreshLayout,
          // gradientText, contentLayout, progressBar, webView, which are indices 2, 0, 1, 7, 8 and
          // 9.
          FragmentRankBonusBindingImpl binding = new FragmentRankBonusBindingImpl(view, roundLayout, refreshLayout,
              gradientText, contentLayout, progressBar, webView);
          // This class names its flag field mDirtyFlags, where the AnimAvatarItem and
          // DateSelectPop bindings use dirtyFlags. The value sequence is the same: -1L, then 2L.
          binding.mDirtyFlags = -1L;
          // Tags are cleared only on the three views held in these fields.
          binding.roundLayout.setTag(null);
          binding.refreshLayout.setTag(null);
          binding.gradientText.setTag(null);
          // The binding is attached to the root view after the child tags are cleared, matching
          // the order of the other inline builds.
          BindingInternals.setRootTag(binding, view);
          synchronized (binding) {
            // 2L, bit 1 only, written under the binding's monitor before the rebind request.
            binding.mDirtyFlags = 2L;
          }
          // The rebind is requested last and the binding is returned.
          BindingInternals.requestRebind(binding);
          return binding;
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for fragment_rank_bonus is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTRECHARGECASHBACK: {
        if ("layout/fragment_recharge_cashback_0".equals(tag)) {
          return new FragmentRechargeCashbackBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for fragment_recharge_cashback is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTRECHARGEPRO: {
        if ("layout/fragment_recharge_pro_0".equals(tag)) {
          return new FragmentRechargeProBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for fragment_recharge_pro is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTRECHARGEREBATE: {
        if ("layout/fragment_recharge_rebate_0".equals(tag)) {
          return new FragmentRechargeRebateBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for fragment_recharge_rebate is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTRECHARGERECORD: {
        if ("layout/fragment_recharge_record_0".equals(tag)) {
          return new FragmentRechargeRecordBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for fragment_recharge_record is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTRECHARGEREWARDS: {
        if ("layout/fragment_recharge_rewards_0".equals(tag)) {
          return new FragmentRechargeRewardsBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for fragment_recharge_rewards is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTREFEREARN: {
        if ("layout/fragment_refer_earn_0".equals(tag)) {
          return new FragmentReferEarnBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for fragment_refer_earn is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTSUPPORTFUND: {
        if ("layout/fragment_support_fund_0".equals(tag)) {
          return new FragmentSupportFundBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for fragment_support_fund is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTTRADEACTIVEHIS: {
        if ("layout/fragment_trade_active_his_0".equals(tag)) {
          return new FragmentTradeActiveHisBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for fragment_trade_active_his is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTTRADECLOSEDHIS: {
        if ("layout/fragment_trade_closed_his_0".equals(tag)) {
          return new FragmentTradeClosedHisBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for fragment_trade_closed_his is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTVIPMONTHLYBONUS: {
        if ("layout/fragment_vip_monthly_bonus_0".equals(tag)) {
          return new FragmentVipMonthlyBonusBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for fragment_vip_monthly_bonus is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTVIPPRIVILEGES: {
        if ("layout/fragment_vip_privileges_0".equals(tag)) {
          return new FragmentVipPrivilegesBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for fragment_vip_privileges is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTVIPUPGRADEBONUS: {
        if ("layout/fragment_vip_upgrade_bonus_0".equals(tag)) {
          return new FragmentVipUpgradeBonusBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for fragment_vip_upgrade_bonus is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTVIPWEEKLYBONUS: {
        if ("layout/fragment_vip_weekly_bonus_0".equals(tag)) {
          return new FragmentVipWeeklyBonusBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for fragment_vip_weekly_bonus is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTWINTRADEBOOST: {
        if ("layout/fragment_win_trade_boost_0".equals(tag)) {
          return new FragmentWinTradeBoostBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for fragment_win_trade_boost is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTWITHDRAWRECORD: {
        if ("layout/fragment_withdraw_record_0".equals(tag)) {
          return new FragmentWithdrawRecordBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for fragment_withdraw_record is invalid. Received: "));
      }
      case  LAYOUT_FUNDDAYITEM: {
        if ("layout/fund_day_item_0".equals(tag)) {
          return new FundDayItemBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for fund_day_item is invalid. Received: "));
      }
      case  LAYOUT_FUTUREREWARDSITEM: {
        if ("layout/future_rewards_item_0".equals(tag)) {
          return new FutureRewardsItemBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for future_rewards_item is invalid. Received: "));
      }
      // Also reached for the allgame_category_list_item alias; both resource ids must present this
      // tag.
      case  LAYOUT_GAMEFIRSTCATEGORYITEM: {
        if ("layout/game_first_category_item_0".equals(tag)) {
          return new GameFirstCategoryItemBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for game_first_category_item is invalid. Received: "));
      }
      case  LAYOUT_GAMESECONDCATEGORYITEM: {
        if ("layout/game_second_category_item_0".equals(tag)) {
          return new GameSecondCategoryItemBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for game_second_category_item is invalid. Received: "));
      }
      // Last case of the block and also the case reached for the item_top_game alias.
      case  LAYOUT_GAMESECONDARYITEM: {
        if ("layout/game_secondary_item_0".equals(tag)) {
          return new GameSecondaryItemBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for game_secondary_item is invalid. Received: "));
      }
    }
    // Reached only for an id outside 101 to 150.
    return null;
  }

  /**
   * Handles ids 151 to 200, chosen when (internalId - 1) / 50 == 3. The KeralaNumberItem binding
   * at its end is built inline.
   */
  public static ViewDataBinding internalGetViewDataBinding3(View view, int internalId, Object tag) {
    switch(internalId) {
      // 151 is the lowest id routed here: (151 - 1) / 50 = 3.
      case  LAYOUT_GAMESECONDARYSEARCHITEM: {
        if ("layout/game_secondary_search_item_0".equals(tag)) {
          return new GameSecondarySearchItemBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for game_secondary_search_item is invalid. Received: "));
      }
      case  LAYOUT_GAMETAGITEM: {
        if ("layout/game_tag_item_0".equals(tag)) {
          return new GameTagItemBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for game_tag_item is invalid. Received: "));
      }
      case  LAYOUT_GIFTCODEDIALOG: {
        if ("layout/gift_code_dialog_0".equals(tag)) {
          return new GiftCodeDialogBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for gift_code_dialog is invalid. Received: "));
      }
      case  LAYOUT_GRIDLOTTNUMITEM: {
        if ("layout/grid_lott_num_item_0".equals(tag)) {
          return new GridLottNumItemBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for grid_lott_num_item is invalid. Received: "));
      }
      case  LAYOUT_HOMEFLOATBANNERITEM: {
        if ("layout/home_float_banner_item_0".equals(tag)) {
          return new HomeFloatBannerItemBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for home_float_banner_item is invalid. Received: "));
      }
      case  LAYOUT_HOMEFLOATBANNERVIEW: {
        if ("layout/home_float_banner_view_0".equals(tag)) {
          return new HomeFloatBannerViewBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for home_float_banner_view is invalid. Received: "));
      }
      case  LAYOUT_HOMEGAMELISTITEM: {
        if ("layout/home_game_list_item_0".equals(tag)) {
          return new HomeGameListItemBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for home_game_list_item is invalid. Received: "));
      }
      case  LAYOUT_HOMEINFODIALOG: {
        if ("layout/home_info_dialog_0".equals(tag)) {
          return new HomeInfoDialogBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for home_info_dialog is invalid. Received: "));
      }
      case  LAYOUT_HOMEONLINEGAMEITEM: {
        if ("layout/home_online_game_item_0".equals(tag)) {
          return new HomeOnlineGameItemBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for home_online_game_item is invalid. Received: "));
      }
      case  LAYOUT_HOMETABVIEW: {
        if ("layout/home_tab_view_0".equals(tag)) {
          return new HomeTabViewBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for home_tab_view is invalid. Received: "));
      }
      case  LAYOUT_INFOBINDDIALOG: {
        if ("layout/info_bind_dialog_0".equals(tag)) {
          return new InfoBindDialogBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for info_bind_dialog is invalid. Received: "));
      }
      case  LAYOUT_INFOEDITDIALOG: {
        if ("layout/info_edit_dialog_0".equals(tag)) {
          return new InfoEditDialogBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for info_edit_dialog is invalid. Received: "));
      }
      case  LAYOUT_INSTALLSETTINGDIALOG: {
        if ("layout/install_setting_dialog_0".equals(tag)) {
          return new InstallSettingDialogBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for install_setting_dialog is invalid. Received: "));
      }
      case  LAYOUT_INVIFAQDIALOG: {
        if ("layout/invi_faq_dialog_0".equals(tag)) {
          return new InviFaqDialogBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for invi_faq_dialog is invalid. Received: "));
      }
      case  LAYOUT_INVIREWARDDIALOG: {
        if ("layout/invi_reward_dialog_0".equals(tag)) {
          return new InviRewardDialogBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for invi_reward_dialog is invalid. Received: "));
      }
      case  LAYOUT_INVISHAREITEM: {
        if ("layout/invi_share_item_0".equals(tag)) {
          return new InviShareItemBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for invi_share_item is invalid. Received: "));
      }
      case  LAYOUT_INVITATIONITEM: {
        if ("layout/invitation_item_0".equals(tag)) {
          return new InvitationItemBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for invitation_item is invalid. Received: "));
      }
      case  LAYOUT_ITEMACTIVEHIS: {
        if ("layout/item_active_his_0".equals(tag)) {
          return new ItemActiveHisBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for item_active_his is invalid. Received: "));
      }
      case  LAYOUT_ITEMAVATARLIBRARY: {
        if ("layout/item_avatar_library_0".equals(tag)) {
          return new ItemAvatarLibraryBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for item_avatar_library is invalid. Received: "));
      }
      case  LAYOUT_ITEMBALANCERECORD: {
        if ("layout/item_balance_record_0".equals(tag)) {
          return new ItemBalanceRecordBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for item_balance_record is invalid. Received: "));
      }
      case  LAYOUT_ITEMCHECKIN: {
        if ("layout/item_check_in_0".equals(tag)) {
          return new ItemCheckInBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for item_check_in is invalid. Received: "));
      }
      case  LAYOUT_ITEMCLOSEDHIS: {
        if ("layout/item_closed_his_0".equals(tag)) {
          return new ItemClosedHisBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for item_closed_his is invalid. Received: "));
      }
      case  LAYOUT_ITEMCLOSEDHISCHILDREN: {
        if ("layout/item_closed_his_children_0".equals(tag)) {
          return new ItemClosedHisChildrenBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for item_closed_his_children is invalid. Received: "));
      }
      case  LAYOUT_ITEMDAILYACTIVITIES: {
        if ("layout/item_daily_activities_0".equals(tag)) {
          return new ItemDailyActivitiesBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for item_daily_activities is invalid. Received: "));
      }
      // Also reached for the check_in_cat_item alias, so a view inflated from that id must carry
      // this exact tag.
      case  LAYOUT_ITEMDAILYTASKS: {
        if ("layout/item_daily_tasks_0".equals(tag)) {
          return new ItemDailyTasksBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for item_daily_tasks is invalid. Received: "));
      }
      case  LAYOUT_ITEMDEPOSITINFOBANNER: {
        if ("layout/item_deposit_info_banner_0".equals(tag)) {
          return new ItemDepositInfoBannerBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for item_deposit_info_banner is invalid. Received: "));
      }
      case  LAYOUT_ITEMDRAWERINVITEFRIENDS: {
        if ("layout/item_drawer_invite_friends_0".equals(tag)) {
          return new ItemDrawerInviteFriendsBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for item_drawer_invite_friends is invalid. Received: "));
      }
      case  LAYOUT_ITEMEMPTYCONTENT: {
        if ("layout/item_empty_content_0".equals(tag)) {
          return new ItemEmptyContentBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for item_empty_content is invalid. Received: "));
      }
      case  LAYOUT_ITEMEXITGAMEPERKS: {
        if ("layout/item_exit_game_perks_0".equals(tag)) {
          return new ItemExitGamePerksBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for item_exit_game_perks is invalid. Received: "));
      }
      case  LAYOUT_ITEMHOMEINFOBANNER: {
        if ("layout/item_home_info_banner_0".equals(tag)) {
          return new ItemHomeInfoBannerBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for item_home_info_banner is invalid. Received: "));
      }
      case  LAYOUT_ITEMINNERMAIL: {
        if ("layout/item_inner_mail_0".equals(tag)) {
          return new ItemInnerMailBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for item_inner_mail is invalid. Received: "));
      }
      case  LAYOUT_ITEMLOTTERYGROUP: {
        if ("layout/item_lottery_group_0".equals(tag)) {
          return new ItemLotteryInnerBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for item_lottery_group is invalid. Received: "));
      }
      case  LAYOUT_ITEMLOTTERYINNER: {
        if ("layout/item_lottery_inner_0".equals(tag)) {
          return new ItemLotteryTagBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for item_lottery_inner is invalid. Received: "));
      }
      case  LAYOUT_ITEMLOTTERYTAG: {
        if ("layout/item_lottery_tag_0".equals(tag)) {
          return new ItemLotteryTagBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for item_lottery_tag is invalid. Received: "));
      }
      case  LAYOUT_ITEMLOTTERYTYPE: {
        if ("layout/item_lottery_type_0".equals(tag)) {
          return new ItemLotteryTypeBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for item_lottery_type is invalid. Received: "));
      }
      case  LAYOUT_ITEMPAYTYPE: {
        if ("layout/item_pay_type_0".equals(tag)) {
          return new ItemPayTypeBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for item_pay_type is invalid. Received: "));
      }
      case  LAYOUT_ITEMQUIZRECORD: {
        if ("layout/item_quiz_record_0".equals(tag)) {
          return new ItemQuizRecordBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for item_quiz_record is invalid. Received: "));
      }
      case  LAYOUT_ITEMQUIZRECORDCHILDREN: {
        if ("layout/item_quiz_record_children_0".equals(tag)) {
          return new ItemQuizRecordChildrenBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for item_quiz_record_children is invalid. Received: "));
      }
      case  LAYOUT_ITEMRECHARGEAMOUNTPRO: {
        if ("layout/item_recharge_amount_pro_0".equals(tag)) {
          return new ItemRechargeAmountProBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for item_recharge_amount_pro is invalid. Received: "));
      }
      case  LAYOUT_ITEMRECHARGERECORD: {
        if ("layout/item_recharge_record_0".equals(tag)) {
          return new ItemRechargeRecordBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for item_recharge_record is invalid. Received: "));
      }
      case  LAYOUT_ITEMSCRACHCARDGROUP: {
        if ("layout/item_scrach_card_group_0".equals(tag)) {
          return new ItemScrachCardGroupBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for item_scrach_card_group is invalid. Received: "));
      }
      case  LAYOUT_ITEMSCRATCHRECORD: {
        if ("layout/item_scratch_record_0".equals(tag)) {
          return new ItemScratchRecordBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for item_scratch_record is invalid. Received: "));
      }
      case  LAYOUT_ITEMSCRATCHRECORDCHILDREN: {
        if ("layout/item_scratch_record_children_0".equals(tag)) {
          return new ItemScratchRecordChildrenBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for item_scratch_record_children is invalid. Received: "));
      }
      case  LAYOUT_ITEMSCRATCHTABLE: {
        if ("layout/item_scratch_table_0".equals(tag)) {
          return new ItemScratchTableBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for item_scratch_table is invalid. Received: "));
      }
      case  LAYOUT_ITEMWITHDRAWRECORD: {
        if ("layout/item_withdraw_record_0".equals(tag)) {
          return new ItemWithdrawRecordBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for item_withdraw_record is invalid. Received: "));
      }
      case  LAYOUT_KERALACASHBACKCONFIGDIALOG: {
        if ("layout/kerala_cashback_config_dialog_0".equals(tag)) {
          return new KeralaCashbackConfigDialogBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for kerala_cashback_config_dialog is invalid. Received: "));
      }
      case  LAYOUT_KERALACASHBACKITEM: {
        if ("layout/kerala_cashback_item_0".equals(tag)) {
          return new KeralaCashbackItemBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for kerala_cashback_item is invalid. Received: "));
      }
      case  LAYOUT_KERALACONFIGITEM: {
        if ("layout/kerala_config_item_0".equals(tag)) {
          return new KeralaConfigItemBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for kerala_config_item is invalid. Received: "));
      }
      case  LAYOUT_KERALAHISITEM: {
        if ("layout/kerala_his_item_0".equals(tag)) {
          return new KeralaHisItemBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for kerala_his_item is invalid. Received: "));
      }
      case  LAYOUT_KERALANUMBERITEM: {
        if ("layout/kerala_number_item_0".equals(tag)) {
          // A single entry is mapped with no table, and element 0 is cast straight to
          // QMUIRoundButton; a different view type at that index throws ClassCastException.
          KeralaNumberItemBindingImpl binding = new KeralaNumberItemBindingImpl(view,
              (QMUIRoundButton) BindingInternals.mapBindings(view, 1, null)[0]);
          // All 64 bits set while the button's tag is cleared; replaced below before the rebind.
          binding.dirtyFlags = -1L;
          // The only view held by this binding has its tag cleared before the binding is attached
          // to the root.
          binding.numberButton.setTag(null);
          // Attaches the binding to the root view after its child tag is cleared.
          BindingInternals.setRootTag(binding, view);
          synchronized (binding) {
            // 4L sets only bit 2 (binary 100). The AnimAvatarItem, DateSelectPop,
            // FragmentRankBonus and RewardsCollected builds use 2L instead.
            binding.dirtyFlags = 4L;
          }
          // The rebind is requested last, then the binding is returned.
          BindingInternals.requestRebind(binding);
          return binding;
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for kerala_number_item is invalid. Received: "));
      }
    }
    // Reached only for an id outside 151 to 200.
    return null;
  }

  /**
   * Handles ids 201 to 250, chosen when (internalId - 1) / 50 == 4. It contains the landscape
   * pairs for the two recharge dialogs, the inline rewards collected build and the case reached
   * for the item_scratch_count alias.
   */
  public static ViewDataBinding internalGetViewDataBinding4(View view, int internalId, Object tag) {
    switch(internalId) {
      // 201 is the lowest id routed here: (201 - 1) / 50 = 4.
      case  LAYOUT_KERALAQUERYACTIVITY: {
        if ("layout/kerala_query_activity_0".equals(tag)) {
          return new KeralaQueryActivityBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for kerala_query_activity is invalid. Received: "));
      }
      case  LAYOUT_LAYOUTGETMONTHLYCARDDIAMOND: {
        if ("layout/layout_get_monthly_card_diamond_0".equals(tag)) {
          return new LayoutGetMonthlyCardDiamondBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for layout_get_monthly_card_diamond is invalid. Received: "));
      }
      case  LAYOUT_LAYOUTPOPWINDOW: {
        if ("layout/layout_pop_window_0".equals(tag)) {
          return new LayoutPopWindowBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for layout_pop_window is invalid. Received: "));
      }
      case  LAYOUT_LOCKEDRULEDIALOG: {
        if ("layout/locked_rule_dialog_0".equals(tag)) {
          return new LockedRuleDialogBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for locked_rule_dialog is invalid. Received: "));
      }
      case  LAYOUT_LOGINREGISTERDIALOG: {
        if ("layout/login_register_dialog_0".equals(tag)) {
          return new LoginRegisterDialogBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for login_register_dialog is invalid. Received: "));
      }
      case  LAYOUT_LOTTERYCLAIMEDDIALOG: {
        if ("layout/lottery_claimed_dialog_0".equals(tag)) {
          return new LotteryClaimedDialogBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for lottery_claimed_dialog is invalid. Received: "));
      }
      case  LAYOUT_LOTTERYDIALOGRESITEM: {
        if ("layout/lottery_dialog_res_item_0".equals(tag)) {
          return new LotteryDialogResItemBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for lottery_dialog_res_item is invalid. Received: "));
      }
      case  LAYOUT_LOTTERYGAMELISTITEM: {
        if ("layout/lottery_game_list_item_0".equals(tag)) {
          return new LotteryGameListItemBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for lottery_game_list_item is invalid. Received: "));
      }
      case  LAYOUT_LOTTERYLABELITEM: {
        if ("layout/lottery_label_item_0".equals(tag)) {
          return new LotteryLabelItemBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for lottery_label_item is invalid. Received: "));
      }
      case  LAYOUT_LOTTERYMARQUEEITEM: {
        if ("layout/lottery_marquee_item_0".equals(tag)) {
          return new LotteryMarqueeItemBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for lottery_marquee_item is invalid. Received: "));
      }
      case  LAYOUT_LOTTERYNUMITEM: {
        if ("layout/lottery_num_item_0".equals(tag)) {
          return new LotteryNumItemBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for lottery_num_item is invalid. Received: "));
      }
      case  LAYOUT_LOTTERYOPENITEM: {
        if ("layout/lottery_open_item_0".equals(tag)) {
          return new LotteryOpenItemBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for lottery_open_item is invalid. Received: "));
      }
      case  LAYOUT_LOTTERYRESULTDETAILITEM: {
        if ("layout/lottery_result_detail_item_0".equals(tag)) {
          return new LotteryResultDetailItemBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for lottery_result_detail_item is invalid. Received: "));
      }
      case  LAYOUT_LOTTERYRESULTDIALOG: {
        if ("layout/lottery_result_dialog_0".equals(tag)) {
          return new LotteryResultDialogBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for lottery_result_dialog is invalid. Received: "));
      }
      case  LAYOUT_LOTTERYRESULTSGROUPITEM: {
        if ("layout/lottery_results_group_item_0".equals(tag)) {
          return new LotteryResultsGroupItemBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for lottery_results_group_item is invalid. Received: "));
      }
      case  LAYOUT_LOTTERYRESULTSITEM: {
        if ("layout/lottery_results_item_0".equals(tag)) {
          return new LotteryResultsItemBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for lottery_results_item is invalid. Received: "));
      }
      case  LAYOUT_LOTTERYSELECTITEM: {
        if ("layout/lottery_select_item_0".equals(tag)) {
          return new LotterySelectItemBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for lottery_select_item is invalid. Received: "));
      }
      case  LAYOUT_LOTTERYSELECTPOP: {
        if ("layout/lottery_select_pop_0".equals(tag)) {
          return new LotterySelectPopBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for lottery_select_pop is invalid. Received: "));
      }
      case  LAYOUT_LOTTERYTICKETDIALOG: {
        if ("layout/lottery_ticket_dialog_0".equals(tag)) {
          return new LotteryTicketDialogBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for lottery_ticket_dialog is invalid. Received: "));
      }
      case  LAYOUT_MYFAVORGAMEITEM: {
        if ("layout/my_favor_game_item_0".equals(tag)) {
          return new MyFavorGameItemBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for my_favor_game_item is invalid. Received: "));
      }
      case  LAYOUT_MYLOTTERYITEM: {
        if ("layout/my_lottery_item_0".equals(tag)) {
          return new LotteryResultItemBinding2(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for my_lottery_item is invalid. Received: "));
      }
      case  LAYOUT_NEWUSERACTPACKDIALOG: {
        if ("layout/new_user_act_pack_dialog_0".equals(tag)) {
          return new NewUserActPackDialogBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for new_user_act_pack_dialog is invalid. Received: "));
      }
      case  LAYOUT_NEWUSERACTPACKITEM: {
        if ("layout/new_user_act_pack_item_0".equals(tag)) {
          return new NewUserActPackItemBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for new_user_act_pack_item is invalid. Received: "));
      }
      case  LAYOUT_ONLINEGAMEITEM: {
        if ("layout/online_game_item_0".equals(tag)) {
          return new OnlineGameItemBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for online_game_item is invalid. Received: "));
      }
      case  LAYOUT_ONLINETABVIEW: {
        if ("layout/online_tab_view_0".equals(tag)) {
          return new OnlineTabViewBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for online_tab_view is invalid. Received: "));
      }
      case  LAYOUT_ONLINETIPSDIALOG: {
        if ("layout/online_tips_dialog_0".equals(tag)) {
          return new OnlineTipsDialogBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for online_tips_dialog is invalid. Received: "));
      }
      case  LAYOUT_PACKTICKETNUMBERITEM: {
        if ("layout/pack_ticket_number_item_0".equals(tag)) {
          return new PackTicketNumberItemBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for pack_ticket_number_item is invalid. Received: "));
      }
      case  LAYOUT_PHONEANDEMAILAUTHDIALOG: {
        if ("layout/phone_and_email_auth_dialog_0".equals(tag)) {
          return new PhoneAndEmailAuthDialogBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for phone_and_email_auth_dialog is invalid. Received: "));
      }
      case  LAYOUT_PLAYEDGAMEITEM: {
        if ("layout/played_game_item_0".equals(tag)) {
          return new PlayedGameItemBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for played_game_item is invalid. Received: "));
      }
      case  LAYOUT_PROMPTDIALOG: {
        if ("layout/prompt_dialog_0".equals(tag)) {
          return new PromptDialogBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for prompt_dialog is invalid. Received: "));
      }
      case  LAYOUT_QUICKLOGINDIALOG: {
        if ("layout/quick_login_dialog_0".equals(tag)) {
          return new QuickLoginDialogBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for quick_login_dialog is invalid. Received: "));
      }
      case  LAYOUT_RANKINGSUMMARYDIALOG: {
        if ("layout/ranking_summary_dialog_0".equals(tag)) {
          return new RankingSummaryDialogBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for ranking_summary_dialog is invalid. Received: "));
      }
      case  LAYOUT_RANKINGSUMMARYITEM: {
        if ("layout/ranking_summary_item_0".equals(tag)) {
          return new RankingSummaryItemBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for ranking_summary_item is invalid. Received: "));
      }
      case  LAYOUT_RECHARGEBELOW500DIALOG: {
        // Portrait tag first for recharge_below_500_dialog; the two tags share internal id 234.
        if ("layout/recharge_below_500_dialog_0".equals(tag)) {
          return new RechargeBelow500DialogBindingImpl(view);
        }
        if ("layout-land/recharge_below_500_dialog_0".equals(tag)) {
          // Landscape binding, chosen only by the layout-land tag.
          return new RechargeBelow500DialogBindingLandImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for recharge_below_500_dialog is invalid. Received: "));
      }
      case  LAYOUT_RECHARGEBETWEEN5001000DIALOG: {
        // The full resource name appears in the tag even though the constant name is shortened.
        if ("layout/recharge_between_500_and_1000_dialog_0".equals(tag)) {
          return new RechargeBetween500And1000DialogBindingImpl(view);
        }
        if ("layout-land/recharge_between_500_and_1000_dialog_0".equals(tag)) {
          // Landscape binding for id 235, built only when the root view carries the layout-land
          // tag.
          return new RechargeBetween500And1000DialogBindingLandImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for recharge_between_500_and_1000_dialog is invalid. Received: "));
      }
      case  LAYOUT_RECHARGEBONUSITEM: {
        if ("layout/recharge_bonus_item_0".equals(tag)) {
          return new RechargeBonusItemBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for recharge_bonus_item is invalid. Received: "));
      }
      case  LAYOUT_RECHARGEBONUSRECITEM: {
        if ("layout/recharge_bonus_rec_item_0".equals(tag)) {
          return new RechargeBonusRecItemBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for recharge_bonus_rec_item is invalid. Received: "));
      }
      case  LAYOUT_RECHARGECARDITEM: {
        if ("layout/recharge_card_item_0".equals(tag)) {
          return new RechargeCardItemBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for recharge_card_item is invalid. Received: "));
      }
      case  LAYOUT_RECOMMENDGAMEITEM: {
        if ("layout/recommend_game_item_0".equals(tag)) {
          return new RecommendGameItemBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for recommend_game_item is invalid. Received: "));
      }
      case  LAYOUT_REGISTERSUCCESSDIALOG: {
        if ("layout/register_success_dialog_0".equals(tag)) {
          return new RegisterSuccessDialogBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for register_success_dialog is invalid. Received: "));
      }
      case  LAYOUT_REGISTERSUCCESSDIALOGNEW: {
        if ("layout/register_success_dialog_new_0".equals(tag)) {
          return new RegisterSuccessDialogNewBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for register_success_dialog_new is invalid. Received: "));
      }
      case  LAYOUT_REWARDSCOLLECTEDDIALOG: {
        if ("layout/rewards_collected_dialog_0".equals(tag)) {
          Object viewsWithIds = RewardsCollectedDialogBindingImpl.viewsWithIds;
          // Eleven entries are mapped, with RewardsCollectedDialogBindingImpl.viewsWithIds as the
          // table argument.
          Object[] bindings = BindingInternals.mapBindings(view, 11, RewardsCollectedDialogBindingImpl.viewsWithIds);
          // Indices 0 to 10 are each cast, including the two LottieAnimationView entries at 2 and
          // 9; any mismatch with the layout throws ClassCastException here.
          View firstView = (View) bindings[6];
          ConstraintLayout contentLayout = (ConstraintLayout) bindings[3];
          ImageView iconImage = (ImageView) bindings[1];
          ImageView secondImage = (ImageView) bindings[4];
          LottieAnimationView secondAnimation = (LottieAnimationView) bindings[9];
          View secondView = (View) bindings[8];
          View thirdView = (View) bindings[5];
          View fourthView = (View) bindings[7];
          LottieAnimationView animationView = (LottieAnimationView) bindings[2];
          TextView messageText = (TextView) bindings[10];
          FrameLayout rootLayout = (FrameLayout) bindings[0];
          // Five views reach the constructor: indices 3, 1, 2, 10 and 0, in that order.
          RewardsCollectedDialogBindingImpl binding = new RewardsCollectedDialogBindingImpl(view, contentLayout,
              iconImage, animationView, messageText, rootLayout);
          // Uses the mDirtyFlags field name, like FragmentRankBonusBindingImpl; all bits are set
          // until the locked write below.
          binding.mDirtyFlags = -1L;
          // Tags are cleared only on the three views held in these fields.
          binding.iconImage.setTag(null);
          binding.animationView.setTag(null);
          binding.rootLayout.setTag(null);
          // Attaches the binding to the root view once the child tags are cleared.
          BindingInternals.setRootTag(binding, view);
          synchronized (binding) {
            // 2L, bit 1 only, written under the binding's own monitor.
            binding.mDirtyFlags = 2L;
          }
          // The rebind is requested last, then the binding is returned.
          BindingInternals.requestRebind(binding);
          return binding;
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for rewards_collected_dialog is invalid. Received: "));
      }
      case  LAYOUT_REWARDSSHOWDIALOG: {
        if ("layout/rewards_show_dialog_0".equals(tag)) {
          return new RewardsShowDialogBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for rewards_show_dialog is invalid. Received: "));
      }
      case  LAYOUT_REWARDSSHOWITEM: {
        if ("layout/rewards_show_item_0".equals(tag)) {
          return new RewardsShowItemBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for rewards_show_item is invalid. Received: "));
      }
      case  LAYOUT_REWARDSTOAST: {
        if ("layout/rewards_toast_0".equals(tag)) {
          return new RewardsToastBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for rewards_toast is invalid. Received: "));
      }
      // Also reached for the item_scratch_count alias, whose views must carry this tag.
      case  LAYOUT_SCRATCHBUYCOUNTITEM: {
        if ("layout/scratch_buy_count_item_0".equals(tag)) {
          return new ScratchBuyCountItemBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for scratch_buy_count_item is invalid. Received: "));
      }
      case  LAYOUT_SCRATCHCARDSLISTITEM: {
        if ("layout/scratch_cards_list_item_0".equals(tag)) {
          return new ScratchCardsListItemBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for scratch_cards_list_item is invalid. Received: "));
      }
      case  LAYOUT_SELECTEDLOTTERYITEM: {
        if ("layout/selected_lottery_item_0".equals(tag)) {
          return new SelectedLotteryItemBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for selected_lottery_item is invalid. Received: "));
      }
      case  LAYOUT_SERVERWIDEANNOUNCEMENT: {
        if ("layout/server_wide_announcement_0".equals(tag)) {
          return new ServerWideAnnouncementBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for server_wide_announcement is invalid. Received: "));
      }
      // Case for id 250, the highest value that maps to block 4.
      case  LAYOUT_SERVICEERRORDIALOG: {
        if ("layout/service_error_dialog_0".equals(tag)) {
          return new ServiceErrorDialogBindingImpl(view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for service_error_dialog is invalid. Received: "));
      }
    }
    // Reached only for an id outside 201 to 250.
    return null;
  }

  /**
   * Returns the mappers of libraries whose layouts may also be bound, so the runtime can consult
   * them for ids this class answers with null or 0. A new list with two new mapper instances is
   * built on every call.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Mapper for the data binding library's base adapters.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Mapper generated for the spannable library.
    result.add(new com.drake.spannable.DataBinderMapperImpl());
    return result;
  }

  /**
   * Entry point for a single root view. It looks up the internal id, rejects a missing tag, picks
   * a dispatch block from the id and returns the binding built by the matching case. It returns
   * null when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP or the chosen block has no case
   * for the id.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId yields 0 from SparseIntArray.get, which skips all the work below and
    // returns null at the end.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only layouts this module owns get the tag check; ids from other modules return null without
    // an exception.
    if (internalId > 0) {
      // The root tag is read once and passed down; each case compares it with its own literal.
      Object tag = view.getTag();
      // A missing tag fails with RuntimeException before any case is tried, so the dispatch
      // methods never see a null tag.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are handled in groups of 50; the last group is resolved here directly.
      switch ((internalId - 1) / 50) {
        // Block 0: ids 1 to 50; for example, id 24 gives 23 / 50 = 0.
        case 0: {
          return internalGetViewDataBinding0(view, internalId, tag);
        }
        // Block 1: ids 51 to 100; for example, id 80 gives 79 / 50 = 1.
        case 1: {
          return internalGetViewDataBinding1(view, internalId, tag);
        }
        // Block 2: ids 101 to 150; for example, id 130 gives 129 / 50 = 2.
        case 2: {
          return internalGetViewDataBinding2(view, internalId, tag);
        }
        // Block 3: ids 151 to 200; for example, id 175 gives 174 / 50 = 3.
        case 3: {
          return internalGetViewDataBinding3(view, internalId, tag);
        }
        // Block 4: ids 201 to 250; for example, id 242 gives 241 / 50 = 4.
        case 4: {
          return internalGetViewDataBinding4(view, internalId, tag);
        }
        // Block 5: ids 251 to 268; for example, id 264 gives 263 / 50 = 5. These cases are written
        // inline below.
        case 5: {
          // Switches on the internal id itself, with the same tag-check pattern as the dispatch
          // methods.
          switch(internalId) {
            // 251, the lowest id in this block.
            case  LAYOUT_SUPPORTFUNDITEM: {
              if ("layout/support_fund_item_0".equals(tag)) {
                return new SupportFundItemBindingImpl(view);
              }
              throw new IllegalArgumentException(a_2.g(tag, "The tag for support_fund_item is invalid. Received: "));
            }
            case  LAYOUT_TRADECONFIRMDIALOG: {
              if ("layout/trade_confirm_dialog_0".equals(tag)) {
                return new TradeConfirmDialogBindingImpl(view);
              }
              throw new IllegalArgumentException(a_2.g(tag, "The tag for trade_confirm_dialog is invalid. Received: "));
            }
            case  LAYOUT_TRADEGUIDEDIALOG: {
              if ("layout/trade_guide_dialog_0".equals(tag)) {
                return new TradeGuideDialogBindingImpl(view);
              }
              throw new IllegalArgumentException(a_2.g(tag, "The tag for trade_guide_dialog is invalid. Received: "));
            }
            case  LAYOUT_TRADEHISDIALOG: {
              if ("layout/trade_his_dialog_0".equals(tag)) {
                return new TradeHisDialogBindingImpl(view);
              }
              throw new IllegalArgumentException(a_2.g(tag, "The tag for trade_his_dialog is invalid. Received: "));
            }
            case  LAYOUT_TRADERESULTDIALOG: {
              if ("layout/trade_result_dialog_0".equals(tag)) {
                return new TradeResultDialogBindingImpl(view);
              }
              throw new IllegalArgumentException(a_2.g(tag, "The tag for trade_result_dialog is invalid. Received: "));
            }
            case  LAYOUT_TRADERESULTITEM: {
              if ("layout/trade_result_item_0".equals(tag)) {
                return new TradeResultItemBindingImpl(view);
              }
              throw new IllegalArgumentException(a_2.g(tag, "The tag for trade_result_item is invalid. Received: "));
            }
            case  LAYOUT_UPGRADEBONUSITEM: {
              if ("layout/upgrade_bonus_item_0".equals(tag)) {
                return new UpgradeBonusItemBindingImpl(view);
              }
              throw new IllegalArgumentException(a_2.g(tag, "The tag for upgrade_bonus_item is invalid. Received: "));
            }
            case  LAYOUT_USDTADDRESSDIALOG: {
              if ("layout/usdt_address_dialog_0".equals(tag)) {
                return new UsdtAddressDialogBindingImpl(view);
              }
              throw new IllegalArgumentException(a_2.g(tag, "The tag for usdt_address_dialog is invalid. Received: "));
            }
            case  LAYOUT_VIPBONUSDIALOG: {
              if ("layout/vip_bonus_dialog_0".equals(tag)) {
                return new VipBonusDialogBindingImpl(view);
              }
              throw new IllegalArgumentException(a_2.g(tag, "The tag for vip_bonus_dialog is invalid. Received: "));
            }
            case  LAYOUT_VIPLEVELITEMNEW: {
              if ("layout/vip_level_item_new_0".equals(tag)) {
                return new VipLevelItemNewBindingImpl(view);
              }
              throw new IllegalArgumentException(a_2.g(tag, "The tag for vip_level_item_new is invalid. Received: "));
            }
            case  LAYOUT_VIPPRIVILEGEITEM: {
              if ("layout/vip_privilege_item_0".equals(tag)) {
                return new VipPrivilegeItemBindingImpl(view);
              }
              throw new IllegalArgumentException(a_2.g(tag, "The tag for vip_privilege_item is invalid. Received: "));
            }
            case  LAYOUT_VIPRULEEXPDIALOG: {
              if ("layout/vip_rule_exp_dialog_0".equals(tag)) {
                return new VipRuleExpDialogBindingImpl(view);
              }
              throw new IllegalArgumentException(a_2.g(tag, "The tag for vip_rule_exp_dialog is invalid. Received: "));
            }
            case  LAYOUT_VIPRULEITEM: {
              if ("layout/vip_rule_item_0".equals(tag)) {
                return new VipRuleItemBindingImpl(view);
              }
              throw new IllegalArgumentException(a_2.g(tag, "The tag for vip_rule_item is invalid. Received: "));
            }
            case  LAYOUT_WEEKLYBONUSITEM: {
              if ("layout/weekly_bonus_item_0".equals(tag)) {
                Object viewsWithIds = WeeklyBonusItemBindingImpl.viewsWithIds;
                // Seven entries are mapped, with WeeklyBonusItemBindingImpl.viewsWithIds as the
                // table argument.
                Object[] bindings = BindingInternals.mapBindings(view, 7, WeeklyBonusItemBindingImpl.viewsWithIds);
                // All seven indices are cast; a type change at any of them throws
                // ClassCastException here.
                TextView valueText = (TextView) bindings[2];
                ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
                GradientTextView gradientText = (GradientTextView) bindings[6];
                View firstView = (View) bindings[3];
                View secondView = (View) bindings[4];
                ImageView iconImage = (ImageView) bindings[5];
                TextView titleText = (TextView) bindings[1];
                // Five views reach the constructor: indices 2, 0, 6, 5 and 1, in that order.
                WeeklyBonusItemBindingImpl binding = new WeeklyBonusItemBindingImpl(view, valueText, rootLayout,
                    gradientText, iconImage, titleText);
                // All bits set until the locked write below replaces them.
                binding.dirtyFlags = -1L;
                // Tags are cleared only on the three views held in these fields.
                binding.valueText.setTag(null);
                binding.rootLayout.setTag(null);
                binding.titleText.setTag(null);
                // Stores the binding on the root view under the library's R.id.dataBinding key
                // with a plain View.setTag call. It is the only inline build here that does not go
                // through BindingInternals.setRootTag.
                view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                synchronized (binding) {
                  // 4L, bit 2 only, the same value as the KeralaNumberItem build.
                  binding.dirtyFlags = 4L;
                }
                // The rebind is requested last, then the binding is returned.
                BindingInternals.requestRebind(binding);
                return binding;
              }
              throw new IllegalArgumentException(a_2.g(tag, "The tag for weekly_bonus_item is invalid. Received: "));
            }
            case  LAYOUT_WELCOMEGIFTDIALOG: {
              if ("layout/welcome_gift_dialog_0".equals(tag)) {
                return new WelcomeGiftDialogBindingImpl(view);
              }
              throw new IllegalArgumentException(a_2.g(tag, "The tag for welcome_gift_dialog is invalid. Received: "));
            }
            case  LAYOUT_WINBOOSTDAYITEM: {
              if ("layout/win_boost_day_item_0".equals(tag)) {
                return new WinBoostDayItemBindingImpl(view);
              }
              throw new IllegalArgumentException(a_2.g(tag, "The tag for win_boost_day_item is invalid. Received: "));
            }
            case  LAYOUT_WINPRIZEDIALOG: {
              if ("layout/win_prize_dialog_0".equals(tag)) {
                return new WinPrizeDialogBindingImpl(view);
              }
              throw new IllegalArgumentException(a_2.g(tag, "The tag for win_prize_dialog is invalid. Received: "));
            }
            // Id 268, the highest internal id in the table.
            case  LAYOUT_WITHDRAWAMOUNTITEM: {
              if ("layout/withdraw_amount_item_0".equals(tag)) {
                return new WithdrawAmountItemBindingImpl(view);
              }
              throw new IllegalArgumentException(a_2.g(tag, "The tag for withdraw_amount_item is invalid. Received: "));
            }
          }
          // Leaves block 5 when the inner switch has no case. Ids 251 to 268 each have a case, so
          // this break is reached only for an id in the block without one, and execution then
          // falls to the null return.
          break;
        }
      }
    }
    // Null for a layout id this mapper does not own, and for an id whose block has no case for it.
    return null;
  }

  /**
   * Variant for layouts whose root is several views. When the array is non-empty and layoutId
   * belongs to this module, it only checks that the first view has a tag and throws
   * RuntimeException if not. Every path that does not throw returns null, so this class never
   * builds a binding from a view array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The length test comes first, so an empty array short-circuits before views[0] is read and
    // returns null without an exception.
    if (views.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  /**
   * Names a BR variable id through InnerBrLookup; the first call loads that holder class and fills
   * its table.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get yields null for an id outside 0 to 22, and that null is returned as is.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Reverse of the tag check in getDataBinder: for a root tag such as layout/activity_main_0 it
   * returns R.layout.activity_main. It returns 0 when the tag is null or unknown.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once, without reading sKeys, so InnerLayoutIdLookup is not loaded on
    // this path.
    if (tag == null) {
      return 0;
    }
    // A boxed Integer that is null when the tag is not a key.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test prevents an unboxing NullPointerException and maps unknown tags to 0, the same
    // not-found value INTERNAL_LAYOUT_ID_LOOKUP uses.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Holder class whose static block runs the first time sKeys is read, so the names are not built
   * until convertBrIdToString is first called.
   */
  private static class InnerBrLookup {
    /**
     * 23 keys, 0 through 22, each assigned once below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(23);

    static {
      // Id 0 is named _all; the names from 1 onward follow in alphabetical order.
      sKeys.put(0, "_all");
      sKeys.put(1, "account");
      sKeys.put(2, "accountInfo");
      sKeys.put(3, "bean");
      sKeys.put(4, "game");
      sKeys.put(5, "gameIndex");
      sKeys.put(6, "gameInfo");
      sKeys.put(7, "isShow");
      sKeys.put(8, "itemP");
      sKeys.put(9, "label");
      sKeys.put(10, "latestLottery");
      sKeys.put(11, "mail");
      sKeys.put(12, "market");
      sKeys.put(13, "nextLevel");
      sKeys.put(14, "nextVipLevel");
      sKeys.put(15, "onClick");
      sKeys.put(16, "selectedAccount");
      sKeys.put(17, "selectedPack");
      sKeys.put(18, "state");
      sKeys.put(19, "suggest");
      sKeys.put(20, "type");
      sKeys.put(21, "url");
      sKeys.put(22, "userInfo");
    }
  }

  /**
   * Holder for the tag-to-resource map used by getLayoutId, loaded on first use like
   * InnerBrLookup.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 276 keys: 268 layout/ tags, one per internal id, plus 8 layout-land/ tags. The argument is
     * an initial capacity; HashMap resizes once the entry count exceeds capacity times its load
     * factor.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(276);

    static {
      // Keys use the same tag strings the dispatch cases compare against, and values are the
      // module's R.layout ids, fully qualified here.
      sKeys.put("layout/about_us_item_0", com.lanteno.dad.surplus.R.layout.about_us_item);
      sKeys.put("layout/above_1000_deposit_dialog_0", com.lanteno.dad.surplus.R.layout.above_1000_deposit_dialog);
      sKeys.put("layout/above_1000_vip_dialog_0", com.lanteno.dad.surplus.R.layout.above_1000_vip_dialog);
      sKeys.put("layout/act_cashback_item_0", com.lanteno.dad.surplus.R.layout.act_cashback_item);
      sKeys.put("layout/act_rebate_item_0", com.lanteno.dad.surplus.R.layout.act_rebate_item);
      sKeys.put("layout/act_tab_item_0", com.lanteno.dad.surplus.R.layout.act_tab_item);
      sKeys.put("layout/act_win_boost_item_0", com.lanteno.dad.surplus.R.layout.act_win_boost_item);
      sKeys.put("layout/activity_about_us_0", com.lanteno.dad.surplus.R.layout.activity_about_us);
      sKeys.put("layout/activity_add_bank_card_0", com.lanteno.dad.surplus.R.layout.activity_add_bank_card);
      sKeys.put("layout/activity_ai_chat_0", com.lanteno.dad.surplus.R.layout.activity_ai_chat);
      sKeys.put("layout/activity_ai_rec_0", com.lanteno.dad.surplus.R.layout.activity_ai_rec);
      sKeys.put("layout/activity_balance_record_0", com.lanteno.dad.surplus.R.layout.activity_balance_record);
      sKeys.put("layout/activity_basic_info_0", com.lanteno.dad.surplus.R.layout.activity_basic_info);
      sKeys.put("layout/activity_big_win_envelop_records_0", com.lanteno.dad.surplus.R.layout.activity_big_win_envelop_records);
      sKeys.put("layout/activity_card_detail_0", com.lanteno.dad.surplus.R.layout.activity_card_detail);
      sKeys.put("layout/activity_daily_attendance_0", com.lanteno.dad.surplus.R.layout.activity_daily_attendance);
      sKeys.put("layout/activity_daily_gift_0", com.lanteno.dad.surplus.R.layout.activity_daily_gift);
      sKeys.put("layout/activity_forget_password_0", com.lanteno.dad.surplus.R.layout.activity_forget_password);
      sKeys.put("layout/activity_game_web_view_0", com.lanteno.dad.surplus.R.layout.activity_game_web_view);
      sKeys.put("layout/activity_games_secondary_0", com.lanteno.dad.surplus.R.layout.activity_games_secondary);
      sKeys.put("layout/activity_invitation_pro_0", com.lanteno.dad.surplus.R.layout.activity_invitation_pro);
      sKeys.put("layout/activity_lottery_records_0", com.lanteno.dad.surplus.R.layout.activity_lottery_records);
      sKeys.put("layout/activity_lottery_result_detail_0", com.lanteno.dad.surplus.R.layout.activity_lottery_result_detail);
      sKeys.put("layout/activity_main_0", com.lanteno.dad.surplus.R.layout.activity_main);
      sKeys.put("layout/activity_my_favorite_games_0", com.lanteno.dad.surplus.R.layout.activity_my_favorite_games);
      sKeys.put("layout/activity_pay_g_0", com.lanteno.dad.surplus.R.layout.activity_pay_g);
      sKeys.put("layout/activity_quiz_0", com.lanteno.dad.surplus.R.layout.activity_quiz);
      sKeys.put("layout/activity_quiz_record_0", com.lanteno.dad.surplus.R.layout.activity_quiz_record);
      sKeys.put("layout/activity_recharge_pro_0", com.lanteno.dad.surplus.R.layout.activity_recharge_pro);
      sKeys.put("layout/activity_scratchcards_buy_0", com.lanteno.dad.surplus.R.layout.activity_scratchcards_buy);
      sKeys.put("layout/activity_scratchcards_home_0", com.lanteno.dad.surplus.R.layout.activity_scratchcards_home);
      sKeys.put("layout/activity_scratchcards_play_0", com.lanteno.dad.surplus.R.layout.activity_scratchcards_play);
      sKeys.put("layout/activity_scratchcards_record_0", com.lanteno.dad.surplus.R.layout.activity_scratchcards_record);
      sKeys.put("layout/activity_select_avatar_0", com.lanteno.dad.surplus.R.layout.activity_select_avatar);
      sKeys.put("layout/activity_self_service_utr_0", com.lanteno.dad.surplus.R.layout.activity_self_service_utr);
      sKeys.put("layout/activity_splash_0", com.lanteno.dad.surplus.R.layout.activity_splash);
      sKeys.put("layout/activity_trade_game_0", com.lanteno.dad.surplus.R.layout.activity_trade_game);
      sKeys.put("layout/activity_trade_history_0", com.lanteno.dad.surplus.R.layout.activity_trade_history);
      sKeys.put("layout/activity_unity_ads_0", com.lanteno.dad.surplus.R.layout.activity_unity_ads);
      sKeys.put("layout/activity_web_view_0", com.lanteno.dad.surplus.R.layout.activity_web_view);
      sKeys.put("layout/activity_web_view_new_0", com.lanteno.dad.surplus.R.layout.activity_web_view_new);
      sKeys.put("layout/activity_withdraw_pro_0", com.lanteno.dad.surplus.R.layout.activity_withdraw_pro);
      sKeys.put("layout/activity_withdraw_record_0", com.lanteno.dad.surplus.R.layout.activity_withdraw_record);
      sKeys.put("layout/ai_chat_lott_item_0", com.lanteno.dad.surplus.R.layout.ai_chat_lott_item);
      sKeys.put("layout/ai_chat_menu_item_0", com.lanteno.dad.surplus.R.layout.ai_chat_menu_item);
      sKeys.put("layout/ai_confirm_dialog_0", com.lanteno.dad.surplus.R.layout.ai_confirm_dialog);
      sKeys.put("layout/ai_rate_item_0", com.lanteno.dad.surplus.R.layout.ai_rate_item);
      sKeys.put("layout/ai_rec_item_0", com.lanteno.dad.surplus.R.layout.ai_rec_item);
      sKeys.put("layout/amazing_notice_dialog_0", com.lanteno.dad.surplus.R.layout.amazing_notice_dialog);
      sKeys.put("layout/anim_avatar_item_0", com.lanteno.dad.surplus.R.layout.anim_avatar_item);
      sKeys.put("layout/app_update_dialog_0", com.lanteno.dad.surplus.R.layout.app_update_dialog);
      sKeys.put("layout/asset_item_0", com.lanteno.dad.surplus.R.layout.asset_item);
      sKeys.put("layout/assets_select_dialog_0", com.lanteno.dad.surplus.R.layout.assets_select_dialog);
      sKeys.put("layout/attenance_claimed_dialog_0", com.lanteno.dad.surplus.R.layout.attenance_claimed_dialog);
      sKeys.put("layout/betting_dialog_0", com.lanteno.dad.surplus.R.layout.betting_dialog);
      sKeys.put("layout/betting_point_item_0", com.lanteno.dad.surplus.R.layout.betting_point_item);
      sKeys.put("layout/big_win_board_dialog_0", com.lanteno.dad.surplus.R.layout.big_win_board_dialog);
      sKeys.put("layout/big_win_board_item_0", com.lanteno.dad.surplus.R.layout.big_win_board_item);
      sKeys.put("layout/big_win_envelop_dialog_0", com.lanteno.dad.surplus.R.layout.big_win_envelop_dialog);
      sKeys.put("layout/big_win_envelop_record_item_0", com.lanteno.dad.surplus.R.layout.big_win_envelop_record_item);
      sKeys.put("layout/big_win_item_0", com.lanteno.dad.surplus.R.layout.big_win_item);
      sKeys.put("layout/bind_info_tips_dialog_0", com.lanteno.dad.surplus.R.layout.bind_info_tips_dialog);
      sKeys.put("layout/bonus_collect_rule_dialog_0", com.lanteno.dad.surplus.R.layout.bonus_collect_rule_dialog);
      sKeys.put("layout/bonus_collected_dialog_0", com.lanteno.dad.surplus.R.layout.bonus_collected_dialog);
      sKeys.put("layout/card_claimed_dialog_0", com.lanteno.dad.surplus.R.layout.card_claimed_dialog);
      sKeys.put("layout/cash_rain_example_item_0", com.lanteno.dad.surplus.R.layout.cash_rain_example_item);
      sKeys.put("layout/cash_rain_item_0", com.lanteno.dad.surplus.R.layout.cash_rain_item);
      sKeys.put("layout/cash_rain_rate_item_0", com.lanteno.dad.surplus.R.layout.cash_rain_rate_item);
      sKeys.put("layout/cash_rain_rule_dialog_0", com.lanteno.dad.surplus.R.layout.cash_rain_rule_dialog);
      sKeys.put("layout/cashback_day_item_0", com.lanteno.dad.surplus.R.layout.cashback_day_item);
      sKeys.put("layout/check_code_dialog_0", com.lanteno.dad.surplus.R.layout.check_code_dialog);
      sKeys.put("layout/check_in_marquee_item_0", com.lanteno.dad.surplus.R.layout.check_in_marquee_item);
      sKeys.put("layout/check_in_success_dialog_0", com.lanteno.dad.surplus.R.layout.check_in_success_dialog);
      sKeys.put("layout/claim_cash_daily_dialog_0", com.lanteno.dad.surplus.R.layout.claim_cash_daily_dialog);
      sKeys.put("layout/cover_pop_window_0", com.lanteno.dad.surplus.R.layout.cover_pop_window);
      sKeys.put("layout/customer_dialog_0", com.lanteno.dad.surplus.R.layout.customer_dialog);
      sKeys.put("layout/customer_list_item_0", com.lanteno.dad.surplus.R.layout.customer_list_item);
      sKeys.put("layout/daily_attendance_gift_dialog_0", com.lanteno.dad.surplus.R.layout.daily_attendance_gift_dialog);
      sKeys.put("layout/daily_gift_dialog_0", com.lanteno.dad.surplus.R.layout.daily_gift_dialog);
      sKeys.put("layout/date_select_pop_0", com.lanteno.dad.surplus.R.layout.date_select_pop);
      sKeys.put("layout/default_perks_item_0", com.lanteno.dad.surplus.R.layout.default_perks_item);
      sKeys.put("layout/deposit_bonus_dialog_0", com.lanteno.dad.surplus.R.layout.deposit_bonus_dialog);
      sKeys.put("layout/deposit_bonus_item_0", com.lanteno.dad.surplus.R.layout.deposit_bonus_item);
      sKeys.put("layout/deposit_event_item_0", com.lanteno.dad.surplus.R.layout.deposit_event_item);
      sKeys.put("layout/dia_vip_privilege_item_0", com.lanteno.dad.surplus.R.layout.dia_vip_privilege_item);
      sKeys.put("layout/dialog_bonus_claimed_tips_0", com.lanteno.dad.surplus.R.layout.dialog_bonus_claimed_tips);
      sKeys.put("layout/dialog_close_announcement_reminder_0", com.lanteno.dad.surplus.R.layout.dialog_close_announcement_reminder);
      sKeys.put("layout/dialog_deposit_bonus_confirm_0", com.lanteno.dad.surplus.R.layout.dialog_deposit_bonus_confirm);
      sKeys.put("layout/dialog_deposit_extra_bonus_0", com.lanteno.dad.surplus.R.layout.dialog_deposit_extra_bonus);
      sKeys.put("layout/dialog_gift_code_manage_0", com.lanteno.dad.surplus.R.layout.dialog_gift_code_manage);
      sKeys.put("layout/dialog_inner_mail_details_0", com.lanteno.dad.surplus.R.layout.dialog_inner_mail_details);
      sKeys.put("layout/dialog_inner_mail_list_0", com.lanteno.dad.surplus.R.layout.dialog_inner_mail_list);
      sKeys.put("layout/dialog_lottery_label_info_0", com.lanteno.dad.surplus.R.layout.dialog_lottery_label_info);
      sKeys.put("layout/dialog_pay_type_0", com.lanteno.dad.surplus.R.layout.dialog_pay_type);
      sKeys.put("layout/dialog_scratchcard_buy_count_0", com.lanteno.dad.surplus.R.layout.dialog_scratchcard_buy_count);
      sKeys.put("layout/dialog_task_obtained_0", com.lanteno.dad.surplus.R.layout.dialog_task_obtained);
      sKeys.put("layout/dialog_unlock_bonus_tips_0", com.lanteno.dad.surplus.R.layout.dialog_unlock_bonus_tips);
      sKeys.put("layout/dialog_update_custom_0", com.lanteno.dad.surplus.R.layout.dialog_update_custom);
      sKeys.put("layout/dialog_vip_manager_tips_0", com.lanteno.dad.surplus.R.layout.dialog_vip_manager_tips);
      sKeys.put("layout/dialog_welcome_bonus_0", com.lanteno.dad.surplus.R.layout.dialog_welcome_bonus);
      sKeys.put("layout/dialog_withdraw_compensation_tips_0", com.lanteno.dad.surplus.R.layout.dialog_withdraw_compensation_tips);
      sKeys.put("layout/dialog_withdraw_submit_tips_0", com.lanteno.dad.surplus.R.layout.dialog_withdraw_submit_tips);
      sKeys.put("layout/diamond_collected_dialog_0", com.lanteno.dad.surplus.R.layout.diamond_collected_dialog);
      sKeys.put("layout/drawer_banner_item_0", com.lanteno.dad.surplus.R.layout.drawer_banner_item);
      sKeys.put("layout/exclusive_deposit_dialog_0", com.lanteno.dad.surplus.R.layout.exclusive_deposit_dialog);
      sKeys.put("layout/exclusive_reward_item_0", com.lanteno.dad.surplus.R.layout.exclusive_reward_item);
      sKeys.put("layout/favorite_tab_view_0", com.lanteno.dad.surplus.R.layout.favorite_tab_view);
      sKeys.put("layout/find_us_dialog_0", com.lanteno.dad.surplus.R.layout.find_us_dialog);
      sKeys.put("layout/first_game_gift_dialog_0", com.lanteno.dad.surplus.R.layout.first_game_gift_dialog);
      sKeys.put("layout/first_game_gift_item_0", com.lanteno.dad.surplus.R.layout.first_game_gift_item);
      sKeys.put("layout/first_gift_num_item_0", com.lanteno.dad.surplus.R.layout.first_gift_num_item);
      sKeys.put("layout/first_recharge_blast_dialog_0", com.lanteno.dad.surplus.R.layout.first_recharge_blast_dialog);
      sKeys.put("layout/fragment_about_0", com.lanteno.dad.surplus.R.layout.fragment_about);
      sKeys.put("layout/fragment_activity_0", com.lanteno.dad.surplus.R.layout.fragment_activity);
      sKeys.put("layout/fragment_balance_record_0", com.lanteno.dad.surplus.R.layout.fragment_balance_record);
      sKeys.put("layout/fragment_cash_rain_0", com.lanteno.dad.surplus.R.layout.fragment_cash_rain);
      sKeys.put("layout/fragment_claim_cash_daily_0", com.lanteno.dad.surplus.R.layout.fragment_claim_cash_daily);
      sKeys.put("layout/fragment_daily_activities_0", com.lanteno.dad.surplus.R.layout.fragment_daily_activities);
      sKeys.put("layout/fragment_daily_tasks_0", com.lanteno.dad.surplus.R.layout.fragment_daily_tasks);
      sKeys.put("layout/fragment_diamond_transaction_0", com.lanteno.dad.surplus.R.layout.fragment_diamond_transaction);
      sKeys.put("layout/fragment_home_0", com.lanteno.dad.surplus.R.layout.fragment_home);
      sKeys.put("layout/fragment_home_lottery_0", com.lanteno.dad.surplus.R.layout.fragment_home_lottery);
      sKeys.put("layout/fragment_home_scratchcards_0", com.lanteno.dad.surplus.R.layout.fragment_home_scratchcards);
      sKeys.put("layout/fragment_home_win_trade_0", com.lanteno.dad.surplus.R.layout.fragment_home_win_trade);
      sKeys.put("layout/fragment_kerala_cashback_0", com.lanteno.dad.surplus.R.layout.fragment_kerala_cashback);
      sKeys.put("layout/fragment_lottery_records_0", com.lanteno.dad.surplus.R.layout.fragment_lottery_records);
      sKeys.put("layout/fragment_lottery_results_0", com.lanteno.dad.surplus.R.layout.fragment_lottery_results);
      sKeys.put("layout/fragment_my_lottery_0", com.lanteno.dad.surplus.R.layout.fragment_my_lottery);
      sKeys.put("layout/fragment_online_games_0", com.lanteno.dad.surplus.R.layout.fragment_online_games);
      sKeys.put("layout/fragment_rank_bonus_0", com.lanteno.dad.surplus.R.layout.fragment_rank_bonus);
      sKeys.put("layout/fragment_recharge_cashback_0", com.lanteno.dad.surplus.R.layout.fragment_recharge_cashback);
      sKeys.put("layout/fragment_recharge_pro_0", com.lanteno.dad.surplus.R.layout.fragment_recharge_pro);
      sKeys.put("layout/fragment_recharge_rebate_0", com.lanteno.dad.surplus.R.layout.fragment_recharge_rebate);
      sKeys.put("layout/fragment_recharge_record_0", com.lanteno.dad.surplus.R.layout.fragment_recharge_record);
      sKeys.put("layout/fragment_recharge_rewards_0", com.lanteno.dad.surplus.R.layout.fragment_recharge_rewards);
      sKeys.put("layout/fragment_refer_earn_0", com.lanteno.dad.surplus.R.layout.fragment_refer_earn);
      sKeys.put("layout/fragment_support_fund_0", com.lanteno.dad.surplus.R.layout.fragment_support_fund);
      sKeys.put("layout/fragment_trade_active_his_0", com.lanteno.dad.surplus.R.layout.fragment_trade_active_his);
      sKeys.put("layout/fragment_trade_closed_his_0", com.lanteno.dad.surplus.R.layout.fragment_trade_closed_his);
      sKeys.put("layout/fragment_vip_monthly_bonus_0", com.lanteno.dad.surplus.R.layout.fragment_vip_monthly_bonus);
      sKeys.put("layout/fragment_vip_privileges_0", com.lanteno.dad.surplus.R.layout.fragment_vip_privileges);
      sKeys.put("layout/fragment_vip_upgrade_bonus_0", com.lanteno.dad.surplus.R.layout.fragment_vip_upgrade_bonus);
      sKeys.put("layout/fragment_vip_weekly_bonus_0", com.lanteno.dad.surplus.R.layout.fragment_vip_weekly_bonus);
      sKeys.put("layout/fragment_win_trade_boost_0", com.lanteno.dad.surplus.R.layout.fragment_win_trade_boost);
      sKeys.put("layout/fragment_withdraw_record_0", com.lanteno.dad.surplus.R.layout.fragment_withdraw_record);
      sKeys.put("layout/fund_day_item_0", com.lanteno.dad.surplus.R.layout.fund_day_item);
      sKeys.put("layout/future_rewards_item_0", com.lanteno.dad.surplus.R.layout.future_rewards_item);
      sKeys.put("layout/game_first_category_item_0", com.lanteno.dad.surplus.R.layout.game_first_category_item);
      sKeys.put("layout/game_second_category_item_0", com.lanteno.dad.surplus.R.layout.game_second_category_item);
      sKeys.put("layout/game_secondary_item_0", com.lanteno.dad.surplus.R.layout.game_secondary_item);
      sKeys.put("layout/game_secondary_search_item_0", com.lanteno.dad.surplus.R.layout.game_secondary_search_item);
      sKeys.put("layout/game_tag_item_0", com.lanteno.dad.surplus.R.layout.game_tag_item);
      sKeys.put("layout/gift_code_dialog_0", com.lanteno.dad.surplus.R.layout.gift_code_dialog);
      sKeys.put("layout/grid_lott_num_item_0", com.lanteno.dad.surplus.R.layout.grid_lott_num_item);
      sKeys.put("layout/home_float_banner_item_0", com.lanteno.dad.surplus.R.layout.home_float_banner_item);
      sKeys.put("layout/home_float_banner_view_0", com.lanteno.dad.surplus.R.layout.home_float_banner_view);
      sKeys.put("layout/home_game_list_item_0", com.lanteno.dad.surplus.R.layout.home_game_list_item);
      sKeys.put("layout/home_info_dialog_0", com.lanteno.dad.surplus.R.layout.home_info_dialog);
      sKeys.put("layout/home_online_game_item_0", com.lanteno.dad.surplus.R.layout.home_online_game_item);
      sKeys.put("layout/home_tab_view_0", com.lanteno.dad.surplus.R.layout.home_tab_view);
      sKeys.put("layout/info_bind_dialog_0", com.lanteno.dad.surplus.R.layout.info_bind_dialog);
      sKeys.put("layout/info_edit_dialog_0", com.lanteno.dad.surplus.R.layout.info_edit_dialog);
      sKeys.put("layout/install_setting_dialog_0", com.lanteno.dad.surplus.R.layout.install_setting_dialog);
      sKeys.put("layout/invi_faq_dialog_0", com.lanteno.dad.surplus.R.layout.invi_faq_dialog);
      sKeys.put("layout/invi_reward_dialog_0", com.lanteno.dad.surplus.R.layout.invi_reward_dialog);
      sKeys.put("layout/invi_share_item_0", com.lanteno.dad.surplus.R.layout.invi_share_item);
      sKeys.put("layout/invitation_item_0", com.lanteno.dad.surplus.R.layout.invitation_item);
      sKeys.put("layout/item_active_his_0", com.lanteno.dad.surplus.R.layout.item_active_his);
      sKeys.put("layout/item_avatar_library_0", com.lanteno.dad.surplus.R.layout.item_avatar_library);
      sKeys.put("layout/item_balance_record_0", com.lanteno.dad.surplus.R.layout.item_balance_record);
      sKeys.put("layout/item_check_in_0", com.lanteno.dad.surplus.R.layout.item_check_in);
      sKeys.put("layout/item_closed_his_0", com.lanteno.dad.surplus.R.layout.item_closed_his);
      sKeys.put("layout/item_closed_his_children_0", com.lanteno.dad.surplus.R.layout.item_closed_his_children);
      sKeys.put("layout/item_daily_activities_0", com.lanteno.dad.surplus.R.layout.item_daily_activities);
      sKeys.put("layout/item_daily_tasks_0", com.lanteno.dad.surplus.R.layout.item_daily_tasks);
      sKeys.put("layout/item_deposit_info_banner_0", com.lanteno.dad.surplus.R.layout.item_deposit_info_banner);
      sKeys.put("layout/item_drawer_invite_friends_0", com.lanteno.dad.surplus.R.layout.item_drawer_invite_friends);
      sKeys.put("layout/item_empty_content_0", com.lanteno.dad.surplus.R.layout.item_empty_content);
      sKeys.put("layout/item_exit_game_perks_0", com.lanteno.dad.surplus.R.layout.item_exit_game_perks);
      sKeys.put("layout/item_home_info_banner_0", com.lanteno.dad.surplus.R.layout.item_home_info_banner);
      sKeys.put("layout/item_inner_mail_0", com.lanteno.dad.surplus.R.layout.item_inner_mail);
      sKeys.put("layout/item_lottery_group_0", com.lanteno.dad.surplus.R.layout.item_lottery_group);
      sKeys.put("layout/item_lottery_inner_0", com.lanteno.dad.surplus.R.layout.item_lottery_inner);
      sKeys.put("layout/item_lottery_tag_0", com.lanteno.dad.surplus.R.layout.item_lottery_tag);
      sKeys.put("layout/item_lottery_type_0", com.lanteno.dad.surplus.R.layout.item_lottery_type);
      sKeys.put("layout/item_pay_type_0", com.lanteno.dad.surplus.R.layout.item_pay_type);
      sKeys.put("layout/item_quiz_record_0", com.lanteno.dad.surplus.R.layout.item_quiz_record);
      sKeys.put("layout/item_quiz_record_children_0", com.lanteno.dad.surplus.R.layout.item_quiz_record_children);
      sKeys.put("layout/item_recharge_amount_pro_0", com.lanteno.dad.surplus.R.layout.item_recharge_amount_pro);
      sKeys.put("layout/item_recharge_record_0", com.lanteno.dad.surplus.R.layout.item_recharge_record);
      sKeys.put("layout/item_scrach_card_group_0", com.lanteno.dad.surplus.R.layout.item_scrach_card_group);
      sKeys.put("layout/item_scratch_record_0", com.lanteno.dad.surplus.R.layout.item_scratch_record);
      sKeys.put("layout/item_scratch_record_children_0", com.lanteno.dad.surplus.R.layout.item_scratch_record_children);
      sKeys.put("layout/item_scratch_table_0", com.lanteno.dad.surplus.R.layout.item_scratch_table);
      sKeys.put("layout/item_withdraw_record_0", com.lanteno.dad.surplus.R.layout.item_withdraw_record);
      sKeys.put("layout/kerala_cashback_config_dialog_0", com.lanteno.dad.surplus.R.layout.kerala_cashback_config_dialog);
      sKeys.put("layout/kerala_cashback_item_0", com.lanteno.dad.surplus.R.layout.kerala_cashback_item);
      sKeys.put("layout/kerala_config_item_0", com.lanteno.dad.surplus.R.layout.kerala_config_item);
      sKeys.put("layout/kerala_his_item_0", com.lanteno.dad.surplus.R.layout.kerala_his_item);
      sKeys.put("layout/kerala_number_item_0", com.lanteno.dad.surplus.R.layout.kerala_number_item);
      sKeys.put("layout/kerala_query_activity_0", com.lanteno.dad.surplus.R.layout.kerala_query_activity);
      sKeys.put("layout/layout_get_monthly_card_diamond_0", com.lanteno.dad.surplus.R.layout.layout_get_monthly_card_diamond);
      sKeys.put("layout/layout_pop_window_0", com.lanteno.dad.surplus.R.layout.layout_pop_window);
      sKeys.put("layout/locked_rule_dialog_0", com.lanteno.dad.surplus.R.layout.locked_rule_dialog);
      sKeys.put("layout/login_register_dialog_0", com.lanteno.dad.surplus.R.layout.login_register_dialog);
      sKeys.put("layout/lottery_claimed_dialog_0", com.lanteno.dad.surplus.R.layout.lottery_claimed_dialog);
      sKeys.put("layout/lottery_dialog_res_item_0", com.lanteno.dad.surplus.R.layout.lottery_dialog_res_item);
      sKeys.put("layout/lottery_game_list_item_0", com.lanteno.dad.surplus.R.layout.lottery_game_list_item);
      sKeys.put("layout/lottery_label_item_0", com.lanteno.dad.surplus.R.layout.lottery_label_item);
      sKeys.put("layout/lottery_marquee_item_0", com.lanteno.dad.surplus.R.layout.lottery_marquee_item);
      sKeys.put("layout/lottery_num_item_0", com.lanteno.dad.surplus.R.layout.lottery_num_item);
      sKeys.put("layout/lottery_open_item_0", com.lanteno.dad.surplus.R.layout.lottery_open_item);
      sKeys.put("layout/lottery_result_detail_item_0", com.lanteno.dad.surplus.R.layout.lottery_result_detail_item);
      sKeys.put("layout/lottery_result_dialog_0", com.lanteno.dad.surplus.R.layout.lottery_result_dialog);
      sKeys.put("layout/lottery_results_group_item_0", com.lanteno.dad.surplus.R.layout.lottery_results_group_item);
      sKeys.put("layout/lottery_results_item_0", com.lanteno.dad.surplus.R.layout.lottery_results_item);
      sKeys.put("layout/lottery_select_item_0", com.lanteno.dad.surplus.R.layout.lottery_select_item);
      sKeys.put("layout/lottery_select_pop_0", com.lanteno.dad.surplus.R.layout.lottery_select_pop);
      sKeys.put("layout/lottery_ticket_dialog_0", com.lanteno.dad.surplus.R.layout.lottery_ticket_dialog);
      sKeys.put("layout/my_favor_game_item_0", com.lanteno.dad.surplus.R.layout.my_favor_game_item);
      sKeys.put("layout/my_lottery_item_0", com.lanteno.dad.surplus.R.layout.my_lottery_item);
      sKeys.put("layout/new_user_act_pack_dialog_0", com.lanteno.dad.surplus.R.layout.new_user_act_pack_dialog);
      sKeys.put("layout/new_user_act_pack_item_0", com.lanteno.dad.surplus.R.layout.new_user_act_pack_item);
      sKeys.put("layout/online_game_item_0", com.lanteno.dad.surplus.R.layout.online_game_item);
      sKeys.put("layout/online_tab_view_0", com.lanteno.dad.surplus.R.layout.online_tab_view);
      sKeys.put("layout/online_tips_dialog_0", com.lanteno.dad.surplus.R.layout.online_tips_dialog);
      sKeys.put("layout/pack_ticket_number_item_0", com.lanteno.dad.surplus.R.layout.pack_ticket_number_item);
      sKeys.put("layout/phone_and_email_auth_dialog_0", com.lanteno.dad.surplus.R.layout.phone_and_email_auth_dialog);
      sKeys.put("layout/played_game_item_0", com.lanteno.dad.surplus.R.layout.played_game_item);
      sKeys.put("layout/prompt_dialog_0", com.lanteno.dad.surplus.R.layout.prompt_dialog);
      sKeys.put("layout/quick_login_dialog_0", com.lanteno.dad.surplus.R.layout.quick_login_dialog);
      sKeys.put("layout/ranking_summary_dialog_0", com.lanteno.dad.surplus.R.layout.ranking_summary_dialog);
      sKeys.put("layout/ranking_summary_item_0", com.lanteno.dad.surplus.R.layout.ranking_summary_item);
      sKeys.put("layout/recharge_below_500_dialog_0", com.lanteno.dad.surplus.R.layout.recharge_below_500_dialog);
      sKeys.put("layout/recharge_between_500_and_1000_dialog_0", com.lanteno.dad.surplus.R.layout.recharge_between_500_and_1000_dialog);
      sKeys.put("layout/recharge_bonus_item_0", com.lanteno.dad.surplus.R.layout.recharge_bonus_item);
      sKeys.put("layout/recharge_bonus_rec_item_0", com.lanteno.dad.surplus.R.layout.recharge_bonus_rec_item);
      sKeys.put("layout/recharge_card_item_0", com.lanteno.dad.surplus.R.layout.recharge_card_item);
      sKeys.put("layout/recommend_game_item_0", com.lanteno.dad.surplus.R.layout.recommend_game_item);
      sKeys.put("layout/register_success_dialog_0", com.lanteno.dad.surplus.R.layout.register_success_dialog);
      sKeys.put("layout/register_success_dialog_new_0", com.lanteno.dad.surplus.R.layout.register_success_dialog_new);
      sKeys.put("layout/rewards_collected_dialog_0", com.lanteno.dad.surplus.R.layout.rewards_collected_dialog);
      sKeys.put("layout/rewards_show_dialog_0", com.lanteno.dad.surplus.R.layout.rewards_show_dialog);
      sKeys.put("layout/rewards_show_item_0", com.lanteno.dad.surplus.R.layout.rewards_show_item);
      sKeys.put("layout/rewards_toast_0", com.lanteno.dad.surplus.R.layout.rewards_toast);
      sKeys.put("layout/scratch_buy_count_item_0", com.lanteno.dad.surplus.R.layout.scratch_buy_count_item);
      sKeys.put("layout/scratch_cards_list_item_0", com.lanteno.dad.surplus.R.layout.scratch_cards_list_item);
      sKeys.put("layout/selected_lottery_item_0", com.lanteno.dad.surplus.R.layout.selected_lottery_item);
      sKeys.put("layout/server_wide_announcement_0", com.lanteno.dad.surplus.R.layout.server_wide_announcement);
      sKeys.put("layout/service_error_dialog_0", com.lanteno.dad.surplus.R.layout.service_error_dialog);
      sKeys.put("layout/support_fund_item_0", com.lanteno.dad.surplus.R.layout.support_fund_item);
      sKeys.put("layout/trade_confirm_dialog_0", com.lanteno.dad.surplus.R.layout.trade_confirm_dialog);
      sKeys.put("layout/trade_guide_dialog_0", com.lanteno.dad.surplus.R.layout.trade_guide_dialog);
      sKeys.put("layout/trade_his_dialog_0", com.lanteno.dad.surplus.R.layout.trade_his_dialog);
      sKeys.put("layout/trade_result_dialog_0", com.lanteno.dad.surplus.R.layout.trade_result_dialog);
      sKeys.put("layout/trade_result_item_0", com.lanteno.dad.surplus.R.layout.trade_result_item);
      sKeys.put("layout/upgrade_bonus_item_0", com.lanteno.dad.surplus.R.layout.upgrade_bonus_item);
      sKeys.put("layout/usdt_address_dialog_0", com.lanteno.dad.surplus.R.layout.usdt_address_dialog);
      sKeys.put("layout/vip_bonus_dialog_0", com.lanteno.dad.surplus.R.layout.vip_bonus_dialog);
      sKeys.put("layout/vip_level_item_new_0", com.lanteno.dad.surplus.R.layout.vip_level_item_new);
      sKeys.put("layout/vip_privilege_item_0", com.lanteno.dad.surplus.R.layout.vip_privilege_item);
      sKeys.put("layout/vip_rule_exp_dialog_0", com.lanteno.dad.surplus.R.layout.vip_rule_exp_dialog);
      sKeys.put("layout/vip_rule_item_0", com.lanteno.dad.surplus.R.layout.vip_rule_item);
      sKeys.put("layout/weekly_bonus_item_0", com.lanteno.dad.surplus.R.layout.weekly_bonus_item);
      sKeys.put("layout/welcome_gift_dialog_0", com.lanteno.dad.surplus.R.layout.welcome_gift_dialog);
      sKeys.put("layout/win_boost_day_item_0", com.lanteno.dad.surplus.R.layout.win_boost_day_item);
      sKeys.put("layout/win_prize_dialog_0", com.lanteno.dad.surplus.R.layout.win_prize_dialog);
      // Last portrait tag; the eight entries after it are the landscape forms.
      sKeys.put("layout/withdraw_amount_item_0", com.lanteno.dad.surplus.R.layout.withdraw_amount_item);
      // A landscape tag maps to the same resource id as its portrait tag, so getLayoutId cannot
      // report orientation. getDataBinder recovers it later from the tag when it chooses the Land
      // binding class.
      sKeys.put("layout-land/above_1000_deposit_dialog_0", com.lanteno.dad.surplus.R.layout.above_1000_deposit_dialog);
      sKeys.put("layout-land/above_1000_vip_dialog_0", com.lanteno.dad.surplus.R.layout.above_1000_vip_dialog);
      // activity_trade_game's landscape tag; its case is in internalGetViewDataBinding0 under id
      // 37.
      sKeys.put("layout-land/activity_trade_game_0", com.lanteno.dad.surplus.R.layout.activity_trade_game);
      // Landscape tag for big_win_board_dialog, id 57, whose case is in
      // internalGetViewDataBinding1.
      sKeys.put("layout-land/big_win_board_dialog_0", com.lanteno.dad.surplus.R.layout.big_win_board_dialog);
      sKeys.put("layout-land/big_win_envelop_dialog_0", com.lanteno.dad.surplus.R.layout.big_win_envelop_dialog);
      // Landscape tag for first_recharge_blast_dialog, id 112, handled in
      // internalGetViewDataBinding2.
      sKeys.put("layout-land/first_recharge_blast_dialog_0", com.lanteno.dad.surplus.R.layout.first_recharge_blast_dialog);
      // Landscape tag for recharge_below_500_dialog, id 234, handled in
      // internalGetViewDataBinding4.
      sKeys.put("layout-land/recharge_below_500_dialog_0", com.lanteno.dad.surplus.R.layout.recharge_below_500_dialog);
      // Last entry, bringing the map to its 276 keys; recharge_between_500_and_1000_dialog's case
      // is under id 235.
      sKeys.put("layout-land/recharge_between_500_and_1000_dialog_0", com.lanteno.dad.surplus.R.layout.recharge_between_500_and_1000_dialog);
    }
  }
}
