/*
 * Holds final references to a radio group, a pager whose scrolling can be controlled, and two
 * plain side views; binding logic is left to subclasses.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lanteno.dad.surplus.ui.widget.RadioGroup;
import com.lanteno.dad.surplus.ui.widget.ScrollControllableViewPager;

public abstract class PagerBaseBinding extends ViewDataBinding {
    public final RadioGroup radioGroup;
    public final ScrollControllableViewPager pager;
    public final View leftView;
    public final View rightView;

    /**
     * leftView and rightView are both plain Views, so swapping them at the call site still
     * compiles.
     */
    public PagerBaseBinding(View root, RadioGroup radioGroup, ScrollControllableViewPager pager, View leftView, View rightView) {
        super(null, root, 0);
        this.radioGroup = radioGroup;
        this.pager = pager;
        this.leftView = leftView;
        this.rightView = rightView;
    }
}
