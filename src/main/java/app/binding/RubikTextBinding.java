package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.lanteno.dad.surplus.ui.widget.RubikTextView;

/**
 * Shared base for a title text view between a left and a right icon.
 */
public abstract class RubikTextBinding extends ViewDataBinding {
    public static final int NONE = 0x0;
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final RubikTextView titleTv;


    public RubikTextBinding(View root, RubikTextView textView,
                            ImageView leftIconView, ImageView rightIconView) {
        super(null, root, 0);
        this.titleTv = textView;
        this.leftIcon = leftIconView;
        this.rightIcon = rightIconView;
    }
}
