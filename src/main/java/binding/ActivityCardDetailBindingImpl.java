/*
 * Binds a card detail screen to a DetailData (variable id 3) and a click handler (id 15).
 * executeBindings reads the data's current, normal and super card beans along with the user and
 * balance fields. It derives texts and visibility values and pushes them into the views, and it
 * attaches the handler to nine clickable views. Base-class views are reached through private
 * aliases, and the other views are cast from a 54-slot array. Each setter sets bit 1 or 2 and
 * requests a rebind; the constructor and invalidateAll set bit 4, which updates both groups.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lanteno.dad.surplus.R;
import com.lanteno.dad.surplus.model.data.beans.MonthCardBean;
import com.aldatra.surplus.ui.activity.DetailData;
import com.lanteno.dad.surplus.ui.base.ClickHandler;
import com.lanteno.dad.surplus.ui.widget.RajdhaniBoldTextView;
import com.lanteno.dad.surplus.ui.widget.RobotTextView;
import com.lanteno.dad.surplus.ui.widget.StrokeTextView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout;

import app.adapter.ViewBindingAdapters;
import app.text.TextBindingAdapter;
import app.binding.DetailBinding;
public class ActivityCardDetailBindingImpl extends DetailBinding {
    // The tree's names of the base class's views, which the code below reads.
    private final ImageView imgCover;
    /**
     * Each alias is the same object as a base field, so tags and listeners set through the alias
     * apply to the base view.
     */
    private final RajdhaniBoldTextView centerText;
    private final ImageView imgAdd;
    private final RobotTextView cardDays;
    private final TextView rupee;
    private final TextView date;
    private final FrameLayout expireLay;
    private final TextView moreDetail;
    private final StrokeTextView dayTime;
    private final QMUIRoundButton dayBuy;
    private final ImageView imgStar;
    private final ImageView imgTag;
    private final ImageView time;
    private final ImageView emoticon;
    private final TextView expiredText;
    private final LinearLayoutCompat everyDayLay;
    private final TextView dayName;
    private final TextView dayDetail;
    private final RobotTextView dayPrice;
    private final TextView balanceText;
    private final RobotTextView note1;
    private final StrokeTextView countText;
    private final TextView endText;
    private final TextView expireCountDownText;
    private final TextView expireDaysText;
    private final TextView invest;
    private final TextView tipValue;
   /**
    * Maps ten IDs to slots 44 to 53 of the 54-slot array.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   // Dirty bits: 1 = detail, 2 = click handler, 4 = initial full rebind.
   public long mDirtyFlags = -1L;
   public final LinearLayoutCompat normalCardLay;
   public final TextView normalDurationText;
   public final TextView normalPriceText;
   public final TextView normalDayAmountText;
   public final TextView normalRateText;
   public final LinearLayoutCompat monthDetailLay;
   public final TextView superTime;
   public final TextView moreDetailValue;
   public final TextView superValue;
   public final TextView timeValue;
   public final TextView buyBtn;
   public final TextView titleInfo;
   public final LinearLayout titleInfoValue;
   public final TextView sub;
   public final TextView subValue;

   static {
      sViewsWithIds.put(R.id.tvTitle, 44);
      sViewsWithIds.put(R.id.expireLay, 45);
      sViewsWithIds.put(R.id.tvBalance, 46);
      sViewsWithIds.put(R.id.llCardContainer, 47);
      sViewsWithIds.put(R.id.nsvCardContainer, 48);
      sViewsWithIds.put(R.id.cardBgView, 49);
      sViewsWithIds.put(R.id.cardFire, 50);
      sViewsWithIds.put(R.id.everyDayLay, 51);
      sViewsWithIds.put(R.id.privilegeTips, 52);
      sViewsWithIds.put(R.id.cardBottomLay, 53);
   }

   public ActivityCardDetailBindingImpl(View view) {
      // mapBindings fills 54 slots; the constructor casts slots 0 through 44 and leaves 45 to 53
      // uncast.
      this(view, mapBindings(null, view, 54, null, sViewsWithIds));
   }

   private ActivityCardDetailBindingImpl(View view, Object[] os) {
      super(view, (ImageView) os[14], (RajdhaniBoldTextView) os[15], (ImageView) os[12], (RobotTextView) os[13],
              (TextView) os[16], (TextView) os[39], (FrameLayout) os[20], (TextView) os[21], (StrokeTextView) os[18],
              (QMUIRoundButton) os[22], (ImageView) os[2], (ImageView) os[1], (ImageView) os[9], (ImageView) os[41],
              (TextView) os[19], (LinearLayoutCompat) os[35], (TextView) os[38], (TextView) os[37],
              (RobotTextView) os[24], (QMUIRoundFrameLayout) os[10], (TextView) os[11], (RobotTextView) os[30],
              (StrokeTextView) os[17], (TextView) os[40], (TextView) os[4], (TextView) os[3], (TextView) os[42],
              (TextView) os[43], (TextView) os[44]);
      // Assigned after super() returns, because the base fields are set only then.
      this.imgCover = super.imageCover;
      this.centerText = super.priceText;
      this.imgAdd = super.imageBadge;
      this.cardDays = super.robotText;
      this.rupee = super.nameText;
      this.date = super.timeText;
      this.expireLay = super.frameContainer;
      this.moreDetail = super.labelText;
      this.dayTime = super.strokeText;
      this.dayBuy = super.actionButton;
      this.imgStar = super.imageStar;
      this.imgTag = super.imageFlag;
      this.time = super.imageHint;
      this.emoticon = super.imageClose;
      this.expiredText = super.descText;
      this.everyDayLay = super.infoBar;
      this.dayName = super.priceLabel;
      this.dayDetail = super.valueText;
      this.dayPrice = super.robotSubtext;
      this.balanceText = super.countText;
      this.note1 = super.robotHint;
      this.countText = super.strokeHint;
      this.endText = super.startText;
      this.expireCountDownText = super.endText;
      this.expireDaysText = super.centerText;
      this.invest = super.bottomText;
      this.tipValue = super.topText;
      imgCover.setTag(null);
      centerText.setTag(null);
      imgAdd.setTag(null);
      cardDays.setTag(null);
      rupee.setTag(null);
      date.setTag(null);
      expireLay.setTag(null);
      moreDetail.setTag(null);
      dayTime.setTag(null);
      dayBuy.setTag(null);
      imgStar.setTag(null);
      imgTag.setTag(null);
      time.setTag(null);
      emoticon.setTag(null);
      expiredText.setTag(null);
      everyDayLay.setTag(null);
      ((ConstraintLayout) os[0]).setTag(null);
      // These views are not base fields and are cast directly from their slots.
      normalCardLay = (LinearLayoutCompat) os[23];
      normalCardLay.setTag(null);
      normalDurationText = (TextView) os[25];
      normalDurationText.setTag(null);
      normalPriceText = (TextView) os[26];
      normalPriceText.setTag(null);
      normalDayAmountText = (TextView) os[27];
      normalDayAmountText.setTag(null);
      normalRateText = (TextView) os[28];
      normalRateText.setTag(null);
      monthDetailLay = (LinearLayoutCompat) os[29];
      monthDetailLay.setTag(null);
      superTime = (TextView) os[31];
      superTime.setTag(null);
      moreDetailValue = (TextView) os[32];
      moreDetailValue.setTag(null);
      superValue = (TextView) os[33];
      superValue.setTag(null);
      timeValue = (TextView) os[34];
      timeValue.setTag(null);
      buyBtn = (TextView) os[36];
      buyBtn.setTag(null);
      titleInfo = (TextView) os[5];
      titleInfo.setTag(null);
      titleInfoValue = (LinearLayout) os[6];
      titleInfoValue.setTag(null);
      sub = (TextView) os[7];
      sub.setTag(null);
      subValue = (TextView) os[8];
      subValue.setTag(null);
      dayName.setTag(null);
      dayDetail.setTag(null);
      dayPrice.setTag(null);
      roundFrame.setTag(null);
      balanceText.setTag(null);
      note1.setTag(null);
      countText.setTag(null);
      endText.setTag(null);
      expireCountDownText.setTag(null);
      expireDaysText.setTag(null);
      invest.setTag(null);
      tipValue.setTag(null);
      setRootTag(view);
      synchronized (this) {
         // 4 overlaps masks 5 and 6, so the first pass fills every view, using defaults when no
         // detail has been set, and attaches a null handler.
         mDirtyFlags = 4L;
      }
      requestRebind();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }
      DetailData data = detail;
      ClickHandler handler = mVm;
      // Nonzero when the detail or the full-rebind bit is set; it decides whether anything is read
      // from the data.
      long detailFlags = dirtyFlags & 5L;
      int costImg = 0;
      String normalCardName = null;
      String normalDurationDesc;
      String superDayAmountStr;
      String normalDiscountRate;
      String rateDes;
      String countDownDays;
      String superPriceDesc;
      boolean claimBtnEnable;
      String userId;
      String rechargeBalanceAmount;
      boolean selectPrivacy;
      String userNickname;
      String countDownText;
      String cardBuyBtnDesc;
      int userIdVisibility;
      int claimLayoutVisibility;
      String normalPriceDesc;
      String expiredStateText;
      String normalDayAmountStr;
      String superDurationDesc;
      String superDiscountRate;
      String cardName;
      int cardDaysImg;
      boolean validity;
      String onceAmountDes;
      boolean claim;
      String priceDesc;
      boolean normalCard;
      int expiredStateVisibility;
      boolean superCard;
      int validityLayVisibility;
      String userAvatar;
      String leftDaysDes;
      String oldPriceWithRupee;
      String cardPriceDes;
      String dayAmountDes;
      String dayAmountWithPlus;
      String beanCardName;
      int buyLayVisibility;
      if (detailFlags != 0L) {
         MonthCardBean currentCard;
         MonthCardBean superCardBean;
         MonthCardBean cardBean;
         boolean hasAnyValidity;
         boolean neverBought;
         MonthCardBean normalCardBean;
         boolean showExpireText;
         // A null detail takes the else branch: texts null, flags false and claimLayoutVisibility
         // 0, which is View.VISIBLE. The card beans are then null too, so their blocks below fall
         // back to defaults.
         if (data != null) {
            currentCard = data.getCurrentCard();
            rateDes = data.monthCardRateDes();
            countDownDays = data.expireCountDownDays();
            superCardBean = data.getSuperCard();
            claimBtnEnable = data.claimBtnEnable();
            userId = data.getUserId();
            cardBean = data.getCardBean();
            rechargeBalanceAmount = data.getRechargeBalanceAmount();
            selectPrivacy = data.isSelectPrivacy();
            userNickname = data.getUserNickname();
            hasAnyValidity = data.hasAnyValidity();
            countDownText = data.expireCountDownText();
            cardBuyBtnDesc = data.getCardBuyBtnDesc();
            neverBought = data.isNeverBought();
            claimLayoutVisibility = data.claimLayoutVisibility();
            normalCardBean = data.getNormalCard();
            expiredStateText = data.expiredStateText();
            userAvatar = data.getUserAvatar();
            showExpireText = data.isShowExpireText();
         } else {
            showExpireText = false;
            claimBtnEnable = false;
            selectPrivacy = false;
            hasAnyValidity = false;
            neverBought = false;
            claimLayoutVisibility = 0;
            currentCard = null;
            rateDes = null;
            countDownDays = null;
            superCardBean = null;
            userId = null;
            cardBean = null;
            rechargeBalanceAmount = null;
            userNickname = null;
            countDownText = null;
            cardBuyBtnDesc = null;
            normalCardBean = null;
            expiredStateText = null;
            userAvatar = null;
         }
         if (detailFlags != 0L) {
            // Bits 8 to 1024 record which branch each boolean took; they are set only in the local
            // copy, so hasPendingBindings is not affected.
            dirtyFlags |= hasAnyValidity ? 256L : 128L;
         }
         if ((dirtyFlags & 5L) != 0L) {
            dirtyFlags |= neverBought ? 1024L : 512L;
         }
         if ((dirtyFlags & 5L) != 0L) {
            dirtyFlags |= showExpireText ? 16L : 8L;
         }
         boolean canBuy;
         // canBuy comes only from the current card; a null current card counts as not buyable,
         // which hides the buy layout below.
         if (currentCard != null) {
            canBuy = currentCard.isCanBuy();
         } else {
            canBuy = false;
         }
         if ((dirtyFlags & 5L) != 0L) {
            dirtyFlags |= canBuy ? 64L : 32L;
         }
         float superDayAmount;
         // Super card texts and daily amount; a null bean gives null texts and 0.0F.
         if (superCardBean != null) {
            superDayAmount = superCardBean.getDayAmount();
            superDurationDesc = superCardBean.durationDesc();
            superDiscountRate = superCardBean.discountsRateDesc();
            cardName = superCardBean.getCardName();
            superPriceDesc = superCardBean.priceDesc();
         } else {
            superPriceDesc = null;
            superDurationDesc = null;
            superDiscountRate = null;
            cardName = null;
            superDayAmount = 0.0F;
         }
         int cardCostImg;
         // cardBean feeds the header, the claim button and the expiry text. With no bean, claim
         // and validity are false, so setVisibleOrGone receives false for dayBuy and expiredText.
         if (cardBean != null) {
            cardDaysImg = cardBean.cardDaysImg();
            validity = cardBean.isValidity();
            onceAmountDes = cardBean.onceAmountDes();
            dayAmountDes = cardBean.dayAmountDes();
            cardCostImg = cardBean.cardCostImg();
            claim = cardBean.getClaim();
            dayAmountWithPlus = cardBean.dayAmountWithPlus();
            leftDaysDes = cardBean.leftDaysDes();
            priceDesc = cardBean.priceDesc();
            beanCardName = cardBean.getCardName();
            oldPriceWithRupee = cardBean.oldPriceWithRupee();
            cardPriceDes = cardBean.cardPriceDes();
            normalCard = cardBean.isNormalCard();
            superCard = cardBean.isSuperCard();
         } else {
            superCard = false;
            cardDaysImg = 0;
            validity = false;
            cardCostImg = 0;
            claim = false;
            normalCard = false;
            onceAmountDes = null;
            dayAmountDes = null;
            dayAmountWithPlus = null;
            leftDaysDes = null;
            priceDesc = null;
            beanCardName = null;
            oldPriceWithRupee = null;
            cardPriceDes = null;
         }
         // 4 is View.INVISIBLE and 0 is View.VISIBLE, so hidden views keep their space. For
         // example, hasAnyValidity false gives validityLayVisibility 4, and neverBought true gives
         // userIdVisibility 0.
         expiredStateVisibility = 4;
         validityLayVisibility = hasAnyValidity ? 0 : 4;
         userIdVisibility = neverBought ? 0 : 4;
         if (showExpireText) {
            expiredStateVisibility = 0;
         }
         float normalDayAmount;
         // normalCardName is already null from its declaration, so the else branch leaves it
         // untouched.
         if (normalCardBean != null) {
            normalCardName = normalCardBean.getCardName();
            normalDurationDesc = normalCardBean.durationDesc();
            normalDiscountRate = normalCardBean.discountsRateDesc();
            normalDayAmount = normalCardBean.getDayAmount();
            normalPriceDesc = normalCardBean.priceDesc();
         } else {
            normalDurationDesc = null;
            normalPriceDesc = null;
            normalDayAmount = 0.0F;
            normalDiscountRate = null;
         }
         // costImg holds the buy layout visibility first, then the cost image resource
         if (!canBuy) {
            costImg = 8;
         }
         // String.valueOf gives the float's default form: for example, 12.5F becomes "12.5" and a
         // missing bean's 0.0F becomes "0.0".
         superDayAmountStr = String.valueOf(superDayAmount);
         normalDayAmountStr = String.valueOf(normalDayAmount);
         // Must be copied before the next line overwrites costImg with the image resource;
         // otherwise setVisibility would receive a drawable id.
         buyLayVisibility = costImg;
         costImg = cardCostImg;
      } else {
         // Only the handler changed, so the locals get defaults just to satisfy Java's definite
         // assignment, and the view block below is skipped because it needs bit 1 or 4.
         cardDaysImg = 0;
         claimLayoutVisibility = 0;
         claim = false;
         selectPrivacy = false;
         validity = false;
         buyLayVisibility = 0;
         userIdVisibility = 0;
         validityLayVisibility = 0;
         expiredStateVisibility = 0;
         superCard = false;
         normalCard = false;
         oldPriceWithRupee = null;
         cardPriceDes = null;
         leftDaysDes = null;
         userAvatar = null;
         beanCardName = null;
         dayAmountWithPlus = null;
         dayAmountDes = null;
         normalDurationDesc = null;
         normalPriceDesc = null;
         normalDayAmountStr = null;
         normalDiscountRate = null;
         superDurationDesc = null;
         superPriceDesc = null;
         superDayAmountStr = null;
         superDiscountRate = null;
         cardBuyBtnDesc = null;
         expiredStateText = null;
         countDownText = null;
         countDownDays = null;
         priceDesc = null;
         rateDes = null;
         normalCardName = null;
         rechargeBalanceAmount = null;
         cardName = null;
         onceAmountDes = null;
         userId = null;
         userNickname = null;
         claimBtnEnable = false;
      }
      // Mask 6 means a new handler or a full rebind.
      long handlerFlags = dirtyFlags & 6L;
      if ((dirtyFlags & 5L) != 0L) {
         // costImg here is the cardCostImg resource, not a visibility value.
         ViewBindingAdapters.setImageRes(imgCover, costImg);
         TextBindingAdapter.setText(centerText, cardPriceDes);
         ViewBindingAdapters.setImageRes(imgAdd, cardDaysImg);
         TextBindingAdapter.setText(cardDays, beanCardName);
         TextBindingAdapter.setText(rupee, oldPriceWithRupee);
         TextBindingAdapter.setText(date, oldPriceWithRupee);
         // claimLayoutVisibility comes straight from the data and must be a View visibility
         // constant.
         expireLay.setVisibility(claimLayoutVisibility);
         moreDetail.setEnabled(claimBtnEnable);
         TextBindingAdapter.setText(dayTime, dayAmountDes);
         // claim decides dayBuy's visibility through setVisibleOrGone, and the same view also
         // shows the daily amount text.
         ViewBindingAdapters.setVisibleOrGone(dayBuy, claim);
         TextBindingAdapter.setText(dayBuy, dayAmountWithPlus);
         ViewBindingAdapters.loadImage(imgStar, userAvatar);
         ViewBindingAdapters.setSelectedState(emoticon, selectPrivacy);
         ViewBindingAdapters.setVisibleOrGone(expiredText, validity);
         TextBindingAdapter.setText(expiredText, leftDaysDes);
         // Visibility 8 (View.GONE) when the current card cannot be bought, otherwise 0.
         everyDayLay.setVisibility(buyLayVisibility);
         // normalCardLay and monthDetailLay take their selected state from cardBean's isNormalCard
         // and isSuperCard, so the highlighted option follows cardBean rather than the separate
         // normal and super beans.
         ViewBindingAdapters.setSelectedState(normalCardLay, normalCard);
         TextBindingAdapter.setText(normalDurationText, normalDurationDesc);
         TextBindingAdapter.setText(normalPriceText, normalPriceDesc);
         TextBindingAdapter.setText(normalDayAmountText, normalDayAmountStr);
         TextBindingAdapter.setText(normalRateText, normalDiscountRate);
         ViewBindingAdapters.setSelectedState(monthDetailLay, superCard);
         TextBindingAdapter.setText(superTime, superDurationDesc);
         TextBindingAdapter.setText(moreDetailValue, superPriceDesc);
         TextBindingAdapter.setText(superValue, superDayAmountStr);
         TextBindingAdapter.setText(timeValue, superDiscountRate);
         TextBindingAdapter.setText(buyBtn, cardBuyBtnDesc);
         TextBindingAdapter.setText(titleInfo, expiredStateText);
         // The expired label stays invisible but keeps its space unless isShowExpireText is true.
         titleInfo.setVisibility(expiredStateVisibility);
         titleInfoValue.setVisibility(validityLayVisibility);
         TextBindingAdapter.setText(sub, countDownText);
         TextBindingAdapter.setText(subValue, countDownDays);
         TextBindingAdapter.setText(dayName, priceDesc);
         TextBindingAdapter.setText(dayDetail, rateDes);
         TextBindingAdapter.setText(dayPrice, normalCardName);
         TextBindingAdapter.setText(balanceText, rechargeBalanceAmount);
         TextBindingAdapter.setText(note1, cardName);
         TextBindingAdapter.setText(countText, onceAmountDes);
         TextBindingAdapter.setText(expireCountDownText, userId);
         // The user id text is visible only when isNeverBought is true; otherwise it is invisible
         // but still laid out.
         expireCountDownText.setVisibility(userIdVisibility);
         TextBindingAdapter.setText(expireDaysText, userNickname);
      }
      if (handlerFlags != 0L) {
         // All nine views get the same handler; a null handler sets null listeners on them.
         moreDetail.setOnClickListener(handler);
         imgTag.setOnClickListener(handler);
         time.setOnClickListener(handler);
         emoticon.setOnClickListener(handler);
         buyBtn.setOnClickListener(handler);
         roundFrame.setOnClickListener(handler);
         endText.setOnClickListener(handler);
         invest.setOnClickListener(handler);
         tipValue.setOnClickListener(handler);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (mDirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      if (3 == variableId) {
         // Delegates so the bit and notification match a direct setDetail call.
         setDetail((DetailData) variable);
         return true;
      }
      if (15 == variableId) {
         // Stored straight into the base field mVm; bit 2 limits the next pass to the listener
         // group unless other bits are pending.
         mVm = (ClickHandler) variable;
         synchronized (this) {
            mDirtyFlags |= 2L;
         }
         notifyPropertyChanged(15);
         requestRebind();
         return true;
      }
      return false;
   }

   @Override
   public final void setDetail(DetailData detail) {
      // Only the reference is stored; changes made inside the same DetailData reach the views
      // after setDetail or invalidateAll is called again.
      this.detail = detail;
      synchronized (this) {
         mDirtyFlags |= 1L;
      }
      notifyPropertyChanged(3);
      requestRebind();
   }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 4, which alone reruns both groups.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
