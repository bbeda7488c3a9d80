/*
 * Binds a layout that holds only a ConstraintLayout root. The constructor clears the root's tag,
 * sets the dirty value to 2 and requests a rebind. executeBindings then resets it to 0, and
 * hasPendingBindings reports nonzero state. Variable 15 is accepted without touching any view.
 */
package binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lanteno.dad.surplus.ui.base.ClickHandler;

import databinding.ActivityUnityAdsBinding;
public class ActivityUnityAdsBindingImpl extends ActivityUnityAdsBinding {
    
    public long dirtyFlags = -1L;
    
    public ActivityUnityAdsBindingImpl(final View root) {
        // A one-slot array and no id table are enough here, because the root is the only view this
        // class reaches.
        this(root, mapBindings(null, root, 1, null, null));
    }
    
    private ActivityUnityAdsBindingImpl(final View root, final Object[] bindings) {
        // The base gets no component and zero observed fields, which matches onFieldChange
        // ignoring every change.
        super(null, root, 0);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        synchronized (this) {
            // 2 is the full-invalidation value, and invalidateAll reuses it.
            dirtyFlags = 2L;
        }
        requestRebind();
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }
    
    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        if (15 == variableId) {
            ClickHandler clickHandler = (ClickHandler) variable;
        } else {
            // Ids other than 15 are reported as unknown.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
