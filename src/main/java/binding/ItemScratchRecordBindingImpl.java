/*
 * Binds one scratch-record row: the record's date description goes into a text view, and a nested
 * recycler view is only captured and passed to the base class. Bit 0x1 marks a new record from
 * setVariable and bit 0x2 a full refresh from the constructor or invalidateAll. executeBindings
 * reads and clears these bits under the object's lock before writing the text.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanteno.dad.surplus.R;
import com.lanteno.dad.surplus.model.data.beans.ScratchRecordBean;

import app.text.TextBindingAdapter;
import app.binding.ScratchRecordBaseBinding;
public class ItemScratchRecordBindingImpl extends ScratchRecordBaseBinding {

    /**
     * Views with no binding tag are found by their layout id, so the recycler view lands in slot 2
     * of the three-slot array.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.rvScratchItemChildrenContent, 2);
    }

    /**
     * Starts with every bit set; the constructor narrows it to 0x2 before the first pass.
     */
    public long mDirtyFlags = -1L;

    public ItemScratchRecordBindingImpl(View root) {
        this(root, mapBindings(null, root, 3, null, viewIdMap));
    }

    private ItemScratchRecordBindingImpl(View root, Object[] bindings) {
        super(root, (TextView) bindings[1], (RecyclerView) bindings[2]);

        ((ConstraintLayout) bindings[0]).setTag(null);
        this.emptyTv.setTag(null);

        setRootTag(root);

        synchronized (this) {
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

        if (3 == variableId) {
            this.record = (ScratchRecordBean) variable;

            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(3);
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
            // Clearing inside the same lock that setVariable uses means a bit set after this point
            // waits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }

        ScratchRecordBean record = this.record;

        String recordDateDesc = null;

        // Either bit passes the 0x3 mask; on the first pass record is still null, so the text is
        // set to null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (record != null) {
                recordDateDesc = record.dateDesc();
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            TextBindingAdapter.setText(this.emptyTv, recordDateDesc);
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
