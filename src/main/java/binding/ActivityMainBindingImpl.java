/*
 * Binds the main screen's views to three variables: a boolean status, a UserInfo and a
 * ClickHandler. The public constructor collects the views into a 93-slot array with mapBindings.
 * The private one hands most of them to the superclass, keeps aliases, nulls their tags, sets bit
 * 0x8 and requests a pass. setStatus, setUserInfo and the handler case of setVariable each store a
 * value, OR one bit into dirtyFlags under the object lock and request a rebind. executeBindings
 * takes and clears that mask, then writes only the groups whose bits are set: user texts, colors
 * and visibility; click listeners; and status visibility.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ViewBindingAdapters;
import app.text.TextBindingAdapter;
import com.lanteno.dad.surplus.R;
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

import databinding.ActivityMainBinding;
/**
 * Binds the main screen and its drawer. The status, user info and click handler variables each
 * drive a separate group of views.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding {
    // The tree's names of the base class's views, which the code below reads.
    private final QMUIRoundButton submitButton;
    /**
     * countText through statText4 make up the click group. Several of them, such as codeText and
     * tagText, are also filled from the user in executeBindings.
     */
    private final TextView countText;
    private final TextView priceText;
    private final GradientTextView gradientText;
    private final TextView label1Text;
    private final TextView label2Text;
    private final TextView label3Text;
    private final ImageView icon1Image;
    private final ImageView icon2Image;
    private final ImageView icon3Image;
    private final ImageView icon4Image;
    private final ImageView icon5Image;
    private final ImageView icon6Image;
    private final ImageView icon7Image;
    private final ConstraintLayout contentLayout;
    private final ConstraintLayout bottomLayout;
    private final GradientRubikTextView gradientRubikText;
    private final RelativeLayout rowLayout1;
    private final RelativeLayout rowLayout2;
    private final RelativeLayout rowLayout3;
    private final RelativeLayout rowLayout4;
    /**
     * rewardTicker and bonusTicker are TickerViews, so executeBindings writes them with their own
     * setText rather than through TextBindingAdapter.
     */
    private final TickerView rewardTicker;
    private final TextView rewardText;
    private final TextView rewardHint;
    private final TextView rewardCaption;
    private final TickerView bonusTicker;
    private final TextView bonusText;
    private final TextView bonusHint;
    private final ImageView bonusIcon;
    private final TextView walletText;
    private final TextView walletHint;
    private final TextView codeText;
    private final TextView codeHint;
    private final TextView mainBadgeText;
    private final TextView badgeText;
    private final TextView tagText;
    private final RubikTextView rubikText1;
    private final RubikTextView rubikText2;
    private final TextView statText1;
    private final TextView statText2;
    private final TextView statText3;
    private final TextView statText4;
    private final GradientRubikTextView gradientRubikText2;

   /**
    * mapBindings places each view whose id appears here at the paired index of the slot array, and
    * the private constructor then reads it by that index.
    */
   public static final SparseIntArray viewIds = new SparseIntArray();

   static {
      // Ids mapped here take slots 45 to 92. Slots 0 to 44 are the layout's tagged views. The
      // count passed below, 93, is one more than the highest slot.
      viewIds.put(R.id.mainViewPager, 45);
      viewIds.put(R.id.mainBottomDivider, 46);
      viewIds.put(R.id.mainTabGroup, 47);
      // mainHome, slot 48, is found but neither passed to the superclass nor cast below, so this
      // class keeps no reference to it.
      viewIds.put(R.id.mainHome, 48);
      viewIds.put(R.id.mainDeposit, 49);
      viewIds.put(R.id.mainRanking, 50);
      viewIds.put(R.id.rankTaskDot, 51);
      viewIds.put(R.id.bonusNumDotLay, 52);
      viewIds.put(R.id.bonusDot, 53);
      viewIds.put(R.id.mainRecordsP, 54);
      viewIds.put(R.id.mainRecords, 55);
      viewIds.put(R.id.lottRecordDot, 56);
      viewIds.put(R.id.mainActivityP, 57);
      viewIds.put(R.id.mainActivity, 58);
      viewIds.put(R.id.activityDot, 59);
      viewIds.put(R.id.actDotView, 60);
      viewIds.put(R.id.mainDepositP, 61);
      viewIds.put(R.id.marqueeLay, 62);
      viewIds.put(R.id.depositMarquee, 63);
      viewIds.put(R.id.mainBonusP, 64);
      viewIds.put(R.id.bonusMarqueeLay, 65);
      viewIds.put(R.id.bonusMarquee, 66);
      viewIds.put(R.id.rankMarqueeLay, 67);
      viewIds.put(R.id.bonusMarquee1, 68);
      viewIds.put(R.id.bonusMarquee2, 69);
      viewIds.put(R.id.mainBottomLine, 70);
      viewIds.put(R.id.infoIndicator, 71);
      viewIds.put(R.id.nicknameLay, 72);
      viewIds.put(R.id.msgDot, 73);
      viewIds.put(R.id.mailDot, 74);
      viewIds.put(R.id.line, 75);
      viewIds.put(R.id.tvTotalBalanceTitle, 76);
      viewIds.put(R.id.withdrawDot, 77);
      viewIds.put(R.id.drawerDivider5, 78);
      viewIds.put(R.id.depositDiamond, 79);
      viewIds.put(R.id.depositRedDot, 80);
      viewIds.put(R.id.drawerDivider1, 81);
      viewIds.put(R.id.bonusDiamond, 82);
      viewIds.put(R.id.bonusDiamondAnchor, 83);
      viewIds.put(R.id.drawerDivider2, 84);
      viewIds.put(R.id.drawerDivider3, 85);
      viewIds.put(R.id.referTv, 86);
      viewIds.put(R.id.inviRedDot, 87);
      viewIds.put(R.id.inviLay, 88);
      viewIds.put(R.id.rvFriends, 89);
      viewIds.put(R.id.invitationDot, 90);
      viewIds.put(R.id.drawerBanner, 91);
      viewIds.put(R.id.versionChannelTv, 92);
   }

   /**
    * Its visibility follows status and is set together with rubikText2 in the 0x9 group of
    * executeBindings.
    */
   public final ConstraintLayout mainRoot;
   /**
    * The -1 from the initializer is replaced with 0x8 in the constructor body before any bind
    * runs.
    */
   public long dirtyFlags = -1L;

   /**
    * The slot count has to cover every tagged slot and the highest index in viewIds. A root from
    * another layout would make the casts in the private constructor throw ClassCastException.
    */
   public ActivityMainBindingImpl(View root) {
      this(root, mapBindings(null, root, 93, null, viewIds));
   }

   // Receives the views mapped once by the public constructor.
   private ActivityMainBindingImpl(View root, Object[] bindings) {
      // The argument order must follow the superclass constructor's parameter order exactly. Each
      // slot index is tied to one view type.
      super(root, (View) bindings[60], (TextView) bindings[59], (TickerView) bindings[53], (MarqueeTV) bindings[66], (TextView) bindings[68], (TextView) bindings[69], (FrameLayout) bindings[65], (QMUIRoundLinearLayout) bindings[52], (QMUIRoundButton) bindings[31], (MarqueeTV) bindings[63], (View) bindings[80], (RecyclerView) bindings[91], (TextView) bindings[44], (TextView) bindings[43], (GradientTextView) bindings[42], (TextView) bindings[41], (TextView) bindings[11], (TextView) bindings[14], (QMUIRoundButton) bindings[87], (TextView) bindings[90], (ImageView) bindings[28], (ImageView) bindings[37], (ImageView) bindings[24], (ImageView) bindings[21], (ImageView) bindings[3], (ImageView) bindings[17], (ImageView) bindings[33], (ConstraintLayout) bindings[40], (TickerView) bindings[56], (TextView) bindings[74], (RadioButton) bindings[49], (DrawerLayout) bindings[0], (ConstraintLayout) bindings[2], (RadioButton) bindings[50], (RadioGroup) bindings[47], (ScrollControllableViewPager) bindings[45], (TextView) bindings[73], (GradientRubikTextView) bindings[1], (NonScrollableHorizontalScrollView) bindings[67], (TickerView) bindings[51], (RelativeLayout) bindings[26], (RelativeLayout) bindings[39], (RelativeLayout) bindings[30], (RelativeLayout) bindings[35], (RecyclerView) bindings[89], (TickerView) bindings[29], (TextView) bindings[27], (TextView) bindings[38], (TextView) bindings[36], (TickerView) bindings[25], (TextView) bindings[23], (TextView) bindings[22], (ImageView) bindings[20], (TextView) bindings[12], (TextView) bindings[13], (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[8], (TextView) bindings[5], (TextView) bindings[7], (RubikTextView) bindings[19], (RubikTextView) bindings[18], (TextView) bindings[6], (TextView) bindings[15], (TextView) bindings[34], (TextView) bindings[32], (TextView) bindings[92], (GradientRubikTextView) bindings[4], (TextView) bindings[77]);
      // These aliases can only be taken after super returns, because the base-class fields they
      // copy are assigned there. Pairing an alias with the wrong base field of the same type would
      // compile yet bind the wrong view.
      this.submitButton = twoSignBtn;
      this.countText = itemCount;
      this.priceText = ticoinNum;
      this.gradientText = ticoinPrice;
      this.label1Text = homeSign1;
      this.label2Text = homeSign2;
      this.label3Text = homeSign3;
      this.icon1Image = ivBonusMark;
      this.icon2Image = ivCoverMark;
      this.icon3Image = ivDepositMark;
      this.icon4Image = icon4;
      this.icon5Image = icon5;
      this.icon6Image = icon6;
      this.icon7Image = ivWinningsMark;
      this.contentLayout = rightInNav;
      this.bottomLayout = userInfoLay;
      this.gradientRubikText = splitSubtitle;
      this.rowLayout1 = replenishmentAll;
      this.rowLayout2 = replenishmentProfitBg;
      this.rowLayout3 = replenishmentLossBg;
      this.rowLayout4 = replenishmentLayout;
      this.rewardTicker = tvTotalAmount;
      this.rewardText = topUsernameSign;
      this.rewardHint = balanceTitle;
      this.rewardCaption = balanceHint;
      this.bonusTicker = tvDepositAmount;
      this.bonusText = profitTitle;
      this.bonusHint = profitHint;
      this.bonusIcon = profitIcon;
      this.walletText = lossTitle;
      this.walletHint = lossValue;
      this.codeText = lossHint;
      this.codeHint = ticoinTitle;
      this.mainBadgeText = userTicoinNum;
      this.badgeText = ticoinHint;
      this.tagText = rechargeTitle;
      this.rubikText1 = topRechargeValue;
      this.rubikText2 = todayProfitValue;
      this.statText1 = firstLevelEntry;
      this.statText2 = secondLevelEntry;
      this.statText3 = thirdLevelEntry;
      this.statText4 = entryTitle;
      this.gradientRubikText2 = gradientTitle;
      // Tags are nulled on each view this class writes or makes clickable, and also on
      // drawerLayout, which executeBindings never touches.
      this.submitButton.setTag(null);
      this.countText.setTag(null);
      this.priceText.setTag(null);
      this.gradientText.setTag(null);
      this.label1Text.setTag(null);
      this.label2Text.setTag(null);
      this.label3Text.setTag(null);
      this.icon1Image.setTag(null);
      this.icon2Image.setTag(null);
      this.icon3Image.setTag(null);
      this.icon4Image.setTag(null);
      this.icon5Image.setTag(null);
      this.icon6Image.setTag(null);
      this.icon7Image.setTag(null);
      this.contentLayout.setTag(null);
      this.drawerLayout.setTag(null);
      this.bottomLayout.setTag(null);
      // mainRoot is slot 16, which is not passed to super, so it is kept as this class's own
      // field.
      this.mainRoot = (ConstraintLayout) bindings[16];
      this.mainRoot.setTag(null);
      this.gradientRubikText.setTag(null);
      this.rowLayout1.setTag(null);
      this.rowLayout2.setTag(null);
      this.rowLayout3.setTag(null);
      this.rowLayout4.setTag(null);
      this.rewardTicker.setTag(null);
      this.rewardText.setTag(null);
      this.rewardHint.setTag(null);
      this.rewardCaption.setTag(null);
      this.bonusTicker.setTag(null);
      this.bonusText.setTag(null);
      this.bonusHint.setTag(null);
      this.bonusIcon.setTag(null);
      this.walletText.setTag(null);
      this.walletHint.setTag(null);
      this.codeText.setTag(null);
      this.codeHint.setTag(null);
      this.mainBadgeText.setTag(null);
      this.badgeText.setTag(null);
      this.tagText.setTag(null);
      this.rubikText1.setTag(null);
      this.rubikText2.setTag(null);
      this.statText1.setTag(null);
      this.statText2.setTag(null);
      this.statText3.setTag(null);
      this.statText4.setTag(null);
      this.gradientRubikText2.setTag(null);
      // Links the root view to this binding, after every field above has been set.
      setRootTag(root);
      synchronized (this) {
         // 0x8 is the initial bind bit. It is included in every mask in d, so the first pass
         // writes every view group.
         dirtyFlags = 0x8L;
      }
      // The first pass therefore sees only 0x8 and writes all three groups from whatever the
      // fields hold at that moment. For example, if no setter has run yet, it writes a null user
      // and a null handler.
      requestRebind();
   }

   // Dirty bits: 0x1 status, 0x2 user info, 0x4 click handler, 0x8 initial bind.
   @Override
   public final void executeBindings() {
      // The mask is copied and zeroed in one locked step. A setter that raises a bit after this
      // point also calls requestRebind, so a later pass picks up its change.
      long dirtyFlags1;
      synchronized (this) {
         dirtyFlags1 = dirtyFlags;
         dirtyFlags = 0L;
      }
      // Each variable is read once into a local, so all groups in this pass use the same values.
      boolean status = this.status;
      UserInfo userInfo = this.userInfo;
      ClickHandler clickHandler = this.clickHandler;
      // These defaults stay in place when the user group does not run. They are then never
      // written, because the write block below checks the same mask.
      String userInfoDrawerNickname = null;
      String userInfoPhoneDes = null;
      String userInfoDepositWallet = null;
      String userInfoEmail = null;
      String userInfoVipLevel = null;
      String userInfoId = null;
      String userInfoUnlockBonusDes = null;
      String userInfoBonus = null;
      String userInfoDiamondBalance = null;
      String userInfoAvatarPath = null;
      String userInfoSmallVipLevel = null;
      String userInfoWinningWallet = null;
      String userInfoCoinWallet = null;
      String userInfoCoverAmountDes = null;
      boolean userInfoNoPhone = false;
      boolean userInfoNoEmail = false;
      // With a null user this stays 0, which is the value of View.VISIBLE, so statText2 is shown.
      int userInfoVipManagerVisibility = 0;
      // Both colors are overwritten inside the user block whenever it runs, so 0 never reaches
      // setTextColor.
      int codeTextColor = 0;
      int tagTextColor = 0;
      // 0xa is user info (0x2) plus the initial bind (0x8). With a null user, texts become null,
      // both flags are false and both colors use the white branch.
      if ((dirtyFlags1 & 0xaL) != 0) {
         // Both start false, so a null user counts as having neither an email nor a phone.
         boolean userInfoHasEmail = false;
         boolean userInfoHasPhone = false;
         if (userInfo != null) {
            userInfoDrawerNickname = userInfo.getDrawerNickname();
            userInfoPhoneDes = userInfo.phoneDes();
            userInfoDepositWallet = userInfo.depositWallet();
            userInfoHasEmail = userInfo.hasEmail();
            userInfoEmail = userInfo.getEmail();
            userInfoHasPhone = userInfo.hasPhone();
            userInfoVipLevel = userInfo.vipLevel();
            userInfoId = userInfo.getId();
            userInfoUnlockBonusDes = userInfo.unlockBonusDes();
            userInfoBonus = userInfo.getBonus();
            // noPhone comes straight from UserInfo and is not derived from hasPhone.
            // mainBadgeText's visibility and the phone-based colors can only disagree if those two
            // UserInfo methods do.
            userInfoNoPhone = userInfo.noPhone();
            userInfoDiamondBalance = userInfo.diamondBalance();
            userInfoVipManagerVisibility = userInfo.vipManagerVisibility();
            userInfoAvatarPath = userInfo.getAvatarPath();
            userInfoSmallVipLevel = userInfo.smallVipLevel();
            userInfoWinningWallet = userInfo.winningWallet();
            userInfoCoinWallet = userInfo.coinWallet();
            userInfoCoverAmountDes = userInfo.coverAmountDes();
         }
         if ((dirtyFlags1 & 0xaL) != 0) {
            // This sets 160 (0xa0) or 80 (0x50) only in the local copy. The shared dirtyFlags is
            // not changed.
            dirtyFlags1 |= userInfoHasPhone ? 160L : 80L;
         }
         // A null user has no email, so ticoinTitle is shown in that case.
         userInfoNoEmail = !userInfoHasEmail;
         // lossHint and rechargeTitle follow the same rule: color_diamond_tab_unselect when a phone
         // exists, white otherwise.
         codeTextColor = getColorFromResource(this.codeText, userInfoHasPhone ? R.color.color_diamond_tab_unselect : R.color.white);
         // getColorFromResource resolves each color id through the context of the view passed in,
         // here codeText and tagText.
         tagTextColor = getColorFromResource(this.tagText, userInfoHasPhone ? R.color.color_diamond_tab_unselect : R.color.white);
      }
      // This uses the same mask as the block above, so the values written here are the ones
      // computed in that pass.
      if ((dirtyFlags1 & 0xaL) != 0) {
         // Only icon5Image receives an image: ViewBindingAdapters loads the avatar path into it as
         // a circle, and a null user passes a null path.
         TextBindingAdapter.setText(this.submitButton, userInfoUnlockBonusDes);
         ViewBindingAdapters.loadCircleAvatar(this.icon5Image, userInfoAvatarPath);
         TextBindingAdapter.setText(this.gradientRubikText, userInfoSmallVipLevel);
         this.rewardTicker.setText(userInfoBonus);
         TextBindingAdapter.setText(this.rewardHint, userInfoCoverAmountDes);
         this.bonusTicker.setText(userInfoDepositWallet);
         // codeText takes its text and its color in the same pass, so the email shown and its
         // color always come from the same UserInfo.
         TextBindingAdapter.setText(this.codeText, userInfoEmail);
         this.codeText.setTextColor(codeTextColor);
         ViewBindingAdapters.setVisibleOrGone(this.codeHint, userInfoNoEmail);
         ViewBindingAdapters.setVisibleOrGone(this.mainBadgeText, userInfoNoPhone);
         TextBindingAdapter.setText(this.badgeText, userInfoDrawerNickname);
         TextBindingAdapter.setText(this.tagText, userInfoPhoneDes);
         this.tagText.setTextColor(tagTextColor);
         TextBindingAdapter.setText(this.rubikText1, userInfoCoinWallet);
         TextBindingAdapter.setText(this.rubikText2, userInfoDiamondBalance);
         TextBindingAdapter.setText(this.statText1, userInfoId);
         // The int from vipManagerVisibility is applied as it is, so UserInfo alone decides which
         // of View's visibility constants statText2 gets.
         this.statText2.setVisibility(userInfoVipManagerVisibility);
         TextBindingAdapter.setText(this.statText3, userInfoWinningWallet);
         TextBindingAdapter.setText(this.gradientRubikText2, userInfoVipLevel);
      }
      // 0xc is the handler bit (0x4) plus the initial bind (0x8). One handler serves every listed
      // view, so a null handler is set as every listener.
      if ((dirtyFlags1 & 0xcL) != 0) {
         this.countText.setOnClickListener(clickHandler);
         this.priceText.setOnClickListener(clickHandler);
         this.gradientText.setOnClickListener(clickHandler);
         this.label1Text.setOnClickListener(clickHandler);
         this.label2Text.setOnClickListener(clickHandler);
         this.label3Text.setOnClickListener(clickHandler);
         this.icon1Image.setOnClickListener(clickHandler);
         this.icon2Image.setOnClickListener(clickHandler);
         this.icon3Image.setOnClickListener(clickHandler);
         this.icon4Image.setOnClickListener(clickHandler);
         this.icon5Image.setOnClickListener(clickHandler);
         this.icon6Image.setOnClickListener(clickHandler);
         this.icon7Image.setOnClickListener(clickHandler);
         this.contentLayout.setOnClickListener(clickHandler);
         this.bottomLayout.setOnClickListener(clickHandler);
         this.rowLayout1.setOnClickListener(clickHandler);
         this.rowLayout2.setOnClickListener(clickHandler);
         this.rowLayout3.setOnClickListener(clickHandler);
         this.rowLayout4.setOnClickListener(clickHandler);
         this.rewardText.setOnClickListener(clickHandler);
         this.rewardCaption.setOnClickListener(clickHandler);
         this.bonusText.setOnClickListener(clickHandler);
         this.bonusHint.setOnClickListener(clickHandler);
         this.bonusIcon.setOnClickListener(clickHandler);
         this.walletText.setOnClickListener(clickHandler);
         this.walletHint.setOnClickListener(clickHandler);
         this.codeText.setOnClickListener(clickHandler);
         this.codeHint.setOnClickListener(clickHandler);
         this.mainBadgeText.setOnClickListener(clickHandler);
         this.badgeText.setOnClickListener(clickHandler);
         this.tagText.setOnClickListener(clickHandler);
         // Views that only show values, such as submitButton, the two tickers, rubikText1,
         // rubikText2 and statText3, are left out of this group and never get the handler.
         this.statText1.setOnClickListener(clickHandler);
         this.statText2.setOnClickListener(clickHandler);
         this.statText4.setOnClickListener(clickHandler);
      }
      // 0x9 is the status bit (0x1) plus the initial bind (0x8). Before setStatus is called,
      // status keeps its field default.
      if ((dirtyFlags1 & 0x9L) != 0) {
         // rubikText2 also gets the diamond balance in the user group, so its text and its
         // visibility depend on different bits and can change in separate passes.
         ViewBindingAdapters.setVisibleOrGone(this.mainRoot, status);
         ViewBindingAdapters.setVisibleOrGone(this.rubikText2, status);
      }
   }

   /**
    * Any nonzero mask counts as pending work, including the initial 0x8 before the first pass has
    * run.
    */
   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (dirtyFlags != 0) return true;
         return false;
      }
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      // Ids 7 and 22 go through the public setters, so direct calls and variable binding raise the
      // same flags.
      switch (variableId) {
         case 7:
            // Unboxing a null Boolean here throws NullPointerException.
            setStatus((Boolean) value);
            // Returns true only after the setter has raised bit 0x1 and requested a rebind.
            return true;
         case 22:
            setUserInfo((UserInfo) value);
            return true;
         case 15:
            // The handler has no setter, so this branch raises bit 0x4 itself and matches what the
            // setters do for 0x1 and 0x2.
            this.clickHandler = (ClickHandler) value;
            synchronized (this) {
               dirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(15);
            requestRebind();
            return true;
         // Unknown ids return false, which tells the caller that this binding has no such
         // variable.
         default:
            return false;
      }
   }

   @Override
   public final void setStatus(boolean status) {
      // The value is stored before the flag is raised, so a d pass that consumes 0x1 reads the new
      // status.
      this.status = status;
      synchronized (this) {
         // A second setStatus before the pass just ORs in the same bit again. Several calls
         // therefore collapse into one write of the latest value.
         dirtyFlags |= 0x1L;
      }
      // Id 7 here is the same id that setVariable routes to this setter.
      notifyPropertyChanged(7);
      requestRebind();
   }

   @Override
   public final void setUserInfo(UserInfo userInfo) {
      // A null user is accepted. The next d pass then writes the null-user defaults described in
      // d.
      this.userInfo = userInfo;
      synchronized (this) {
         // Example, starting from an idle mask of 0: this makes it 0x2. The next pass computes 0x2
         // & 0xa = 0x2 and writes the user group. 0x2 & 0xc and 0x2 & 0x9 are both 0, so the
         // listeners and the status visibility are left alone.
         dirtyFlags |= 0x2L;
      }
      // Id 22 matches the setVariable case that calls this setter.
      notifyPropertyChanged(22);
      requestRebind();
   }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The mask is replaced rather than OR-ed. That is enough because 0x8 is part of all
            // three group masks in executeBindings, so the next pass rewrites every group from the
            // current fields.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every change report is declined with false, so no field change raises a bit or requests
        // a rebind here.
        return false;
    }
}
