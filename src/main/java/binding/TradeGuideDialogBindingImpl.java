/*
 * Binds a dialog with a GIF view whose only variable is a ClickHandler, set as the click listener
 * of the icon and the container. Variable id 15 stores the handler and sets bit 1, while the
 * constructor and invalidateAll set bit 2. executeBindings takes and clears the bits and sets both
 * listeners when either bit is present.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lanteno.dad.surplus.R;
import com.lanteno.dad.surplus.ui.base.ClickHandler;

import pl.droidsonroids.gif.GifImageView;

import app.binding.GifCardBinding;
public class TradeGuideDialogBindingImpl extends GifCardBinding {

    /**
     * guideImg, the GIF view, is found by id and goes to slot 2.
     */
    public static final SparseIntArray sIdsMap;

    static {
        sIdsMap = new SparseIntArray();
        sIdsMap.put(R.id.guideImg, 2);
    }

    public long mDirtyFlags = -1L;

    public TradeGuideDialogBindingImpl(View root) {
        // Three slots: 0 is the root ConstraintLayout, 1 the icon and 2 the GIF view.
        this(root, mapBindings(null, root, 3, null, sIdsMap));
    }

    private TradeGuideDialogBindingImpl(View root, Object[] bindings) {
        super(root, (ImageView) bindings[1], (GifImageView) bindings[2], (ConstraintLayout) bindings[0]);
        this.icon.setTag(null);
        this.container.setTag(null);
        setRootTag(root);

        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final ClickHandler clickHandler = this.clickHandler;
        // A null handler is set as it is, and the GIF view gets no listener.
        if ((dirtyFlags & 0x3L) != 0) {

                    this.icon.setOnClickListener(clickHandler);
                    this.container.setOnClickListener(clickHandler);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false and marks nothing dirty.
        if (15 == variableId) {
            this.clickHandler = (ClickHandler) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(15);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 0x2, which is enough because mask 0x3 includes it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
