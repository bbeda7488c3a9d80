/*
 * Binds an 81-view account and withdrawal layout to a UserInfo and one ClickHandler. The
 * constructor pulls every view by id or tag into one array, hands most of them to the superclass
 * and keeps aliases and slot-29/30 fields for the views it writes. Setters store a value, set a
 * dirty bit and request a rebind; executeBindings snapshots and clears the bits, then fills text,
 * visibility and an avatar image from UserInfo and attaches the handler. The constructor's initial
 * bit 0x4 makes the first pass do both kinds of work even before any variable is set.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ViewBindingAdapters;
import app.text.TextBindingAdapter;
import com.lanteno.dad.surplus.R;
import com.lanteno.dad.surplus.model.data.beans.UserInfo;
import com.lanteno.dad.surplus.ui.base.ClickHandler;
import com.lanteno.dad.surplus.ui.widget.RobotTextView;
import com.lanteno.dad.surplus.ui.widget.RoundedFrameLayout;
import com.lanteno.dad.surplus.ui.widget.RubikTextView;
import com.lanteno.dad.surplus.ui.widget.gradient.GradientConstraintLayout;
import com.lanteno.dad.surplus.ui.widget.gradient.GradientFrameLayout;
import com.lanteno.dad.surplus.ui.widget.gradient.GradientRubikTextView;
import com.lanteno.dad.surplus.ui.widget.gradient.GradientTextView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout;
import com.robinhood.ticker.TickerView;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

import app.binding.MineFragmentBinding;
/**
 * Only UserInfo (variable id 22) and ClickHandler (variable id 15) are bound; every other view in
 * the layout is resolved but never written by this class.
 */
public class ActivityWithdrawProBindingImpl extends MineFragmentBinding {
    // The tree's names of the base class's views, which the code below reads.
    private final TextView fakeNameTv;
    /**
     * Shown only in one role: it gets the click handler, never data.
     */
    private final TextView levelTv;
    private final ImageView profileImg;
    private final LinearLayoutCompat settingImg;
    private final ImageView followBtn;
    private final TextView divider11;
    private final View divider12;
    private final View rechargeBtn;
    private final TextView rechargeTips;
    private final ImageView rightArrow;
    private final TextView withdrawHit;
    /**
     * Target of loadSuperImage with the avatar path; a null path is passed straight through when
     * UserInfo is absent.
     */
    private final QMUIRadiusImageView detailImgAvatar;
    private final TextView detailRightImg;
    private final View layoutHead22;
    private final TextView withdrawHeador;
    /**
     * Shows winningWallet under the locked visibility, while layoutNoData52 shows the same string
     * under the normal visibility, so the two visibility flags pick which copy the user sees.
     */
    private final RubikTextView withdrawRecord;
    private final GradientTextView detailImg;
    private final LinearLayoutCompat withdrawBtn;
    private final RubikTextView layoutNoData52;
    private final TextView textLess;
    private final LinearLayoutCompat textWithDrawHits;
    private final TextView userIdTv;
    private final GradientRubikTextView vipLevelTv;
    private final LinearLayoutCompat actionLay;
    private final GradientFrameLayout kycLay;
    /**
     * Clickable only; it gets the handler and no data.
     */
    private final View touchArea;
    private final TextView lockedLabelTv;
    private final TextView withdrawBalanceTv;
    private final TextView lockedHintTv;
    /**
     * Slot 1 held as a plain View; the same slot goes to the superclass as a QMUIRadiusImageView,
     * and here it only gets a null tag and the click handler.
     */
    private final View mboundView1;

    /**
     * Maps each layout view id to its slot in the array that t_2.i fills; slots 0 to 34 are not
     * listed here, so they come from tags rather than ids. A slot must stay below the 81 passed in
     * the constructor.
     */
    public static final SparseIntArray ID_MAP = new SparseIntArray();
    static {
        // Example: the view with id withdrawTopLay lands at array[35], which the constructor casts
        // to ConstraintLayout; changing a slot number here means changing every array index that
        // reads it.
        ID_MAP.put(R.id.withdrawTopLay, 35);
        ID_MAP.put(R.id.titleBackImage, 36);
        ID_MAP.put(R.id.titleTextView, 37);
        ID_MAP.put(R.id.tvTrust, 38);
        ID_MAP.put(R.id.tvSsl, 39);
        ID_MAP.put(R.id.tvUpi, 40);
        ID_MAP.put(R.id.transCountTv, 41);
        ID_MAP.put(R.id.fakeAvLay, 42);
        ID_MAP.put(R.id.fakeAvRec, 43);
        ID_MAP.put(R.id.withdrawNumTv, 44);
        ID_MAP.put(R.id.withdrawCashHit, 45);
        ID_MAP.put(R.id.detailsLay, 46);
        ID_MAP.put(R.id.winningsAmount, 47);
        ID_MAP.put(R.id.rulesTv1, 48);
        ID_MAP.put(R.id.editLay, 49);
        ID_MAP.put(R.id.otherAmountEdit, 50);
        ID_MAP.put(R.id.amountHint, 51);
        ID_MAP.put(R.id.ruleCheck1, 52);
        ID_MAP.put(R.id.ruleCheck2, 53);
        ID_MAP.put(R.id.ruleCheck3, 54);
        ID_MAP.put(R.id.cardsTv, 55);
        ID_MAP.put(R.id.usdtTv, 56);
        ID_MAP.put(R.id.hasCardLay, 57);
        ID_MAP.put(R.id.editOldCard, 58);
        ID_MAP.put(R.id.typeImg, 59);
        ID_MAP.put(R.id.homeBanner, 60);
        ID_MAP.put(R.id.bannerIndicator, 61);
        ID_MAP.put(R.id.amountRec, 62);
        ID_MAP.put(R.id.arrowIndicator, 63);
        ID_MAP.put(R.id.detailLayout, 64);
        ID_MAP.put(R.id.withdrawDetailLay, 65);
        ID_MAP.put(R.id.detailAmountTips, 66);
        ID_MAP.put(R.id.detailAmountTv, 67);
        ID_MAP.put(R.id.usdtRateLayout, 68);
        ID_MAP.put(R.id.usdtRateTv, 69);
        ID_MAP.put(R.id.detailFeeTips, 70);
        ID_MAP.put(R.id.detailFeeTv, 71);
        ID_MAP.put(R.id.detailEightTips, 72);
        ID_MAP.put(R.id.detailEightTv, 73);
        ID_MAP.put(R.id.withdrawBottomLay, 74);
        ID_MAP.put(R.id.withdrawFinalTv, 75);
        ID_MAP.put(R.id.withdrawDetailIconLay, 76);
        ID_MAP.put(R.id.withdrawTypeTv, 77);
        ID_MAP.put(R.id.withdrawAmount, 78);
        ID_MAP.put(R.id.withdrawDetailTv, 79);
        ID_MAP.put(R.id.withdrawDetailImg, 80);
    }

    // bit 0x1: user info, bit 0x2: click handler, bit 0x4: initial binding
    public long dirtyFlags = -1L;
    /**
     * Slot 29 is not among the superclass arguments, so this class keeps its own field; it shows
     * the diamond balance.
     */
    public final TextView mboundView29;
    /**
     * Slot 30, also not passed to the superclass; it shows the bonus string.
     */
    public final TextView mboundView30;

    /**
     * Pulls all 81 views from the layout once, then hands them to the superclass in the exact
     * parameter order it expects; swapping two arguments of the same type compiles but binds the
     * wrong view.
     */
    public ActivityWithdrawProBindingImpl(View view) {
        // 81 is one past the highest slot, 80; adding a view with a higher slot needs this count
        // raised.
        this(view, mapBindings(null, view, 81, null, ID_MAP));
    }

    /**
     * The array comes from mapBindings with 81 slots; slot 0 is the root ConstraintLayout and
     * receives only a null tag.
     */
    private ActivityWithdrawProBindingImpl(View view, Object[] array) {
        // Argument order must match the superclass parameters exactly; slots 0, 29, 30, 35 to 40,
        // 42, 46 to 49, 51, 62, 64, 66, 76 and 79 are not passed to it.
        super(view, (TextView) array[24], (TextView) array[6], (ImageView) array[63], (RectangleIndicator) array[61], (ImageView) array[31], 
                (LinearLayoutCompat) array[22], (TextView) array[55], (ImageView) array[32], (TextView) array[5], (TextView) array[67], (TextView) array[72], 
                (TextView) array[73], (TextView) array[70], (TextView) array[71], (View) array[9], (View) array[10], (GradientFrameLayout) array[26], (TextView) array[25], 
                (TextView) array[58], (RecyclerView) array[43], (ImageView) array[15], (ConstraintLayout) array[57], (TextView) array[27], (Banner) array[60], 
                (QMUIRadiusImageView) array[1], (TextView) array[12], (TextView) array[11], (View) array[21], (TextView) array[3], (EditText) array[50], (RubikTextView) array[8], 
                (GradientTextView) array[28], (CheckBox) array[52], (CheckBox) array[53], (CheckBox) array[54], (LinearLayoutCompat) array[17], (RubikTextView) array[7], 
                (TextView) array[41], (TextView) array[18], (ImageView) array[59], (LinearLayoutCompat) array[23], (FrameLayout) array[68], 
                (TextView) array[69], (TextView) array[56], (TextView) array[4], (GradientRubikTextView) array[2], (GradientFrameLayout) array[19], (TextView) array[78], 
                (LinearLayoutCompat) array[33], (LinearLayoutCompat) array[74], (RubikTextView) array[45], (GradientFrameLayout) array[34], 
                (ImageView) array[80], (ConstraintLayout) array[65], (TextView) array[75], (View) array[20], 
                (TickerView) array[44], (TextView) array[16], (RobotTextView) array[77], (TextView) array[14],
                (TextView) array[13]);
        // Each alias holds the same object as the named base-class field at this point; the
        // binding pass writes through these aliases plus the base field priceText, so renaming a
        // base field means updating this block.
        this.fakeNameTv = nameText;
        this.levelTv = levelText;
        this.profileImg = vipImage;
        this.settingImg = rootLayout;
        this.followBtn = settingsImage;
        this.divider11 = followText;
        this.divider12 = dividerView;
        this.rechargeBtn = dividerTwoView;
        this.rechargeTips = coinText;
        this.rightArrow = arrowImage;
        this.withdrawHit = titleText;
        this.detailImgAvatar = coverImage;
        this.detailRightImg = originalPriceText;
        this.layoutHead22 = lineView;
        this.withdrawHeador = tipText;
        this.withdrawRecord = amountText;
        this.detailImg = gradientText;
        this.withdrawBtn = payLayout;
        this.layoutNoData52 = totalText;
        this.textLess = timeText;
        this.textWithDrawHits = tabLayout;
        this.userIdTv = statusText;
        this.vipLevelTv = gradientAmountText;
        this.actionLay = bottomLayout;
        this.kycLay = bonusFrame;
        this.touchArea = maskView;
        this.lockedLabelTv = moreText;
        this.withdrawBalanceTv = emptyText;
        this.lockedHintTv = footerText;
        // Read directly from the array rather than from a base field, so it is the slot-1 view
        // whatever the superclass stores.
        this.mboundView1 = (View) array[1];
        
        // Each cast checks the class of the view in its slot, so a layout whose view in that slot
        // has another type fails here with ClassCastException; these locals exist only for the
        // length of the constructor.
        final TextView textView24 = (TextView) array[24];
        final TextView textView6 = (TextView) array[6];
        final TextView textView51 = (TextView) array[51];
        final RecyclerView recyclerView62 = (RecyclerView) array[62];
        final ImageView imageView63 = (ImageView) array[63];
        final RectangleIndicator rectangleIndicator61 = (RectangleIndicator) array[61];
        final ImageView imageView31 = (ImageView) array[31];
        final LinearLayoutCompat linearLayoutCompat22 = (LinearLayoutCompat) array[22];
        final TextView textView55 = (TextView) array[55];
        final ImageView imageView32 = (ImageView) array[32];
        final TextView textView5 = (TextView) array[5];
        final TextView textView66 = (TextView) array[66];
        final TextView textView67 = (TextView) array[67];
        final TextView textView72 = (TextView) array[72];
        final TextView textView73 = (TextView) array[73];
        final TextView textView70 = (TextView) array[70];
        final TextView textView71 = (TextView) array[71];
        final LinearLayoutCompat linearLayoutCompat64 = (LinearLayoutCompat) array[64];
        final GradientConstraintLayout layoutRoot46 = (GradientConstraintLayout) array[46];
        final View divider9 = (View) array[9];
        final View viewVipBar10 = (View) array[10];
        final GradientFrameLayout layoutVip26 = (GradientFrameLayout) array[26];
        final TextView textView25 = (TextView) array[25];
        final QMUIRoundFrameLayout layoutEdit49 = (QMUIRoundFrameLayout) array[49];
        final TextView textView58 = (TextView) array[58];
        final RoundedFrameLayout viewReal42 = (RoundedFrameLayout) array[42];
        final RecyclerView recyclerView43 = (RecyclerView) array[43];
        final ImageView imageView15 = (ImageView) array[15];
        final ConstraintLayout constraintLayout57 = (ConstraintLayout) array[57];
        final TextView textView27 = (TextView) array[27];
        final Banner home60 = (Banner) array[60];
        // Slot 1 again, here cast to the avatar type; a null slot passes the cast without error.
        final QMUIRadiusImageView imageUser1 = (QMUIRadiusImageView) array[1];
        final TextView textView12 = (TextView) array[12];
        final TextView textView11 = (TextView) array[11];
        final View line21 = (View) array[21];
        final TextView textView3 = (TextView) array[3];
        final EditText editWithdraw50 = (EditText) array[50];
        final RubikTextView textWithdraw8 = (RubikTextView) array[8];
        final GradientTextView textTrans28 = (GradientTextView) array[28];
        // Slots 52, 53 and 54 feed checkRule5, checkRule15 and checkRule25; the variable names do
        // not match the slot numbers.
        final CheckBox checkRule5 = (CheckBox) array[52];
        final CheckBox checkRule15 = (CheckBox) array[53];
        final CheckBox checkRule25 = (CheckBox) array[54];
        final LinearLayoutCompat linearLayoutCompat17 = (LinearLayoutCompat) array[17];
        final TextView textView48 = (TextView) array[48];
        final ImageView imageBack36 = (ImageView) array[36];
        final TextView textView37 = (TextView) array[37];
        final RubikTextView textRecharge7 = (RubikTextView) array[7];
        final TextView textView41 = (TextView) array[41];
        final TextView textView18 = (TextView) array[18];
        final TextView textView39 = (TextView) array[39];
        final TextView textView38 = (TextView) array[38];
        final TextView textView40 = (TextView) array[40];
        final ImageView imageView59 = (ImageView) array[59];
        final LinearLayoutCompat linearLayoutCompat23 = (LinearLayoutCompat) array[23];
        final FrameLayout frameLayout68 = (FrameLayout) array[68];
        final TextView textView69 = (TextView) array[69];
        final TextView textView56 = (TextView) array[56];
        final TextView textView4 = (TextView) array[4];
        final GradientRubikTextView textBonus2 = (GradientRubikTextView) array[2];
        final TextView textView47 = (TextView) array[47];
        final GradientFrameLayout frameBonus19 = (GradientFrameLayout) array[19];
        final TextView textView78 = (TextView) array[78];
        final LinearLayoutCompat linearLayoutCompat33 = (LinearLayoutCompat) array[33];
        final LinearLayoutCompat linearLayoutCompat74 = (LinearLayoutCompat) array[74];
        final RubikTextView textWithdrawAmount45 = (RubikTextView) array[45];
        final GradientFrameLayout layoutKyc34 = (GradientFrameLayout) array[34];
        final LinearLayoutCompat linearLayoutCompat76 = (LinearLayoutCompat) array[76];
        final ImageView imageView80 = (ImageView) array[80];
        final ConstraintLayout constraintLayout65 = (ConstraintLayout) array[65];
        final TextView textView79 = (TextView) array[79];
        final TextView textView75 = (TextView) array[75];
        final View divider20 = (View) array[20];
        final TickerView textTotal44 = (TickerView) array[44];
        final TextView textView16 = (TextView) array[16];
        final ConstraintLayout constraintLayout35 = (ConstraintLayout) array[35];
        // Clears the tags the layout set on bound views so they are not read as binding tags
        // again.
        this.fakeNameTv.setTag((Object) null);
        // Tags are cleared before setRootTag so the root's tag is the only binding tag left on
        // this tree.
        this.levelTv.setTag((Object) null);
        this.profileImg.setTag((Object) null);
        this.mboundView1.setTag((Object) null);
        this.settingImg.setTag((Object) null);
        this.followBtn.setTag((Object) null);
        this.divider11.setTag((Object) null);
        this.divider12.setTag((Object) null);
        this.rechargeBtn.setTag((Object) null);
        this.rechargeTips.setTag((Object) null);
        this.rightArrow.setTag((Object) null);
        this.withdrawHit.setTag((Object) null);
        this.detailImgAvatar.setTag((Object) null);
        // priceText is a base-class field with no alias; it later shows the locked balance.
        this.priceText.setTag((Object) null);
        this.detailRightImg.setTag((Object) null);
        this.layoutHead22.setTag((Object) null);
        ((ConstraintLayout) array[0]).setTag((Object) null);
        // Final fields may be assigned anywhere in the constructor; this must happen before setTag
        // on the next line, which dereferences it.
        this.mboundView29 = (TextView) array[29];
        this.mboundView29.setTag((Object) null);
        this.mboundView30 = (TextView) array[30];
        this.mboundView30.setTag((Object) null);
        this.withdrawHeador.setTag((Object) null);
        this.withdrawRecord.setTag((Object) null);
        this.detailImg.setTag((Object) null);
        this.withdrawBtn.setTag((Object) null);
        this.layoutNoData52.setTag((Object) null);
        this.textLess.setTag((Object) null);
        this.textWithDrawHits.setTag((Object) null);
        this.userIdTv.setTag((Object) null);
        this.vipLevelTv.setTag((Object) null);
        this.kycLay.setTag((Object) null);
        this.actionLay.setTag((Object) null);
        this.kycLay.setTag((Object) null);
        this.touchArea.setTag((Object) null);
        this.lockedLabelTv.setTag((Object) null);
        this.withdrawBalanceTv.setTag((Object) null);
        this.lockedHintTv.setTag((Object) null);
        // Attaches this binding to the root view; it runs after the tags are cleared and before
        // the first binding pass is requested.
        setRootTag(view);
        // 0x4 is the initial-binding bit; it falls inside both the 5 and 6 masks in d(), so the
        // first pass applies user info and click listeners together.
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        // Schedules a pass; the view work happens later in executeBindings, not in the
        // constructor.
        requestRebind();
    }

    /**
     * Reads the flags under the same lock the setters use, so a bit set on another thread is seen.
     */
    @Override
    public final boolean hasPendingBindings() {
        // Any nonzero value counts, including -1 from the field initializer and the 0x4 set in the
        // constructor.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        // Snapshot-then-clear under the lock: a setter that runs after the clear sets its bit
        // again and triggers another pass instead of being lost.
        long currentFlags;
        synchronized (this) {
            currentFlags = dirtyFlags;
            dirtyFlags = 0;
        }
        // Both variables are read once, after the flags are cleared, so one pass uses a single
        // consistent value even if a setter runs meanwhile.
        UserInfo info = userInfo;
        ClickHandler clickHandler = this.clickHandler;
        // 5 is 0x1 | 0x4: user info is applied when it changed or on the first pass.
        long userInfoFlags = currentFlags & 5;
        // Example: setUserInfo alone gives flags 0x1, so 1 & 5 = 1 applies user info and 1 & 6 = 0
        // leaves listeners untouched; setVariable(15) alone gives 0x2, which applies only the
        // listener block.
        String bonus = null;
        String ifscDes = null;
        // 0 is View.VISIBLE, the value used when no UserInfo is bound.
        int normalBonusVisibility = 0;
        String drawerUserId = null;
        String vipLevel = null;
        String lockedBalance = null;
        String winningWallet = null;
        String avatarPath = null;
        int lockedBonusVisibility = 0;
        String balanceDiamond = null;
        String drawerNickname = null;
        String withdrawBalance = null;
        String nameDes = null;
    
        // With a null UserInfo the strings stay null and both visibilities stay 0, so the views
        // below are emptied and left visible rather than skipped.
        if (userInfoFlags != 0 && info != null) {
            // All thirteen values are read together so the write block below sees one snapshot of
            // the UserInfo.
            bonus = info.getBonus();
            ifscDes = info.ifscDes();
            normalBonusVisibility = info.normalBonusVisibility();
            drawerUserId = info.getDrawerUserId();
            vipLevel = info.vipLevel();
            lockedBalance = info.lockedBalance();
            winningWallet = info.winningWallet();
            avatarPath = info.getAvatarPath();
            lockedBonusVisibility = info.lockedBonusVisibility();
            balanceDiamond = info.getBalanceDiamond();
            drawerNickname = info.getDrawerNickname();
            withdrawBalance = info.withdrawBalance();
            nameDes = info.nameDes();
        }
        // 6 is 0x2 | 0x4: listeners are rebound when the handler changes or on the first pass. A
        // null handler is passed through as well.
        if ((currentFlags & 6) != 0) {
            // One handler instance serves every clickable view; it tells the views apart itself,
            // since nothing here wraps it per view.
            this.fakeNameTv.setOnClickListener(clickHandler);
            this.levelTv.setOnClickListener(clickHandler);
            this.profileImg.setOnClickListener(clickHandler);
            this.mboundView1.setOnClickListener(clickHandler);
            this.settingImg.setOnClickListener(clickHandler);
            this.followBtn.setOnClickListener(clickHandler);
            this.rechargeBtn.setOnClickListener(clickHandler);
            this.rightArrow.setOnClickListener(clickHandler);
            this.layoutHead22.setOnClickListener(clickHandler);
            this.detailImg.setOnClickListener(clickHandler);
            this.textLess.setOnClickListener(clickHandler);
            this.textWithDrawHits.setOnClickListener(clickHandler);
            this.kycLay.setOnClickListener(clickHandler);
            this.actionLay.setOnClickListener(clickHandler);
            this.kycLay.setOnClickListener(clickHandler);
            this.touchArea.setOnClickListener(clickHandler);
        }
        // Runs even when info is null, so clearing the user info also clears these views.
        if (userInfoFlags != 0) {
            // Most views here share lockedBonusVisibility, so the locked-bonus group appears and
            // disappears as one unit.
            this.divider11.setVisibility(lockedBonusVisibility);
            this.divider12.setVisibility(lockedBonusVisibility);
            // Text goes through TextBindingAdapter.setText rather than TextView.setText, so null
            // strings are handled by that adapter.
            TextBindingAdapter.setText(rechargeTips, ifscDes);
            this.rightArrow.setVisibility(lockedBonusVisibility);
            TextBindingAdapter.setText(withdrawHit, nameDes);
            ViewBindingAdapters.loadSuperImage(this.detailImgAvatar, avatarPath);
            // priceText gets both the locked balance and the locked visibility in the same pass.
            TextBindingAdapter.setText(priceText, lockedBalance);
            this.priceText.setVisibility(lockedBonusVisibility);
            this.detailRightImg.setVisibility(lockedBonusVisibility);
            TextBindingAdapter.setText(mboundView29, balanceDiamond);
            TextBindingAdapter.setText(mboundView30, bonus);
            TextBindingAdapter.setText(withdrawHeador, drawerNickname);
            TextBindingAdapter.setText(withdrawRecord, winningWallet);
            this.withdrawRecord.setVisibility(lockedBonusVisibility);
            this.withdrawBtn.setVisibility(lockedBonusVisibility);
            // Same winningWallet string as withdrawRecord, but gated by normalBonusVisibility, the
            // only view in this block that uses it.
            TextBindingAdapter.setText(layoutNoData52, winningWallet);
            this.layoutNoData52.setVisibility(normalBonusVisibility);
            TextBindingAdapter.setText(userIdTv, drawerUserId);
            TextBindingAdapter.setText(vipLevelTv, vipLevel);
            this.lockedLabelTv.setVisibility(lockedBonusVisibility);
            TextBindingAdapter.setText(withdrawBalanceTv, withdrawBalance);
            this.withdrawBalanceTv.setVisibility(lockedBonusVisibility);
            this.lockedHintTv.setVisibility(lockedBonusVisibility);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Id 22 goes through setUserInfo so the bit, notification and rebind match a direct call.
        if (22 == variableId) {
            setUserInfo((UserInfo) value);
            return true;
        }
        // Id 15 is the click handler; the field is assigned before the bit is set so a pass that
        // sees 0x2 reads the new handler.
        if (15 == variableId) {
            clickHandler = (ClickHandler) value;
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            // Notifies observers of property 15 before the rebind is requested; any unknown id
            // falls through and returns false.
            notifyPropertyChanged(15);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final void setUserInfo(UserInfo info) {
        // Assigned before the flag is raised, for the same ordering reason as the click handler.
        userInfo = info;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // 22 is the same id setVariable accepts for user info.
        notifyPropertyChanged(22);
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
