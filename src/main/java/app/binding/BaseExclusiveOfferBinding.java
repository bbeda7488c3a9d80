package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanteno.dad.surplus.ui.base.ClickHandler;
import com.lanteno.dad.surplus.ui.widget.gradient.GradientTextView;

/**
 * The text views, image, progress bar and list are fixed at construction, each parameter filling
 * the field in its position. Only clickHandler remains assignable.
 */
public abstract class BaseExclusiveOfferBinding extends ViewDataBinding {
    public final TextView titleLabel;
    public final ImageView imageView;
    public final ProgressBar progressBar;
    public final RecyclerView listView;
    /** listView, under the name its callers read. */
    public final RecyclerView exclusiveRec;

    public final GradientTextView primaryText;
    public final GradientTextView secondaryText;
    public final GradientTextView tertiaryText;
    public final TextView footerLabel;

    public ClickHandler clickHandler;

    public BaseExclusiveOfferBinding(View view, TextView title, ImageView image, ProgressBar progress, RecyclerView list, GradientTextView primary, GradientTextView secondary, GradientTextView tertiary, TextView footer) {
        super(null, view, 0);
        this.titleLabel = title;
        this.imageView = image;
        this.progressBar = progress;
        this.listView = list;
        this.exclusiveRec = this.listView;
        this.primaryText = primary;
        this.secondaryText = secondary;
        this.tertiaryText = tertiary;
        this.footerLabel = footer;
    }
}
