/*
 * Holds the views of a layout with a gradient frame and a recycler list, plus the AiRecommend item
 * and presenter it is bound to; a concrete subclass supplies setItemP.
 */
package app.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import presenter.ItemPresenter;
import com.lanteno.dad.surplus.model.data.beans.AiRecommend;
import com.lanteno.dad.surplus.ui.widget.gradient.GradientFrameLayout;

import androidx.databinding.ViewDataBinding;
public abstract class AiRecommendBinding extends ViewDataBinding {

    public ItemPresenter mItemHandler;
    public AiRecommend mItem;

    public final GradientFrameLayout frameLayout;
    public final RecyclerView recyclerView;

    public AiRecommendBinding(View root, GradientFrameLayout frameLayout, RecyclerView recyclerView) {
        // Passes no binding component and zero observable local fields, so nothing here is tracked
        // for changes.
        super(null, root, 0);
        this.frameLayout = frameLayout;
        this.recyclerView = recyclerView;
    }

    public abstract void setItemP(ItemPresenter itemP);
}
