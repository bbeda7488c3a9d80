/*
 * Abstract binding for a game list item that keeps the action view, rounded icon, title text and
 * root layout passed to its constructor. gameBean and item are mutable fields the constructor
 * leaves null. Subclasses implement setItemP to receive an ItemPresenter.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import presenter.ItemPresenter;
import com.lanteno.dad.surplus.model.data.beans.AllGameBean;
import com.lanteno.dad.surplus.ui.widget.RoundedImageView;

public abstract class GameItemBinding2 extends ViewDataBinding {

        public final View actionView;

        public AllGameBean gameBean;
        public final RoundedImageView iconImage;

        public ItemPresenter item;
        public final ConstraintLayout rootLayout;

        public final TextView titleText;

    public GameItemBinding2(View root
        , View actionView, RoundedImageView iconImage, TextView titleText, ConstraintLayout rootLayout
    ) {
        super(null, root, 0);
        this.actionView = actionView;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.rootLayout = rootLayout;
    }

        public abstract void setItemP(ItemPresenter itemP);


}
