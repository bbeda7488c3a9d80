/*
 * Abstract data-binding base for an AI bot list item: the constructor stores the item's views
 * once, and the bot bean and item presenter fields are left for the concrete binding to fill and
 * bind to them.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanteno.dad.surplus.model.data.beans.AiBotBean;
import presenter.ItemPresenter;

public abstract class AiBotItemBindingBase extends ViewDataBinding {
    public final RecyclerView botList;
    public final TextView nameLabel;
    public final TextView descLabel;
    public final ImageView iconImage;
    public final TextView actionLabel;

    public AiBotBean bot;
    public ItemPresenter itemModel;

    /**
     * Passes a null binding component and zero observable local fields to ViewDataBinding.
     */
    public AiBotItemBindingBase(View view, RecyclerView listView, TextView name, TextView desc, ImageView icon, TextView action) {
        super(null, view, 0);
        this.botList = listView;
        this.nameLabel = name;
        this.descLabel = desc;
        this.iconImage = icon;
        this.actionLabel = action;
    }

    public abstract void setItemP(ItemPresenter itemP);
}
