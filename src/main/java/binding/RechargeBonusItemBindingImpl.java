/*
 * Binds a row whose root view is itself a RecyclerView, found as slot 0 of a one-slot array.
 * Accepted variables cause no view updates here: executeBindings only clears dirtyFlags, so the
 * flag word serves hasPendingBindings alone.
 */
package binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lanteno.dad.surplus.model.data.beans.DepositRewardsGroup;

import presenter.ItemPresenter;
import app.binding.RecyclerRowBindingBase;
public class RechargeBonusItemBindingImpl extends RecyclerRowBindingBase {

    public long dirtyFlags = -1L;

    public RechargeBonusItemBindingImpl(View view) {
        // One slot and no id map, so the root is the only mapped view.
        this(view, mapBindings(null, view, 1, null, null));
    }

    private RechargeBonusItemBindingImpl(View view, Object[] bindings) {
        // bindings[0] is the root view itself, so the cast requires the layout's root to be a
        // RecyclerView.
        super((RecyclerView) bindings[0]
                , view
        );
        recyclerView.setTag(null);
        setRootTag(view);
        synchronized (this) {
            // 4L marks the full rebind; executeBindings clears it without touching any view.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Ids 8 and 3 return true and other ids return false. A value of the wrong type throws
        // ClassCastException.
        if (8 == variableId) {
            setItemP((ItemPresenter) variable);
            return true;
        }
        if (3 == variableId) {
            DepositRewardsGroup group = (DepositRewardsGroup) variable;
            return true;
        }
        return false;
    }

    @Override
    public void setItemP(ItemPresenter itemP) {}

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only makes hasPendingBindings true until the next executeBindings.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
