/*
 * Binds a layout with an icon image and a recycler view, and attaches one click-handler variable
 * (id 15) to the icon. setVariable stores the handler and sets bit 0x1. The constructor and
 * invalidateAll set bit 0x2 to force a full rebind. executeBindings copies and clears the flags
 * under the lock, then applies the listener when either bit is set. Views come from a three-slot
 * array: slot 0 is the root frame, slot 1 the icon and slot 2 the recycler view.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanteno.dad.surplus.R;
import com.lanteno.dad.surplus.ui.base.ClickHandler;

import app.binding.BaseImageRecyclerBinding;
public class ActivityAiRecBindingImpl extends BaseImageRecyclerBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.recyclerView, 2);
    }

    public long mDirtyFlags = -1L;

    public ActivityAiRecBindingImpl(View root) {
        this(root, mapBindings(null, root, 3, null, viewIdMap));
    }

    private ActivityAiRecBindingImpl(View root, Object[] bindings) {
        super(root, (ImageView) bindings[1], (RecyclerView) bindings[2]);

        this.iconIv.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);

        setRootTag(root);

        synchronized (this) {
            // Bit 0x2 makes the first executeBindings set the icon's listener even when no handler
            // was set, so the icon starts with a null listener.
            mDirtyFlags = 2;
        }

        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {

            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;

        if (15 == variableId) {
            this.callback = (ClickHandler) variable;

            synchronized(this) {
                // ORed rather than assigned, so a pending full-rebind bit is kept.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(15);
            requestRebind();
        }

        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void executeBindings() {

        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        ClickHandler callback = this.callback;

        // Mask 0x3 covers both a new handler and a full rebind.
        if ((dirtyFlags & 0x3L) != 0) {
            this.iconIv.setOnClickListener(callback);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
