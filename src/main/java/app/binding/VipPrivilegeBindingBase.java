/*
 * Abstract binding base for a VIP privilege item that stores five child views supplied by a
 * subclass: the title, container, gradient text, icon and description. The root view goes to
 * ViewDataBinding with no component and no observed fields. Subclasses implement setItemP to
 * attach a presenter.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import presenter.ItemPresenter;
import com.lanteno.dad.surplus.model.data.beans.VipPrivilegeBean;
import com.lanteno.dad.surplus.ui.widget.gradient.GradientTextView;

public abstract class VipPrivilegeBindingBase extends ViewDataBinding {
    @NonNull
    public final TextView titleView;

    @NonNull
    public final ConstraintLayout containerLayout;

    @NonNull
    public final GradientTextView gradientText;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView descView;

    /**
     * Not assigned here; it stays null until a subclass or caller sets it, so the bound views have
     * no bean data before then.
     */
    @Nullable
    public VipPrivilegeBean vipBean;

    public VipPrivilegeBindingBase(@NonNull View view, @NonNull TextView titleView,
                                   ConstraintLayout containerLayout, GradientTextView gradientText,
                                   ImageView iconView, TextView descView) {
        super(null, view, 0);
        this.titleView = titleView;
        this.containerLayout = containerLayout;
        this.gradientText = gradientText;
        this.iconView = iconView;
        this.descView = descView;
    }

    public abstract void setItemP(@Nullable ItemPresenter item);
}
