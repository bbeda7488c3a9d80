/*
 * Exposes the image, gradient text and label views of one card layout as final fields, alongside a
 * public click handler field.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanteno.dad.surplus.ui.base.ClickHandler;
import com.lanteno.dad.surplus.ui.widget.gradient.GradientTextView;

import androidx.databinding.ViewDataBinding;
public abstract class ItemCardBinding extends ViewDataBinding {

    /**
     * Stays null until assigned; nothing in this class sets it.
     */
    public ClickHandler mListener;

    public final ImageView imageView;
    public final GradientTextView gradientText;
    public final TextView labelText;

    public ItemCardBinding(View root, ImageView imageView, GradientTextView gradientText, TextView labelText) {
        // No binding component and no observable local fields are registered.
        super(null, root, 0);
        this.imageView = imageView;
        this.gradientText = gradientText;
        this.labelText = labelText;
    }

}
