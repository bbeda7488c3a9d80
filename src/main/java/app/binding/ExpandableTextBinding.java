/*
 * Binds a layout holding an expandable description, a title and a list. The views are fixed when
 * the subclass constructor runs, and the click handler is left for callers to set.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanteno.dad.surplus.ui.base.ClickHandler;
import com.lanteno.dad.surplus.ui.widget.ExpandableTextView;

public abstract class ExpandableTextBinding extends ViewDataBinding {

    public final ExpandableTextView descriptionText;
    public final RecyclerView listRecycler;
    /** listRecycler, under the name its callers read. */
    public final RecyclerView bonusRec;
    public final TextView titleTv;
    public ClickHandler clickHandler;


    public ExpandableTextBinding(View root, RecyclerView recyclerView, TextView textView,
                                 ExpandableTextView expandableText) {
        // Passes no binding component and zero observed fields, so this binding registers no
        // observable field slots.
        super(null, root, 0);
        this.listRecycler = recyclerView;
        this.bonusRec = this.listRecycler;
        this.titleTv = textView;
        this.descriptionText = expandableText;
    }
}
