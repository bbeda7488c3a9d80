/*
 * Abstract data-binding holder for a number item with one round action button and a public
 * KeralaNumber field; subclasses implement setItemP to attach an item presenter.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lanteno.dad.surplus.model.data.beans.KeralaNumber;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import presenter.ItemPresenter;

public abstract class KeralaNumberItemBinding extends ViewDataBinding {
    public KeralaNumber keralaNumber;
    public final QMUIRoundButton actionButton;

    public KeralaNumberItemBinding(View view, QMUIRoundButton qMUIRoundButton) {
        super(null, view, 0);
        this.actionButton = qMUIRoundButton;
    }

    public abstract void setItemP(ItemPresenter itemPresenter);
}
