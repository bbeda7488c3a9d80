/*
 * Holds the views of one list row, plus a click handler for it: an icon, a gradient title, a check
 * box, a description, a progress bar, a status text and a time text. Each view is set once in the
 * constructor and can't be replaced, while clickHandler is a public field that any caller may
 * assign.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lanteno.dad.surplus.ui.base.ClickHandler;
import com.lanteno.dad.surplus.ui.widget.gradient.GradientTextView;

public abstract class CheckableItemBinding extends ViewDataBinding {
    
    public ClickHandler clickHandler;
    
    public final CheckBox checkBox;
    
    public final TextView descView;
    
    public final ImageView iconView;
    
    public final ProgressBar progressBar;
    
    public final TextView statusView;
    
    public final TextView timeView;
    
    public final GradientTextView titleView;
    
    public CheckableItemBinding(final View _root, final ImageView iconView,
            final GradientTextView titleView, final CheckBox checkBox,
            final TextView descView, final ProgressBar progressBar,
            final TextView statusView, final TextView timeView) {
        // A null binding component and a field count of 0 mean the base class tracks no observable
        // fields for this binding.
        super(null, _root, 0);
        this.iconView = iconView;
        this.titleView = titleView;
        this.checkBox = checkBox;
        this.descView = descView;
        this.progressBar = progressBar;
        this.statusView = statusView;
        this.timeView = timeView;
    }
}
