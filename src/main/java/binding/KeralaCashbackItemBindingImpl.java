/*
 * Binds a KeralaCashback to six views of a list item and forwards taps on two of them to an
 * ItemPresenter. The constructor fills a twelve-slot view array from the root and clears the bound
 * views' tags. It then creates two ClickListener objects that call back into handleClick with ids
 * 1 and 2, and requests a first bind. Setting the cashback or the presenter raises a dirty bit,
 * and executeBindings takes and clears the bits under the instance lock and rewrites only what
 * they cover.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lanteno.dad.surplus.R;
import com.lanteno.dad.surplus.model.data.beans.KeralaCashback;

import callback.ClickCallback;
import callback.ClickListener;
import presenter.ItemPresenter;
import app.text.TextBindingAdapter;
import databinding.KeralaCashbackItemBinding;
public class KeralaCashbackItemBindingImpl extends KeralaCashbackItemBinding implements ClickCallback {

    /**
     * Places five views found by id at slots 7 to 11 of the twelve-slot array that mapBindings
     * fills; slots 0 to 6 are the other views the constructor casts.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider1, 7);
        sViewsWithIds.put(R.id.divider2, 8);
        sViewsWithIds.put(R.id.divider3, 9);
        sViewsWithIds.put(R.id.claimLay, 10);
        sViewsWithIds.put(R.id.bottomDivider, 11);
    }

    /**
     * Bit 0x1 means the cashback changed, 0x2 means the presenter changed, and 0x4 means a full
     * bind is pending, which the constructor and invalidateAll set.
     */
    public long dirtyFlags = -1;

    public KeralaCashbackItemBindingImpl(View root) {
        this(root, mapBindings(null, root, 12, null, sViewsWithIds));
    }

    private KeralaCashbackItemBindingImpl(View root, Object[] bindings) {
        super(null, root, 0,
                (View) bindings[11],
                (TextView) bindings[4],
                (TextView) bindings[6],
                (TextView) bindings[3],
                (TextView) bindings[1],
                (TextView) bindings[5],
                (TextView) bindings[2]
        );
        // views mapped by id but not bound here
        LinearLayoutCompat claimLay = (LinearLayoutCompat) bindings[10];
        View divider1 = (View) bindings[7];
        View divider2 = (View) bindings[8];
        View divider3 = (View) bindings[9];
        this.detailLayout.setTag(null);
        this.claimButton.setTag(null);
        this.thisWeekBonusView.setTag(null);
        this.keralaTypeView.setTag(null);
        this.lastWeekBonusView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.thisWeekPurchaseView.setTag(null);


        setRootTag(root);
        // The ids 2 and 1 given here are the values handleClick switches on, so changing one means
        // changing the matching case.
        claimListener = new ClickListener(this, 2);
        detailListener = new ClickListener(this, 1);

        synchronized (this) {
            this.dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String thisWeekPurchaseCashback = null;
        int cashbackClaimBtnVisibility = 0;
        java.lang.String cashbackLastWeekBonus = null;
        java.lang.String cashbackThisWeekBonus = null;
        boolean cashbackClaimBtnTextRBoolean0CashbackStatus2 = false;
        java.lang.String cashbackClaimBtnText = null;
        com.lanteno.dad.surplus.model.data.beans.KeralaCashback Cashback = this.cashback;
        java.lang.String keralaTypeView1 = null;

        // Mask 0x5 covers a cashback change or a full bind. A presenter change alone (0x2) skips
        // every view write, because the presenter is read only when a click arrives.
        if ((dirtyFlags & 0x5L) != 0) {

                // Stays 0 when cashback is null. The claim button then ends up disabled, with null
                // text and visibility 0, which is View.VISIBLE.
                int status = 0;
                if (Cashback != null) {
                    // read Cashback.thisWeekPurchase()
                    thisWeekPurchaseCashback = Cashback.thisWeekPurchase();
                    // read Cashback.lastWeekBonus()
                    cashbackLastWeekBonus = Cashback.lastWeekBonus();
                    // read Cashback.keralaType
                    keralaTypeView1 = Cashback.getKeralaType();
                    // read Cashback.claimBtnVisibility()
                    cashbackClaimBtnVisibility = Cashback.claimBtnVisibility();
                    // read Cashback.status
                    status = Cashback.getStatus();
                    // read Cashback.claimBtnText()
                    cashbackClaimBtnText = Cashback.claimBtnText();
                    // read Cashback.thisWeekBonus()
                    cashbackThisWeekBonus = Cashback.thisWeekBonus();
                }
                // read (Cashback.status == 2)
                cashbackClaimBtnTextRBoolean0CashbackStatus2 = (status == 2);
        }

        // Listeners are attached only on a full bind, because the listener objects never change
        // after construction.
        if ((dirtyFlags & 0x4L) != 0) {

            this.detailLayout.setOnClickListener(this.detailListener);
            this.claimButton.setOnClickListener(this.claimListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The button is enabled only for status 2: status 2 gives true, while status 1 or 3
            // gives false.
            this.claimButton.setEnabled(cashbackClaimBtnTextRBoolean0CashbackStatus2);
            TextBindingAdapter.setText(this.claimButton, cashbackClaimBtnText);
            this.claimButton.setVisibility(cashbackClaimBtnVisibility);
            TextBindingAdapter.setText(this.thisWeekBonusView, cashbackThisWeekBonus);
            TextBindingAdapter.setText(this.keralaTypeView, keralaTypeView1);
            TextBindingAdapter.setText(this.lastWeekBonusView, cashbackLastWeekBonus);
            TextBindingAdapter.setText(this.thisWeekPurchaseView, thisWeekPurchaseCashback);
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

        boolean variableSet = true;
        // Id 8 goes to setItemP and id 3 to the cashback. Any other id returns false, so the
        // caller can tell it was not handled.
        if (8 == variableId) {
            setItemP((ItemPresenter) variable);
        } else if (3 == variableId) {
            (this).cashback = (KeralaCashback) variable;
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(3);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;

    }

    /**
     * Raises bit 0x2 and notifies property 8, but no view changes result, because executeBindings
     * has no branch for that bit alone.
     */
    @Override
    public void setItemP(ItemPresenter ItemP) {
        this.itemPresenter = ItemP;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public final void handleClick(int page, android.view.View callbackArg_0) {

        // Both ids pass the tapped view and the current cashback to the same presenter call, so
        // the presenter can only tell the detail tap from the claim tap by the view. A null
        // presenter drops the tap.
        switch (page) {
            case 1: {

                ItemPresenter itemPresenter = this.itemPresenter;
                com.lanteno.dad.surplus.model.data.beans.KeralaCashback cashback = this.cashback;
                if (itemPresenter != null) {
                    itemPresenter.onItemViewClick(callbackArg_0, cashback);
                }

                break;
            }
            case 2: {

                ItemPresenter itemPresenter = this.itemPresenter;
                com.lanteno.dad.surplus.model.data.beans.KeralaCashback cashback = this.cashback;
                if (itemPresenter != null) {
                    itemPresenter.onItemViewClick(callbackArg_0, cashback);
                }

                break;
            }
        }
    }


    public final ClickListener claimListener;

    public final ClickListener detailListener;


    /**
     * Sets only 0x4, which both masks in executeBindings include, so every view write and the
     * listener attachment run again.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Returning false for any field means no observed-field change ever triggers a rebind here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
