/*
 * Wires a click handler onto the refresh icon of an asset-selection dialog layout. The views come
 * from one `mapBindings` pass over the root view. `setVariable` stores the handler, sets dirty bit
 * 1 and asks for a rebind. `executeBindings` then takes and clears the dirty bits under a lock and
 * attaches the handler when bit 1 or bit 2 is set. The constructor and `invalidateAll` set bit 2
 * so that a full pass runs.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanteno.dad.surplus.R;
import com.lanteno.dad.surplus.ui.base.ClickHandler;

import databinding.AssetsSelectDialogBinding;
public class AssetsSelectDialogBindingImpl extends AssetsSelectDialogBinding {
    // The tree's names of the base class's views, which the code below reads.
    private final LinearLayoutCompat rootLayout;
    private final ImageView refreshIcon;

    /**
     * Maps three view ids to slots 2, 3 and 4 of the bindings array; slots 0 and 1 are filled from
     * the layout's own binding tags instead.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.assetsTitleLayout, 2);
        sViewsWithIds.put(R.id.titleTextView, 3);
        sViewsWithIds.put(R.id.assetsRecycler, 4);
    }

    public AssetsSelectDialogBindingImpl(@NonNull View root) {
        // The array size 5 covers slots 0 through 4, the highest index used by the casts below.
        this(root, mapBindings(null, root, 5, null, sViewsWithIds));
    }

    private AssetsSelectDialogBindingImpl(@NonNull View root, Object[] bindings) {
        super(
                root,
                (LinearLayoutCompat) bindings[0],
                (RecyclerView) bindings[4],
                (ConstraintLayout) bindings[2],
                (ImageView) bindings[1]);
        this.rootLayout = container;
        this.refreshIcon = iconView;
        @NonNull TextView titleTextView = (TextView) bindings[3];
        this.mDirtyFlags = -1;
        this.rootLayout.setTag(null);
        this.refreshIcon.setTag(null);
        setRootTag(root);
        // Bit 2 forces the first `executeBindings` to set the icon's listener even if
        // `setVariable` is never called, in which case the listener is null.
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 15 is the click-handler variable; any other id leaves state untouched and returns
        // false.
        if (15 == variableId) {
            this.clickHandler = (ClickHandler) variable;
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            notifyPropertyChanged(15);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under one lock means a `setVariable` running during this pass sets
        // bits that survive to the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClickHandler clickHandler = this.clickHandler;
        // Mask 3 matches bit 1 (handler changed) or bit 2 (full rebind); after the constructor the
        // flags are 2, and 2 & 3 = 2, so the listener is applied.
        if ((dirtyFlags & 3) != 0L) {
            this.refreshIcon.setOnClickListener(clickHandler);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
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
        // No observable fields are bound, so a field change never triggers a rebind.
        return false;
    }
}
