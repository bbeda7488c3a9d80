/*
 * Abstract binding for a win-boost item that keeps a rounded container layout and left and right
 * icons from its constructor. claim starts null, and subclasses implement setItemP to receive an
 * ItemPresenter.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import presenter.ItemPresenter;
import com.lanteno.dad.surplus.model.data.beans.WinBoostClaim;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public abstract class WinBoostItemBinding extends ViewDataBinding {

        public WinBoostClaim claim;
        public final QMUIRoundLinearLayout container;

        public final ImageView leftIcon;

        public final ImageView rightIcon;

    public WinBoostItemBinding(View root
        , QMUIRoundLinearLayout container, ImageView leftIcon, ImageView rightIcon
    ) {
        super(null, root, 0);
        this.container = container;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
    }

        public abstract void setItemP(ItemPresenter itemP);


}
