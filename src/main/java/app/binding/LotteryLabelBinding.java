/*
 * Holds the views of a lottery label item (a label view, an icon, a content row and a title), with
 * the label bean and an item presenter as public fields. The presenter is set through the abstract
 * setItemP, which a concrete subclass implements; the label bean has no setter here.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import presenter.ItemPresenter;

import com.lanteno.dad.surplus.model.data.beans.LotteryLabel;

public abstract class LotteryLabelBinding extends ViewDataBinding {

    // variables
    public LotteryLabel lotteryLabel;
    public ItemPresenter itemPresenter;
    // views
    public final View labelView;
    public final ImageView iconView;
    public final LinearLayoutCompat contentLayout;
    public final TextView titleView;

    public LotteryLabelBinding(View root, View labelView, ImageView iconView, LinearLayoutCompat contentLayout, TextView titleView) {
        super(null, root, 0);
        this.labelView = labelView;
        this.iconView = iconView;
        this.contentLayout = contentLayout;
        this.titleView = titleView;
    }

    public abstract void setItemP(ItemPresenter itemP);
}
