/*
 * Holds a cashback claim item's rounded layout, icon and arrow plus the CashbackClaim it shows,
 * with setItemP left to a subclass.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.lanteno.dad.surplus.model.data.beans.CashbackClaim;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

import presenter.ItemPresenter;

public abstract class CashbackClaimItemBinding extends ViewDataBinding {

    public final QMUIRoundLinearLayout root;

    /** root, under the name its callers read. */

    public final QMUIRoundLinearLayout dayLayout;
    public final ImageView icon;
    public final ImageView arrow;


    public CashbackClaim claim;

    public CashbackClaimItemBinding(
            View root,
            QMUIRoundLinearLayout root1,
            ImageView icon,
            ImageView arrow
    ) {
        super(null, root, 0);
        // The parameter root is the whole item view given to the base class, while root1 is the
        // rounded layout stored in the field that is also named root.
        this.root = root1;
        this.dayLayout = this.root;
        this.icon = icon;
        this.arrow = arrow;
    }

    public abstract void setItemP(ItemPresenter itemP);
}
