package app.binding;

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

/**
 * Holds every view of the home page layout in the order of its constructor parameters, together
 * with the page data, the user info and a click handler for subclasses to bind.
 */
public abstract class HomePageBinding extends ViewDataBinding {
    public PageData pageData;
    public UserInfo userInfo;
    public ClickHandler clickHandler;
    public final TextView amountTv;
    public final RecyclerView listRecycler;
    public final MarqueeTV marqueeTv;
    public final FrameLayout bannerLayout;
    public final RecyclerView recyclerView2;
    public final ProgressBar progressBar;
    public final TextView balanceTv;
    public final TextView levelTv;
    public final ConstraintLayout constraintLayout1;
    public final RecyclerView thirdRecycler;
    public final Banner topBanner;
    public final RectangleIndicator bannerIndicator;
    public final QMUIRoundButton actionButton;
    public final Banner bottomBanner;
    public final ImageView bannerIv;
    public final RoundedImageView roundedImageView;
    public final ImageView vipIcon;
    public final ImageView avatarImg;
    public final ImageView giftIcon;
    public final ImageView closeIcon;
    public final ImageView shareIcon;
    public final ImageView rankIcon;
    public final ImageView noticeIcon;
    public final ImageView searchIcon;
    public final ImageView menuIcon;
    public final ImageView walletIcon;
    public final ImageView inviteIcon;
    public final ImageView settingIcon;
    public final LinearLayoutCompat purchaseLayout;
    public final TextView textView2;
    public final ConstraintLayout offerLay;
    public final EditText inputEdit;
    public final TextView textView3;
    public final GradientFrameLayout gradientFrameLayout;
    public final TextView textView4;
    public final TextView oldPriceTv;
    public final ProgressBar loadingBar;
    public final ProgressBar secondProgressBar;
    public final TextView priceTv;
    public final TextView cardSubTv;
    public final TickerView tickerView;
    public final RubikTextView currencyTv;
    public final ConstraintLayout constraintLayout3;
    public final RelativeLayout relativeLayout1;
    public final RelativeLayout relativeLayout2;
    public final GradientConstraintLayout showBonusLay;
    public final View stageMarker;
    public final Group envelopGroup;
    public final RubikTextView rubikTextView1;
    public final TextView textView8;
    public final TextView dateTv;
    public final TextView countTv;
    public final TextView bonusTv;
    public final TextView tipTv;
    public final RubikTextView scoreTv;
    public final DigitTextView digitTv;
    public final TextView timeTv;
    public final TextView labelOneTv;
    public final TextView labelTwoTv;
    public final TextView labelThreeTv;
    public final TextView statusTv;
    public final TextView textView18;
    public final TextView labelSixTv;
    public final TextView labelSevenTv;
    public final TextView labelEightTv;
    public final TextView labelNineTv;
    public final RubikTextView rubikOneTv;
    public final RubikTextView rubikTwoTv;
    public final GradientRubikTextView gradientRubikTextView;

    /**
     * Callers pass views by position, and many share a type, such as TextView, ImageView or
     * RubikTextView. Reordering the parameters swaps views without any compile error, so every
     * caller has to change in the same order.
     */
    public HomePageBinding(View view, TextView amountTv, RecyclerView recyclerView1, MarqueeTV marqueeTv,
            FrameLayout bannerLayout, RecyclerView recyclerView2, ProgressBar progressBar1, TextView balanceTv,
            TextView textView1, ConstraintLayout constraintLayout1, RecyclerView recyclerView3, Banner banner1,
            RectangleIndicator bannerIndicator, QMUIRoundButton roundButton, Banner banner2, ImageView bannerIv,
            RoundedImageView roundedImageView, ImageView imageView1, ImageView imageView2, ImageView imageView3,
            ImageView imageView4, ImageView imageView5, ImageView imageView6, ImageView imageView7,
            ImageView imageView8, ImageView imageView9, ImageView imageView10, ImageView imageView11,
            ImageView imageView12, LinearLayoutCompat linearLayout, TextView textView2,
            ConstraintLayout constraintLayout2, EditText editText, TextView textView3,
            GradientFrameLayout gradientFrameLayout, TextView textView4, TextView textView5, ProgressBar progressBar2,
            ProgressBar progressBar3, TextView textView6, TextView textView7, TickerView tickerView,
            RubikTextView currencyTv, ConstraintLayout constraintLayout3, RelativeLayout relativeLayout1,
            RelativeLayout relativeLayout2, GradientConstraintLayout gradientConstraintLayout, View childView,
            Group group, RubikTextView rubikTextView1, TextView textView8, TextView textView9, TextView textView10,
            TextView textView11, TextView textView12, RubikTextView rubikTextView2, DigitTextView digitTextView,
            TextView textView13, TextView textView14, TextView textView15, TextView textView16, TextView textView17,
            TextView textView18, TextView textView19, TextView textView20, TextView textView21, TextView textView22,
            RubikTextView rubikTextView3, RubikTextView rubikTextView4, GradientRubikTextView gradientRubikTextView) {
        // Passes 0 and null, so there are no child observers; any updates must come through the
        // two abstract setters.
        super(null, view, 0);
        this.amountTv = amountTv;
        this.listRecycler = recyclerView1;
        this.marqueeTv = marqueeTv;
        this.bannerLayout = bannerLayout;
        this.recyclerView2 = recyclerView2;
        this.progressBar = progressBar1;
        this.balanceTv = balanceTv;
        this.levelTv = textView1;
        this.constraintLayout1 = constraintLayout1;
        this.thirdRecycler = recyclerView3;
        this.topBanner = banner1;
        this.bannerIndicator = bannerIndicator;
        this.actionButton = roundButton;
        this.bottomBanner = banner2;
        this.bannerIv = bannerIv;
        this.roundedImageView = roundedImageView;
        this.vipIcon = imageView1;
        this.avatarImg = imageView2;
        this.giftIcon = imageView3;
        this.closeIcon = imageView4;
        this.shareIcon = imageView5;
        this.rankIcon = imageView6;
        this.noticeIcon = imageView7;
        this.searchIcon = imageView8;
        this.menuIcon = imageView9;
        this.walletIcon = imageView10;
        this.inviteIcon = imageView11;
        this.settingIcon = imageView12;
        this.purchaseLayout = linearLayout;
        this.textView2 = textView2;
        this.offerLay = constraintLayout2;
        this.inputEdit = editText;
        this.textView3 = textView3;
        this.gradientFrameLayout = gradientFrameLayout;
        this.textView4 = textView4;
        this.oldPriceTv = textView5;
        this.loadingBar = progressBar2;
        this.secondProgressBar = progressBar3;
        this.priceTv = textView6;
        this.cardSubTv = textView7;
        this.tickerView = tickerView;
        this.currencyTv = currencyTv;
        this.constraintLayout3 = constraintLayout3;
        this.relativeLayout1 = relativeLayout1;
        this.relativeLayout2 = relativeLayout2;
        this.showBonusLay = gradientConstraintLayout;
        this.stageMarker = childView;
        this.envelopGroup = group;
        this.rubikTextView1 = rubikTextView1;
        this.textView8 = textView8;
        this.dateTv = textView9;
        this.countTv = textView10;
        this.bonusTv = textView11;
        this.tipTv = textView12;
        this.scoreTv = rubikTextView2;
        this.digitTv = digitTextView;
        this.timeTv = textView13;
        this.labelOneTv = textView14;
        this.labelTwoTv = textView15;
        this.labelThreeTv = textView16;
        this.statusTv = textView17;
        this.textView18 = textView18;
        this.labelSixTv = textView19;
        this.labelSevenTv = textView20;
        this.labelEightTv = textView21;
        this.labelNineTv = textView22;
        this.rubikOneTv = rubikTextView3;
        this.rubikTwoTv = rubikTextView4;
        this.gradientRubikTextView = gradientRubikTextView;
    }

    /**
     * Subclasses store the page data and schedule a rebind.
     */
    public abstract void setPageData(PageData pageData2);

    /**
     * Subclasses store the user info and schedule a rebind.
     */
    public abstract void setUserInfo(UserInfo userInfo2);
}
