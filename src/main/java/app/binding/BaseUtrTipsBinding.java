/*
 * Abstract data-binding base for a tips view with a gradient title, a rounded avatar image and a
 * subtitle, plus a click handler left for the owner to set.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lanteno.dad.surplus.ui.base.ClickHandler;
import com.lanteno.dad.surplus.ui.widget.RoundedImageView;
import com.lanteno.dad.surplus.ui.widget.gradient.GradientTextView;

public abstract class BaseUtrTipsBinding extends ViewDataBinding {
    public final RoundedImageView avatarImage;
    public final TextView subtitleLabel;

    public final GradientTextView titleText;
    public ClickHandler clickHandler;

    /**
     * The parameter order differs from the field order: the title comes first, then the avatar,
     * then the subtitle.
     */
    public BaseUtrTipsBinding(View view, GradientTextView title, RoundedImageView avatar, TextView subtitle) {
        super(null, view, 0);
        this.titleText = title;
        this.avatarImage = avatar;
        this.subtitleLabel = subtitle;
    }
}
