/*
 * Holds the views of an activity detail layout as final fields, plus the click handler and detail
 * bean that a concrete subclass binds into them; that subclass also implements setActivityDetail.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lanteno.dad.surplus.model.data.beans.ActivityDetailBean;
import com.lanteno.dad.surplus.ui.base.ClickHandler;
import com.lanteno.dad.surplus.ui.widget.flip.LineTextView;

public abstract class ActivityDetailBinding8 extends ViewDataBinding {
    public final LinearLayout container;
    public final TextView descTv;
    public final LineTextView flipText;
    public final ImageView iconView;
    public final ConstraintLayout rootLayout;
    public final TextView titleTv;
    public ClickHandler clickHandler;
    public ActivityDetailBean activityDetail;

    public ActivityDetailBinding8(View view, final TextView titleTv, final ImageView iconView,
                                  final LinearLayout container, final TextView descTv,
                                  final ConstraintLayout rootLayout, final LineTextView flipText) {
        // Passes no binding component and a local field count of zero, so the base class tracks no
        // observable fields for this layout.
        super(null, view, 0);
        this.titleTv = titleTv;
        this.iconView = iconView;
        this.container = container;
        this.descTv = descTv;
        this.rootLayout = rootLayout;
        this.flipText = flipText;
    }

    /**
     * Left to the concrete subclass, which decides how the bean reaches the views.
     */
    public abstract void setActivityDetail(ActivityDetailBean bean);
}
