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
    /** titleLabel, under the name its callers read. */
    public final TextView rewardTitleTv;
    public final ImageView imageView;
    public final ProgressBar progressBar;
    /** progressBar, under the name its callers read. */
    public final ProgressBar rewardProgress;
    public final RecyclerView listView;
    /** listView, under the name its callers read. */
    public final RecyclerView exclusiveRec;

    public final GradientTextView primaryText;
    /** primaryText, under the name its callers read. */
    public final GradientTextView hourText;
    public final GradientTextView secondaryText;
    /** secondaryText, under the name its callers read. */
    public final GradientTextView minuteText;
    public final GradientTextView tertiaryText;
    /** tertiaryText, under the name its callers read. */
    public final GradientTextView secondText;
    public final TextView footerLabel;
    /** footerLabel, under the name its callers read. */
    public final TextView rewardSubTv;

    public ClickHandler clickHandler;

    public BaseExclusiveOfferBinding(View view, TextView title, ImageView image, ProgressBar progress, RecyclerView list, GradientTextView primary, GradientTextView secondary, GradientTextView tertiary, TextView footer) {
        super(null, view, 0);
        this.titleLabel = title;
        this.rewardTitleTv = this.titleLabel;
        this.imageView = image;
        this.progressBar = progress;
        this.rewardProgress = this.progressBar;
        this.listView = list;
        this.exclusiveRec = this.listView;
        this.primaryText = primary;
        this.hourText = this.primaryText;
        this.secondaryText = secondary;
        this.minuteText = this.secondaryText;
        this.tertiaryText = tertiary;
        this.secondText = this.tertiaryText;
        this.footerLabel = footer;
        this.rewardSubTv = this.footerLabel;
    }
}
