/*
 * Abstract data-binding base for a user profile screen that holds twenty-six final view references
 * and three bindable variables: a ClickHandler, a UserInfo and a VipLevelBean. Subclasses supply
 * the setters for the two data variables. The view fields are fixed once the constructor assigns
 * them, and callers read them directly.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lanteno.dad.surplus.model.data.beans.UserInfo;
import com.lanteno.dad.surplus.model.data.beans.VipLevelBean;
import com.lanteno.dad.surplus.ui.base.ClickHandler;
import com.lanteno.dad.surplus.ui.widget.RewardView;
import com.lanteno.dad.surplus.ui.widget.RewardsLinearLayout;
import com.lanteno.dad.surplus.ui.widget.RobotTextView;
import com.lanteno.dad.surplus.ui.widget.RoundedImageView;
import com.lanteno.dad.surplus.ui.widget.ScrollControllableViewPager;
import com.lanteno.dad.surplus.ui.widget.gradient.GradientLinearLayout;
import com.lanteno.dad.surplus.ui.widget.gradient.GradientRubikTextView;
import com.lanteno.dad.surplus.ui.widget.gradient.GradientTextView;
import com.google.android.material.tabs.TabLayout;
import com.robinhood.ticker.TickerView;

import androidx.databinding.ViewDataBinding;
public abstract class UserProfileBinding extends ViewDataBinding {

    /**
     * No setter is declared for it here, unlike userInfo and vipLevel.
     */
    public ClickHandler viewModel;

    public UserInfo userInfo;

    public VipLevelBean vipLevel;

    /**
     * The view references are public and final, so each is set exactly once in the constructor and
     * can never be reassigned later.
     */
    public final TabLayout tabs;
    public final ScrollControllableViewPager pager;
    public final ImageView avatarImage;
    public final RoundedImageView roundAvatar;
    public final TickerView ticker;
    public final LinearLayoutCompat toolbarContainer;
    public final RecyclerView recyclerList;
    public final TextView nameText;
    public final TextView levelText;
    public final TextView balanceText;
    public final LinearLayoutCompat rowContainer;
    public final ConstraintLayout rootLayout;
    public final RewardsLinearLayout rewardsLayout;
    public final RewardView rewardView;
    public final RecyclerView rewardList;
    public final ImageView badgeImage;
    public final GradientLinearLayout gradientLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView captionText;
    public final GradientRubikTextView gradientRubikText;
    public final GradientTextView gradientText;
    public final TextView countText;
    public final ProgressBar progressBar;
    public final ImageView iconImage;
    public final RobotTextView robotText;

    /**
     * Takes the root view followed by twenty-six views, assigned one-to-one by parameter name;
     * several parameters share a type, such as the many TextViews and the two RecyclerViews, so
     * swapping two arguments still compiles and wires the wrong views.
     */
    public UserProfileBinding(View view, TabLayout tabs, ScrollControllableViewPager pager, ImageView avatarImage, RoundedImageView roundAvatar, TickerView ticker, LinearLayoutCompat toolbarContainer, RecyclerView recyclerList, TextView nameText, TextView levelText, TextView balanceText, LinearLayoutCompat rowContainer, ConstraintLayout rootLayout, RewardsLinearLayout rewardsLayout, RewardView rewardView, RecyclerView rewardList, ImageView badgeImage, GradientLinearLayout gradientLayout, TextView titleText, TextView subtitleText, TextView captionText, GradientRubikTextView gradientRubikText, GradientTextView gradientText, TextView countText, ProgressBar progressBar, ImageView iconImage, RobotTextView robotText) {
        // A null binding component and zero observable local fields go to ViewDataBinding.
        super(null, view, 0);
        this.tabs = tabs;
        this.pager = pager;
        this.avatarImage = avatarImage;
        this.roundAvatar = roundAvatar;
        this.ticker = ticker;
        this.toolbarContainer = toolbarContainer;
        this.recyclerList = recyclerList;
        this.nameText = nameText;
        this.levelText = levelText;
        this.balanceText = balanceText;
        this.rowContainer = rowContainer;
        this.rootLayout = rootLayout;
        this.rewardsLayout = rewardsLayout;
        this.rewardView = rewardView;
        this.rewardList = rewardList;
        this.badgeImage = badgeImage;
        this.gradientLayout = gradientLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
        this.gradientRubikText = gradientRubikText;
        this.gradientText = gradientText;
        this.countText = countText;
        this.progressBar = progressBar;
        this.iconImage = iconImage;
        this.robotText = robotText;
    }

    /**
     * The base declares the vipLevel and userInfo fields but leaves their assignment, and how new
     * values reach the views, to the implementations of these setters.
     */
    public abstract void setVipLevel(VipLevelBean vipLevel);

    public abstract void setUserInfo(UserInfo userInfo);
}
