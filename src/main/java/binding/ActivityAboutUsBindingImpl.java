/*
 * Binds a layout whose root LinearLayoutCompat holds a RecyclerView in slot 1, which goes to
 * RecyclerItemBindingBase. No variable reaches any view. executeBindings only clears dirtyFlags,
 * so the rebinds requested by the constructor and invalidateAll simply reset the pending state.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lanteno.dad.surplus.R;
import com.lanteno.dad.surplus.ui.base.ClickHandler;

import app.binding.RecyclerItemBindingBase;
public class ActivityAboutUsBindingImpl extends RecyclerItemBindingBase {
    
    public long dirtyFlags = -1;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.recyclerView, 1);
    }

    public ActivityAboutUsBindingImpl(View root) {
        // Two slots: 0 is the root layout and 1 the RecyclerView found by id.
        this(root, mapBindings(null, root, 2, null, sViewsWithIds));
    }
    private ActivityAboutUsBindingImpl(View root, Object[] bindings) {
        // The RecyclerView comes first and the root view second, as the base constructor takes
        // them.
        super(((RecyclerView) bindings[1]), root);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        setRootTag(root);
        synchronized(this) {
            // The full-rebind value keeps hasPendingBindings true until the scheduled
            // executeBindings clears it.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 15 still reports true, so passing a click handler to this binding counts as handled.
        if (15 == variableId) {
            // the click handler is accepted but not bound to any view
            ClickHandler clickHandler = (ClickHandler) variable;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Same value as the constructor; it only marks work as pending.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
