package app.binding;

import android.view.View;

import androidx.databinding.t_2;

import com.lanteno.dad.surplus.model.data.beans.KeralaNumber;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import presenter.ItemPresenter;

/**
 * Holds the bound number and a single round button.
 */
public abstract class KeralaNumberItemBinding extends t_2 {
    public KeralaNumber keralaNumber;
    public final QMUIRoundButton actionButton;

    public KeralaNumberItemBinding(View view, QMUIRoundButton qMUIRoundButton) {
        super(view, 0, null);
        this.actionButton = qMUIRoundButton;
    }

    /**
     * Subclasses decide whether the presenter is kept or ignored.
     */
    public abstract void setItemP(ItemPresenter itemPresenter);
}
