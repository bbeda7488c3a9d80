/*
 * Binds a list row by handing its root layout to the base class. No data is bound, so each pass
 * does nothing except clear the single dirty flag.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.lanteno.dad.surplus.R;

import app.binding.LotteryItemBinding;
public class AiRateItemBindingImpl extends LotteryItemBinding  {
    
    public long dirtyFlags = -1;
    /**
     * Gives the two child views slots 1 and 2 by id in the 3-slot array built by mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.lotteryImg, 1);
        sViewsWithIds.put(R.id.lotteryRate, 2);
    }

    public AiRateItemBindingImpl(View root) {
        this(root, mapBindings(null, root, 3, null, sViewsWithIds));
    }
    private AiRateItemBindingImpl(View root, Object[] bindings) {
        super(root, ((LinearLayoutCompat) bindings[0]));
        ImageView lotteryImg = ((ImageView) bindings[1]);
        TextView lotteryRate = ((TextView) bindings[2]);
        this.root.setTag(null);
        setRootTag(root);
        synchronized(this) {
            // Flag 1 keeps hasPendingBindings true until the first executeBindings clears it.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only restores flag 1, so the next pass again binds nothing and clears it.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
