/*
 * Binds one VIP reward row, showing a VipRewards value's countdown, amount and type text in three
 * TextViews. Storing rewards through setVariable sets bit 2 and requests a rebind. Construction
 * and invalidateAll set bit 4, and executeBindings writes all three texts when either bit is
 * present. Id 8 is accepted and handed to setItemP.
 */
package binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lanteno.dad.surplus.model.data.beans.VipRewards;
import presenter.ItemPresenter;
import app.text.TextBindingAdapter;
import app.binding.VipRewardsBinding;
public class FutureRewardsItemBindingImpl extends VipRewardsBinding {
    public long mDirtyFlags;

    public FutureRewardsItemBindingImpl(View view) {
        // With no id map the four slots hold the root at 0 and the three texts at 1 to 3.
        this(view, mapBindings(null, view, 4, null, null));
    }

    private FutureRewardsItemBindingImpl(View view, Object[] bindings) {
        // Slot order: bindings[3] becomes rewardTitle, [2] rewardDesc and [1] rewardValue.
        super(view, (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);
        // -1 is replaced by the full-rebind bit 4 at the end of this constructor.
        this.mDirtyFlags = -1;
        this.rewardTitle.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.rewardDesc.setTag(null);
        this.rewardValue.setTag(null);
        setRootTag(view);
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        VipRewards vipRewards;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String amount = null;
        String countdown = null;
        String type = null;
        // Mask 6 is rewards changed (2) or full rebind (4); for example, right after construction
        // the flags are 4 and rewards is null, so all three strings stay null and are still
        // written.
        if ((dirtyFlags & 6) != 0 && (vipRewards = this.rewards) != null) {
            amount = vipRewards.amountDes();
            countdown = vipRewards.countdownDes();
            type = vipRewards.getType();
        }
        if ((dirtyFlags & 6) != 0) {
            // The pairing crosses the names: rewardTitle shows the countdown text, rewardDesc the
            // amount and rewardValue the type.
            TextBindingAdapter.setText(this.rewardTitle, countdown);
            TextBindingAdapter.setText(this.rewardDesc, amount);
            TextBindingAdapter.setText(this.rewardValue, type);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Id 8 goes to setItemP and id 3 stores the rewards with bit 2; other ids return false.
        if (8 == i) {
            setItemP((ItemPresenter) obj);
            return true;
        } else if (3 != i) {
            return false;
        } else {
            this.rewards = (VipRewards) obj;
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            notifyPropertyChanged(3);
            requestRebind();
            return true;
        }
    }

    @Override
    public void setItemP(ItemPresenter itemPresenter) {
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
