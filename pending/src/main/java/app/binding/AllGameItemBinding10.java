package app.binding;

import android.view.View;

import androidx.databinding.t_2;
import androidx.recyclerview.widget.RecyclerView;

import com.lanteno.dad.surplus.model.data.beans.AllGameBean;
import com.lanteno.dad.surplus.ui.widget.RubikTextView;

import presenters.ItemPresenter;

/**
 * Item binding holding a RecyclerView and title for an AllGameBean; subclasses provide how the
 * presenter is stored.
 */
public abstract class AllGameItemBinding10 extends t_2 {
    public AllGameBean item;
    public final RecyclerView recyclerView;
    public final RubikTextView titleTv;

    public AllGameItemBinding10(View view, RecyclerView recyclerView, RubikTextView titleTv) {
        // No observable fields are tracked, so the count passed is 0.
        super(view, 0, null);
        this.recyclerView = recyclerView;
        this.titleTv = titleTv;
    }

    public abstract void setItemP(ItemPresenter itemP);

}
