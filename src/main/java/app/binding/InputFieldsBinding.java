/*
 * Groups one EditText and three TextViews of a data-bound input layout and carries a ClickHandler
 * that callers assign directly; it declares no bindable variable setter.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lanteno.dad.surplus.ui.base.ClickHandler;

public abstract class InputFieldsBinding extends ViewDataBinding {
    public final EditText inputEdit;

    public final TextView labelView;

    public final TextView actionView;

    public final TextView hintView;

    public ClickHandler clickHandler;

    /**
     * The three TextViews arrive as label, hint and action, in that order, which differs from the
     * field declaration order.
     */
    public InputFieldsBinding(View view, TextView textView, TextView textView2, TextView textView3, EditText editText) {
        super(null, view, 0);
        this.labelView = textView;
        this.hintView = textView2;
        this.actionView = textView3;
        this.inputEdit = editText;
    }
}
