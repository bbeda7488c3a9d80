/*
 * Abstract data-binding base for a code-entry form with an input, a clear icon, a rounded
 * container, a gradient submit text, a hint and an error view. The constructor stores four of
 * these under two field names each, so both names always point at the same view object. The click
 * handler is left for the owner to set.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lanteno.dad.surplus.ui.base.ClickHandler;
import com.lanteno.dad.surplus.ui.widget.gradient.GradientTextView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public abstract class BaseEditCodeBinding extends ViewDataBinding {
    public final EditText inputField;
    /** inputField, under the name its callers read. */
    public final EditText codeInput;
    public final ImageView clearImage;
    public final QMUIRoundLinearLayout formBox;
    public final GradientTextView submitText;
    /** submitText, under the name its callers read. */
    public final GradientTextView actionTv;

    public final TextView hintLabel;
    /** hintLabel, under the name its callers read. */
    public final TextView linkLayout;
    public final TextView errorLabel;
    /** errorLabel, under the name its callers read. */
    public final TextView titleTv;
    public ClickHandler clickHandler;

    public BaseEditCodeBinding(
            View view,
            EditText edit,
            ImageView clear,
            QMUIRoundLinearLayout formBox,
            GradientTextView submitText,
            TextView hint,
            TextView error
    ) {
        // A null binding component and zero local fields mean the base class tracks no observable
        // fields for this layout.
        super(null, view, 0);
        this.inputField = edit;
        this.codeInput = this.inputField;
        this.clearImage = clear;
        this.formBox = formBox;
        this.submitText = submitText;
        this.actionTv = this.submitText;
        this.hintLabel = hint;
        this.linkLayout = this.hintLabel;
        this.errorLabel = error;
        this.titleTv = this.errorLabel;
    }
}
