/*
 * Binds a click handler to the view named rootLayout in a dialog that also holds a GIF image view.
 * setVariable and invalidateAll mark dirty bits and request a rebind. executeBindings then takes
 * and clears those bits under the object lock, and attaches the handler when either bit is set.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lanteno.dad.surplus.R;
import com.lanteno.dad.surplus.ui.base.ClickHandler;
import com.lanteno.dad.surplus.ui.widget.gradient.GradientFrameLayout;

import pl.droidsonroids.gif.GifImageView;

import app.binding.GifBinding;
/**
 * Flag bits: 1 = click handler, 2 = first pass. Mask 3 covers both.
 */
public class InstallSettingDialogBindingImpl extends GifBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        // Slots 0 and 1 come from tagged views, so an array of size 4 covers the highest id slot,
        // 3.
        sViewsWithIds.put(R.id.guideImg, 2);
        sViewsWithIds.put(R.id.tipsTv, 3);
    }

    public InstallSettingDialogBindingImpl(View root) {
        this(root, mapBindings(null, root, 4, null, sViewsWithIds));
    }

    private InstallSettingDialogBindingImpl(View root, Object[] bindings) {
        super(root, (GradientFrameLayout) bindings[1],
            (GifImageView) bindings[2]);
        this.dirtyFlags = -1;

        this.rootLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        synchronized (this) {
            // Bit 2 alone triggers the first pass because mask 3 includes it, so the listener is
            // set even before any handler arrives.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Reading and clearing together under the lock means a setter called during this pass
        // queues a new pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ClickHandler clickHandler = this.clickHandler;
        if ((3 & dirtyFlags) != 0) {
            // A null handler is still passed, which clears any earlier click listener on the root.
            this.rootLayout.setOnClickListener(clickHandler);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only id 15 is accepted; others return false without touching state.
        if (15 != variableId) {
            return false;
        }
        // Passing a value that is not a ClickHandler under id 15 throws ClassCastException before
        // any flag changes.
        this.clickHandler = (ClickHandler) variable;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(15);
        requestRebind();
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing drops bit 1, but mask 3 still matches bit 2, so the
            // current handler is reattached.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
