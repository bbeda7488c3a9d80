/*
 * Holds the cashback row's views, fixed once by the constructor, and two writable fields: the
 * cashback bean and a presenter. The presenter also has the abstract setItemP, through which the
 * implementation receives it.
 */
package databinding;

import com.lanteno.dad.surplus.model.data.beans.KeralaCashback;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import presenter.ItemPresenter;

/**
 * Binding of the kerala_cashback_item layout: the views its implementation maps.
 */
public abstract class KeralaCashbackItemBinding extends ViewDataBinding {
    public KeralaCashback cashback;
    public ItemPresenter itemPresenter;
    public final View bottomDivider;
    public final TextView detailLayout;
    /** detailLayout, under the name its callers read. */
    public final TextView requirementText;
    public final TextView claimButton;
    public final TextView thisWeekBonusView;
    public final TextView keralaTypeView;
    public final TextView lastWeekBonusView;
    public final TextView thisWeekPurchaseView;

    protected KeralaCashbackItemBinding(Object bindingComponent, View root, int localFieldCount, View bottomDivider, TextView detailLayout, TextView claimButton, TextView thisWeekBonusView, TextView keralaTypeView, TextView lastWeekBonusView, TextView thisWeekPurchaseView) {
        super(bindingComponent, root, localFieldCount);
        this.bottomDivider = bottomDivider;
        this.detailLayout = detailLayout;
        // Reads the field assigned just above, so it must stay after that line, because Java
        // rejects reading a blank final before it is assigned. Both names then refer to one
        // TextView.
        this.requirementText = this.detailLayout;
        this.claimButton = claimButton;
        this.thisWeekBonusView = thisWeekBonusView;
        this.keralaTypeView = keralaTypeView;
        this.lastWeekBonusView = lastWeekBonusView;
        this.thisWeekPurchaseView = thisWeekPurchaseView;
    }

    /**
     * Assigning itemPresenter directly calls no setter, so only this method reaches the
     * implementation.
     */
    public abstract void setItemP(ItemPresenter itemP);
}
