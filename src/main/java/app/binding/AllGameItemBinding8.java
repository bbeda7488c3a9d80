/*
 * Abstract data-binding base for a game list item that exposes its layout, image and text views,
 * each under two field names that refer to the same view instance.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import presenter.ItemPresenter;
import com.lanteno.dad.surplus.model.data.beans.AllGameBean;

import androidx.databinding.ViewDataBinding;
public abstract class AllGameItemBinding8 extends ViewDataBinding {
    public final ConstraintLayout allgameNameItemSgLayout;
    /** allgameNameItemSgLayout, under the name its callers read. */
    public final ConstraintLayout rootLayout;

    public AllGameBean allGame;

    public ItemPresenter item;

    public final ImageView allgameNameItemSgImg;

    /** allgameNameItemSgImg, under the name its callers read. */

    public final ImageView image;
    public final TextView allgameNameItemSgTextView01;
    /** allgameNameItemSgTextView01, under the name its callers read. */
    public final TextView label;

    /**
     * Each alias is assigned right after its original, from the same argument, so the two names
     * can never point at different views; a null component and zero local fields go to
     * ViewDataBinding.
     */
    public AllGameItemBinding8(View view, ConstraintLayout root, ImageView img, TextView tv) {
        super(null, view, 0);
        this.allgameNameItemSgLayout = root;
        this.rootLayout = this.allgameNameItemSgLayout;
        this.allgameNameItemSgImg = img;
        this.image = this.allgameNameItemSgImg;
        this.allgameNameItemSgTextView01 = tv;
        this.label = this.allgameNameItemSgTextView01;
    }

    public abstract void setItemP(ItemPresenter item);
}
