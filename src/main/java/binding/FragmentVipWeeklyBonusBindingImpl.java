/*
 * Binds a VipPrivilegeBean and a ClickHandler to the views handed to VipPrivilegeBinding4. The
 * bonus amount, icon resource, level description, progress text and progress range go to their
 * views, and the handler is set on levelText and titleView. Setters store the value, set bit 1 or
 * 2 in mDirtyFlags under the lock and request a rebind. executeBindings takes and clears the flags
 * and updates only the group whose mask matches. Bit 4, set by the constructor and invalidateAll,
 * is in both masks and forces a full pass.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ViewBindingAdapters;
import app.text.TextBindingAdapter;
import com.lanteno.dad.surplus.R;
import com.lanteno.dad.surplus.model.data.beans.VipPrivilegeBean;
import com.lanteno.dad.surplus.ui.base.ClickHandler;
import com.lanteno.dad.surplus.ui.widget.ExpandableTextView;
import com.lanteno.dad.surplus.ui.widget.gradient.GradientTextView;

import app.binding.VipPrivilegeBinding4;
public class FragmentVipWeeklyBonusBindingImpl extends VipPrivilegeBinding4 {

    /**
     * Bits are 1 for the listener, 2 for the bean and 4 for a full pass; -1 is replaced by 4 at
     * the end of construction.
     */
    public long mDirtyFlags = -1;

    /**
     * Slots 8 to 13 are found by view id; slots 0 to 7 come from the layout's binding tags.
     */
    public final static SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.hasVipLay, 8);
        sViewsWithIds.put(R.id.rulesExpTv, 9);
        sViewsWithIds.put(R.id.expImageView, 10);
        sViewsWithIds.put(R.id.expDetailTv, 11);
        sViewsWithIds.put(R.id.bonusTitleTv, 12);
        sViewsWithIds.put(R.id.bonusRec, 13);
    }

    public FragmentVipWeeklyBonusBindingImpl(View _root) {
        // 14 covers slots 0 to 13.
        this(_root, mapBindings(null, _root, 14, null, sViewsWithIds));
    }

    private FragmentVipWeeklyBonusBindingImpl(View _root, Object[] bindings) {
        super(_root
                , (RecyclerView) bindings[13]
                , (GradientTextView) bindings[4]
                , (TextView) bindings[6]
                , (TextView) bindings[1]
                , (ExpandableTextView) bindings[9]
                , (ImageView) bindings[2]
                , (TextView) bindings[3]
                , (ProgressBar) bindings[7]
                , (TextView) bindings[5]
        );

        this.levelText.setTag(null);
        this.priceText.setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        this.icon.setTag(null);
        this.nameText.setTag(null);
        this.progressBar.setTag(null);
        this.countText.setTag(null);
        setRootTag(_root);
        synchronized (this) {
            // Only the full-pass bit remains, and it lies in both masks.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    // Whether any bindings are still pending.
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Sets a binding variable by its id; 15 is the click handler, 3 the privilege bean.
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (15 == variableId) {
            // The listener is stored inline here, together with bit 1, since it has no setter of
            // its own.
            this.listener = (ClickHandler) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(15);
            requestRebind();
            return true;
        }
        if (3 == variableId) {
            setVipPrivilege((VipPrivilegeBean) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void setVipPrivilege(VipPrivilegeBean vipPrivilege) {
        this.vipPrivilege = vipPrivilege;
        synchronized (this) {
            // Example: this call alone gives flags 2. 6 & 2 is nonzero, so the bean views rebind,
            // while 5 & 2 is 0 and the click listeners are left alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    // Applies the dirty bindings to the views.
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing under the same lock as the read means bits set by a setter during this pass
            // start another pass instead of being lost.
            mDirtyFlags = 0;
        }
        ClickHandler listener = this.listener;
        VipPrivilegeBean vipPrivilege = this.vipPrivilege;
        int vipPrivilegeCurrentVipLevelIcon = 0;
        int vipPrivilegeMax = 0;
        int vipPrivilegePro = 0;
        java.lang.String vipPrivilegeBonusAmount = null;
        java.lang.String vipPrivilegeCurrentVipLevelDes = null;
        java.lang.String vipPrivilegeCurrentProDes = null;

        // A null bean keeps the zero and null defaults, so the bar binds 0 of 0 and setImageRes
        // receives 0.
        if ((dirtyFlags & 0x6L) != 0) {


            if (vipPrivilege != null) {
                // read vipPrivilege.currentVipLevelIcon
                vipPrivilegeCurrentVipLevelIcon = vipPrivilege.currentVipLevelIcon();
                // read vipPrivilege.currentVipLevelDes
                vipPrivilegeCurrentVipLevelDes = vipPrivilege.currentVipLevelDes();
                // read vipPrivilege.currentProDes
                vipPrivilegeCurrentProDes = vipPrivilege.currentProDes();
                // read vipPrivilege.bonusAmount
                vipPrivilegeBonusAmount = vipPrivilege.bonusAmount();
                // read vipPrivilege.max
                vipPrivilegeMax = vipPrivilege.max();
                // read vipPrivilege.pro
                vipPrivilegePro = vipPrivilege.pro();
            }
        }
        // 5 is bit 1 or bit 4, so the listener, even a null one, is reattached on a handler change
        // or a full pass.
        if ((dirtyFlags & 0x5L) != 0) {
            this.levelText.setOnClickListener(listener);
            this.titleView.setOnClickListener(listener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextBindingAdapter.setText(this.priceText, vipPrivilegeBonusAmount);
            ViewBindingAdapters.setImageRes(this.icon, vipPrivilegeCurrentVipLevelIcon);
            TextBindingAdapter.setText(this.nameText, vipPrivilegeCurrentVipLevelDes);
            // Setting max before progress matters because ProgressBar clamps progress to the
            // current max.
            this.progressBar.setMax(vipPrivilegeMax);
            this.progressBar.setProgress(vipPrivilegePro);
            TextBindingAdapter.setText(this.countText, vipPrivilegeCurrentProDes);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 4 alone selects both update blocks.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
