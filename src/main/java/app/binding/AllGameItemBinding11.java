/*
 * Keeps the name, icon and cover views of one game list item, along with the game bean and item
 * presenter used to fill them.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import presenter.ItemPresenter;
import com.lanteno.dad.surplus.model.data.beans.AllGameBean;
import com.lanteno.dad.surplus.ui.widget.RoundedImageView;
import com.lanteno.dad.surplus.ui.widget.RubikTextView;

public abstract class AllGameItemBinding11 extends ViewDataBinding {
    public final RubikTextView nameTv;
    public final ImageView iconImg;
    public final RoundedImageView coverImg;
    public AllGameBean game;
    public ItemPresenter itemHandler;
    public AllGameItemBinding11(View view, final RubikTextView nameTv,
                                final ImageView iconImg, final RoundedImageView coverImg) {
        // No binding component and zero observed local fields, as in the other bindings here.
        super(null, view, 0);
        this.nameTv = nameTv;
        this.iconImg = iconImg;
        this.coverImg = coverImg;
    }

    /**
     * Only the presenter has a setter; game is a plain public field written directly.
     */
    public abstract void setItemP(ItemPresenter itemPresenter);
}
