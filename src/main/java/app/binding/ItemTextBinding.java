/*
 * Binds a text row with an icon, title, subtitle and gradient action label, plus a clickDispatcher
 * handler that the constructor never sets.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lanteno.dad.surplus.ui.base.ClickHandler;
import com.lanteno.dad.surplus.ui.widget.gradient.GradientTextView;

public abstract class ItemTextBinding extends ViewDataBinding {
    public final GradientTextView actionTv;
    public ClickHandler clickDispatcher;
    public final ImageView iconIv;
    public final TextView subtitleTv;
    public final TextView titleTv;
    /**
     * Expects title, icon, action and subtitle in that order, and passes the root view to
     * ViewDataBinding with no component or tracked fields.
     */
    public ItemTextBinding(View view, TextView textView, ImageView imageView, GradientTextView gradientTextView, TextView textView2) {
        super(null, view, 0);
        this.titleTv = textView;
        this.iconIv = imageView;
        this.actionTv = gradientTextView;
        this.subtitleTv = textView2;
    }
}
