/*
 * Binds a query screen whose only bound value is a click handler, attached to a clear icon.
 * setVariable with id 15 stores the handler and sets bit 0x1, and the constructor and
 * invalidateAll set 0x2. executeBindings reads and clears the flags under the lock and sets the
 * icon's listener when either bit is set. All other views are captured once and handed to the base
 * class.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanteno.dad.surplus.R;
import com.lanteno.dad.surplus.ui.base.ClickHandler;

import app.binding.SearchInputBinding;
public class KeralaQueryActivityBindingImpl extends SearchInputBinding {
    // The tree's names of the base class's views, which the code below reads.
    private final ImageView clearIcon;
    /**
     * Ten views are located by id into slots 2 to 11 of the twelve-slot array; slot 0 is the root
     * frame, and slot 1, the icon, comes from its binding tag.
     */
    public static final SparseIntArray sViewsIndexMap = new SparseIntArray();

    static {
        sViewsIndexMap.put(R.id.titleBarLay, 2);
        sViewsIndexMap.put(R.id.titleBackImage, 3);
        sViewsIndexMap.put(R.id.titleTextView, 4);
        sViewsIndexMap.put(R.id.issueTv, 5);
        sViewsIndexMap.put(R.id.drawTimeTv, 6);
        sViewsIndexMap.put(R.id.ballsEdit, 7);
        sViewsIndexMap.put(R.id.prizeLay, 8);
        sViewsIndexMap.put(R.id.levelTv, 9);
        sViewsIndexMap.put(R.id.prizeTv, 10);
        sViewsIndexMap.put(R.id.keralaRecycler, 11);
    }

    public long mDirtyFlags = -1;

    public KeralaQueryActivityBindingImpl(View root) {
        this(root, mapBindings(null, root, 12, null, sViewsIndexMap));
    }

    private KeralaQueryActivityBindingImpl(View root, Object[] bindings) {
        super(root, (EditText) bindings[7], (TextView) bindings[6], (TextView) bindings[5]
                , (RecyclerView) bindings[11], (TextView) bindings[9], (TextView) bindings[10]
                , (ImageView) bindings[1]);
        // clear is the base field filled from slot 1 by the super call, so clearIcon is the same
        // icon view.
        this.clearIcon = clear;

        ((FrameLayout) bindings[0]).setTag(null);
        clearIcon.setTag(null);

        setRootTag(root);
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the same lock that setVariable uses keeps a handler change made
            // during a pass for the next one.
            mDirtyFlags = 0;
        }

        ClickHandler clickHandler = mClickHandler;
        // On the first pass the handler is still null, so the icon starts with no click listener.
        if ((dirtyFlags & 0x3L) != 0) {
            clearIcon.setOnClickListener(clickHandler);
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
        if (15 == variableId) {
            mClickHandler = (ClickHandler) variable;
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
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
