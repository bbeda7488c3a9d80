/*
 * Binds the support-fund screen from two VipLevelBean values and a ClickHandler. Each setter
 * stores its value, raises its own bit in dirtyFlags under the object's lock and requests a
 * rebind. executeBindings later takes and clears those bits and updates only the views whose mask
 * they hit. The next level feeds iconImg, levelTv and fundRateTv, the current level feeds
 * supportLevelTv, supportFundRateTv and arrowImg, and the handler goes to badgeImg. Bit 16 marks a
 * full pass and lies in every mask, so construction and invalidateAll refresh all three groups at
 * once.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanteno.dad.surplus.R;
import com.lanteno.dad.surplus.model.data.beans.UserInfo;
import com.lanteno.dad.surplus.model.data.beans.VipLevelBean;
import com.lanteno.dad.surplus.ui.base.ClickHandler;

import app.text.TextBindingAdapter;
import app.adapter.ViewBindingAdapters;

import app.binding.VipLevelBinding3;
public class FragmentSupportFundBindingImpl extends VipLevelBinding3 {
    /**
     * Maps layout view ids to their slots in the array from mapBindings. Slots 8 to 12 are found
     * by id, while slots 0 to 7, which the constructor casts and retags, are located through the
     * layout's binding tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bits are 1 for the next level, 4 for the current level, 8 for the click handler and 16 for a
     * full pass. Setters change them, and executeBindings reads them, under synchronized (this).
     */
    public long dirtyFlags;
    public final TextView levelTv;
    public final TextView fundRateTv;
    public final TextView supportLevelTv;
    public final TextView supportFundRateTv;

    static {
        sViewsWithIds.put(R.id.hasVipLay, 8);
        sViewsWithIds.put(R.id.mTipsTv, 9);
        sViewsWithIds.put(R.id.supportFundRec, 10);
        sViewsWithIds.put(R.id.noDataLayout, 11);
        sViewsWithIds.put(R.id.noDataImg, 12);
    }

    public FragmentSupportFundBindingImpl(View root) {
        // 13 is the array size, covering slots 0 to 12.
        this(root, mapBindings(null, root, 13, null, sViewsWithIds));
    }

    private FragmentSupportFundBindingImpl(View root, Object[] bindings) {
        super(root, (ImageView) bindings[1],
            (ImageView) bindings[6],
            (TextView) bindings[9],
            (ImageView) bindings[3],
            (LinearLayoutCompat) bindings[11],
            (RecyclerView) bindings[10]);
        this.dirtyFlags = -1;

        // Clearing each tag drops the binding marker that mapBindings used to find the view.
        this.badgeImg.setTag(null);
        this.iconImg.setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);
        this.supportLevelTv = (TextView) bindings[2];
        this.supportLevelTv.setTag(null);
        this.supportFundRateTv = (TextView) bindings[4];
        this.supportFundRateTv.setTag(null);
        this.levelTv = (TextView) bindings[5];
        this.levelTv.setTag(null);
        this.fundRateTv = (TextView) bindings[7];
        this.fundRateTv.setTag(null);
        this.arrowImg.setTag(null);
        setRootTag(root);
        synchronized (this) {
            // Starts with only the full-pass bit so the first executeBindings fills every view;
            // the requestRebind below schedules that pass.
            this.dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and zeroing the flags in one locked step means a setter that runs during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        VipLevelBean nextVipLevelBean = this.mNextVipLevel;
        VipLevelBean vipLevelBean = this.mVipLevel;
        ClickHandler clickHandler = this.clickHandler;
        String vipnextLevel;
        String vipnextRate;
        // Example: after only setNextVipLevel, dirtyFlags is 1, so 17 & 1 is nonzero and both
        // strings are read from the bean; a null bean leaves them null, and null is what gets
        // passed to the text views.
        if ((17 & dirtyFlags) != 0 && nextVipLevelBean != null) {
            vipnextRate = nextVipLevelBean.fundRateDes();
            vipnextLevel = nextVipLevelBean.levelDes();
        } else {
            vipnextRate = null;
            vipnextLevel = null;
        }
        String vipcurrentLevel;
        String vipcurrentRate;
        // The test is written inverted relative to the one above but has the same effect: strings
        // come from the current bean only when bit 4 or 16 is set and the bean is non-null.
        if ((20 & dirtyFlags) == 0 || vipLevelBean == null) {
            vipcurrentLevel = null;
            vipcurrentRate = null;
        } else {
            vipcurrentLevel = vipLevelBean.levelDes();
            vipcurrentRate = vipLevelBean.fundRateDes();
        }
        // 24 is 8 | 16, so the listener is reattached on a handler change or a full pass, and a
        // null handler is applied as null.
        if ((dirtyFlags & 24) != 0) {
            this.badgeImg.setOnClickListener(clickHandler);
        }
        if ((dirtyFlags & 17) != 0) {
            // loadVipIcon receives the bean itself, possibly null, rather than a value derived
            // from it.
            ViewBindingAdapters.loadVipIcon(this.iconImg, nextVipLevelBean);
            TextBindingAdapter.setText(this.levelTv, vipnextLevel);
            TextBindingAdapter.setText(this.fundRateTv, vipnextRate);
        }
        // With dirtyFlags 4 from setVipLevel alone, 17 & 4 and 24 & 4 are both 0, so only this
        // block runs.
        if ((dirtyFlags & 20) != 0) {
            TextBindingAdapter.setText(this.supportLevelTv, vipcurrentLevel);
            TextBindingAdapter.setText(this.supportFundRateTv, vipcurrentRate);
            ViewBindingAdapters.loadVipIcon(this.arrowImg, vipLevelBean);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Id 2 stores the current level and id 13 the next level, each through a setter that
            // raises its own bit.
            case 2:
                setVipLevel((VipLevelBean) variable);
                return true;
            case 13:
                setNextVipLevel((VipLevelBean) variable);
                return true;
            case 15:
                // The handler has no setter of its own, so the store, bit 8, the change notice and
                // the rebind request are done inline here.
                this.clickHandler = (ClickHandler) variable;
                synchronized (this) {
                    this.dirtyFlags |= 8;
                }
                notifyPropertyChanged(15);
                requestRebind();
                return true;
            case 22:
                // accepted but not bound by this layout
                UserInfo userInfo = (UserInfo) variable;
                return true;
            default:
                // Unknown ids return false so the caller can tell the variable does not belong to
                // this layout.
                return false;
        }
    }

    @Override
    public final void setVipLevel(VipLevelBean vipLevel) {
        this.mVipLevel = vipLevel;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public final void setNextVipLevel(VipLevelBean nextVipLevel) {
        this.mNextVipLevel = nextVipLevel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(13);
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because the full-pass bit alone already selects every block
            // in executeBindings.
            dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no bound value is observed for field changes; only the setters
        // mark bindings dirty.
        return false;
    }
}
