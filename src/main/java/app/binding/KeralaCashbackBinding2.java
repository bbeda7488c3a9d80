/*
 * Abstract data-binding holder for a small layout: a title, a gradient-styled action text, a
 * description and their ConstraintLayout container. The views are fixed at construction. The
 * config is a public field, and setItemP takes a presenter that this class does not store, leaving
 * that to the subclass.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import presenter.ItemPresenter;
import com.lanteno.dad.surplus.model.data.beans.KeralaCashbackConfig;
import com.lanteno.dad.surplus.ui.widget.gradient.GradientTextView;

public abstract class KeralaCashbackBinding2 extends ViewDataBinding {
    public KeralaCashbackConfig config;
    public final TextView titleText;
    public final GradientTextView actionText;
    public final TextView descText;
    public final ConstraintLayout container;

    public KeralaCashbackBinding2(View root, TextView titleText,
                                           GradientTextView actionText, TextView descText,
                                           ConstraintLayout container) {
        // Passes no binding component and no observed local fields.
        super(null, root, 0);
        this.titleText = titleText;
        this.actionText = actionText;
        this.descText = descText;
        this.container = container;
    }

    public abstract void setItemP(ItemPresenter item);
}
