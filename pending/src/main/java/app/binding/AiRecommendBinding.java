package app.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.presenter.ItemPresenter;
import com.lanteno.dad.surplus.model.data.beans.AiRecommend;
import com.lanteno.dad.surplus.ui.widget.gradient.GradientFrameLayout;

/**
 * Binding for a gradient frame that holds a nested list; the presenter and item are the variables.
 */
public abstract class AiRecommendBinding extends androidx.databinding.t_2 {

    public ItemPresenter mItemHandler;
    public AiRecommend mItem;

    public final GradientFrameLayout frameLayout;
    public final RecyclerView recyclerView;

    public AiRecommendBinding(View root, GradientFrameLayout frameLayout, RecyclerView recyclerView) {
        super(root, 0, null);
        this.frameLayout = frameLayout;
        this.recyclerView = recyclerView;
    }

    /**
     * Implementations keep the presenter in mItemHandler for click dispatch from the row.
     */
    public abstract void setItemP(ItemPresenter itemP);
}
