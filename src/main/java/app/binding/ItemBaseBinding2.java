/*
 * Holds the view references of an item layout so subclasses can bind a LotteryNper and an
 * ItemPresenter onto them. The constructor only stores the views it is given; recyclerView and
 * numberList are also published under a second field name that points at the same instance, so
 * either name reaches one view.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import presenter.ItemPresenter;
import com.lanteno.dad.surplus.model.data.beans.LotteryNper;
import com.lanteno.dad.surplus.ui.widget.NonScrollableRecyclerView;
import com.lanteno.dad.surplus.ui.widget.RoundedImageView;
import com.lanteno.dad.surplus.ui.widget.RubikTextView;
import com.lanteno.dad.surplus.ui.widget.gradient.GradientConstraintLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout;

import androidx.databinding.ViewDataBinding;
public abstract class ItemBaseBinding2 extends ViewDataBinding  {

    /**
     * Bound data and presenter are plain mutable fields that subclasses read when binding; nothing
     * in this class assigns them.
     */
    public LotteryNper lotteryNper;
    public ItemPresenter itemPresenter;
    public final QMUIRoundFrameLayout bonusLayout;
    public final GradientConstraintLayout gradientLayout;
    public final TextView titleView;
    public final RoundedImageView iconImage;
    public final RecyclerView recyclerView;
    /** recyclerView, under the name its callers read. */
    public final RecyclerView lottLabelRec;
    public final TextView amountView;
    public final TextView countView;
    public final ImageView logoImage;
    public final TextView nameView;
    public final ConstraintLayout infoLayout;
    public final RubikTextView timeView;
    public final QMUIRoundFrameLayout chartLayout;
    public final NonScrollableRecyclerView numberList;
    /** numberList, under the name its callers read. */
    public final NonScrollableRecyclerView saleMarqueeRec;
    public final ConstraintLayout footerLayout;
    public final RubikTextView stateView;
    public final RubikTextView priceView;
    public final RecyclerView itemList;

    public ItemBaseBinding2(View _root
        , QMUIRoundFrameLayout bonusLayout
        , GradientConstraintLayout gradientLayout
        , TextView titleView
        , RoundedImageView iconImage
        , RecyclerView recyclerView
        , TextView amountView
        , TextView countView
        , ImageView logoImage
        , TextView nameView
        , ConstraintLayout infoLayout
        , RubikTextView timeView
        , QMUIRoundFrameLayout chartLayout
        , NonScrollableRecyclerView numberList
        , ConstraintLayout footerLayout
        , RubikTextView stateView
        , RubikTextView priceView
        , RecyclerView itemList
    ) {
        // Passes a null binding component and zero local fields, so no observable fields are
        // tracked and views change only through subclass rebinding.
        super(null, _root, 0);
        this.bonusLayout = bonusLayout;
        this.gradientLayout = gradientLayout;
        this.titleView = titleView;
        this.iconImage = iconImage;
        this.recyclerView = recyclerView;
        // Assigned after recyclerView so the alias copies the reference already set; putting it
        // before that line would store null in a final field.
        this.lottLabelRec = this.recyclerView;
        this.amountView = amountView;
        this.countView = countView;
        this.logoImage = logoImage;
        this.nameView = nameView;
        this.infoLayout = infoLayout;
        this.timeView = timeView;
        this.chartLayout = chartLayout;
        this.numberList = numberList;
        // Same ordering rule as lottLabelRec: numberList must be set first.
        this.saleMarqueeRec = this.numberList;
        this.footerLayout = footerLayout;
        this.stateView = stateView;
        this.priceView = priceView;
        this.itemList = itemList;
    }



    /**
     * Each subclass decides how the presenter is applied; the base only declares this hook.
     */
    public abstract void setItemP(ItemPresenter itemP);
}
