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

   public static final SparseIntArray viewIds = new SparseIntArray();

   static {
      // Ids mapped here take slots 45 to 92. Slots 0 to 44 are the layout's tagged views. The
      // count passed below, 93, is one more than the highest slot.
      viewIds.put(R.id.mainViewPager, 45);
      viewIds.put(R.id.mainBottomDivider, 46);
      viewIds.put(R.id.mainTabGroup, 47);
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

   public final ConstraintLayout mainRoot;
   /**
    * The -1 from the initializer is replaced with 0x8 in the constructor body before any bind
    * runs.
    */
   public long dirtyFlags = -1L;

   public ActivityMainBindingImpl(View root) {
      this(root, mapBindings(null, root, 93, null, viewIds));
   }

   // Receives the views mapped once by the public constructor.
   private ActivityMainBindingImpl(View root, Object[] bindings) {
      // The argument order must follow the superclass constructor's parameter order exactly. Each
      // slot index is tied to one view type.
      super(root, (View) bindings[60], (TextView) bindings[59], (TickerView) bindings[53], (MarqueeTV) bindings[66], (TextView) bindings[68], (TextView) bindings[69], (FrameLayout) bindings[65], (QMUIRoundLinearLayout) bindings[52], (QMUIRoundButton) bindings[31], (MarqueeTV) bindings[63], (View) bindings[80], (RecyclerView) bindings[91], (TextView) bindings[44], (TextView) bindings[43], (GradientTextView) bindings[42], (TextView) bindings[41], (TextView) bindings[11], (TextView) bindings[14], (QMUIRoundButton) bindings[87], (TextView) bindings[90], (ImageView) bindings[28], (ImageView) bindings[37], (ImageView) bindings[24], (ImageView) bindings[21], (ImageView) bindings[3], (ImageView) bindings[17], (ImageView) bindings[33], (ConstraintLayout) bindings[40], (TickerView) bindings[56], (TextView) bindings[74], (RadioButton) bindings[49], (DrawerLayout) bindings[0], (ConstraintLayout) bindings[2], (RadioButton) bindings[50], (RadioGroup) bindings[47], (ScrollControllableViewPager) bindings[45], (TextView) bindings[73], (GradientRubikTextView) bindings[1], (NonScrollableHorizontalScrollView) bindings[67], (TickerView) bindings[51], (RelativeLayout) bindings[26], (RelativeLayout) bindings[39], (RelativeLayout) bindings[30], (RelativeLayout) bindings[35], (RecyclerView) bindings[89], (TickerView) bindings[29], (TextView) bindings[27], (TextView) bindings[38], (TextView) bindings[36], (TickerView) bindings[25], (TextView) bindings[23], (TextView) bindings[22], (ImageView) bindings[20], (TextView) bindings[12], (TextView) bindings[13], (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[8], (TextView) bindings[5], (TextView) bindings[7], (RubikTextView) bindings[19], (RubikTextView) bindings[18], (TextView) bindings[6], (TextView) bindings[15], (TextView) bindings[34], (TextView) bindings[32], (TextView) bindings[92], (GradientRubikTextView) bindings[4], (TextView) bindings[77]);
      this.twoSignBtn.setTag(null);
      this.itemCount.setTag(null);
      this.ticoinNum.setTag(null);
      this.ticoinPrice.setTag(null);
      this.homeSign1.setTag(null);
      this.homeSign2.setTag(null);
      this.homeSign3.setTag(null);
      this.ivBonusMark.setTag(null);
      this.ivCoverMark.setTag(null);
      this.ivDepositMark.setTag(null);
      this.icon4.setTag(null);
      this.icon5.setTag(null);
      this.icon6.setTag(null);
      this.ivWinningsMark.setTag(null);
      this.rightInNav.setTag(null);
      this.drawerLayout.setTag(null);
      this.userInfoLay.setTag(null);
      // mainRoot is slot 16, which is not passed to super, so it is kept as this class's own
      // field.
      this.mainRoot = (ConstraintLayout) bindings[16];
      this.mainRoot.setTag(null);
      this.splitSubtitle.setTag(null);
      this.replenishmentAll.setTag(null);
      this.replenishmentProfitBg.setTag(null);
      this.replenishmentLossBg.setTag(null);
      this.replenishmentLayout.setTag(null);
      this.tvTotalAmount.setTag(null);
      this.topUsernameSign.setTag(null);
      this.balanceTitle.setTag(null);
      this.balanceHint.setTag(null);
      this.tvDepositAmount.setTag(null);
      this.profitTitle.setTag(null);
      this.profitHint.setTag(null);
      this.profitIcon.setTag(null);
      this.lossTitle.setTag(null);
      this.lossValue.setTag(null);
      this.lossHint.setTag(null);
      this.ticoinTitle.setTag(null);
      this.userTicoinNum.setTag(null);
      this.ticoinHint.setTag(null);
      this.rechargeTitle.setTag(null);
      this.topRechargeValue.setTag(null);
      this.todayProfitValue.setTag(null);
      this.firstLevelEntry.setTag(null);
      this.secondLevelEntry.setTag(null);
      this.thirdLevelEntry.setTag(null);
      this.entryTitle.setTag(null);
      this.gradientTitle.setTag(null);
      setRootTag(root);
      synchronized (this) {
         // 0x8 is the initial bind bit. It is included in every mask in d, so the first pass
         // writes every view group.
         dirtyFlags = 0x8L;
      }
      requestRebind();
   }

   // Dirty bits: 0x1 status, 0x2 user info, 0x4 click handler, 0x8 initial bind.
   @Override
   public final void executeBindings() {
      long dirtyFlags1;
      synchronized (this) {
         dirtyFlags1 = dirtyFlags;
         dirtyFlags = 0L;
      }
      boolean status = this.status;
      UserInfo userInfo = this.userInfo;
      ClickHandler clickHandler = this.clickHandler;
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
      int userInfoVipManagerVisibility = 0;
      int codeTextColor = 0;
      int tagTextColor = 0;
      // 0xa is user info (0x2) plus the initial bind (0x8). With a null user, texts become null,
      // both flags are false and both colors use the white branch.
      if ((dirtyFlags1 & 0xaL) != 0) {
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
         codeTextColor = getColorFromResource(this.lossHint, userInfoHasPhone ? R.color.color_diamond_tab_unselect : R.color.white);
         tagTextColor = getColorFromResource(this.rechargeTitle, userInfoHasPhone ? R.color.color_diamond_tab_unselect : R.color.white);
      }
      // This uses the same mask as the block above, so the values written here are the ones
      // computed in that pass.
      if ((dirtyFlags1 & 0xaL) != 0) {
         TextBindingAdapter.setText(this.twoSignBtn, userInfoUnlockBonusDes);
         ViewBindingAdapters.loadCircleAvatar(this.icon5, userInfoAvatarPath);
         TextBindingAdapter.setText(this.splitSubtitle, userInfoSmallVipLevel);
         this.tvTotalAmount.setText(userInfoBonus);
         TextBindingAdapter.setText(this.balanceTitle, userInfoCoverAmountDes);
         this.tvDepositAmount.setText(userInfoDepositWallet);
         TextBindingAdapter.setText(this.lossHint, userInfoEmail);
         this.lossHint.setTextColor(codeTextColor);
         ViewBindingAdapters.setVisibleOrGone(this.ticoinTitle, userInfoNoEmail);
         ViewBindingAdapters.setVisibleOrGone(this.userTicoinNum, userInfoNoPhone);
         TextBindingAdapter.setText(this.ticoinHint, userInfoDrawerNickname);
         TextBindingAdapter.setText(this.rechargeTitle, userInfoPhoneDes);
         this.rechargeTitle.setTextColor(tagTextColor);
         TextBindingAdapter.setText(this.topRechargeValue, userInfoCoinWallet);
         TextBindingAdapter.setText(this.todayProfitValue, userInfoDiamondBalance);
         TextBindingAdapter.setText(this.firstLevelEntry, userInfoId);
         this.secondLevelEntry.setVisibility(userInfoVipManagerVisibility);
         TextBindingAdapter.setText(this.thirdLevelEntry, userInfoWinningWallet);
         TextBindingAdapter.setText(this.gradientTitle, userInfoVipLevel);
      }
      // 0xc is the handler bit (0x4) plus the initial bind (0x8). One handler serves every listed
      // view, so a null handler is set as every listener.
      if ((dirtyFlags1 & 0xcL) != 0) {
         this.itemCount.setOnClickListener(clickHandler);
         this.ticoinNum.setOnClickListener(clickHandler);
         this.ticoinPrice.setOnClickListener(clickHandler);
         this.homeSign1.setOnClickListener(clickHandler);
         this.homeSign2.setOnClickListener(clickHandler);
         this.homeSign3.setOnClickListener(clickHandler);
         this.ivBonusMark.setOnClickListener(clickHandler);
         this.ivCoverMark.setOnClickListener(clickHandler);
         this.ivDepositMark.setOnClickListener(clickHandler);
         this.icon4.setOnClickListener(clickHandler);
         this.icon5.setOnClickListener(clickHandler);
         this.icon6.setOnClickListener(clickHandler);
         this.ivWinningsMark.setOnClickListener(clickHandler);
         this.rightInNav.setOnClickListener(clickHandler);
         this.userInfoLay.setOnClickListener(clickHandler);
         this.replenishmentAll.setOnClickListener(clickHandler);
         this.replenishmentProfitBg.setOnClickListener(clickHandler);
         this.replenishmentLossBg.setOnClickListener(clickHandler);
         this.replenishmentLayout.setOnClickListener(clickHandler);
         this.topUsernameSign.setOnClickListener(clickHandler);
         this.balanceHint.setOnClickListener(clickHandler);
         this.profitTitle.setOnClickListener(clickHandler);
         this.profitHint.setOnClickListener(clickHandler);
         this.profitIcon.setOnClickListener(clickHandler);
         this.lossTitle.setOnClickListener(clickHandler);
         this.lossValue.setOnClickListener(clickHandler);
         this.lossHint.setOnClickListener(clickHandler);
         this.ticoinTitle.setOnClickListener(clickHandler);
         this.userTicoinNum.setOnClickListener(clickHandler);
         this.ticoinHint.setOnClickListener(clickHandler);
         this.rechargeTitle.setOnClickListener(clickHandler);
         this.firstLevelEntry.setOnClickListener(clickHandler);
         this.secondLevelEntry.setOnClickListener(clickHandler);
         this.entryTitle.setOnClickListener(clickHandler);
      }
      // 0x9 is the status bit (0x1) plus the initial bind (0x8). Before setStatus is called,
      // status keeps its field default.
      if ((dirtyFlags1 & 0x9L) != 0) {
         ViewBindingAdapters.setVisibleOrGone(this.mainRoot, status);
         ViewBindingAdapters.setVisibleOrGone(this.todayProfitValue, status);
      }
   }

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
         dirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(7);
      requestRebind();
   }

   @Override
   public final void setUserInfo(UserInfo userInfo) {
      // A null user is accepted. The next d pass then writes the null-user defaults described in
      // d.
      this.userInfo = userInfo;
      synchronized (this) {
         dirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(22);
      requestRebind();
   }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
