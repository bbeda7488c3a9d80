/*
 * Concrete binding for a pop-up window layout that has no variables. It finds the root and five
 * child views through a static id-to-slot table and tracks pending work with one flag word, which
 * each binding pass simply clears.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanteno.dad.surplus.R;

import databinding.LayoutPopWindowBinding;
public class LayoutPopWindowBindingImpl extends LayoutPopWindowBinding {

    public static final SparseIntArray viewIdMap;
    /**
     * Starts at -1, all bits set, before the constructor narrows it to 1; any nonzero value
     * reports pending bindings.
     */
    public long pendingFlags = -1L;

    static {
        // Slot 0 is the root, so the five ids take slots 1 to 5 and mapBindings is sized for 6.
        SparseIntArray sparse = new SparseIntArray();
        viewIdMap = sparse;
        sparse.put(R.id.content, 1);
        sparse.put(R.id.ivPopImage, 2);
        sparse.put(R.id.tvPopTitle, 3);
        sparse.put(R.id.tvPopDesc, 4);
        sparse.put(R.id.ivMark, 5);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is written to the views; the pass only clears the flags.
            this.pendingFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.pendingFlags != 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing.
        return true;
    }

    public LayoutPopWindowBindingImpl(View view) {
        super(null, view, 0);
        Object[] views = mapBindings(null, view, 6, null, viewIdMap);
        ((ConstraintLayout) views[0]).setTag(null);
        setRootTag(view);
        synchronized (this) {
            this.pendingFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            pendingFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
