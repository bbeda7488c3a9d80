/*
 * Gathers the views of a single screen layout into final fields so screen code can reach them
 * without lookups, along with a bound UserInfo and a ClickHandler. The constructor receives nearly
 * every view already resolved and stores each one, finds one extra text view itself by id on the
 * root, and exposes contentFrame a second time under another field name. UserInfo reaches the
 * binding through the abstract setUserInfo, which a subclass implements, while clickHandler is a
 * plain public field. Both mutable fields stay null until set.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lanteno.dad.surplus.R;
import com.lanteno.dad.surplus.model.data.beans.UserInfo;
import com.lanteno.dad.surplus.ui.base.ClickHandler;
import com.lanteno.dad.surplus.ui.widget.RobotTextView;
import com.lanteno.dad.surplus.ui.widget.RubikTextView;
import com.lanteno.dad.surplus.ui.widget.gradient.GradientFrameLayout;
import com.lanteno.dad.surplus.ui.widget.gradient.GradientRubikTextView;
import com.lanteno.dad.surplus.ui.widget.gradient.GradientTextView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.robinhood.ticker.TickerView;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

import androidx.databinding.ViewDataBinding;
public abstract class MineFragmentBinding extends ViewDataBinding {

    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView levelText;
    @NonNull
    public final ImageView avatarImage;
    /**
     * Indicator and banner views come from the youth banner library; this class only holds them
     * and wires neither to the other.
     */
    @NonNull
    public final RectangleIndicator bannerIndicator;
    @NonNull
    public final ImageView vipImage;
    @NonNull
    public final LinearLayoutCompat rootLayout;
    @NonNull
    public final TextView balanceText;
    @NonNull
    public final ImageView settingsImage;
    @NonNull
    public final TextView followText;
    @NonNull
    public final TextView fansText;
    @NonNull
    public final TextView likesText;
    @NonNull
    public final TextView joinText;
    @NonNull
    public final TextView collectText;
    @NonNull
    public final TextView shareText;
    /**
     * Typed as plain View, so only View methods such as visibility are reachable without a cast.
     */
    @NonNull
    public final View dividerView;
    @NonNull
    public final View dividerTwoView;
    @NonNull
    public final GradientFrameLayout vipFrame;
    @NonNull
    public final TextView coinText;
    @NonNull
    public final TextView rechargeText;
    /**
     * Stored without an adapter or layout manager; the caller must set both before the list can
     * show items.
     */
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ImageView arrowImage;
    @NonNull
    public final ConstraintLayout headerLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final Banner bannerView;
    @NonNull
    public final QMUIRadiusImageView coverImage;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView originalPriceText;
    @NonNull
    public final View lineView;
    @NonNull
    public final TextView tipText;
    /**
     * An EditText whose content is read and changed only by code outside this class.
     */
    @NonNull
    public final EditText inputEdit;
    @NonNull
    public final RubikTextView amountText;
    @NonNull
    public final GradientTextView gradientText;
    @NonNull
    public final CheckBox agreeCheck;
    /**
     * Two independent CheckBox fields; nothing in this class ties their checked states together.
     */
    @NonNull
    public final CheckBox payAliCheck;
    @NonNull
    public final CheckBox payWxCheck;
    @NonNull
    public final LinearLayoutCompat payLayout;
    @NonNull
    public final RubikTextView totalText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final ImageView closeImage;
    @NonNull
    public final LinearLayoutCompat tabLayout;
    @NonNull
    public final FrameLayout contentFrame;
    /** contentFrame, under the name its callers read. */
    public final FrameLayout usdtInfoLayout;
    /** The currency unit (\u20b9 or USDT) after the amount received, found by id. */
    public final TextView unitText;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final GradientRubikTextView gradientAmountText;
    @NonNull
    public final GradientFrameLayout gradientFrame;
    @NonNull
    public final TextView descText;
    @NonNull
    public final LinearLayoutCompat bottomLayout;
    @NonNull
    public final LinearLayoutCompat actionLayout;
    @NonNull
    public final RubikTextView rankText;
    @NonNull
    public final GradientFrameLayout bonusFrame;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final ConstraintLayout cardLayout;
    @NonNull
    public final TextView nickText;
    @NonNull
    public final View maskView;
    /**
     * A TickerView from the robinhood ticker library, which animates character changes when its
     * text is updated; here it is only stored.
     */
    @NonNull
    public final TickerView tickerView;
    @NonNull
    public final TextView moreText;
    @NonNull
    public final RobotTextView robotText;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final TextView footerText;

    /**
     * Mutable and untouched by the constructor, so it is null until assigned.
     */
    public UserInfo userInfo;

    /**
     * Null until a caller assigns it; nothing in this class invokes it.
     */
    public ClickHandler clickHandler;

    /**
     * Parameter order must match the call site exactly, since many parameters share the TextView
     * or LinearLayoutCompat type and a swapped pair would still compile while binding the wrong
     * view.
     */
    public MineFragmentBinding(@NonNull View view, TextView nameText, TextView levelText, ImageView avatarImage, RectangleIndicator bannerIndicator, ImageView vipImage, LinearLayoutCompat rootLayout, TextView balanceText, ImageView settingsImage, TextView followText, TextView fansText, TextView likesText, TextView joinText, TextView collectText, TextView shareText, View dividerView, View dividerTwoView, GradientFrameLayout vipFrame, TextView coinText, TextView rechargeText, RecyclerView recyclerView, ImageView arrowImage, ConstraintLayout headerLayout, TextView titleText, Banner bannerView, QMUIRadiusImageView coverImage, TextView priceText, TextView originalPriceText, View lineView, TextView tipText, EditText inputEdit, RubikTextView amountText, GradientTextView gradientText, CheckBox agreeCheck, CheckBox payAliCheck, CheckBox payWxCheck, LinearLayoutCompat payLayout, RubikTextView totalText, TextView dateText, TextView timeText, ImageView closeImage, LinearLayoutCompat tabLayout, FrameLayout contentFrame, TextView hintText, TextView countText, TextView statusText, GradientRubikTextView gradientAmountText, GradientFrameLayout gradientFrame, TextView descText, LinearLayoutCompat bottomLayout, LinearLayoutCompat actionLayout, RubikTextView rankText, GradientFrameLayout bonusFrame, ImageView iconImage, ConstraintLayout cardLayout, TextView nickText, View maskView, TickerView tickerView, TextView moreText, RobotTextView robotText, TextView emptyText, TextView footerText) {
        // Registers no binding component and zero observed local fields with ViewDataBinding, so
        // changes to userInfo are not watched by the base class.
        super(null, view, 0);
        // Looked up on the root view rather than passed in; findViewById searches the root and its
        // descendants and returns null when no view carries that id, so this field may be null and
        // has no @NonNull. It depends only on view, so running before the other assignments
        // changes nothing.
        this.unitText = view.findViewById(R.id.withdrawUnitTv);
        this.nameText = nameText;
        this.levelText = levelText;
        this.avatarImage = avatarImage;
        this.bannerIndicator = bannerIndicator;
        this.vipImage = vipImage;
        this.rootLayout = rootLayout;
        this.balanceText = balanceText;
        this.settingsImage = settingsImage;
        this.followText = followText;
        this.fansText = fansText;
        this.likesText = likesText;
        this.joinText = joinText;
        this.collectText = collectText;
        this.shareText = shareText;
        this.dividerView = dividerView;
        this.dividerTwoView = dividerTwoView;
        this.vipFrame = vipFrame;
        this.coinText = coinText;
        this.rechargeText = rechargeText;
        this.recyclerView = recyclerView;
        this.arrowImage = arrowImage;
        this.headerLayout = headerLayout;
        this.titleText = titleText;
        this.bannerView = bannerView;
        this.coverImage = coverImage;
        this.priceText = priceText;
        this.originalPriceText = originalPriceText;
        this.lineView = lineView;
        this.tipText = tipText;
        this.inputEdit = inputEdit;
        this.amountText = amountText;
        this.gradientText = gradientText;
        this.agreeCheck = agreeCheck;
        this.payAliCheck = payAliCheck;
        this.payWxCheck = payWxCheck;
        this.payLayout = payLayout;
        this.totalText = totalText;
        this.dateText = dateText;
        this.timeText = timeText;
        this.closeImage = closeImage;
        this.tabLayout = tabLayout;
        this.contentFrame = contentFrame;
        // Must come after contentFrame is assigned so the alias copies the stored argument; both
        // fields then name the same FrameLayout object, and a change made through one is seen
        // through the other.
        this.usdtInfoLayout = this.contentFrame;
        this.hintText = hintText;
        this.countText = countText;
        this.statusText = statusText;
        this.gradientAmountText = gradientAmountText;
        this.gradientFrame = gradientFrame;
        this.descText = descText;
        this.bottomLayout = bottomLayout;
        this.actionLayout = actionLayout;
        this.rankText = rankText;
        this.bonusFrame = bonusFrame;
        this.iconImage = iconImage;
        this.cardLayout = cardLayout;
        this.nickText = nickText;
        this.maskView = maskView;
        this.tickerView = tickerView;
        this.moreText = moreText;
        this.robotText = robotText;
        this.emptyText = emptyText;
        this.footerText = footerText;
    }

    /**
     * Abstract: how the value is stored or shown is left to a subclass, and this class gives no
     * default.
     */
    public abstract void setUserInfo(UserInfo userInfo);
}
