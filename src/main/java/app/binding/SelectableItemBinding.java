/*
 * Gives typed references to a layout holding an icon, a gradient title, a check box, a progress
 * bar and two text views. The constructor captures them once, and they are never reassigned.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lanteno.dad.surplus.ui.base.ClickHandler;
import com.lanteno.dad.surplus.ui.widget.gradient.GradientTextView;

import androidx.databinding.ViewDataBinding;
public abstract class SelectableItemBinding extends ViewDataBinding {

    /**
     * Public and mutable with no setter, so it is null until a caller assigns it, and assigning it
     * does not by itself re-run any binding.
     */
    public ClickHandler clickHandler;
    public final ImageView iconImage;
    public final GradientTextView titleText;
    public final CheckBox checkBox;
    public final ProgressBar progressBar;
    public final TextView nameText;
    public final TextView statusText;

    public SelectableItemBinding(View view, ImageView iconImage, GradientTextView titleText, CheckBox checkBox,
                                 ProgressBar progressBar, TextView nameText, TextView statusText
    ) {
        super(null, view, 0);
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.checkBox = checkBox;
        this.progressBar = progressBar;
        this.nameText = nameText;
        this.statusText = statusText;
    }
}
