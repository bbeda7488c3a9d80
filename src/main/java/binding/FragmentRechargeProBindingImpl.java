/*
 * Binds a multi-page recharge screen from ninety mapped views: the root at slot 0, views 1–21, and
 * id-mapped views 22–89, most of them handed to the superclass. Three variables drive it. PageData
 * (id 3, bit 0x1) picks which of three sections is visible and which tab views are selected.
 * UserInfo (id 22, bit 0x2) fills the avatar, diamond balance, nickname and VIP level.
 * ClickHandler (id 15, bit 0x4) is attached to eleven views, and bit 0x8 means a full rebind.
 * Setters OR in their bit under the lock and request a rebind. executeBindings then takes and
 * clears the flags and updates only the groups whose mask, 0x9, 0xa or 0xc, is hit.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ViewBindingAdapters;
import app.text.TextBindingAdapter;
import com.lanteno.dad.surplus.R;
import com.lanteno.dad.surplus.model.data.beans.UserInfo;
import com.lanteno.dad.surplus.ui.base.ClickHandler;
import com.lanteno.dad.surplus.ui.fragment.PageData;
import com.lanteno.dad.surplus.ui.widget.DigitTextView;
import com.lanteno.dad.surplus.ui.widget.RoundedImageView;
import com.lanteno.dad.surplus.ui.widget.RubikTextView;
import com.lanteno.dad.surplus.ui.widget.gradient.GradientConstraintLayout;
import com.lanteno.dad.surplus.ui.widget.gradient.GradientFrameLayout;
import com.lanteno.dad.surplus.ui.widget.gradient.GradientRubikTextView;
import com.lanteno.dad.surplus.ui.widget.marquee.MarqueeTV;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.robinhood.ticker.TickerView;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

import app.binding.HomePageBinding;
public class FragmentRechargeProBindingImpl extends HomePageBinding {
    // The tree's names of the base class's views, which the code below reads.
    private final TextView titleTv;
    private final RecyclerView secondRecycler;
    private final TextView nameTv;
    private final ConstraintLayout topLayout;
    private final RoundedImageView roundAvatar;
    private final LinearLayoutCompat tabBarLayout;
    private final GradientFrameLayout cardLayout;
    private final ConstraintLayout coinAmountTv;
    private final RelativeLayout couponLayout;
    private final RelativeLayout topRelativeLayout;
    private final View bottomRelativeLayout;
    private final TextView dividerView;
    private final TextView labelFourTv;
    private final GradientRubikTextView labelFiveTv;
    private final Group group;
    private final TextView gradientRubikTv;

    // View id -> slot in the mapped views array
    public static final SparseIntArray VIEW_ID_INDEX = new SparseIntArray();
    static {
        // Ids here fill slots 22–89; slots 1–21 are not listed, so mapBindings fills them without
        // this map.
        VIEW_ID_INDEX.put(R.id.tvTrust, 22);
        VIEW_ID_INDEX.put(R.id.tvSsl, 23);
        VIEW_ID_INDEX.put(R.id.tvUpi, 24);
        VIEW_ID_INDEX.put(R.id.tipsGroup, 25);
        VIEW_ID_INDEX.put(R.id.balanceDiamond, 26);
        VIEW_ID_INDEX.put(R.id.transCountTv, 27);
        VIEW_ID_INDEX.put(R.id.perksLay1, 28);
        VIEW_ID_INDEX.put(R.id.perksLevel1, 29);
        VIEW_ID_INDEX.put(R.id.vipLevelBonus, 30);
        VIEW_ID_INDEX.put(R.id.perksTips1, 31);
        VIEW_ID_INDEX.put(R.id.proIndicator, 32);
        VIEW_ID_INDEX.put(R.id.perksProTv1, 33);
        VIEW_ID_INDEX.put(R.id.perksProgress1, 34);
        VIEW_ID_INDEX.put(R.id.perksLay2, 35);
        VIEW_ID_INDEX.put(R.id.depositRebate, 36);
        VIEW_ID_INDEX.put(R.id.perksTips2, 37);
        VIEW_ID_INDEX.put(R.id.perksProTv2, 38);
        VIEW_ID_INDEX.put(R.id.perksProgress2, 39);
        VIEW_ID_INDEX.put(R.id.cardMarqueeLay, 40);
        VIEW_ID_INDEX.put(R.id.cardMarquee, 41);
        VIEW_ID_INDEX.put(R.id.offerLay, 42);
        VIEW_ID_INDEX.put(R.id.cashProgress, 43);
        VIEW_ID_INDEX.put(R.id.ivStep1, 44);
        VIEW_ID_INDEX.put(R.id.tvStep1, 45);
        VIEW_ID_INDEX.put(R.id.ivStep2, 46);
        VIEW_ID_INDEX.put(R.id.ivMiss2, 47);
        VIEW_ID_INDEX.put(R.id.tvStep2, 48);
        VIEW_ID_INDEX.put(R.id.ivLock1, 49);
        VIEW_ID_INDEX.put(R.id.tvStepNum1, 50);
        VIEW_ID_INDEX.put(R.id.ivStep3, 51);
        VIEW_ID_INDEX.put(R.id.ivMiss3, 52);
        VIEW_ID_INDEX.put(R.id.tvStep3, 53);
        VIEW_ID_INDEX.put(R.id.ivLock2, 54);
        VIEW_ID_INDEX.put(R.id.tvStepNum2, 55);
        VIEW_ID_INDEX.put(R.id.ivStep4, 56);
        VIEW_ID_INDEX.put(R.id.ivMiss4, 57);
        VIEW_ID_INDEX.put(R.id.tvStep4, 58);
        VIEW_ID_INDEX.put(R.id.ivLock3, 59);
        VIEW_ID_INDEX.put(R.id.ivStep1Tag, 60);
        VIEW_ID_INDEX.put(R.id.tvLock1, 61);
        VIEW_ID_INDEX.put(R.id.tvLock2, 62);
        VIEW_ID_INDEX.put(R.id.tvLock3, 63);
        VIEW_ID_INDEX.put(R.id.tvBonus1, 64);
        VIEW_ID_INDEX.put(R.id.tvBonus2, 65);
        VIEW_ID_INDEX.put(R.id.tvBonus3, 66);
        VIEW_ID_INDEX.put(R.id.tvBonus4, 67);
        VIEW_ID_INDEX.put(R.id.ivArrow, 68);
        VIEW_ID_INDEX.put(R.id.layBonusTips, 69);
        VIEW_ID_INDEX.put(R.id.tvCountDown, 70);
        VIEW_ID_INDEX.put(R.id.tvBonusTips, 71);
        VIEW_ID_INDEX.put(R.id.otherAmountEdit, 72);
        VIEW_ID_INDEX.put(R.id.otherAmountHint, 73);
        VIEW_ID_INDEX.put(R.id.amountRec, 74);
        VIEW_ID_INDEX.put(R.id.floatBanner, 75);
        VIEW_ID_INDEX.put(R.id.floatBannerIndicator, 76);
        VIEW_ID_INDEX.put(R.id.shieldIcon, 77);
        VIEW_ID_INDEX.put(R.id.tvNoReceived, 78);
        VIEW_ID_INDEX.put(R.id.delayBonusTv, 79);
        VIEW_ID_INDEX.put(R.id.shieldGroup, 80);
        VIEW_ID_INDEX.put(R.id.showBonusLay, 81);
        VIEW_ID_INDEX.put(R.id.ivExtra, 82);
        VIEW_ID_INDEX.put(R.id.tvExtra, 83);
        VIEW_ID_INDEX.put(R.id.totalBonusTv, 84);
        VIEW_ID_INDEX.put(R.id.totalBonusImg, 85);
        VIEW_ID_INDEX.put(R.id.tvUnlock, 86);
        VIEW_ID_INDEX.put(R.id.infoBanner, 87);
        VIEW_ID_INDEX.put(R.id.eventRecycler, 88);
        VIEW_ID_INDEX.put(R.id.noEventDataTv, 89);
    }

    
    /**
     * Slots 10 and 14 are not passed to the superclass, so this class keeps them itself and marks
     * one of them selected on page 0 and the other on page 2.
     */
    public final TextView tvBalanceTitle;
    public final TextView tvNicknameTitle;

    
    /**
     * Bits: 0x1 pageData, 0x2 userInfo, 0x4 clickHandler, 0x8 full rebind; the -1 start value is
     * replaced in the constructor.
     */
    public long dirtyFlags = -1L;

    
    public FragmentRechargeProBindingImpl(View view) {
        // Ninety slots, one more than the highest mapped index, 89.
        this(view, mapBindings(null, view, 90, null, VIEW_ID_INDEX));
    }

    private FragmentRechargeProBindingImpl(View view, Object[] views) {
        // Slot 19 goes in here as a RubikTextView and is read again below as gradientRubikTv, so
        // both names refer to one view.
        super(view, (TextView) views[7], (RecyclerView) views[74], (MarqueeTV) views[41], (FrameLayout) views[40], (RecyclerView) views[20],
                (ProgressBar) views[43], (TextView) views[6], (TextView) views[79], (ConstraintLayout) views[21], (RecyclerView) views[88],
                (Banner) views[75], (RectangleIndicator) views[76], (QMUIRoundButton) views[15], (Banner) views[87], (ImageView) views[68], (RoundedImageView) views[2],
                (ImageView) views[1], (ImageView) views[49], (ImageView) views[54], (ImageView) views[59], (ImageView) views[47], (ImageView) views[52],
                 (ImageView) views[57], (ImageView) views[44], (ImageView) views[60], (ImageView) views[46], (ImageView) views[51],
                 (ImageView) views[56], (LinearLayoutCompat) views[16], (TextView) views[89], (ConstraintLayout) views[42],
                (EditText) views[72], (TextView) views[73], (GradientFrameLayout) views[8],
                (TextView) views[33], (TextView) views[38],
                (ProgressBar) views[34], (ProgressBar) views[39], (TextView) views[31], (TextView) views[37],
                (TickerView) views[5], (RubikTextView) views[19], (ConstraintLayout) views[11], (RelativeLayout) views[13],
                (RelativeLayout) views[9], (GradientConstraintLayout) views[81], (View) views[17], (Group) views[25], (RubikTextView) views[84],
                (TextView) views[27], (TextView) views[64], (TextView) views[65], (TextView) views[66], (TextView) views[67],
                 (RubikTextView) views[71], (DigitTextView) views[70], (TextView) views[18],
                (TextView) views[61], (TextView) views[62], (TextView) views[63], (TextView) views[4],
                (TextView) views[12], (TextView) views[45], (TextView) views[48], (TextView) views[53],
                (TextView) views[58], (RubikTextView) views[50], (RubikTextView) views[55], (GradientRubikTextView) views[3]);
        // These assignments must follow super(...) because they read the fields it just set; the
        // setTag calls below then act on the same views.
        this.titleTv = amountTv;
        this.secondRecycler = recyclerView2;
        this.nameTv = balanceTv;
        this.topLayout = constraintLayout1;
        this.roundAvatar = roundedImageView;
        this.tabBarLayout = purchaseLayout;
        this.cardLayout = gradientFrameLayout;
        this.coinAmountTv = constraintLayout3;
        this.couponLayout = relativeLayout1;
        this.topRelativeLayout = relativeLayout2;
        this.bottomRelativeLayout = stageMarker;
        this.dividerView = timeTv;
        this.labelFourTv = textView18;
        this.labelFiveTv = gradientRubikTextView;
        this.group = envelopGroup;
        // Clears the mapping tags on the views this class binds and on the root layout.
        titleTv.setTag(null);
        secondRecycler.setTag(null);
        nameTv.setTag(null);
        topLayout.setTag(null);
        actionButton.setTag(null);
        roundAvatar.setTag(null);
        vipIcon.setTag(null);
        tabBarLayout.setTag(null);
        ((ConstraintLayout) views[0]).setTag(null);
        // Read straight from the array because neither slot was handed to the superclass.
        tvBalanceTitle = (TextView) views[10];
        tvBalanceTitle.setTag(null);
        tvNicknameTitle = (TextView) views[14];
        tvNicknameTitle.setTag(null);
        cardLayout.setTag(null);
        tickerView.setTag(null);
        coinAmountTv.setTag(null);
        couponLayout.setTag(null);
        topRelativeLayout.setTag(null);
        bottomRelativeLayout.setTag(null);
        dividerView.setTag(null);
        statusTv.setTag(null);
        labelFourTv.setTag(null);
        labelFiveTv.setTag(null);
        // Typed as a plain TextView so TextBindingAdapter.setText can fill it with the VIP level.
        this.gradientRubikTv = (TextView) views[19];
        gradientRubikTv.setTag(null);
        // Stores this binding on the root view before the first pass is scheduled.
        setRootTag(view);
        synchronized(this) {
                // 0x8 forces the first executeBindings to bind every envelopGroup: 0x9, 0xa and 0xc each
                // include it.
                dirtyFlags = 0x8L;
        }
        // Nothing is written to the views until this scheduled pass runs executeBindings.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copy and clear happen in one locked step, so a setter running during the pass leaves
            // its bit set for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Each variable is read once into a local, so the whole pass works from one set of values
        // even if a setter replaces a field meanwhile.
        PageData pageData = this.pageData;
        UserInfo userInfo = this.userInfo;
        ClickHandler clickHandler = this.clickHandler;
        // Nonzero when pageData changed (0x1) or a full rebind was asked for (0x8).
        long pageDataDirty = dirtyFlags & 0x9L;
        int pageIndex1Visibility = 0;
        boolean pageIndex2;
        boolean pageIndex1;
        boolean pageIndex0;
        int pageIndex0Visibility;
        int pageIndex2Visibility;

        if (pageDataDirty != 0L) {
            int pageIndex;
            // A null pageData counts as page 0, so the first section shows and its tab views are
            // selected.
            if (pageData != null) {
                pageIndex = pageData.getPageIndex();
            } else {
                pageIndex = 0;
            }

            // At most one of the three is true; an index outside 0–2 leaves all three false and
            // hides all three sections.
            pageIndex1 = pageIndex == 1;
            pageIndex0 = pageIndex == 0;
            pageIndex2 = pageIndex == 2;

            if (pageDataDirty != 0L) {
                if (pageIndex1) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if (pageIndex0) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if (pageIndex2) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            // Example: pageIndex 2 gives GONE, GONE, VISIBLE, so below only topLayout shows.
            pageIndex1Visibility = pageIndex1 ? View.VISIBLE : View.GONE;
            pageIndex0Visibility = pageIndex0 ? View.VISIBLE : View.GONE;
            pageIndex2Visibility = pageIndex2 ? View.VISIBLE : View.GONE;
        } else {
            // These defaults are only used when the 0x9 envelopGroup is clean, and then the block that
            // reads them is skipped.
            pageIndex2Visibility = 0;
            pageIndex2 = false;
            pageIndex1 = false;
            pageIndex0 = false;
            pageIndex0Visibility = 0;
        }

        // Nonzero when userInfo changed (0x2) or on a full rebind (0x8).
        long userInfoDirty = dirtyFlags & 0xaL;
        String userInfoDiamondBalance;
        String userInfoVipLevel;
        String userInfoAvatarPath;
        String userInfoNickName;
        // When the group is dirty but userInfo is null, the null strings are still passed to the
        // view setters below.
        if (userInfoDirty != 0L && userInfo != null) {
            userInfoAvatarPath = userInfo.getAvatarPath();
            userInfoNickName = userInfo.getNickName();
            userInfoVipLevel = userInfo.vipLevel();
            userInfoDiamondBalance = userInfo.diamondBalance();
        } else {
            userInfoDiamondBalance = null;
            userInfoVipLevel = null;
            userInfoAvatarPath = null;
            userInfoNickName = null;
        }

        // 0xc covers a handler change or a full rebind; a null handler removes the listeners from
        // all eleven views.
        if ((dirtyFlags & 0xcL) != 0) {
            this.titleTv.setOnClickListener(clickHandler);
            this.nameTv.setOnClickListener(clickHandler);
            this.actionButton.setOnClickListener(clickHandler);
            this.vipIcon.setOnClickListener(clickHandler);
            this.cardLayout.setOnClickListener(clickHandler);
            this.coinAmountTv.setOnClickListener(clickHandler);
            this.couponLayout.setOnClickListener(clickHandler);
            this.topRelativeLayout.setOnClickListener(clickHandler);
            this.bottomRelativeLayout.setOnClickListener(clickHandler);
            this.dividerView.setOnClickListener(clickHandler);
            this.statusTv.setOnClickListener(clickHandler);
        }

        // Page 1 example: secondRecycler is visible, topLayout and tabBarLayout are gone, and only
        // couponLayout and labelFiveTv are selected. Page 0 selects tvBalanceTitle and
        // bottomRelativeLayout; page 2 selects tvNicknameTitle and topRelativeLayout.
        if ((dirtyFlags & 0x9L) != 0) {
            this.secondRecycler.setVisibility(pageIndex1Visibility);
            this.topLayout.setVisibility(pageIndex2Visibility);
            this.tabBarLayout.setVisibility(pageIndex0Visibility);
            ViewBindingAdapters.setTextSelected(this.tvBalanceTitle, pageIndex0);
            ViewBindingAdapters.setTextSelected(this.tvNicknameTitle, pageIndex2);
            ViewBindingAdapters.setViewSelected(this.couponLayout, pageIndex1);
            ViewBindingAdapters.setViewSelected(this.topRelativeLayout, pageIndex2);
            ViewBindingAdapters.setViewSelected(this.bottomRelativeLayout, pageIndex0);
            ViewBindingAdapters.setTextSelected(this.labelFiveTv, pageIndex1);
        }

        // Uses the strings read above; when only the handler or page changed, this block and its
        // null defaults are skipped.
        if (userInfoDirty != 0L) {
            ViewBindingAdapters.loadAvatar(this.roundAvatar, userInfoAvatarPath);
            // tickerView shows the diamond balance, labelFourTv the nickname, and gradientRubikTv
            // the VIP level.
            this.tickerView.setText(userInfoDiamondBalance);
            TextBindingAdapter.setText(this.labelFourTv, userInfoNickName);
            TextBindingAdapter.setText(this.gradientRubikTv, userInfoVipLevel);
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one a setter left during a pass.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Ids 3 and 22 go through their setters; id 15 is handled inline with the same flag,
            // notify and rebind steps. A value of the wrong type throws ClassCastException at the
            // cast, and unknown ids return false.
            if (3 == variableId) {
                setPageData((PageData) variable);
        }
        else if (22 == variableId) {
                setUserInfo((UserInfo) variable);
        }
        else if (15 == variableId) {
                this.clickHandler = (ClickHandler) variable;
                synchronized(this) {
                    dirtyFlags |= 0x4L;
                }
                notifyPropertyChanged(15);
                requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 falls under the 0x9 mask only, so the next pass redoes visibility and selection but
     * leaves listeners and user fields alone.
     */
    @Override
    public final void setPageData(PageData PageData) {
        this.pageData = PageData;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }
    /**
     * Bit 0x2 falls under the 0xa mask only, so the next pass reapplies just the four user-driven
     * views.
     */
    @Override
    public final void setUserInfo(UserInfo UserInfo) {
        this.userInfo = UserInfo;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Puts the flags back in their post-construction state, so the next pass redoes every
            // group even if no setter ran.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched; changes to UserInfo or PageData reach the views only
        // through their setters.
        return false;
    }
}
