/*
 * Abstract holder for a support-fund claim layout, exposing its rounded container and its left and
 * right icons as fixed fields, plus a bindable claim bean. Subclasses must supply setItemP to take
 * an item presenter.
 */
package app.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import presenter.ItemPresenter;
import com.lanteno.dad.surplus.model.data.beans.SupportFundClaim;

public abstract class SupportFundClaimBinding extends androidx.databinding.ViewDataBinding {

    // variables
    @Bindable
    public SupportFundClaim mClaim;
    public final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout container;
    public final android.widget.ImageView iconLeft;
    public final android.widget.ImageView iconRight;

    public SupportFundClaimBinding(View _root
        , com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout container, android.widget.ImageView iconLeft, android.widget.ImageView iconRight) {
        super(null, _root, 0);
        this.container = container;
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
    }
    /**
     * The parameter is marked nullable, so implementations must accept a null presenter.
     */
    public abstract void setItemP(@Nullable ItemPresenter ItemP);
}
