/*
 * Holds the views of a game list item together with the item presenter and AllGameBean it shows,
 * and leaves setItemP to a subclass. The constructor stores each view once. It points countLay and
 * tagRec at the same objects as container and recyclerView, so work done through either name acts
 * on the same view.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanteno.dad.surplus.model.data.beans.AllGameBean;
import com.lanteno.dad.surplus.ui.widget.RoundedFrameLayout;
import com.lanteno.dad.surplus.ui.widget.RoundedImageView;
import com.lanteno.dad.surplus.ui.widget.gradient.GradientTextView;

import presenter.ItemPresenter;

public abstract class AllGameItemBinding2 extends ViewDataBinding {

    public final LinearLayoutCompat container;
    /** container, under the name its callers read. */
    public final LinearLayoutCompat countLay;
    public final View divider;
    public final RoundedImageView avatar;
    public final ImageView icon;
    public final RoundedFrameLayout card;
    public final RecyclerView recyclerView;
    /** recyclerView, under the name its callers read. */
    public final RecyclerView tagRec;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView bodyText;
    public final GradientTextView gradientText;


    /**
     * Neither itemPresenter nor game is assigned here, so both stay null until a subclass or
     * caller sets them.
     */
    public ItemPresenter itemPresenter;

    public AllGameBean game;

    public AllGameItemBinding2(
            View root,
            LinearLayoutCompat container,
            View divider,
            RoundedImageView avatar,
            ImageView icon,
            RoundedFrameLayout card,
            RecyclerView recyclerView,
            TextView titleText,
            TextView subtitleText,
            TextView bodyText,
            GradientTextView gradientText
    ) {
        // No binding component and zero local fields are passed, so the base class tracks no
        // observable fields for this layout.
        super(null, root, 0);
        this.container = container;
        this.countLay = this.container;
        this.divider = divider;
        this.avatar = avatar;
        this.icon = icon;
        this.card = card;
        this.recyclerView = recyclerView;
        this.tagRec = this.recyclerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.bodyText = bodyText;
        this.gradientText = gradientText;
    }

    public abstract void setItemP(ItemPresenter itemP);
}
