package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanteno.dad.surplus.ui.base.ClickHandler;
import com.lanteno.dad.surplus.ui.widget.gradient.GradientTextView;

/**
 * Binding for a card with an image, gradient text and label; the click handler is the only
 * variable.
 */
public abstract class ItemCardBinding extends androidx.databinding.t_2 {

    public ClickHandler mListener;

    public final ImageView imageView;
    public final GradientTextView gradientText;
    public final TextView labelText;

    public ItemCardBinding(View root, ImageView imageView, GradientTextView gradientText, TextView labelText) {
        super(root, 0, null);
        this.imageView = imageView;
        this.gradientText = gradientText;
        this.labelText = labelText;
    }

}
