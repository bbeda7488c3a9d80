/*
 * Defines an abstract data-binding base for a VIP cover layout that holds one final reference per
 * child view and the four model values the layout binds. A subclass supplies the view references
 * through the constructor and implements the three setters that store model values for binding.
 * Two RecyclerView references are also exposed under a second name, so callers can use either name
 * for the same list.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lanteno.dad.surplus.model.data.beans.CoverMoneyInit;
import com.lanteno.dad.surplus.model.data.beans.VipLevelBean;
import com.lanteno.dad.surplus.ui.base.ClickHandler;
import com.lanteno.dad.surplus.ui.widget.gradient.GradientTextView;

import androidx.databinding.ViewDataBinding;
public abstract class VipCoverBaseBinding extends ViewDataBinding {

    /**
     * Bound model values, left null until set; each has an abstract setter below except
     * mClickHandler, which has none in this class.
     */
    public CoverMoneyInit mCoverMoneyInit;
    public ClickHandler mClickHandler;
    public VipLevelBean mNextVipLevel;
    public VipLevelBean mVipLevel;

    public VipCoverBaseBinding(View root
        , ImageView ivBadge
        , TextView tvLevel
        , RecyclerView rvRates
        , TextView tvTitle
        , TextView tvDes
        , RecyclerView rvBoost
        , ImageView ivCoin
        , ImageView ivArrow
        , TextView tvCashback
        , TextView tvRate
        , ImageView ivIcon
        , LinearLayoutCompat layoutRule
        , TextView tvTips
        , GradientTextView tvGradient
        , TextView tvExtra
        , TextView tvHint
    ) {
        // Passes no DataBindingComponent and a local field count of 0, so this base registers no
        // observable fields of its own.
        super(null, root, 0);
        this.ivBadge = ivBadge;
        this.tvLevel = tvLevel;
        this.rvRates = rvRates;
        // Must come after rvRates is assigned: reading this.rvRates earlier would give null, and
        // the alias would not point to the list view.
        this.cashbackRec = this.rvRates;
        this.tvTitle = tvTitle;
        this.tvDes = tvDes;
        this.rvBoost = rvBoost;
        // Same ordering rule as cashbackRec: rvBoost must be set before it is read here.
        this.exampleRec = this.rvBoost;
        this.ivCoin = ivCoin;
        this.ivArrow = ivArrow;
        this.tvCashback = tvCashback;
        this.tvRate = tvRate;
        this.ivIcon = ivIcon;
        this.layoutRule = layoutRule;
        this.tvTips = tvTips;
        this.tvGradient = tvGradient;
        this.tvExtra = tvExtra;
        this.tvHint = tvHint;
    }

    /**
     * A subclass stores the value in the matching m-prefixed field and updates the views bound to
     * it.
     */
    public abstract void setCoverMoneyInit(CoverMoneyInit coverMoneyInit);

    public abstract void setNextVipLevel(VipLevelBean nextVipLevel);

    public abstract void setVipLevel(VipLevelBean vipLevel);

    /**
     * Every view field is final and set exactly once, in the constructor.
     */
    public final ImageView ivBadge;
    public final ImageView ivArrow;
    public final ImageView ivCoin;
    public final ImageView ivIcon;
    public final LinearLayoutCompat layoutRule;
    public final GradientTextView tvGradient;
    public final TextView tvCashback;
    public final TextView tvDes;
    public final TextView tvExtra;
    public final TextView tvHint;
    public final TextView tvLevel;
    public final TextView tvRate;
    public final TextView tvTips;
    public final TextView tvTitle;
    public final RecyclerView rvBoost;
    /** rvBoost, under the name its callers read. */
    public final RecyclerView exampleRec;
    public final RecyclerView rvRates;
    /** rvRates, under the name its callers read. */
    public final RecyclerView cashbackRec;
}
