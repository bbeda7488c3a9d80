/*
 * Binds a layout with two lists, a frame and a rounded linear container, each fixed when the
 * subclass constructor runs. Each list is also published under a second field name that points at
 * the same object.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanteno.dad.surplus.ui.base.ClickHandler;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public abstract class RecyclerLayoutBinding extends ViewDataBinding {
    public ClickHandler clickHandler;
    public final FrameLayout frameContainer;
    public final RecyclerView primaryRecycler;
    /** primaryRecycler, under the name its callers read. */
    public final RecyclerView rainRateRec;
    public final QMUIRoundLinearLayout roundContainer;
    public final RecyclerView secondaryRecycler;
    /** secondaryRecycler, under the name its callers read. */
    public final RecyclerView vipRuleRec;

    /**
     * The first list argument becomes primaryRecycler and rainRateRec, and the second becomes
     * secondaryRecycler and vipRuleRec, so swapping the arguments swaps both pairs.
     */
    public RecyclerLayoutBinding(View root, RecyclerView recyclerView,
                                 FrameLayout frameLayout, QMUIRoundLinearLayout roundLayout,
                                 RecyclerView recyclerView2) {
        super(null, root, 0);
        this.primaryRecycler = recyclerView;
        this.rainRateRec = this.primaryRecycler;
        this.frameContainer = frameLayout;
        this.roundContainer = roundLayout;
        this.secondaryRecycler = recyclerView2;
        this.vipRuleRec = this.secondaryRecycler;
    }
}
