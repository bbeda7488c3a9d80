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

/**
 * Holds every view of the home page layout in the order of its constructor parameters, together
 * with the page data, the user info and a click handler for subclasses to bind.
 */
public abstract class HomePageBinding extends ViewDataBinding {
    public PageData pageData;
    public UserInfo userInfo;
    public ClickHandler clickHandler;
    public final TextView amountTv;
    public final RecyclerView recyclerView1;
    /** recyclerView1, under the name its callers read. */
    public final RecyclerView listRecycler;
    public final MarqueeTV marqueeTv;
    public final FrameLayout bannerLayout;
    public final RecyclerView recyclerView2;
    /** recyclerView2, under the name its callers read. */
    public final RecyclerView cardRecycler;
    public final ProgressBar progressBar1;
    /** progressBar1, under the name its callers read. */
    public final ProgressBar progressBar;
    public final TextView balanceTv;
    public final TextView textView1;
    /** textView1, under the name its callers read. */
    public final TextView levelTv;
    public final ConstraintLayout constraintLayout1;
    public final RecyclerView recyclerView3;
    /** recyclerView3, under the name its callers read. */
    public final RecyclerView thirdRecycler;
    public final Banner banner1;
    /** banner1, under the name its callers read. */
    public final Banner topBanner;
    public final RectangleIndicator bannerIndicator;
    public final QMUIRoundButton roundButton;
    /** roundButton, under the name its callers read. */
    public final QMUIRoundButton actionButton;
    public final Banner banner2;
    /** banner2, under the name its callers read. */
    public final Banner bottomBanner;
    public final ImageView bannerIv;
    public final RoundedImageView roundedImageView;
    public final ImageView imageView1;
    /** imageView1, under the name its callers read. */
    public final ImageView vipIcon;
    public final ImageView imageView2;
    /** imageView2, under the name its callers read. */
    public final ImageView avatarImg;
    public final ImageView imageView3;
    /** imageView3, under the name its callers read. */
    public final ImageView giftIcon;
    public final ImageView imageView4;
    /** imageView4, under the name its callers read. */
    public final ImageView closeIcon;
    public final ImageView imageView5;
    /** imageView5, under the name its callers read. */
    public final ImageView shareIcon;
    public final ImageView imageView6;
    /** imageView6, under the name its callers read. */
    public final ImageView rankIcon;
    public final ImageView imageView7;
    /** imageView7, under the name its callers read. */
    public final ImageView noticeIcon;
    public final ImageView imageView8;
    /** imageView8, under the name its callers read. */
    public final ImageView searchIcon;
    public final ImageView imageView9;
    /** imageView9, under the name its callers read. */
    public final ImageView menuIcon;
    public final ImageView imageView10;
    /** imageView10, under the name its callers read. */
    public final ImageView walletIcon;
    public final ImageView imageView11;
    /** imageView11, under the name its callers read. */
    public final ImageView inviteIcon;
    public final ImageView imageView12;
    /** imageView12, under the name its callers read. */
    public final ImageView settingIcon;
    public final LinearLayoutCompat linearLayout;
    /** linearLayout, under the name its callers read. */
    public final LinearLayoutCompat purchaseLayout;
    public final TextView textView2;
    public final ConstraintLayout constraintLayout2;
    /** constraintLayout2, under the name its callers read. */
    public final ConstraintLayout offerLay;
    public final EditText editText;
    /** editText, under the name its callers read. */
    public final EditText inputEdit;
    public final TextView textView3;
    /** textView3 (the other-amount hint), under the name its callers read. */
    public final TextView hintTv;
    public final GradientFrameLayout gradientFrameLayout;
    public final TextView textView4;
    public final TextView textView5;
    /** textView5, under the name its callers read. */
    public final TextView oldPriceTv;
    public final ProgressBar progressBar2;
    /** progressBar2, under the name its callers read. */
    public final ProgressBar loadingBar;
    public final ProgressBar progressBar3;
    /** progressBar3, under the name its callers read. */
    public final ProgressBar secondProgressBar;
    public final TextView textView6;
    /** textView6, under the name its callers read. */
    public final TextView priceTv;
    public final TextView textView7;
    /** textView7, under the name its callers read. */
    public final TextView cardSubTv;
    public final TickerView tickerView;
    public final RubikTextView currencyTv;
    public final ConstraintLayout constraintLayout3;
    /** The deposit amount text inside constraintLayout3 (id coinAmountTv), found by id. */
    public final TextView coinAmountTv;
    public final RelativeLayout relativeLayout1;
    public final RelativeLayout relativeLayout2;
    public final GradientConstraintLayout gradientConstraintLayout;
    /** gradientConstraintLayout, under the name its callers read. */
    public final GradientConstraintLayout showBonusLay;
    public final View childView;
    /** childView, under the name its callers read. */
    public final View stageMarker;
    public final Group group;
    /** group, under the name its callers read. */
    public final Group envelopGroup;
    public final RubikTextView rubikTextView1;
    /** rubikTextView1, under the name its callers read. */
    public final RubikTextView rewardTv;
    public final TextView textView8;
    public final TextView textView9;
    /** textView9, under the name its callers read. */
    public final TextView dateTv;
    public final TextView textView10;
    /** textView10, under the name its callers read. */
    public final TextView countTv;
    public final TextView textView11;
    /** textView11, under the name its callers read. */
    public final TextView bonusTv;
    public final TextView textView12;
    /** textView12, under the name its callers read. */
    public final TextView tipTv;
    public final RubikTextView rubikTextView2;
    /** rubikTextView2, under the name its callers read. */
    public final RubikTextView scoreTv;
    public final DigitTextView digitTextView;
    /** digitTextView, under the name its callers read. */
    public final DigitTextView digitTv;
    public final TextView textView13;
    /** textView13, under the name its callers read. */
    public final TextView timeTv;
    public final TextView textView14;
    /** textView14, under the name its callers read. */
    public final TextView labelOneTv;
    public final TextView textView15;
    /** textView15, under the name its callers read. */
    public final TextView labelTwoTv;
    public final TextView textView16;
    /** textView16, under the name its callers read. */
    public final TextView labelThreeTv;
    public final TextView textView17;
    /** textView17, under the name its callers read. */
    public final TextView statusTv;
    public final TextView textView18;
    public final TextView textView19;
    /** textView19, under the name its callers read. */
    public final TextView labelSixTv;
    public final TextView textView20;
    /** textView20, under the name its callers read. */
    public final TextView labelSevenTv;
    public final TextView textView21;
    /** textView21, under the name its callers read. */
    public final TextView labelEightTv;
    public final TextView textView22;
    /** textView22, under the name its callers read. */
    public final TextView labelNineTv;
    public final RubikTextView rubikTextView3;
    /** rubikTextView3, under the name its callers read. */
    public final RubikTextView rubikOneTv;
    public final RubikTextView rubikTextView4;
    /** rubikTextView4, under the name its callers read. */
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
        this.recyclerView1 = recyclerView1;
        this.listRecycler = this.recyclerView1;
        this.marqueeTv = marqueeTv;
        this.bannerLayout = bannerLayout;
        this.recyclerView2 = recyclerView2;
        this.cardRecycler = this.recyclerView2;
        this.progressBar1 = progressBar1;
        this.progressBar = this.progressBar1;
        this.balanceTv = balanceTv;
        this.textView1 = textView1;
        this.levelTv = this.textView1;
        this.constraintLayout1 = constraintLayout1;
        this.recyclerView3 = recyclerView3;
        this.thirdRecycler = this.recyclerView3;
        this.banner1 = banner1;
        this.topBanner = this.banner1;
        this.bannerIndicator = bannerIndicator;
        this.roundButton = roundButton;
        this.actionButton = this.roundButton;
        this.banner2 = banner2;
        this.bottomBanner = this.banner2;
        this.bannerIv = bannerIv;
        this.roundedImageView = roundedImageView;
        this.imageView1 = imageView1;
        this.vipIcon = this.imageView1;
        this.imageView2 = imageView2;
        this.avatarImg = this.imageView2;
        this.imageView3 = imageView3;
        this.giftIcon = this.imageView3;
        this.imageView4 = imageView4;
        this.closeIcon = this.imageView4;
        this.imageView5 = imageView5;
        this.shareIcon = this.imageView5;
        this.imageView6 = imageView6;
        this.rankIcon = this.imageView6;
        this.imageView7 = imageView7;
        this.noticeIcon = this.imageView7;
        this.imageView8 = imageView8;
        this.searchIcon = this.imageView8;
        this.imageView9 = imageView9;
        this.menuIcon = this.imageView9;
        this.imageView10 = imageView10;
        this.walletIcon = this.imageView10;
        this.imageView11 = imageView11;
        this.inviteIcon = this.imageView11;
        this.imageView12 = imageView12;
        this.settingIcon = this.imageView12;
        this.linearLayout = linearLayout;
        this.purchaseLayout = this.linearLayout;
        this.textView2 = textView2;
        this.constraintLayout2 = constraintLayout2;
        this.offerLay = this.constraintLayout2;
        this.editText = editText;
        this.inputEdit = this.editText;
        this.textView3 = textView3;
        this.gradientFrameLayout = gradientFrameLayout;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.oldPriceTv = this.textView5;
        this.progressBar2 = progressBar2;
        this.loadingBar = this.progressBar2;
        this.progressBar3 = progressBar3;
        this.secondProgressBar = this.progressBar3;
        this.textView6 = textView6;
        this.priceTv = this.textView6;
        this.textView7 = textView7;
        this.cardSubTv = this.textView7;
        this.tickerView = tickerView;
        this.currencyTv = currencyTv;
        this.constraintLayout3 = constraintLayout3;
        this.relativeLayout1 = relativeLayout1;
        this.relativeLayout2 = relativeLayout2;
        this.gradientConstraintLayout = gradientConstraintLayout;
        this.showBonusLay = this.gradientConstraintLayout;
        this.childView = childView;
        this.stageMarker = this.childView;
        this.group = group;
        this.envelopGroup = this.group;
        this.rubikTextView1 = rubikTextView1;
        this.rewardTv = this.rubikTextView1;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.dateTv = this.textView9;
        this.textView10 = textView10;
        this.countTv = this.textView10;
        this.textView11 = textView11;
        this.bonusTv = this.textView11;
        this.textView12 = textView12;
        this.tipTv = this.textView12;
        this.rubikTextView2 = rubikTextView2;
        this.scoreTv = this.rubikTextView2;
        this.digitTextView = digitTextView;
        this.digitTv = this.digitTextView;
        this.textView13 = textView13;
        this.timeTv = this.textView13;
        this.textView14 = textView14;
        this.labelOneTv = this.textView14;
        this.textView15 = textView15;
        this.labelTwoTv = this.textView15;
        this.textView16 = textView16;
        this.labelThreeTv = this.textView16;
        this.textView17 = textView17;
        this.statusTv = this.textView17;
        this.textView18 = textView18;
        this.textView19 = textView19;
        this.labelSixTv = this.textView19;
        this.textView20 = textView20;
        this.labelSevenTv = this.textView20;
        this.textView21 = textView21;
        this.labelEightTv = this.textView21;
        this.textView22 = textView22;
        this.labelNineTv = this.textView22;
        this.rubikTextView3 = rubikTextView3;
        this.rubikOneTv = this.rubikTextView3;
        this.rubikTextView4 = rubikTextView4;
        this.rubikTwoTv = this.rubikTextView4;
        this.gradientRubikTextView = gradientRubikTextView;
        this.hintTv = this.textView3;
        this.coinAmountTv = view.findViewById(R.id.coinAmountTv);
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
