/*
 * Binds a layout whose only mapped view is a frame layout, and binds no variables. The constructor
 * sets one dirty flag and requests a rebind. executeBindings only clears the flags, and
 * hasPendingBindings reports whether any flag is still set.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public class FrameLayoutBinding extends ViewDataBinding {

    public final FrameLayout contentFrame;
    public long dirtyFlags = -1L;

    public FrameLayoutBinding(View root) {
        super(null, root, 0);
        FrameLayout layout = (FrameLayout) mapBindings(null, root, 1, null, null)[0];
        this.contentFrame = layout;
        // Clearing the view's tag and storing this binding on the root lets the root be mapped
        // back to this binding.
        this.contentFrame.setTag((Object) null);
        setRootTag(root);
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
