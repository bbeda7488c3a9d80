/*
 * Data binding for a layout whose only bound view is a frame. The constructor maps one slot,
 * clears the frame's tag, tags the root and queues a rebind. Dirty bit 0x1 marks a pending pass,
 * which executeBindings only clears, so hasPendingBindings is true from construction or
 * invalidateAll until that pass runs.
 */
package binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import databinding.FragmentAboutBinding;
/**
 * Binding with no variables; it only looks up the frame and clears its tag.
 */
public class FragmentAboutBindingImpl extends FragmentAboutBinding {

    public final FrameLayout contentFrame;
    /**
     * With every bit set, the binding reads as dirty until the constructor sets 0x1.
     */
    public long dirtyFlags = -1L;

    public FragmentAboutBindingImpl(View root) {
        // With one slot and no id table, element 0 is the root itself, so a root that is not a
        // FrameLayout fails this cast.
        this(root, (FrameLayout) mapBindings(null, root, 1, null, null)[0]);
    }

    private FragmentAboutBindingImpl(View root, FrameLayout layout) {
        super(null, root, 0);
        this.contentFrame = layout;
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
        // Returns true for any id even though nothing is stored, so every variable is reported as
        // accepted.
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
