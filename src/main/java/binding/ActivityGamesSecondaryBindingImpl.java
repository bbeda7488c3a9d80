/*
 * Binds a game-search layout, handing eleven mapped views to the base binding and wiring three
 * image views to one ClickHandler set as variable 15. setVariable stores the handler and sets bit
 * 0x1, while construction and invalidateAll set bit 0x2. executeBindings takes and clears the
 * flags under the lock. When either bit was set, it assigns the handler as the click listener of
 * all three images.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanteno.dad.surplus.R;
import com.lanteno.dad.surplus.ui.base.ClickHandler;

import app.binding.GameSearchBindingBase;
public class ActivityGamesSecondaryBindingImpl extends GameSearchBindingBase {
    // The tree's names of the base class's views, which the code below reads.
    private final ImageView backImage;
    private final ImageView clearImage;
    private final ImageView searchImage;
    /**
     * Maps ids of views reached only by id to slots 4 to 11; slots 0 to 3 are not listed here and
     * are the views whose tags the constructor clears.
     */
    public static final SparseIntArray sViewsIndexMap = new SparseIntArray();

    static {
        sViewsIndexMap.put(R.id.titleLayout, 4);
        sViewsIndexMap.put(R.id.firstGroupRec, 5);
        sViewsIndexMap.put(R.id.secondGroupRec, 6);
        sViewsIndexMap.put(R.id.filterGameRec, 7);
        sViewsIndexMap.put(R.id.noDataTv, 8);
        sViewsIndexMap.put(R.id.searchResLay, 9);
        sViewsIndexMap.put(R.id.searchResRec, 10);
        sViewsIndexMap.put(R.id.searchEdit, 11);
    }

    /**
     * Bit 0x1 marks a new click handler and bit 0x2 a full rebind; -1 is replaced by the
     * constructor.
     */
    public long mDirtyFlags = -1;

    public ActivityGamesSecondaryBindingImpl(View root) {
        // Twelve slots cover indices 0 to 11, the highest one cast below.
        this(root, mapBindings(null, root, 12, null, sViewsIndexMap));
    }

    private ActivityGamesSecondaryBindingImpl(View root, Object[] bindings) {
        super(root, (ImageView) bindings[2], (RecyclerView) bindings[7]
                , (RecyclerView) bindings[5], (TextView) bindings[8]
                , (EditText) bindings[11], (ImageView) bindings[3]
                , (LinearLayoutCompat) bindings[9], (RecyclerView) bindings[10]
                , (RecyclerView) bindings[6], (ImageView) bindings[1]);
        this.backImage = ivAction;
        this.clearImage = ivHeader;
        this.searchImage = ivSearchIcon;

        backImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        clearImage.setTag(null);
        searchImage.setTag(null);

        setRootTag(root);
        synchronized (this) {
            // Value 2 sets only the full-rebind bit, which the 0x3 mask still catches. The first
            // pass therefore sets the listeners even if no handler was ever given, leaving them
            // null.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing in one locked step means a setVariable during the pass sets a
            // fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClickHandler clickHandler = mClickHandler;

        // Mask 0x3 covers both bits: flags 0x1 after setVariable or 0x2 after invalidateAll each
        // give a nonzero result, and all three listeners are rebound.
        if ((dirtyFlags & 0x3L) != 0) {
            backImage.setOnClickListener(clickHandler);
            clearImage.setOnClickListener(clickHandler);
            searchImage.setOnClickListener(clickHandler);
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
        // Only id 15 is handled; any other id returns false and leaves the flags unchanged.
        if (15 == variableId) {
            mClickHandler = (ClickHandler) variable;
            synchronized (this) {
                // OR keeps a pending 0x2 from invalidateAll, so both reasons for a rebind survive
                // until the pass.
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
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
