/*
 * Abstract data-binding holder for a layout with a framed header, name and title texts, an icon, a
 * nested RecyclerView, a "more" text, a divider and an arrow. Each view arrives through the
 * constructor and is kept in a final public field. The bean and presenter are plain public fields,
 * and setItemP is left for the subclass to implement.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import presenter.ItemPresenter;
import com.lanteno.dad.surplus.model.data.beans.AllGameBean;
import com.lanteno.dad.surplus.ui.widget.ApertureFrameLayout;

public abstract class AllGameBinding2 extends ViewDataBinding {
    public AllGameBean allGame;
    public ItemPresenter item;
    public final ApertureFrameLayout frameLayout;
    public final TextView nameText;
    public final TextView titleText;
    public final ImageView icon;
    public final RecyclerView gameList;
    public final TextView moreText;
    public final View divider;
    public final ImageView arrowIcon;


    public AllGameBinding2(View root,
                                      ApertureFrameLayout frameLayout, TextView nameText, TextView titleText,
                                      ImageView icon, RecyclerView secTab, TextView moreText, View divider,
                                      ImageView arrowIcon) {
        // Passes a null binding component and no observed local fields to ViewDataBinding.
        super(null, root, 0);
        this.frameLayout = frameLayout;
        this.nameText = nameText;
        this.titleText = titleText;
        this.icon = icon;
        // The parameter named secTab is the list exposed as gameList.
        this.gameList = secTab;
        this.moreText = moreText;
        this.divider = divider;
        this.arrowIcon = arrowIcon;
    }

    public abstract void setItemP(ItemPresenter item);
}
