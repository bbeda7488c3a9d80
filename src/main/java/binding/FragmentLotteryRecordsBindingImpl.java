/*
 * Binds one click handler to the title view and the container of a layout that also holds a
 * records text view and a scroll-controllable pager. The constructor maps seven view slots, passes
 * the typed views to the superclass, clears their tags, sets the first-bind bit and asks for a
 * rebind. setVariable stores the handler and sets bit 1. executeBindings takes and clears the
 * flags, then sets the listeners if either bit is set. The flags are shared by these calls and are
 * always read or written under the instance lock.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lanteno.dad.surplus.R;
import com.lanteno.dad.surplus.ui.base.ClickHandler;
import com.lanteno.dad.surplus.ui.widget.ScrollControllableViewPager;

import app.binding.ViewPagerBinding;
public class FragmentLotteryRecordsBindingImpl extends ViewPagerBinding {

    /**
     * Maps a view id to its slot in the mapped array. Slots 0 to 2 (the root, the title and the
     * container) are not listed here.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Value 1 marks a new handler and value 2 a full rebind.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 6 are found by id. Slots 3 and 5 are only checked for type and not kept.
        sViewsWithIds.put(R.id.recordTabLay, 3);
        sViewsWithIds.put(R.id.myRecordsTv, 4);
        sViewsWithIds.put(R.id.myLottDots, 5);
        sViewsWithIds.put(R.id.recordsPager, 6);
    }

    public FragmentLotteryRecordsBindingImpl( @NonNull View root) {
        // 7 slots is the highest mapped slot, 6, plus one.
        this(root, mapBindings(null, root, 7, null, sViewsWithIds));
    }

    private FragmentLotteryRecordsBindingImpl(@NonNull View root, Object[] bindings) {
        super(
                root,
                (TextView) bindings[1],
                (ConstraintLayout) bindings[2],
                (TextView) bindings[4],
                (ScrollControllableViewPager) bindings[6]);
        // Set to all bits before the real first-bind value below.
        this.mDirtyFlags = -1;
        @NonNull TextView textView = (TextView) bindings[5];
        @NonNull LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) bindings[3];
        // Clearing the tags on the title, the root and the container marks these views as bound.
        this.titleView.setTag( null);
        @NonNull ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        constraintLayout.setTag( null);
        this.container.setTag( null);
        setRootTag( root);
        synchronized (this) {
            // Bit 2 is the first-bind marker, so the title and container get listeners on the
            // first pass even if the handler is null.
            this.mDirtyFlags = 2;
        }
        // The rebind it asks for runs executeBindings with bit 2 still set.
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false.
        if (15 == variableId) {
            this.clickHandler = (ClickHandler) variable;
            synchronized (this) {
                // OR keeps any pending bit 2, so flags of 2 become 3 and the first pass still
                // runs.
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
        synchronized (this) {
            // Copying and clearing under the lock means a setter that runs during binding sets
            // fresh bits for another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ClickHandler clickHandler = this.clickHandler;
        // Mask 3 covers both handler changes and the first bind.
        if ((dirtyFlags & 3) != 0L) {
            this.titleView.setOnClickListener(clickHandler);
            this.container.setOnClickListener(clickHandler);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction until executeBindings clears every bit.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all pending bits with 2, which mask 3 still matches, so both listeners are
            // set again.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }
}
