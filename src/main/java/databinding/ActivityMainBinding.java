/*
 * Holds the main page's views and its three layout variables for a data-binding implementation
 * that extends this class. The constructor takes the root view and each view once and stores it.
 * It then copies many of them into extra fields, so one view is often reachable under two or three
 * names, and a change made through any name shows under all of them. The user info, click handler
 * and status are plain public fields that the constructor leaves unset. setUserInfo and setStatus
 * are abstract, so only a subclass can be built, and the subclass decides what those setters do.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lanteno.dad.surplus.model.data.beans.UserInfo;
import com.lanteno.dad.surplus.ui.base.ClickHandler;
import com.lanteno.dad.surplus.ui.widget.NonScrollableHorizontalScrollView;
import com.lanteno.dad.surplus.ui.widget.RadioGroup;
import com.lanteno.dad.surplus.ui.widget.RubikTextView;
import com.lanteno.dad.surplus.ui.widget.ScrollControllableViewPager;
import com.lanteno.dad.surplus.ui.widget.gradient.GradientRubikTextView;
import com.lanteno.dad.surplus.ui.widget.gradient.GradientTextView;
import com.lanteno.dad.surplus.ui.widget.marquee.MarqueeTV;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.robinhood.ticker.TickerView;

/**
 * Extends ViewDataBinding directly rather than the shared title-bar binding, so every view of this
 * page is declared in this one class.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
    /**
     * Null until assigned: the constructor does not set it, and setUserInfo is the abstract setter
     * declared for it.
     */
    public UserInfo userInfo;
    /**
     * Null until a caller assigns it; there is no setter, so callers write the field directly.
     */
    public ClickHandler clickHandler;
    /**
     * False until assigned, as a boolean field defaults to; setStatus is the abstract setter
     * declared for it.
     */
    public boolean status;
    /**
     * Set from the topBg argument. actDotView is filled from this field, not from the argument, so
     * both names always hold the same View.
     */
    public final View topBg;
    /** topBg, under the name its callers read. */
    public final View actDotView;
    public final TextView topUserName;
    /** topUserName, under the name its callers read. */
    public final TextView activityDot;
    /**
     * One TickerView kept under three names: this field, balanceTicker and bonusNumDot, all filled
     * from the single ticoinUsdIndex argument.
     */
    public final TickerView ticoinUsdIndex;
    /** ticoinUsdIndex, under the name its callers read. */
    public final TickerView balanceTicker;
    /** ticoinUsdIndex, under the name its callers read. */
    public final TickerView bonusNumDot;
    /**
     * One MarqueeTV under three names, together with bonusMarqueeView and marqueeTv; the marquee
     * field further down is a different view passed in its own argument.
     */
    public final MarqueeTV rollTextTop;
    /** rollTextTop, under the name its callers read. */
    public final MarqueeTV bonusMarqueeView;
    /** rollTextTop, under the name its callers read. */
    public final MarqueeTV marqueeTv;
    public final TextView topBigTitle;
    /** topBigTitle, under the name its callers read. */
    public final TextView tvBonusMarquee;
    public final TextView topTipMessage;
    /** topTipMessage, under the name its callers read. */
    public final TextView tvBonusMarqueeCopy;
    public final FrameLayout bannerLayout;
    /** bannerLayout, under the name its callers read. */
    public final FrameLayout bonusMarqueeLay;
    /**
     * One layout under three names, together with actionLayout and bonusNumDotLay.
     */
    public final QMUIRoundLinearLayout switchLayout;
    /** switchLayout, under the name its callers read. */
    public final QMUIRoundLinearLayout actionLayout;
    /** switchLayout, under the name its callers read. */
    public final QMUIRoundLinearLayout bonusNumDotLay;
    /**
     * No alias here: twoSignBtn and signBtn come from separate arguments, so they are two buttons.
     */
    public final QMUIRoundButton twoSignBtn;
    public final MarqueeTV marquee;
    public final View navigationBottomBg;
    /** navigationBottomBg, under the name its callers read. */
    public final View depositRedDot;
    public final RecyclerView windowRV;
    /** windowRV, under the name its callers read. */
    public final RecyclerView rvVipGrid;
    /**
     * itemCount through homeSign3 have no second names; each is reachable only under its own
     * field.
     */
    public final TextView itemCount;
    public final TextView ticoinNum;
    public final GradientTextView ticoinPrice;
    public final TextView homeSign1;
    public final TextView homeSign2;
    public final TextView homeSign3;
    public final QMUIRoundButton signBtn;
    /** signBtn, under the name its callers read. */
    public final QMUIRoundButton inviRedDot;
    public final TextView scrollTextSign;
    /** scrollTextSign, under the name its callers read. */
    public final TextView infoText;
    /**
     * icon1, icon2, icon3 and icon7 each have one alias, while icon4 to icon6 have none.
     */
    public final ImageView icon1;
    /** icon1, under the name its callers read. */
    public final ImageView ivBonusMark;
    public final ImageView icon2;
    /** icon2, under the name its callers read. */
    public final ImageView ivCoverMark;
    public final ImageView icon3;
    /** icon3, under the name its callers read. */
    public final ImageView ivDepositMark;
    public final ImageView icon4;
    public final ImageView icon5;
    public final ImageView icon6;
    public final ImageView icon7;
    /** icon7, under the name its callers read. */
    public final ImageView ivWinningsMark;
    public final ConstraintLayout rightInNav;
    /**
     * One TickerView also kept as lottRecordDot and tvWinningsAmount, so setting a value through
     * either alias moves this ticker too.
     */
    public final TickerView navTicker;
    /** navTicker, under the name its callers read. */
    public final TickerView lottRecordDot;
    /** navTicker, under the name its callers read. */
    public final TickerView tvWinningsAmount;
    public final TextView navTickerLabel;
    /** navTickerLabel, under the name its callers read. */
    public final TextView timeText;
    /**
     * tabRadioButton1 and tabRadioButton2 each carry one alias (tabRadio and tabRadio2) and stay
     * two distinct buttons.
     */
    public final RadioButton tabRadioButton1;
    /** tabRadioButton1, under the name its callers read. */
    public final RadioButton tabRadio;
    public final DrawerLayout drawerLayout;
    public final ConstraintLayout titleBarLayout;
    /** titleBarLayout, under the name its callers read. */
    public final ConstraintLayout userInfoLay;
    public final RadioButton tabRadioButton2;
    /** tabRadioButton2, under the name its callers read. */
    public final RadioButton tabRadio2;
    /**
     * This is the app's own RadioGroup from its widget package, not android.widget.RadioGroup;
     * mainRadioGroup points to the same object.
     */
    public final RadioGroup bottomTabBar;
    /** bottomTabBar, under the name its callers read. */
    public final RadioGroup mainRadioGroup;
    public final ScrollControllableViewPager viewPager;
    /** viewPager, under the name its callers read. */
    public final ScrollControllableViewPager mainViewPager;
    public final TextView splitTitle;
    /** splitTitle, under the name its callers read. */
    public final TextView tipText;
    public final GradientRubikTextView splitSubtitle;
    /** splitSubtitle, under the name its callers read. */
    public final GradientRubikTextView tvVipLevel;
    public final NonScrollableHorizontalScrollView splitIcons;
    /** splitIcons, under the name its callers read. */
    public final NonScrollableHorizontalScrollView tagScroll;
    public final TickerView splitTicker;
    /** splitTicker, under the name its callers read. */
    public final TickerView rankTaskDot;
    /**
     * The four replenishment layouts are each passed and kept on their own, with no aliases among
     * them.
     */
    public final RelativeLayout replenishmentAll;
    public final RelativeLayout replenishmentProfitBg;
    public final RelativeLayout replenishmentLossBg;
    public final RelativeLayout replenishmentLayout;
    /**
     * Also held as rvInviteAvatars; windowRV and rvVipGrid are a different RecyclerView.
     */
    public final RecyclerView dealRV;
    /** dealRV, under the name its callers read. */
    public final RecyclerView rvInviteAvatars;
    /**
     * Also held as tvTotalAmount. It comes from a separate argument, not from ticoinUsdIndex or
     * its balanceTicker alias.
     */
    public final TickerView userBalance;
    /** userBalance, under the name its callers read. */
    public final TickerView tvTotalAmount;
    public final TextView topUsernameSign;
    public final TextView balanceTitle;
    public final TextView balanceHint;
    public final TickerView profitTicker;
    /** profitTicker, under the name its callers read. */
    public final TickerView tvDepositAmount;
    public final TextView profitTitle;
    public final TextView profitHint;
    public final ImageView profitIcon;
    public final TextView lossTitle;
    /**
     * Unlike profitTicker, lossValue is a plain TextView with a single name.
     */
    public final TextView lossValue;
    public final TextView lossHint;
    public final TextView ticoinTitle;
    public final TextView userTicoinNum;
    public final TextView ticoinHint;
    public final TextView rechargeTitle;
    public final RubikTextView topRechargeValue;
    public final RubikTextView todayProfitValue;
    public final TextView firstLevelEntry;
    public final TextView secondLevelEntry;
    public final TextView thirdLevelEntry;
    public final TextView entryTitle;
    public final TextView infusion;
    /** infusion, under the name its callers read. */
    public final TextView tvVersion;
    public final GradientRubikTextView gradientTitle;
    public final TextView tvInfo;
    /** tvInfo, under the name its callers read. */
    public final TextView withdrawDot;

    /**
     * Takes the root view first, then one argument for each field that is not an alias, in the
     * order those fields are declared; alias fields get no argument. Many neighbouring parameters
     * share a type, such as the runs of TextView and ImageView, so swapped arguments still compile
     * and silently bind the wrong view to a field.
     */
    public ActivityMainBinding(View view, View topBg, TextView topUserName, TickerView ticoinUsdIndex,
            MarqueeTV rollTextTop, TextView topBigTitle, TextView topTipMessage, FrameLayout bannerLayout,
            QMUIRoundLinearLayout switchLayout, QMUIRoundButton twoSignBtn, MarqueeTV marquee,
            View navigationBottomBg, RecyclerView windowRV, TextView itemCount, TextView ticoinNum,
            GradientTextView ticoinPrice, TextView homeSign1, TextView homeSign2, TextView homeSign3,
            QMUIRoundButton signBtn, TextView scrollTextSign, ImageView icon1, ImageView icon2, ImageView icon3,
            ImageView icon4, ImageView icon5, ImageView icon6, ImageView icon7, ConstraintLayout rightInNav,
            TickerView navTicker, TextView navTickerLabel, RadioButton tabRadioButton1, DrawerLayout drawerLayout,
            ConstraintLayout titleBarLayout, RadioButton tabRadioButton2, RadioGroup bottomTabBar,
            ScrollControllableViewPager viewPager, TextView splitTitle, GradientRubikTextView splitSubtitle,
            NonScrollableHorizontalScrollView splitIcons, TickerView splitTicker, RelativeLayout replenishmentAll,
            RelativeLayout replenishmentProfitBg, RelativeLayout replenishmentLossBg,
            RelativeLayout replenishmentLayout, RecyclerView dealRV, TickerView userBalance,
            TextView topUsernameSign, TextView balanceTitle, TextView balanceHint, TickerView profitTicker,
            TextView profitTitle, TextView profitHint, ImageView profitIcon, TextView lossTitle, TextView lossValue,
            TextView lossHint, TextView ticoinTitle, TextView userTicoinNum, TextView ticoinHint,
            TextView rechargeTitle, RubikTextView topRechargeValue, RubikTextView todayProfitValue,
            TextView firstLevelEntry, TextView secondLevelEntry, TextView thirdLevelEntry, TextView entryTitle,
            TextView infusion, GradientRubikTextView gradientTitle, TextView tvInfo) {
        // Passes no binding component, and 0 as the count of observable local fields the base
        // class tracks for this binding.
        super(null, view, 0);
        this.topBg = topBg;
        // Reads the field assigned on the previous line, so each alias line like this must stay
        // after its source's assignment; for final fields Java rejects reading this.topBg before
        // it is assigned.
        this.actDotView = this.topBg;
        this.topUserName = topUserName;
        this.activityDot = this.topUserName;
        this.ticoinUsdIndex = ticoinUsdIndex;
        this.balanceTicker = this.ticoinUsdIndex;
        // A second copy from the same field, so balanceTicker and bonusNumDot both end up equal to
        // ticoinUsdIndex.
        this.bonusNumDot = this.ticoinUsdIndex;
        this.rollTextTop = rollTextTop;
        this.bonusMarqueeView = this.rollTextTop;
        this.marqueeTv = this.rollTextTop;
        this.topBigTitle = topBigTitle;
        this.tvBonusMarquee = this.topBigTitle;
        this.topTipMessage = topTipMessage;
        this.tvBonusMarqueeCopy = this.topTipMessage;
        this.bannerLayout = bannerLayout;
        this.bonusMarqueeLay = this.bannerLayout;
        this.switchLayout = switchLayout;
        this.actionLayout = this.switchLayout;
        this.bonusNumDotLay = this.switchLayout;
        this.twoSignBtn = twoSignBtn;
        // Stored under this one name only; it is not linked to rollTextTop.
        this.marquee = marquee;
        this.navigationBottomBg = navigationBottomBg;
        this.depositRedDot = this.navigationBottomBg;
        this.windowRV = windowRV;
        this.rvVipGrid = this.windowRV;
        this.itemCount = itemCount;
        this.ticoinNum = ticoinNum;
        this.ticoinPrice = ticoinPrice;
        this.homeSign1 = homeSign1;
        this.homeSign2 = homeSign2;
        this.homeSign3 = homeSign3;
        this.signBtn = signBtn;
        this.inviRedDot = this.signBtn;
        this.scrollTextSign = scrollTextSign;
        this.infoText = this.scrollTextSign;
        this.icon1 = icon1;
        this.ivBonusMark = this.icon1;
        this.icon2 = icon2;
        this.ivCoverMark = this.icon2;
        this.icon3 = icon3;
        this.ivDepositMark = this.icon3;
        this.icon4 = icon4;
        this.icon5 = icon5;
        this.icon6 = icon6;
        this.icon7 = icon7;
        this.ivWinningsMark = this.icon7;
        this.rightInNav = rightInNav;
        this.navTicker = navTicker;
        this.lottRecordDot = this.navTicker;
        // The last of the three names for navTicker, again copied from the field rather than from
        // the argument.
        this.tvWinningsAmount = this.navTicker;
        this.navTickerLabel = navTickerLabel;
        this.timeText = this.navTickerLabel;
        this.tabRadioButton1 = tabRadioButton1;
        this.tabRadio = this.tabRadioButton1;
        this.drawerLayout = drawerLayout;
        this.titleBarLayout = titleBarLayout;
        this.userInfoLay = this.titleBarLayout;
        this.tabRadioButton2 = tabRadioButton2;
        this.tabRadio2 = this.tabRadioButton2;
        this.bottomTabBar = bottomTabBar;
        this.mainRadioGroup = this.bottomTabBar;
        this.viewPager = viewPager;
        this.mainViewPager = this.viewPager;
        this.splitTitle = splitTitle;
        this.tipText = this.splitTitle;
        this.splitSubtitle = splitSubtitle;
        this.tvVipLevel = this.splitSubtitle;
        this.splitIcons = splitIcons;
        this.tagScroll = this.splitIcons;
        this.splitTicker = splitTicker;
        this.rankTaskDot = this.splitTicker;
        this.replenishmentAll = replenishmentAll;
        this.replenishmentProfitBg = replenishmentProfitBg;
        this.replenishmentLossBg = replenishmentLossBg;
        this.replenishmentLayout = replenishmentLayout;
        this.dealRV = dealRV;
        this.rvInviteAvatars = this.dealRV;
        this.userBalance = userBalance;
        this.tvTotalAmount = this.userBalance;
        this.topUsernameSign = topUsernameSign;
        this.balanceTitle = balanceTitle;
        this.balanceHint = balanceHint;
        this.profitTicker = profitTicker;
        this.tvDepositAmount = this.profitTicker;
        this.profitTitle = profitTitle;
        this.profitHint = profitHint;
        this.profitIcon = profitIcon;
        this.lossTitle = lossTitle;
        this.lossValue = lossValue;
        this.lossHint = lossHint;
        this.ticoinTitle = ticoinTitle;
        this.userTicoinNum = userTicoinNum;
        this.ticoinHint = ticoinHint;
        this.rechargeTitle = rechargeTitle;
        this.topRechargeValue = topRechargeValue;
        this.todayProfitValue = todayProfitValue;
        this.firstLevelEntry = firstLevelEntry;
        this.secondLevelEntry = secondLevelEntry;
        this.thirdLevelEntry = thirdLevelEntry;
        this.entryTitle = entryTitle;
        this.infusion = infusion;
        this.tvVersion = this.infusion;
        this.gradientTitle = gradientTitle;
        this.tvInfo = tvInfo;
        // The last alias. After it every final field is assigned, which Java requires before the
        // constructor returns.
        this.withdrawDot = this.tvInfo;
    }

    /**
     * No body here; what setting the status does is up to the implementation, and nothing in this
     * class writes the status field.
     */
    public abstract void setStatus(boolean status);

    /**
     * Likewise abstract. Nothing in this class writes the userInfo field, so a caller reading it
     * must set it or rely on a subclass that does.
     */
    public abstract void setUserInfo(UserInfo userInfo);
}
