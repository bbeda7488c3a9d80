/*
 * Binds one privilege row: a privilege bean fills the title with its bonus amount and the
 * description with its VIP level text, and a full rebind attaches a click listener to the price
 * view. State lives in dirtyFlags, where 0x1 marks a presenter change, 0x2 a privilege change and
 * 0x4 a full rebind. Setters and invalidateAll raise bits under the object lock and request a
 * rebind. executeBindings then takes and clears the bits in one locked step. Clicks go through
 * mCallback1 into _internalCallbackOnClick, which reads the presenter and bean at click time.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import callback.ClickCallback;
import callback.ClickListener;
import presenter.ItemPresenter;
import app.text.TextBindingAdapter;
import com.lanteno.dad.surplus.R;
import com.lanteno.dad.surplus.model.data.beans.VipPrivilegeBean;
import com.lanteno.dad.surplus.ui.widget.gradient.GradientTextView;

import app.binding.VipPrivilegeItemBinding;
public class UpgradeBonusItemBindingImpl extends VipPrivilegeItemBinding implements ClickCallback {

    /**
     * Maps the layout ids of views that have no binding expression to their slots in the bindings
     * array. Slots 4 to 8 follow slots 0 to 3 of the bound views, which is why mapBindings is
     * given a size of 9.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.indicator1, 4);
        sViewsWithIds.put(R.id.indicator2, 5);
        sViewsWithIds.put(R.id.indicator3, 6);
        sViewsWithIds.put(R.id.vipIcon, 7);
        sViewsWithIds.put(R.id.currentTv, 8);
    }

    public final ClickListener mCallback1;

    public UpgradeBonusItemBindingImpl(View root) {
        // mapBindings walks the view tree once and fills a nine-slot array, which the private
        // constructor casts into the base class's view fields.
        this(root, mapBindings(null, root, 9, null, sViewsWithIds));
    }

    private UpgradeBonusItemBindingImpl(View root, Object[] bindings) {
        super(root
                , (TextView) bindings[2]
                , (GradientTextView) bindings[3]
                , (ConstraintLayout) bindings[0]
                , (GradientTextView) bindings[8]
                , (ImageView) bindings[7]
                , (TextView) bindings[1]
                );
        View indicator1 = (View) bindings[4];
        View indicator2 = (View) bindings[5];
        View indicator3 = (View) bindings[6];
        // The bound views were located through their binding tags, so those tags are cleared once
        // the views are held in fields.
        this.titleText.setTag(null);
        this.priceText.setTag(null);
        this.rootLayout.setTag(null);
        this.descText.setTag(null);
        setRootTag(root);
        // Source id 1 comes back as sourceId on a click; this binding has a single callback, so
        // the handler never tests the id.
        this.mCallback1 = new ClickListener(this, 1);
        synchronized (this) {
            // Bit 0x4 alone lets the first executeBindings run both branches; for example, 4 & 0x6
            // = 4, which is nonzero, so the text branch runs as well as the listener branch.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Both fields are read at click time, so a presenter set after binding is used without a
        // rebind. A null presenter drops the click, and a null bean is passed on as it is.
        final ItemPresenter item = mItem;
        final VipPrivilegeBean privilege = mPrivilege;
        if (item != null) {
            item.onVipPrivilegeClick(callbackArg_0, privilege);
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
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a bit raised by a setter during
            // binding stays set for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        VipPrivilegeBean privilege = mPrivilege;
        String privilegeVipLevelDes = null;
        String privilegeBonusAmount = null;

        // Mask 0x6 covers a privilege change (0x2) and a full rebind (0x4). With a null bean, both
        // strings stay null and both texts are set to null.
        if ((dirtyFlags & 0x6L) != 0 && privilege != null) {
            privilegeVipLevelDes = privilege.vipLevelDes();
            privilegeBonusAmount = privilege.bonusAmount();
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextBindingAdapter.setText(this.titleText, privilegeBonusAmount);
            TextBindingAdapter.setText(this.descText, privilegeVipLevelDes);
        }

        if ((dirtyFlags & 0x4L) != 0) {
            // The listener is attached only on a full rebind, because mCallback1 is final and
            // never needs replacing.
            this.priceText.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Variable id 8 is the presenter and id 3 is the privilege; any other id returns false, so
        // the caller knows this layout did not take the variable.
        if (8 == variableId) {
            setItemP((ItemPresenter) variable);
            return true;
        }
        if (3 == variableId) {
            mPrivilege = (VipPrivilegeBean) variable;
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(3);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public void setItemP(ItemPresenter item) {
        this.mItem = item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are reset rather than ORed, and 0x4 alone is enough because both branches
            // of executeBindings test that bit.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
