package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.t_2;
import androidx.recyclerview.widget.RecyclerView;

import com.lanteno.dad.surplus.ui.base.ClickHandler;

/**
 * Icon and list are fixed at construction; only clickHandler may be replaced later.
 */
public abstract class BaseRewardsBinding extends t_2 {
    public final ImageView iconImage;
    public final RecyclerView listView;
    public ClickHandler clickHandler;

    public BaseRewardsBinding(View view, ImageView icon, RecyclerView recyclerView) {
        super(view, 0, null);
        this.iconImage = icon;
        this.listView = recyclerView;
    }
}
