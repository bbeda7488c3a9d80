/*
 * Holds the views of one gradient-styled list item row, each passed in already resolved and kept
 * in a final field, plus a click handler that callers assign after construction. It extends
 * androidx ViewDataBinding but declares no setters, so the handler field is the only state set
 * from outside.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lanteno.dad.surplus.ui.base.ClickHandler;
import com.lanteno.dad.surplus.ui.widget.gradient.GradientRubikTextView;
import com.lanteno.dad.surplus.ui.widget.gradient.GradientTextView;

import androidx.databinding.ViewDataBinding;
public abstract class GradientItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final ImageView arrowIcon;
    @NonNull
    public final GradientRubikTextView titleText;
    @NonNull
    public final GradientTextView subtitleText;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final GradientRubikTextView priceText;
    @NonNull
    public final CheckBox selectCheck;
    @NonNull
    public final TextView tagText;
    @NonNull
    public final TextView timeText;

    /**
     * Public and not final; it stays null until a caller assigns it, since the constructor never
     * sets it.
     */
    public ClickHandler clickHandler;

    public GradientItemBinding(@NonNull View view, ImageView closeIcon, ImageView arrowIcon, GradientRubikTextView titleText, GradientTextView subtitleText, ImageView avatarImage, GradientRubikTextView priceText, CheckBox selectCheck, TextView tagText, TextView timeText) {
        // No binding component and no observed local fields are registered with the base class.
        super(null, view, 0);
        this.closeIcon = closeIcon;
        this.arrowIcon = arrowIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.avatarImage = avatarImage;
        this.priceText = priceText;
        this.selectCheck = selectCheck;
        this.tagText = tagText;
        this.timeText = timeText;
    }
}
