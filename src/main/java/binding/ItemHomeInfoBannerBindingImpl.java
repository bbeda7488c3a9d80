/*
 * Holds the views of a home info banner item that has no bound variables. The constructor maps
 * eight slots, hands seven of them to the base class and schedules one pass. executeBindings only
 * clears mDirtyFlags, so bit 0x1 from the constructor or invalidateAll keeps hasPendingBindings
 * true until that pass runs. This class writes nothing into the ticker, list or text views.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lanteno.dad.surplus.R;
import com.lanteno.dad.surplus.ui.widget.RoundedFrameLayout;
import com.lanteno.dad.surplus.ui.widget.RubikTextView;
import com.robinhood.ticker.TickerView;

import app.binding.RecyclerListBinding;
public class ItemHomeInfoBannerBindingImpl extends RecyclerListBinding  {

    /**
     * Maps seven view ids to slots 1 to 7; slot 0 is the root ConstraintLayout, so mapBindings is
     * asked for eight slots.
     */
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    static {
        viewIdIndex.put(R.id.numbersLay, 1);
        viewIdIndex.put(R.id.fakeAvLay, 2);
        viewIdIndex.put(R.id.fakeAvRec, 3);
        viewIdIndex.put(R.id.onlineNumTv, 4);
        viewIdIndex.put(R.id.infoLay, 5);
        viewIdIndex.put(R.id.ivIcon, 6);
        viewIdIndex.put(R.id.tvTips, 7);
    }

    public ItemHomeInfoBannerBindingImpl(View root) {
        this(root, mapBindings(null, root, 8, null, viewIdIndex));
    }
    private ItemHomeInfoBannerBindingImpl(View root, Object[] bindings) {
        super(root
            , (RecyclerView) bindings[3]
            , (LinearLayoutCompat) bindings[5]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[1]
            , (TickerView) bindings[4]
            , (RubikTextView) bindings[7]
            );
        // the avatar frame is only type-checked, no field keeps it
        RoundedFrameLayout fakeAvLay = (RoundedFrameLayout) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        synchronized(this) {
                // Replaces the all-ones initial value declared below, because field initializers
                // run before this part of the constructor body.
                mDirtyFlags = 0x1L;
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
    public final boolean setVariable(int variableId, Object variable) {
        // the layout has no variables; every id is reported as set
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // With nothing bound, a pass consists only of resetting the flags, which ends the true
            // result of hasPendingBindings.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
