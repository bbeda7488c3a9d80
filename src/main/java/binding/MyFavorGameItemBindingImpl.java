/*
 * Binds a game card: eight views are mapped, five of them located by id through sViewsWithIds, and
 * the cover image and card layout share one click handler. setVariable with id 15 stores the
 * handler, sets bit 0x1 in mDirtyFlags and requests a rebind. executeBindings takes and clears the
 * flags under the lock and attaches the handler to both views.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.GameListBinding2;
public class MyFavorGameItemBindingImpl extends GameListBinding2 {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These ids map to indices 3 to 7 of the bindings array. Indices 0 to 2 are not in this
        // map.
        sViewsWithIds.put(com.lanteno.dad.surplus.R.id.titleImg, 3);
        sViewsWithIds.put(com.lanteno.dad.surplus.R.id.receivedTv, 4);
        sViewsWithIds.put(com.lanteno.dad.surplus.R.id.diamondTv, 5);
        sViewsWithIds.put(com.lanteno.dad.surplus.R.id.smartTv, 6);
        sViewsWithIds.put(com.lanteno.dad.surplus.R.id.gameRec, 7);
    }

    public MyFavorGameItemBindingImpl(@NonNull View root) {
        this(root, mapBindings(null, root, 8, null, sViewsWithIds));
    }
    private MyFavorGameItemBindingImpl(View root, Object[] bindings) {
        super(root
            , (android.widget.ImageView) bindings[1]
            , (com.lanteno.dad.surplus.ui.widget.RubikTextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.lanteno.dad.surplus.ui.widget.RoundedFrameLayout) bindings[2]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.coverImage.setTag(null);
        this.cardLayout.setTag(null);
        setRootTag(root);
        synchronized(this) {
                // Bit 0x2 lets the first executeBindings pass the 0x3 mask and attach the handler,
                // even before one has been set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (15 == variableId) {
            // The cast requires a ClickHandler. Any other type fails with ClassCastException here,
            // before any flag is raised.
            this.mClickHandler = (com.lanteno.dad.surplus.ui.base.ClickHandler) variable;
            synchronized(this) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanteno.dad.surplus.ui.base.ClickHandler clickHandler = mClickHandler;

        // A null handler, when none was set yet, is passed on to both views, leaving them without
        // a click listener.
        if ((dirtyFlags & 0x3L) != 0) {
            this.cardLayout.setOnClickListener(clickHandler);
            this.coverImage.setOnClickListener(clickHandler);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 1 (0x2L): null
    flag mapping end*/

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
