package app.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.ViewDataBinding;

import com.lanteno.dad.surplus.ui.base.ClickHandler;

/**
 * Binding for a layout whose only bound view is the list; it has nothing to bind.
 */
public final class RecyclerBinding2 extends ViewDataBinding {
    public final RecyclerView listView;
    public long dirtyFlags;

    public RecyclerBinding2(View view) {
        super(view, 0, null);
        this.dirtyFlags = -1;
        // With one slot and no id map, slot 0 is the root view itself.
        this.listView = (RecyclerView) ViewDataBinding.i(view, 1, null)[0];
        this.listView.setTag(null);
        setRootTag(view);
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Id 15 is accepted and returns true, but the handler is not stored, so it never reaches
        // any view.
        if (15 != variableId) {
            return false;
        }
        ClickHandler clickHandler = (ClickHandler) variable;
        return true;
    }
}
