package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.lanteno.dad.surplus.R;
import com.lanteno.dad.surplus.ui.widget.RubikTextView;

/**
 * Shared base for a title text view between a left and a right icon.
 */
public abstract class RubikTextBinding extends ViewDataBinding {
    public static final int NONE = 0x0;
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final RubikTextView titleTv;
    /** titleTv (the banner's count badge), under the name its callers read. */
    public final RubikTextView bonusDot;


    public RubikTextBinding(View root, RubikTextView textView,
                            ImageView leftIconView, ImageView rightIconView) {
        super(null, root, 0);
        this.titleTv = textView;
        this.leftIcon = leftIconView;
        this.rightIcon = rightIconView;
        this.bonusDot = this.titleTv;
    }

    /** Inflates the home_float_banner_view layout (one banner page) and binds it, as DataBindingUtil.inflate does. */
    public static RubikTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.home_float_banner_view, root, attachToRoot, null);
    }
}
