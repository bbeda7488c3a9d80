package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanteno.dad.surplus.R;
import com.lanteno.dad.surplus.ui.base.ClickHandler;
import com.lanteno.dad.surplus.ui.widget.gradient.GradientConstraintLayout;

import databinding.BigWinBoardDialogBinding;
/**
 * Binds only the click handler to the icon; the title, tips and bigWinRec views are looked up but never
 * bound.
 */
public class BigWinBoardDialogBindingImpl extends BigWinBoardDialogBinding {
    // The tree's names of the base class's views, which the code below reads.
    private final RecyclerView list;

    public long mDirtyFlags = -1;

    /**
     * Maps layout ids to binding slots for views that carry no binding tag; slots 0 and 1 come
     * from tags.
     */
    public final static SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bigWinTitle, 2);
        sViewsWithIds.put(R.id.bigWinTips, 3);
        sViewsWithIds.put(R.id.bigWinRec, 4);
    }

    public BigWinBoardDialogBindingImpl(View _root) {
        // 5 is the slot count, one past the highest index used (4).
        this(_root, mapBindings(null, _root, 5, null, sViewsWithIds));
    }

    private BigWinBoardDialogBindingImpl(View _root, Object[] bindings) {
        // Slot 1 is the icon and slot 4 the bigWinRec; the order must match the layout's tag numbering.
        super(_root, (ImageView) bindings[1], (RecyclerView) bindings[4]);
        this.list = bigWinRec;

        this.icon.setTag(null);
        ((GradientConstraintLayout) bindings[0]).setTag(null);
        setRootTag(_root);
        synchronized (this) {
            // 0x2 marks the whole layout dirty so the first d() sets the listener even if none was
            // ever set.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    // Whether any bindings are still pending.
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Sets a binding variable by its id; 15 is the click handler.
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (15 == variableId) {
            this.listener = (ClickHandler) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(15);
            requestRebind();
            return true;
        }
        return false;
    }

    // Applies the dirty bindings to the views.
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClickHandler listener = this.listener;

        // 0x3 covers both the listener bit and the initial bit, so either one triggers the update;
        // a null listener clears the click.
        if ((dirtyFlags & 0x3L) != 0) {
            this.icon.setOnClickListener(listener);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
