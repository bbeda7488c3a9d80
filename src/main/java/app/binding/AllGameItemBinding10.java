/*
 * Abstract data-binding base for a game list row that holds a title text view and a nested
 * RecyclerView, with a game item and presenter hook left to callers and subclasses.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanteno.dad.surplus.model.data.beans.AllGameBean;
import com.lanteno.dad.surplus.ui.widget.RubikTextView;

import presenter.ItemPresenter;
public abstract class AllGameItemBinding10 extends ViewDataBinding {
    /**
     * The constructor leaves this null, so callers must assign it directly.
     */
    public AllGameBean item;
    public final RecyclerView recyclerView;
    /** recyclerView, under the name its callers read. */
    public final RecyclerView favorGameGroup;
    public final RubikTextView titleTv;

    public AllGameItemBinding10(View view, RecyclerView recyclerView, RubikTextView titleTv) {
        // No binding component and zero observable local fields are passed up.
        super(null, view, 0);
        this.recyclerView = recyclerView;
        // Both fields hold the same instance, so changes through either name reach one view.
        this.favorGameGroup = this.recyclerView;
        this.titleTv = titleTv;
    }

    public abstract void setItemP(ItemPresenter itemP);

}
