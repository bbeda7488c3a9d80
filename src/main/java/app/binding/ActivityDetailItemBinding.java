/*
 * Abstract data-binding holder for an activity-detail list item. It keeps two icons, a title, a
 * subtitle and a gradient text view, plus a public bean field, and leaves setItemP to subclasses
 * for attaching an item presenter.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lanteno.dad.surplus.model.data.beans.ActivityDetailBean;
import com.lanteno.dad.surplus.ui.widget.gradient.GradientTextView;

import presenter.ItemPresenter;

public abstract class ActivityDetailItemBinding extends ViewDataBinding {
    public ActivityDetailBean activityDetail;
    public final GradientTextView gradientTv;
    public final ImageView iconFirst;
    public final ImageView iconSecond;
    public final TextView subtitleTv;
    public final TextView titleTv;

    /**
     * Views arrive as root, two icons, title, gradient view, then subtitle. That is not the field
     * order, so callers must pass them in this sequence.
     */
    public ActivityDetailItemBinding(View view, ImageView imageView, ImageView imageView2, TextView textView, GradientTextView gradientTextView, TextView textView2) {
        super(null, view, 0);
        this.iconFirst = imageView;
        this.iconSecond = imageView2;
        this.titleTv = textView;
        this.gradientTv = gradientTextView;
        this.subtitleTv = textView2;
    }

    public abstract void setItemP(ItemPresenter itemPresenter);
}
