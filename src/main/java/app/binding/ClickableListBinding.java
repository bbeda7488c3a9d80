/*
 * Abstract data binding for a layout with two gradient buttons above a RecyclerView inside a
 * linear layout. The click listener is a binding variable that a subclass sets through setOnClick.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanteno.dad.surplus.ui.widget.gradient.GradientTextView;

public abstract class ClickableListBinding extends ViewDataBinding {

    public static final int defaultId = 0;

    public final GradientTextView firstButton;

    public final LinearLayoutCompat listLayout;

    /**
     * Left for setOnClick in the subclass to store and wire to the buttons.
     */
    public View.OnClickListener onClickListener;

    public final RecyclerView recyclerList;

    public final GradientTextView secondButton;

    public ClickableListBinding(View view, GradientTextView gradientTextView, GradientTextView gradientTextView2, LinearLayoutCompat linearLayoutCompat, RecyclerView recyclerView) {
        // No binding component and no observed local fields are registered.
        super(null, view, 0);
        this.firstButton = gradientTextView;
        this.secondButton = gradientTextView2;
        this.listLayout = linearLayoutCompat;
        this.recyclerList = recyclerView;
    }

    public abstract void setOnClick(View.OnClickListener onClickListener);
}
