/*
 * Binds a layout with nine views, seven of which go to the ListPanelBinding parent, and one
 * variable: a ClickHandler under id 15, set on the root container and leftIcon. setVariable stores
 * the handler, sets bit 1 and asks for a rebind. executeBindings takes and clears the bits under
 * the lock and reattaches both listeners when bit 1 or bit 2 is set. invalidateAll resets the
 * flags to bit 2 so that the next pass reattaches them.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.ViewDataBinding;

import com.lanteno.dad.surplus.R;
import com.lanteno.dad.surplus.ui.base.ClickHandler;

import app.binding.ListPanelBinding;
public class DialogScratchcardBuyCountBindingImpl extends ListPanelBinding {

    /**
     * Maps view ids to slots 3 to 8. Slots 1 and 2 are tagged views and slot 0 is the root layout.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 marks a handler change and bit 2 a full bind. The methods below read and reset it
     * under the instance lock.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvPlayDesc, 3);
        sViewsWithIds.put(R.id.rvCount, 4);
        sViewsWithIds.put(R.id.tvCardPrice, 5);
        sViewsWithIds.put(R.id.ivCardPriceImg, 6);
        sViewsWithIds.put(R.id.tvCardOriginalPrice, 7);
        sViewsWithIds.put(R.id.tvPriceDesc, 8);
    }

    public DialogScratchcardBuyCountBindingImpl( @NonNull View root) {
        // Array size 9 covers slots 0 to 8.
        this(root, mapBindings(null, root, 9, null, sViewsWithIds));
    }

    private DialogScratchcardBuyCountBindingImpl(@NonNull View root, Object[] bindings) {
        // Slots 1, 2, 6, 4, 7, 5 and 8 go to the parent in its parameter order, which does not
        // follow the slot numbers.
        super( root, (ConstraintLayout) bindings[1], (ImageView) bindings[2], (ImageView) bindings[6], (RecyclerView) bindings[4], (TextView) bindings[7], (TextView) bindings[5], (TextView) bindings[8]);
        // Marks everything as pending until the locked block below narrows it to bit 2.
        this.mDirtyFlags = -1;
        // Slot 3 is cast only to check its type; it is not kept.
        @NonNull TextView textView = (TextView) bindings[3];
        this.root.setTag( null);
        this.leftIcon.setTag( null);
        @NonNull LinearLayout linearLayout = (LinearLayout) bindings[0];
        linearLayout.setTag( null);
        setRootTag( root);
        synchronized (this) {
            // Bit 2 means the first bind is pending, so the listeners are attached even before a
            // handler exists.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false and leaves the flags unchanged.
        if (15 == variableId) {
            this.clickHandler = (ClickHandler) variable;
            synchronized (this) {
                // OR-ing keeps a pending first bind. A handler set before the first pass gives
                // flags 3, and the listeners are still attached once.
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
            // Copying and zeroing in one locked step means a handler set during the pass raises a
            // fresh bit and is bound on the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClickHandler clickHandler = this.clickHandler;
        // Both views share one handler, which must tell them apart by view. A null handler clears
        // both listeners.
        if ((dirtyFlags & 3) != 0L) {
            this.root.setOnClickListener(clickHandler);
            this.leftIcon.setOnClickListener(clickHandler);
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
            // Bit 2 alone is enough, because mask 3 includes it and the current handler is
            // reattached.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never requests a rebind.
        return false;
    }
}
