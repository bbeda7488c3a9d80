/*
 * Abstract data-binding base for a rewards screen that holds its icon and list view. The list is
 * exposed under two field names that always refer to the same RecyclerView, and the click handler
 * is set later.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanteno.dad.surplus.ui.base.ClickHandler;

public abstract class BaseRewardsBinding extends ViewDataBinding {
    public final ImageView iconImage;
    public final RecyclerView listView;
    /** listView, under the name its callers read. */
    public final RecyclerView rewardsRec;
    public ClickHandler clickHandler;

    public BaseRewardsBinding(View view, ImageView icon, RecyclerView recyclerView) {
        super(null, view, 0);
        this.iconImage = icon;
        this.listView = recyclerView;
        this.rewardsRec = this.listView;
    }
}
