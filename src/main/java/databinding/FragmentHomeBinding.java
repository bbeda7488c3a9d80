/*
 * Exposes the home page's views to the code that drives it, as final fields filled once by the
 * constructor from views its concrete subclass passes in. Several fields are second names for a
 * view already stored, copied from the first field, so both names always refer to one object. Two
 * mutable fields carry the page's click handler and data. The data reaches the layout only through
 * the abstract setHomeData, which the subclass implements.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lanteno.dad.surplus.ui.base.ClickHandler;
import com.lanteno.dad.surplus.ui.fragment.HomeData;
import com.lanteno.dad.surplus.ui.widget.HomeFloatingView;
import com.lanteno.dad.surplus.ui.widget.RoundedImageView;
import com.lanteno.dad.surplus.ui.widget.ScrollControllableViewPager;
import com.lanteno.dad.surplus.ui.widget.ShowHideBannerButton;
import com.lanteno.dad.surplus.ui.widget.gradient.GradientRubikTextView;
import com.lanteno.dad.surplus.ui.widget.gradient.GradientTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.robinhood.ticker.TickerView;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

import androidx.databinding.ViewDataBinding;
/**
 * Abstract, so instances always come from a subclass, which supplies setHomeData and the rest of
 * the binding logic.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {

    /**
     * Plain public field, not a binding variable: assigning it runs no code and by itself triggers
     * no rebind.
     */
    public ClickHandler viewModel;

    /**
     * Assigning this field directly bypasses setHomeData, so whatever the subclass does in that
     * setter does not run.
     */
    public HomeData homeData;

    public final ImageView topImage;
    public final ImageView secondImage;
    public final FrameLayout frameContainer;
    public final AppBarLayout appBar;
    public final ImageView cornerImage;
    public final RectangleIndicator mainIndicator;
    public final RecyclerView recyclerList;
    public final Banner topBanner;
    public final RectangleIndicator secondIndicator;
    public final LinearLayoutCompat tabsContainer;
    /** tabsContainer, under the name its callers read. */
    public final LinearLayoutCompat floatingLayout;
    public final ScrollControllableViewPager pager;
    public final TickerView ticker;
    /** ticker, under the name its callers read. */
    public final TickerView balanceTicker;
    public final TextView titleText;
    public final Banner secondBanner;
    public final HomeFloatingView floatingView;
    /** floatingView, under the name its callers read. */
    public final HomeFloatingView homeFloatingView;
    public final ImageView iconImage;
    public final QMUIRoundButton actionButton;
    public final TextView subtitleText;
    public final ConstraintLayout rootLayout;
    /** rootLayout, under the name its callers read. */
    public final ConstraintLayout homeSignedLay;
    /** The page's root view, on which the page posts its delayed refreshes. */
    public final View homeContent;
    public final TabLayout tabLayout;
    public final Banner thirdBanner;
    public final TextView hintText;
    public final View divider;
    public final LinearLayoutCompat headerContainer;
    public final ImageView badgeImage;
    public final GradientTextView gradientTitle;
    public final FrameLayout leftFrame;
    /** leftFrame, under the name its callers read. */
    public final FrameLayout rewardsContainer;
    public final FrameLayout rightFrame;
    /** rightFrame, under the name its callers read. */
    public final FrameLayout rewardsLay;
    public final ShowHideBannerButton bannerToggle;
    public final RoundedImageView avatarImage;
    public final GradientRubikTextView rubikTitle;
    public final GradientTextView gradientSubtitle;

    /**
     * Arguments are matched by position to 32 views after the root. Slots of the same type, such
     * as the three Banner or the many ImageView slots, can be swapped without a compile error, and
     * the wrong view then lands in each field.
     */
    public FragmentHomeBinding(View view, ImageView topImage, ImageView secondImage, FrameLayout frameContainer, AppBarLayout appBar, ImageView cornerImage, RectangleIndicator mainIndicator, RecyclerView recyclerList, Banner topBanner, RectangleIndicator secondIndicator, LinearLayoutCompat tabsContainer, ScrollControllableViewPager pager, TickerView ticker, TextView titleText, Banner secondBanner, HomeFloatingView floatingView, ImageView iconImage, QMUIRoundButton actionButton, TextView subtitleText, ConstraintLayout rootLayout, TabLayout tabLayout, Banner thirdBanner, TextView hintText, View divider, LinearLayoutCompat headerContainer, ImageView badgeImage, GradientTextView gradientTitle, FrameLayout leftFrame, FrameLayout rightFrame, ShowHideBannerButton bannerToggle, RoundedImageView avatarImage, GradientRubikTextView rubikTitle, GradientTextView gradientSubtitle) {
        // A null binding component and zero observed local fields mean the base class tracks no
        // observable objects here.
        super(null, view, 0);
        // homeContent is the root handed to the base class, so the same view is also reachable
        // through getRoot().
        this.homeContent = view;
        this.topImage = topImage;
        this.secondImage = secondImage;
        this.frameContainer = frameContainer;
        this.appBar = appBar;
        this.cornerImage = cornerImage;
        this.mainIndicator = mainIndicator;
        this.recyclerList = recyclerList;
        this.topBanner = topBanner;
        this.secondIndicator = secondIndicator;
        this.tabsContainer = tabsContainer;
        // floatingLayout reads the field set just above, so both names hold one
        // LinearLayoutCompat, and since both are final they cannot diverge. The ticker, floating
        // view, root layout and both frames get their second names the same way.
        this.floatingLayout = this.tabsContainer;
        this.pager = pager;
        this.ticker = ticker;
        this.balanceTicker = this.ticker;
        this.titleText = titleText;
        this.secondBanner = secondBanner;
        this.floatingView = floatingView;
        this.homeFloatingView = this.floatingView;
        this.iconImage = iconImage;
        this.actionButton = actionButton;
        this.subtitleText = subtitleText;
        this.rootLayout = rootLayout;
        // homeSignedLay and rootLayout are one ConstraintLayout passed in as an argument, distinct
        // from homeContent, which is the root view.
        this.homeSignedLay = this.rootLayout;
        this.tabLayout = tabLayout;
        this.thirdBanner = thirdBanner;
        this.hintText = hintText;
        this.divider = divider;
        this.headerContainer = headerContainer;
        this.badgeImage = badgeImage;
        this.gradientTitle = gradientTitle;
        this.leftFrame = leftFrame;
        // rewardsContainer is leftFrame and rewardsLay is rightFrame; the two aliases name
        // different frames and are not interchangeable.
        this.rewardsContainer = this.leftFrame;
        this.rightFrame = rightFrame;
        this.rewardsLay = this.rightFrame;
        this.bannerToggle = bannerToggle;
        this.avatarImage = avatarImage;
        this.rubikTitle = rubikTitle;
        this.gradientSubtitle = gradientSubtitle;
    }

    /**
     * Unlike writing homeData, calling this runs the subclass's code that carries the data to the
     * views.
     */
    public abstract void setHomeData(HomeData homeData);
}
