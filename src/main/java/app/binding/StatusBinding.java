/*
 * Gives typed access to a status layout's title, subtitle, value, time and hint texts, its icon
 * and its progress bar, with a click handler left for the caller to assign.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lanteno.dad.surplus.ui.base.ClickHandler;

public abstract class StatusBinding extends ViewDataBinding {
    public final ImageView iconView;
    public final ProgressBar progressBar;
    public final TextView subtitleTv;
    public final TextView timeTv;
    public final TextView titleTv;
    public final TextView valueTv;
    public final TextView hintTv;
    public ClickHandler clickHandler;

    public StatusBinding(View root, final TextView titleTv, final ImageView iconView, final TextView subtitleTv,
                         final TextView valueTv, final TextView timeTv, final ProgressBar progressBar, final TextView hintTv) {
        // The root view goes to the base class; a null component and zero local fields mean no
        // observable data is tracked.
        super(null, root, 0);
        this.titleTv = titleTv;
        this.iconView = iconView;
        this.subtitleTv = subtitleTv;
        this.valueTv = valueTv;
        this.timeTv = timeTv;
        this.progressBar = progressBar;
        this.hintTv = hintTv;
    }
}
