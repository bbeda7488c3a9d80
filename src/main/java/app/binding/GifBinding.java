/*
 * Exposes the gradient root layout and GIF view of a layout, with a click handler field the caller
 * sets; the constructor only stores the two views.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lanteno.dad.surplus.ui.base.ClickHandler;
import com.lanteno.dad.surplus.ui.widget.gradient.GradientFrameLayout;

import pl.droidsonroids.gif.GifImageView;

public abstract class GifBinding extends ViewDataBinding {
    public final GradientFrameLayout rootLayout;
    public final GifImageView gifView;
    public ClickHandler clickHandler;

    public GifBinding(View view, final GradientFrameLayout rootLayout, final GifImageView gifView) {
        super(null, view, 0);
        this.rootLayout = rootLayout;
        this.gifView = gifView;
    }
}
