package app.binding;

import android.view.View;

import androidx.databinding.t_2;

import com.lanteno.dad.surplus.ui.widget.RadioGroup;
import com.lanteno.dad.surplus.ui.widget.ScrollControllableViewPager;

/**
 * Base for a pager layout with a radio group and two side views; it holds view references only.
 */
public abstract class PagerBaseBinding extends t_2 {
    public final RadioGroup radioGroup;
    public final ScrollControllableViewPager pager;
    public final View leftView;
    public final View rightView;

    public PagerBaseBinding(View root, RadioGroup radioGroup, ScrollControllableViewPager pager, View leftView, View rightView) {
        super(root, 0, null);
        this.radioGroup = radioGroup;
        this.pager = pager;
        this.leftView = leftView;
        this.rightView = rightView;
    }
}
