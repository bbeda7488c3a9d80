/*
 * Holds a title bar's title and subtitle TextViews and the GradientTextViews at its left and
 * right, each set once in the constructor. clickHandler, the one mutable field, stays null until a
 * caller assigns it.
 */
package app.binding;

import android.widget.TextView;

import com.lanteno.dad.surplus.ui.base.ClickHandler;
import com.lanteno.dad.surplus.ui.widget.gradient.GradientTextView;

import androidx.databinding.ViewDataBinding;
public abstract class TitleBarBinding extends ViewDataBinding {

    public final TextView titleText;
    public final TextView subtitleText;
    public final GradientTextView leftText;
    public final GradientTextView rightText;

    public TitleBarBinding(
            android.view.View root,
            TextView titleText,
            TextView subtitleText,
            GradientTextView leftText,
            GradientTextView rightText) {
        // The base is built with no binding component and no observed local fields.
        super(null, root, 0);

        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.leftText = leftText;
        this.rightText = rightText;


    }

    public ClickHandler clickHandler;

}
