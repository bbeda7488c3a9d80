/*
 * Holds the asset-select dialog's views and its click handler for a data-binding implementation.
 * The constructor stores each view it is passed and copies contentLayout into assetsTitleLayout,
 * so both names hold one layout. clickHandler stays null until assigned.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanteno.dad.surplus.ui.base.ClickHandler;

public abstract class AssetsSelectDialogBinding extends ViewDataBinding {
    
    public final ConstraintLayout contentLayout;
    /** contentLayout, under the name its callers read. */
    public final ConstraintLayout assetsTitleLayout;
    
    public final ImageView iconView;
    
    public final LinearLayoutCompat container;
    
    public final RecyclerView recycler;
    
    public ClickHandler clickHandler;
    
    /**
     * The parameters run container, recycler, contentLayout, iconView, an order unlike the
     * fields', so callers must follow this order.
     */
    public AssetsSelectDialogBinding(final View _root, final LinearLayoutCompat container,
            final RecyclerView recycler, final ConstraintLayout contentLayout,
            final ImageView iconView) {
        // No binding component and no observed local fields.
        super(null, _root, 0);
        this.container = container;
        this.recycler = recycler;
        this.contentLayout = contentLayout;
        // Must stay after the line above, since it reads that field.
        this.assetsTitleLayout = this.contentLayout;
        this.iconView = iconView;
    }
}
