/*
 * Fills four text views of a list row from an ExpectedDepositRewards value. setVariable(3) stores
 * the value and sets bit 0x2, while the constructor and invalidateAll set 0x4. executeBindings
 * copies and clears the word under the lock. When either bit is set, it reads five values from the
 * rewards object and writes them to the views. A null rewards writes null texts and a false
 * selected state.
 */
package binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.lanteno.dad.surplus.model.data.beans.ExpectedDepositRewards;

import presenter.ItemPresenter;

import app.binding.ExpectedRewardsItemBinding;
public class RechargeBonusRecItemBindingImpl extends ExpectedRewardsItemBinding {

    public RechargeBonusRecItemBindingImpl(View root) {
        // Five slots found by binding tags: the LinearLayoutCompat root at 0 and four TextViews at
        // 1 to 4.
        this(root, mapBindings(null, root, 5, null, null));
    }

    private RechargeBonusRecItemBindingImpl(View root, Object[] views) {
        super(root,
                (TextView) views[2],
                (TextView) views[4],
                (TextView) views[3],
                (TextView) views[1]);

        // Clears the binding tags now that the views are held.
        titleTv.setTag(null);
        amountTv.setTag(null);
        dateTv.setTag(null);
        statusTv.setTag(null);

        ((LinearLayoutCompat) views[0]).setTag(null);

        setRootTag(root);
        synchronized (this) {
            // Full-rebind bit. The -1 field initializer below runs before this body, so 0x4 is
            // what stays.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    public long dirtyFlags = -1L;

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once per pass, so all five values come from the same rewards object.
        ExpectedDepositRewards rewards = this.rewards;
        String bonusName = null;
        String bonusMark = null;
        String depositTime = null;
        String title = null;
        boolean isSelected = false;
        // 0x6 is 0x2 | 0x4. For example, after setVariable(3, r) the word is 0x2, and 0x2 & 0x6 =
        // 0x2, so the values are read.
        if((dirtyFlags & 0x6L) != 0) {


            // With null rewards the defaults above stay: null strings and false.
            if(rewards != null) {
                // read rewards.indexDes()
                depositTime = rewards.indexDes();
                // read rewards.bonusSelected()
                isSelected = rewards.bonusSelected();
                // read rewards.bonusDes()
                title = rewards.bonusDes();
                // read rewards.bonusName()
                bonusName = rewards.bonusName();
                // read rewards.bonusMark()
                bonusMark = rewards.bonusMark();
            }
        }
        if((dirtyFlags & 0x6L) != 0) {

            // Local names do not follow the getters: titleTv shows bonusDes, amountTv shows
            // bonusMark plus the selected state, dateTv shows bonusName and statusTv shows
            // indexDes.
            app.text.TextBindingAdapter.setText(titleTv, title);
            app.text.TextBindingAdapter.setText(amountTv, bonusMark);
            app.adapter.ViewBindingAdapters.setSelectedState(amountTv, isSelected);
            app.text.TextBindingAdapter.setText(dateTv, bonusName);
            app.text.TextBindingAdapter.setText(statusTv, depositTime);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Id 8 goes to setItemP and returns true without touching the flags. Id 3 stores rewards
        // and queues a rebind. Other ids return false.
        if (8 == variableId) {
            setItemP((ItemPresenter) value);
        }
        else if (3 == variableId) {
            rewards = (ExpectedDepositRewards) value;
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(3);
            requestRebind();
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public void setItemP(ItemPresenter itemP) {

    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending 0x2; the 0x4 bit alone still passes the 0x6 test.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
