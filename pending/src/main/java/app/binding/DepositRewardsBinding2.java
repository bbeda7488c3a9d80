package app.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lanteno.dad.surplus.model.data.beans.DepositRewardsGroup;

import app.presenter.ItemPresenter;

/**
 * Binding for a list of deposit reward groups. It binds no data, so d() only clears the flags.
 */
public final class DepositRewardsBinding2 extends RecyclerRowBindingBase {

    public long dirtyFlags = -1L;

    public DepositRewardsBinding2(View view) {
        this(view, androidx.databinding.t_2.i(view, 1, null));
    }

    private DepositRewardsBinding2(View view, Object[] bindings) {
        super((RecyclerView) bindings[0]
                , view
        );
        recyclerView.setTag(null);
        l(view);
        synchronized (this) {
            // Sets 4 as the initial-bind bit, so g() reports pending work until the first d()
            // call.
            dirtyFlags = 4L;
        }
        j();
    }

    @Override
    public final void d() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean g() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean m(int variableId, Object variable) {
        // Variable id 8 goes to setItemP, which is a no-op here, and id 3 is cast and dropped.
        // Both return true so the caller sees them as handled.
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
}
