/*
 * Binds a VipPrivilegeBean and a ClickHandler to the bonus views passed to VipPrivilegeBinding.
 * The bean's icon resource, level description, progress text, bonus amount, progress max and
 * progress value go to their views, and the handler goes to titleText and descText. Setters record
 * bit 1 or 2 in mDirtyFlags under the lock and request a rebind. executeBindings takes and clears
 * the bits and updates only the group whose mask matches, and the full-pass bit 4 is in both
 * masks.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanteno.dad.surplus.R;
import com.lanteno.dad.surplus.model.data.beans.VipPrivilegeBean;
import com.lanteno.dad.surplus.ui.base.ClickHandler;
import com.lanteno.dad.surplus.ui.widget.ExpandableTextView;
import com.lanteno.dad.surplus.ui.widget.gradient.GradientTextView;
import app.adapter.ViewBindingAdapters;
import app.text.TextBindingAdapter;
import app.binding.VipPrivilegeBinding;
public class FragmentVipMonthlyBonusBindingImpl extends VipPrivilegeBinding {
    /**
     * Slots 8 to 12 are located by view id; slots 0 to 7 come from the layout's binding tags and
     * are the ones the constructor casts and retags.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    public long mDirtyFlags;
    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        sparseIntArray.put(R.id.rulesExpTv, 8);
        sparseIntArray.put(R.id.expImageView, 9);
        sparseIntArray.put(R.id.expDetailTv, 10);
        sparseIntArray.put(R.id.bonusTitleTv, 11);
        sparseIntArray.put(R.id.bonusRec, 12);
    }
    public FragmentVipMonthlyBonusBindingImpl(View view) {
        // 13 covers slots 0 to 12.
        this(view, mapBindings(null, view, 13, null, VIEWS_WITH_IDS));
    }

    // The layout's views are collected once and handed on to the superclass.
    private FragmentVipMonthlyBonusBindingImpl(View view, Object[] bindings) {
        super(view, (RecyclerView) bindings[12], (GradientTextView) bindings[4], (TextView) bindings[6], (TextView) bindings[1], (ExpandableTextView) bindings[8], (ImageView) bindings[2], (TextView) bindings[3], (ProgressBar) bindings[7], (TextView) bindings[5]);
        this.mDirtyFlags = -1L;
        this.titleText.setTag(null);
        this.expireText.setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);
        this.descText.setTag(null);
        this.iconImage.setTag(null);
        this.ruleText.setTag(null);
        this.progressBar.setTag(null);
        this.actionText.setTag(null);
        setRootTag(view);
        synchronized (this) {
            // Leaves only the full-pass bit, which both masks in executeBindings contain.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }


    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Taking and clearing under one lock means a setter running during this pass schedules
            // a new pass instead of being dropped.
            this.mDirtyFlags = 0L;
        }
        ClickHandler clickHandler = this.clickHandler;
        VipPrivilegeBean vipPrivilege = this.vipPrivilege;
        // bit 0 marks a changed handler, bit 1 a changed bean, bit 2 the first binding pass
        long handlerFlags = 5L & dirtyFlags;
        long beanFlags = dirtyFlags & 6L;
        int currentVipLevelIcon;
        String currentVipLevelDes;
        String currentProDes;
        String bonusAmount;
        int max;
        int pro;
        // Without a bean, zeros and nulls are bound: the progress bar becomes 0 of 0 and
        // setImageRes receives 0.
        if (beanFlags != 0L && vipPrivilege != null) {
            currentVipLevelIcon = vipPrivilege.currentVipLevelIcon();
            currentVipLevelDes = vipPrivilege.currentVipLevelDes();
            currentProDes = vipPrivilege.currentProDes();
            bonusAmount = vipPrivilege.bonusAmount();
            max = vipPrivilege.max();
            pro = vipPrivilege.pro();
        } else {
            currentVipLevelDes = null;
            currentVipLevelIcon = 0;
            pro = 0;
            max = 0;
            currentProDes = null;
            bonusAmount = null;
        }
        if (handlerFlags != 0L) {
            this.titleText.setOnClickListener(clickHandler);
            this.descText.setOnClickListener(clickHandler);
        }
        // Example: setVipPrivilege alone gives dirtyFlags 2. 6 & 2 is 2, so this block runs, while
        // 5 & 2 is 0 and the listeners stay as they were.
        if (beanFlags != 0L) {
            TextBindingAdapter.setText(this.expireText, bonusAmount);
            ViewBindingAdapters.setImageRes(this.iconImage, currentVipLevelIcon);
            TextBindingAdapter.setText(this.ruleText, currentVipLevelDes);
            // Max is set before progress because ProgressBar clamps progress to the current max,
            // so the new value is measured against the new range.
            this.progressBar.setMax(max);
            this.progressBar.setProgress(pro);
            TextBindingAdapter.setText(this.actionText, currentProDes);
        }
    }


    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }


    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Id 15 is the handler, stored inline with bit 1; id 3 goes through setVipPrivilege; any
        // other id returns false.
        if (15 == variableId) {
            ClickHandler clickHandler = (ClickHandler) value;
            this.clickHandler = clickHandler;
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            notifyPropertyChanged(15);
            requestRebind();
            return true;
        }
        if (3 == variableId) {
            setVipPrivilege((VipPrivilegeBean) value);
            return true;
        }
        return false;
    }


    @Override
    public final void setVipPrivilege(VipPrivilegeBean vipPrivilegeBean) {
        this.vipPrivilege = vipPrivilegeBean;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, since bit 4 alone already selects both update blocks.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
