/*
 * Exposes the views of an inner-mail item: title, content, time, gradient tag, and an icon
 * container with its image. It also holds an InnerMail record and an item presenter, both null
 * until assigned. Subclasses implement the presenter setter.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lanteno.dad.surplus.model.data.beans.InnerMail;
import com.lanteno.dad.surplus.ui.widget.gradient.GradientConstraintLayout;
import com.lanteno.dad.surplus.ui.widget.gradient.GradientFrameLayout;
import com.lanteno.dad.surplus.ui.widget.gradient.GradientTextView;
import presenter.ItemPresenter;
public abstract class InnerMailBinding extends ViewDataBinding {

    public InnerMail innerMail;
    public ItemPresenter itemPresenter;
    public final TextView titleText;
    public final TextView contentText;
    public final GradientConstraintLayout mailLayout;
    public final TextView timeText;
    public final GradientTextView tagText;
    public final GradientFrameLayout iconLayout;
    public final ImageView iconImage;

    /**
     * Each view argument goes to the field of the same name, and the root view goes to
     * ViewDataBinding with no component and no observable fields.
     */
    public InnerMailBinding(View view, TextView titleText, TextView contentText, GradientConstraintLayout mailLayout, TextView timeText, GradientTextView tagText, GradientFrameLayout iconLayout, ImageView iconImage) {
        super(null, view, 0);
        this.titleText = titleText;
        this.contentText = contentText;
        this.mailLayout = mailLayout;
        this.timeText = timeText;
        this.tagText = tagText;
        this.iconLayout = iconLayout;
        this.iconImage = iconImage;
    }

    public abstract void setItemP(ItemPresenter itemPresenter);
}
