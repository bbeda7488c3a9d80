/*
 * Binds a dialog layout by mapping its root into five view slots, passing the list and title to
 * the parent and keeping the close image and play button here. setOnClick stores the handler and
 * sets bit 0x1, and invalidateAll sets bit 0x2. executeBindings reads and clears the flags under
 * the lock and reapplies the handler to both views when either bit is set.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.lanteno.dad.surplus.R;
import com.lanteno.dad.surplus.ui.base.ClickHandler;
import databinding.DiamondCollectedDialogBinding;

public class DiamondCollectedDialogBindingImpl extends DiamondCollectedDialogBinding {

    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gameRec, 1);
        sViewsWithIds.put(R.id.titleText, 2);
        sViewsWithIds.put(R.id.closeDialogImg, 3);
        sViewsWithIds.put(R.id.playButton, 4);
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // The views that take the click handler.
    private final View closeDialogImg;
    private final View playButton;

    public DiamondCollectedDialogBindingImpl(View root) {
        // Five slots: the root at 0 and the four id-mapped views at 1 to 4.
        this(root, mapBindings(null, root, 5, null, sViewsWithIds));
    }

    private DiamondCollectedDialogBindingImpl(View root, Object[] bindings) {
        super(null, root, 0, (RecyclerView) bindings[1], (TextView) bindings[2]);
        this.closeDialogImg = (View) bindings[3];
        this.playButton = (View) bindings[4];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Called last, after both final view fields are assigned, so the pass it requests can
        // reach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 15:
                // Routed through setOnClick so the flag, notification and rebind request stay in
                // one place.
                setOnClick((ClickHandler) variable);
                return true;
            default:
                return false;
        }
    }

    @Override
    public void setOnClick(ClickHandler onClick) {
        this.mOnClick = onClick;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x1 is a new handler, 0x2 the first pass.
        if ((dirtyFlags & 0x3L) != 0) {
            // Both views get the same handler, and a null handler removes their listeners.
            this.closeDialogImg.setOnClickListener(mOnClick);
            this.playButton.setOnClickListener(mOnClick);
        }
    }
}
