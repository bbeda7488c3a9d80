/*
 * Holds the views of a game item layout, eight fixed at construction, plus the game bean and item
 * presenter that a subclass binds into them, with the presenter setter left abstract.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanteno.dad.surplus.model.data.beans.AllGameBean;
import com.lanteno.dad.surplus.ui.widget.RoundedImageView;
import presenter.ItemPresenter;
public abstract class GameBaseBinding extends ViewDataBinding {

    public final TextView gameTitle;
    public final TextView gamePrice;
    public final RoundedImageView gameIcon;
    public final RecyclerView gameTagList;
    public final TextView gameSubhead;
    public final ImageView gameBadge;
    public final TextView playCount;
    public final RelativeLayout rootLayout;
    /**
     * Mutable, unlike the view fields, and null at first; nothing in this class assigns them.
     */
    public AllGameBean game;
    public ItemPresenter presenter;

    public GameBaseBinding(View view, TextView gameTitle, TextView gamePrice, RoundedImageView gameIcon, RecyclerView gameTagList, TextView gameSubhead, ImageView gameBadge, TextView playCount, RelativeLayout rootLayout) {
        // Passes no DataBindingComponent and zero observed local fields to ViewDataBinding.
        super(null, view, 0);
        this.gameTitle = gameTitle;
        this.gamePrice = gamePrice;
        this.gameIcon = gameIcon;
        this.gameTagList = gameTagList;
        this.gameSubhead = gameSubhead;
        this.gameBadge = gameBadge;
        this.playCount = playCount;
        this.rootLayout = rootLayout;
    }

    public abstract void setItemP(ItemPresenter itemP);

}
