/*
 * Binds the two-tab trade history layout. A static table maps view ids to slots in a seven-slot
 * bindings array, and the public constructor has mapBindings fill that array from the inflated
 * root. The private constructor passes the radio group, the pager and both tab underline views to
 * the base class. One long of dirty state is guarded by the object's lock: the constructor and
 * invalidateAll set it to 2 and request a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is nonzero. No variable or field change ever reaches a
 * view.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.databinding.ViewDataBinding;

import com.lanteno.dad.surplus.R;
import com.lanteno.dad.surplus.ui.base.ClickHandler;
import com.lanteno.dad.surplus.ui.widget.RadioGroup;
import com.lanteno.dad.surplus.ui.widget.ScrollControllableViewPager;

import app.binding.PagerBaseBinding;
public class ActivityTradeHistoryBindingImpl extends PagerBaseBinding {

    /**
     * Slot 0 is the root LinearLayout, which needs no entry here, so the six ids fill slots 1 to 6
     * and the array size passed to mapBindings is 7.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.rgHistoryTab, 1);
        viewIdMap.put(R.id.rbActiveTab, 2);
        viewIdMap.put(R.id.tabLineActive, 3);
        viewIdMap.put(R.id.rbClosedTab, 4);
        viewIdMap.put(R.id.tabLineClosed, 5);
        viewIdMap.put(R.id.scvpTradeHisContent, 6);
    }

    /**
     * The -1 initial value never lasts, because the constructor replaces it with 2 before
     * requesting the first bind.
     */
    public long mDirtyFlags = -1L;

    public ActivityTradeHistoryBindingImpl(View root) {
        this(root, mapBindings(null, root, 7, null, viewIdMap));
    }

    private ActivityTradeHistoryBindingImpl(View root, Object[] bindings) {
        // Each cast throws ClassCastException if the layout puts a different view type in that
        // slot.
        super(root, (RadioGroup) bindings[1], (ScrollControllableViewPager) bindings[6], (View) bindings[3],
                (View) bindings[5]);

        // views the base class does not keep are still type-checked
        RadioButton rbActiveTab = (RadioButton) bindings[2];
        RadioButton rbClosedTab = (RadioButton) bindings[4];

        ((LinearLayout) bindings[0]).setTag(null);

        setRootTag(root);

        // Dirty state is always written under this lock, which matches the locked reads in
        // hasPendingBindings and executeBindings.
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

        if (15 == variableId) {
            // the click handler is accepted but not bound to any view
            ClickHandler clickHandler = (ClickHandler) variable;
        }

        else {
            // Any id other than 15 returns false, which tells the caller this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void executeBindings() {

        synchronized (this) {
            // Clearing the flags is the whole bind, because no expression in this layout depends
            // on a variable.
            mDirtyFlags = 0;
            return;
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
        // Returning false means no observed field can mark this binding dirty.
        return false;
    }
}
