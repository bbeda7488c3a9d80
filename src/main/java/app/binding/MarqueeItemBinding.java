/*
 * Holds the marquee, icon and title views of one bound layout, stored once by the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lanteno.dad.surplus.ui.widget.marquee.MarqueeTV;

public abstract class MarqueeItemBinding extends ViewDataBinding {

    /**
     * Set in a static block rather than inline, so it is not a compile-time constant and other
     * classes read the field at run time instead of inlining 0.
     */
    public static final int DEFAULT_VALUE;

    @NonNull
    public final MarqueeTV marqueeView;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView titleText;

    static {
        DEFAULT_VALUE = 0;
    }

    public MarqueeItemBinding(View root, MarqueeTV marqueeTV, ImageView imageView, TextView textView) {
        super(null, root, 0);
        this.marqueeView = marqueeTV;
        this.iconImage = imageView;
        this.titleText = textView;
    }
}
