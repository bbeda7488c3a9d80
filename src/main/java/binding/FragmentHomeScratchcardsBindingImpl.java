/*
 * Binds a layout whose root is a single RecyclerView, exposed as listView; no data reaches the
 * view, and dirtyFlags only records that a rebind is pending.
 */
package binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.ViewDataBinding;

import com.lanteno.dad.surplus.ui.base.ClickHandler;

import databinding.FragmentHomeScratchcardsBinding;
public class FragmentHomeScratchcardsBindingImpl extends FragmentHomeScratchcardsBinding {
    public final RecyclerView listView;
    public long dirtyFlags;

    public FragmentHomeScratchcardsBindingImpl(View view) {
        super(null, view, 0);
        this.dirtyFlags = -1;
        // With no id map, mapBindings returns a one-slot array whose slot 0 is the root, so view
        // and listView are the same view.
        this.listView = (RecyclerView) mapBindings(null, view, 1, null, null)[0];
        this.listView.setTag(null);
        setRootTag(view);
        synchronized (this) {
            // Replaces the -1 set above with the full-rebind bit; executeBindings later resets it
            // to 0.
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
        // Only id 15 is accepted; the ClickHandler is cast, so a wrong type throws
        // ClassCastException, but it is not kept.
        if (15 != variableId) {
            return false;
        }
        ClickHandler clickHandler = (ClickHandler) variable;
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never request a rebind.
        return false;
    }
}
