package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.t_2;
import androidx.recyclerview.widget.RecyclerView;

import app.item.ItemPresenter;

/**
 * Base for rows that are just a RecyclerView; the argument order here is list first, then root.
 */
public abstract class RecyclerRowBindingBase extends t_2 {
    @NonNull
    public final RecyclerView recyclerView;

    public RecyclerRowBindingBase(@NonNull RecyclerView recyclerView, @NonNull View view) {
        super(view, 0, null);
        this.recyclerView = recyclerView;
    }

    public abstract void setItemP(@Nullable ItemPresenter item);
}
