/*
 * Binds the home screen layout to a HomeData value and a ClickHandler. The constructor maps 43
 * view slots, passes most of them to the base class, clears their binding tags and leaves bit 0x8
 * pending. setHomeData and setVariable store a new value, set its bit and request a rebind.
 * executeBindings then swaps the bits out under the lock. When mask 0x9 hits, it refreshes balance
 * text, icons, avatar and layout visibility. When mask 0xc hits, it attaches the handler to eleven
 * clickable views.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lanteno.dad.surplus.R;
import com.lanteno.dad.surplus.model.data.beans.UserInfo;
import com.lanteno.dad.surplus.ui.base.ClickHandler;
import com.lanteno.dad.surplus.ui.fragment.HomeData;
import com.lanteno.dad.surplus.ui.widget.HomeFloatingView;
import com.lanteno.dad.surplus.ui.widget.RoundedImageView;
import com.lanteno.dad.surplus.ui.widget.RubikTextView;
import com.lanteno.dad.surplus.ui.widget.ScrollControllableViewPager;
import com.lanteno.dad.surplus.ui.widget.ShowHideBannerButton;
import com.lanteno.dad.surplus.ui.widget.gradient.GradientConstraintLayout;
import com.lanteno.dad.surplus.ui.widget.gradient.GradientLinearLayout;
import com.lanteno.dad.surplus.ui.widget.gradient.GradientRubikTextView;
import com.lanteno.dad.surplus.ui.widget.gradient.GradientTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.robinhood.ticker.TickerView;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

import app.adapter.ViewBindingAdapters;
import app.text.TextBindingAdapter;
import databinding.FragmentHomeBinding;
/**
 * Home screen binding. Dirty bits: 0x1 home data, 0x4 click handler, 0x8 initial pass; 0x2 is
 * never set here.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding {
    // The tree's names of the base class's views, which the code below reads.
    private final ImageView avatarImg;
    private final ImageView balanceImg;
    private final FrameLayout btnLayout;
    private final ImageView cornerImg;
    private final TextView title;
    private final ImageView infoBannerImg;
    private final QMUIRoundButton loginBtn;
    private final TextView loginTimeTv;
    private final ConstraintLayout balanceLayout;
    private final LinearLayoutCompat loginLay;
    private final ImageView msgTransImg;
    private final FrameLayout actionLayout;
    private final RoundedImageView userAvatarImg;
    private final GradientRubikTextView unLoginAmountBtn;
    private final GradientTextView actionTv;

  /**
   * These views are reached only by id, in slots 17 to 42; slots 0 to 16 are filled from views
   * tagged in the layout.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Of these id-only views, slots 17, 18, 20, 24, 28, 32, 34, 35 and 38 go only to the local
    // casts in the constructor, and the rest are handed to the base class.
    sViewsWithIds.put(R.id.unLoginAmountLay, 17);
    sViewsWithIds.put(R.id.amountLayout, 18);
    sViewsWithIds.put(R.id.homeBalanceTv, 19);
    sViewsWithIds.put(R.id.balanceLine, 20);
    sViewsWithIds.put(R.id.msgTransDot, 21);
    sViewsWithIds.put(R.id.invitationDot, 22);
    sViewsWithIds.put(R.id.appBarLay, 23);
    sViewsWithIds.put(R.id.bannerLay, 24);
    sViewsWithIds.put(R.id.infoBanner, 25);
    sViewsWithIds.put(R.id.homeBanner, 26);
    sViewsWithIds.put(R.id.bannerIndicator, 27);
    sViewsWithIds.put(R.id.tabLayout, 28);
    sViewsWithIds.put(R.id.homeTabLay, 29);
    sViewsWithIds.put(R.id.gameListPager, 30);
    sViewsWithIds.put(R.id.rewardsContainer, 31);
    sViewsWithIds.put(R.id.moneyBagImg, 32);
    sViewsWithIds.put(R.id.rewardTv, 33);
    sViewsWithIds.put(R.id.itemImg, 34);
    sViewsWithIds.put(R.id.itemName, 35);
    sViewsWithIds.put(R.id.homeFloatingView, 36);
    sViewsWithIds.put(R.id.floatingLayout, 37);
    sViewsWithIds.put(R.id.bannerHolderLayout, 38);
    sViewsWithIds.put(R.id.floatBanner, 39);
    sViewsWithIds.put(R.id.floatBannerIndicator, 40);
    sViewsWithIds.put(R.id.bannerRec, 41);
    sViewsWithIds.put(R.id.showHideBanner, 42);
  }

  // Dirty flags of the pending bindings
  public long mDirtyFlags = -1L;

  /**
   * Slot 3 is kept only here rather than passed to the base class, and it shows the same balance
   * icon as cornerImg.
   */
  public final ImageView balanceIconImg;

  public FragmentHomeBindingImpl(View _root) {
    // 43 slots cover index 0 (root) through 42 (showHideBanner).
    this(_root, mapBindings(null, _root, 43, null, sViewsWithIds));
  }

  private FragmentHomeBindingImpl(View _root, Object[] bindings) {
    // Each index must match the cast type and the parameter position in HomeBinding, or
    // construction throws ClassCastException.
    super(_root, (ImageView) bindings[14], (ImageView) bindings[5], (FrameLayout) bindings[16],
        (AppBarLayout) bindings[23], (ImageView) bindings[13], (RectangleIndicator) bindings[27],
        (RecyclerView) bindings[41], (Banner) bindings[39], (RectangleIndicator) bindings[40],
        (LinearLayoutCompat) bindings[37], (ScrollControllableViewPager) bindings[30],
        (TickerView) bindings[19], (TextView) bindings[4], (Banner) bindings[26],
        (HomeFloatingView) bindings[36], (ImageView) bindings[11], (QMUIRoundButton) bindings[6],
        (TextView) bindings[2], (ConstraintLayout) bindings[7], (TabLayout) bindings[29],
        (Banner) bindings[25], (TextView) bindings[22], (View) bindings[21],
        (LinearLayoutCompat) bindings[1], (ImageView) bindings[8], (GradientTextView) bindings[33],
        (FrameLayout) bindings[31], (FrameLayout) bindings[15], (ShowHideBannerButton) bindings[42],
        (RoundedImageView) bindings[9], (GradientRubikTextView) bindings[10],
        (GradientTextView) bindings[12]);
    // These are copies of base-class view fields; every setTag and listener call below goes
    // through these copies.
    this.avatarImg = topImage;
    this.balanceImg = secondImage;
    this.btnLayout = frameContainer;
    this.cornerImg = cornerImage;
    this.title = titleText;
    this.infoBannerImg = iconImage;
    this.loginBtn = actionButton;
    this.loginTimeTv = subtitleText;
    this.balanceLayout = rootLayout;
    this.loginLay = headerContainer;
    this.msgTransImg = badgeImage;
    this.actionLayout = rewardsLay;
    this.userAvatarImg = avatarImage;
    this.unLoginAmountBtn = rubikTitle;
    this.actionTv = gradientSubtitle;
    // Id-only views, cast only to check their types
    GradientConstraintLayout amountLayout = (GradientConstraintLayout) bindings[18];
    View balanceLine = (View) bindings[20];
    FrameLayout bannerHolderLayout = (FrameLayout) bindings[38];
    LinearLayoutCompat bannerLay = (LinearLayoutCompat) bindings[24];
    ImageView itemImg = (ImageView) bindings[34];
    RubikTextView itemName = (RubikTextView) bindings[35];
    ImageView moneyBagImg = (ImageView) bindings[32];
    FrameLayout tabLayout = (FrameLayout) bindings[28];
    GradientLinearLayout unLoginAmountLay = (GradientLinearLayout) bindings[17];
    // Binding tags are cleared so views don't keep the layout tags used to find them.
    this.avatarImg.setTag(null);
    this.balanceImg.setTag(null);
    // btnLayout and actionLayout are FrameLayouts that also receive the click handler, so they act
    // as click targets.
    this.btnLayout.setTag(null);
    this.cornerImg.setTag(null);
    this.title.setTag(null);
    this.infoBannerImg.setTag(null);
    this.loginBtn.setTag(null);
    this.loginTimeTv.setTag(null);
    this.balanceLayout.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.balanceIconImg = (ImageView) bindings[3];
    this.balanceIconImg.setTag(null);
    this.loginLay.setTag(null);
    this.msgTransImg.setTag(null);
    this.actionLayout.setTag(null);
    this.userAvatarImg.setTag(null);
    this.unLoginAmountBtn.setTag(null);
    this.actionTv.setTag(null);
    // Stores this binding on the root view so it can be looked up from the view later.
    setRootTag(_root);
    synchronized(this) {
        // The initial bit 0x8 is included in both masks 0x9 and 0xc, so the first pass writes
        // every view.
        mDirtyFlags = 0x8L;
    }
    // The first pass is only requested here; the views stay unbound until executeBindings runs.
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    // Pending while any bit remains; only executeBindings sets the flags back to zero.
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Ids 3 and 15 set dirty bits and schedule a rebind. For id 22 the cast still runs, so a value
   * that is not a UserInfo throws ClassCastException although nothing is stored.
   */
  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Id 3 goes through setHomeData so the bit, the notification and the rebind stay in one place.
    if (3 == variableId) {
      setHomeData((HomeData) variable);
    }
    else if (22 == variableId) {
      // The user info is accepted but not bound
      UserInfo userInfo = (UserInfo) variable;
    }
    else if (15 == variableId) {
      // The handler is stored before bit 0x4 is set, so a pass that later clears that bit reads
      // this handler, because executeBindings reads the field only after swapping the flags.
      this.viewModel = (ClickHandler) variable;
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      notifyPropertyChanged(15);
      requestRebind();
    }
    else {
      // Unknown ids return false so the caller can see the variable does not belong to this
      // layout.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setHomeData(HomeData HomeData) {
    // The field is written before bit 0x1 for the same reason: any pass that clears the bit
    // afterward reads this value.
    this.homeData = HomeData;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    // The flags are swapped out under the lock so changes made during this pass schedule a new
    // one.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    HomeData homeData = this.homeData;
    int homeDataBalanceIcon = 0;
    String homeDataShortVipLevel = null;
    boolean homeDataShowSignLayout = false;
    String homeDataBalanceStr = null;
    String homeDataAvatarUrl = null;
    boolean homeDataShowBalanceLayout = false;
    // The handler is read once, so all eleven listeners below get the same object even if a setter
    // runs during the pass.
    ClickHandler viewModel = this.viewModel;

    // Example: setHomeData alone leaves 0x1, which passes this 0x9 test but gives zero with 0xc,
    // so listeners stay as they are. A handler change alone leaves 0x4, which passes only 0xc.
    // Both together, 0x5, pass both.
    if ((dirtyFlags & 0x9L) != 0) {
      // With null home data, the defaults (0, null, false) are written to the views, hiding both
      // layouts.
      if (homeData != null) {
        // read homeData.balanceIcon()
        homeDataBalanceIcon = homeData.balanceIcon();
        // read homeData.shortVipLevel()
        homeDataShortVipLevel = homeData.shortVipLevel();
        // read homeData.getShowSignLayout()
        homeDataShowSignLayout = homeData.getShowSignLayout();
        // read homeData.balanceStr()
        homeDataBalanceStr = homeData.balanceStr();
        // read homeData.getAvatarUrl()
        homeDataAvatarUrl = homeData.getAvatarUrl();
        // read homeData.getShowBalanceLayout()
        homeDataShowBalanceLayout = homeData.getShowBalanceLayout();
      }
    }
    // 0xc: the handler changed or this is the first pass; a null handler clears the listeners.
    if ((dirtyFlags & 0xcL) != 0) {
      // One handler serves all eleven views, so it has to tell clicks apart by the view it
      // receives in onClick.
      this.avatarImg.setOnClickListener(viewModel);
      this.balanceImg.setOnClickListener(viewModel);
      this.btnLayout.setOnClickListener(viewModel);
      this.infoBannerImg.setOnClickListener(viewModel);
      this.loginBtn.setOnClickListener(viewModel);
      this.loginTimeTv.setOnClickListener(viewModel);
      this.loginLay.setOnClickListener(viewModel);
      this.msgTransImg.setOnClickListener(viewModel);
      this.actionLayout.setOnClickListener(viewModel);
      this.userAvatarImg.setOnClickListener(viewModel);
      this.actionTv.setOnClickListener(viewModel);
    }
    if ((dirtyFlags & 0x9L) != 0) {
      // The same icon id feeds two image views; the adapter name suggests ids of 0 or less are
      // skipped.
      ViewBindingAdapters.setImageResourceIfPositive(this.cornerImg, homeDataBalanceIcon);
      // The balance text and the icons come from the same HomeData read, so they update together
      // whenever 0x1 or 0x8 is set.
      TextBindingAdapter.setText(this.title, homeDataBalanceStr);
      ViewBindingAdapters.setVisibleOrGone(this.balanceLayout, homeDataShowBalanceLayout);
      ViewBindingAdapters.setImageResourceIfPositive(this.balanceIconImg, homeDataBalanceIcon);
      ViewBindingAdapters.setVisibleOrGone(this.loginLay, homeDataShowSignLayout);
      // The avatar URL is passed as read, so with null home data the adapter receives null.
      ViewBindingAdapters.loadCircleAvatar(this.userAvatarImg, homeDataAvatarUrl);
      // unLoginAmountBtn shows the short VIP level string here, not an amount.
      TextBindingAdapter.setText(this.unLoginAmountBtn, homeDataShortVipLevel);
    }
  }

    /**
     * Replacing any pending bits loses nothing, since a pass with 0x8 rewrites every view and
     * listener.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so no observed field change ever marks this binding dirty; only the
        // setters and invalidateAll do.
        return false;
    }
}
