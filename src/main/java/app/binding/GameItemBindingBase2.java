/*
 * Base binding for a game row with price, title and name text views. It also has game and
 * presenter variables, which stay null until they are set. gameName is a second reference to the
 * titleText view, not a separate view.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lanteno.dad.surplus.model.data.beans.AllGameBean;

import presenter.ItemPresenter;
public abstract class GameItemBindingBase2 extends ViewDataBinding {

    public AllGameBean game;

    public ItemPresenter item;

    public final TextView priceText;

    public final TextView titleText;
    /** titleText, under the name its callers read. */
    public final TextView gameName;

    public final TextView nameText;

    public GameItemBindingBase2(View _root,
                                TextView priceText, TextView titleText, TextView nameText) {
        super(null, _root, 0);
        this.priceText = priceText;
        this.titleText = titleText;
        this.gameName = this.titleText;
        this.nameText = nameText;
    }

    public abstract void setItemP(ItemPresenter itemP);
}
