/*
 * Abstract binding base for a row with one RecyclerView. Here the constructor takes the
 * RecyclerView before the root view, and subclasses implement setItemP to attach a presenter.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import presenter.ItemPresenter;
public abstract class RecyclerRowBindingBase extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    public RecyclerRowBindingBase(@NonNull RecyclerView recyclerView, @NonNull View view) {
        super(null, view, 0);
        this.recyclerView = recyclerView;
    }

    public abstract void setItemP(@Nullable ItemPresenter item);
}
