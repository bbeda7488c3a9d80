/*
 * Binds a rewards toast whose tip and amount texts have no bound values, so executeBindings only
 * clears the dirty flag. The constructor and invalidateAll set bit 0 and request a rebind, and
 * hasPendingBindings reports true until that pass runs. setVariable accepts any id and value
 * without storing them.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.lanteno.dad.surplus.R;

import app.binding.TextPairBinding;
public class RewardsToastBindingImpl extends TextPairBinding {
    /**
     * Maps three ids to slots 1 to 3 of the 4-slot array; slot 0 is the root LinearLayoutCompat.
     */
    public static final SparseIntArray rewardViewIds = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        rewardViewIds.put(R.id.rewardsIcon, 1);
        rewardViewIds.put(R.id.getTips, 2);
        rewardViewIds.put(R.id.rewardAmount, 3);
    }

    public RewardsToastBindingImpl(View view) {
        this(view, mapBindings(null, view, 4, null, rewardViewIds));
    }

    private RewardsToastBindingImpl(View root, Object[] bindings) {
        // Slots 2 and 3, the getTips and rewardAmount views, go to the base class; slot 1 is
        // mapped but not kept.
        super(root, (TextView) bindings[2], (TextView) bindings[3]);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        setRootTag(root);
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No views are updated, so clearing the flag is the whole pass.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Reports success for any id and ignores the value, so no flag changes and no rebind is
        // requested.
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks a pass as pending; that pass only clears this flag again.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
