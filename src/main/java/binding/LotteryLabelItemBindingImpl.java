/*
 * Binds a LotteryLabel (variable id 3) and an ItemPresenter (id 8) onto a label row made of an
 * icon, a name, a divider and a clickable root. setItemP marks bit 0, setting the label marks bit
 * 1, and the constructor and invalidateAll mark bit 2. requestRebind leads to executeBindings,
 * which swaps out the flags under lock. When the label bit or the full-rebind bit is set, it loads
 * the icon, sets the name and shows or hides the divider; only a full rebind attaches mCallback1
 * to the root. onItemClick reads the presenter and label when it is called and forwards the label
 * to the presenter.
 */
package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.lanteno.dad.surplus.model.data.beans.LotteryLabel;
import app.adapter.ViewBindingAdapters;
import callback.ClickCallback;
import callback.ClickListener;
import presenter.ItemPresenter;
import app.text.TextBindingAdapter;
import app.binding.LotteryLabelBinding;
public class LotteryLabelItemBindingImpl extends LotteryLabelBinding implements ClickCallback {
    // The tree's names of the base class's views, which the code below reads.
    private final View dividerBinding;
    private final ImageView ivIcon;
    private final LinearLayoutCompat llRoot;
    private final TextView tvLabelName;

    /**
     * Created in the constructor with this binding as its ClickCallback and id 1; the same
     * instance is used on every rebind.
     */
    public final ClickListener mCallback1;

    public LotteryLabelItemBindingImpl(View root) {
        // No id table is passed: all four slots are tagged views, with the root at 0, the icon at
        // 1, the name at 2 and the divider at 3.
        this(root, mapBindings(null, root, 4, null, null));
    }
    private LotteryLabelItemBindingImpl(View root, Object[] bindings) {
        super(root
            , (View) bindings[3]
            , (ImageView) bindings[1]
            , (LinearLayoutCompat) bindings[0]
            , (TextView) bindings[2]
            );
        this.dividerBinding = labelView;
        this.ivIcon = iconView;
        this.llRoot = contentLayout;
        this.tvLabelName = titleView;
        this.dividerBinding.setTag(null);
        this.ivIcon.setTag(null);
        this.llRoot.setTag(null);
        this.tvLabelName.setTag(null);
        setRootTag(root);
        // Assigned before requestRebind so the listener already exists when the 0x4 block reads
        // it.
        mCallback1 = new ClickListener(this, 1);
        synchronized(this) {
                // Bit 2 alone (4) passes both the 0x6 and 0x4 masks, so the first pass binds the
                // label views and the root listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 8: item presenter, 3: lottery label
        if (8 == variableId) {
            setItemP((ItemPresenter) variable);
        }
        else if (3 == variableId) {
            // Marks bit 1 only. The next pass rebinds the icon, name and divider but not the root
            // listener, which stays the same object.
            this.lotteryLabel = (LotteryLabel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(3);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemP(ItemPresenter ItemP) {
        // Marks bit 0, which no mask in executeBindings tests. For example, 1 & 6 = 0 and 1 & 4 =
        // 0, so no view changes. The presenter is read when a click arrives instead.
        this.itemPresenter = ItemP;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        String lotteryLabelGetLabelName = null;
        boolean lotteryLabelGetShowDivider = false;
        int dividerBindingViewVISIBLEDividerBindingViewGONE = 0;
        String lotteryLabelGetIcon = null;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LotteryLabel lotteryLabel = this.lotteryLabel;
        // Mask 6 means bit 1 or bit 2. With a null label, the name and icon stay null and
        // showDivider stays false, so the divider ends up GONE.
        if ((dirtyFlags & 0x6L) != 0) {
            if (lotteryLabel != null) {
                // read lotteryLabel.labelName
                lotteryLabelGetLabelName = lotteryLabel.getLabelName();
                // read lotteryLabel.showDivider
                lotteryLabelGetShowDivider = lotteryLabel.getShowDivider();
                // read lotteryLabel.icon
                lotteryLabelGetIcon = lotteryLabel.getIcon();
            }
            // Sets bit 4 (0x10) when the divider shows and bit 3 (0x8) when it does not, in the
            // local copy only; mDirtyFlags is not touched.
            if((dirtyFlags & 0x6L) != 0) {
                if(lotteryLabelGetShowDivider) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if (lotteryLabelGetShowDivider) {
                    dividerBindingViewVISIBLEDividerBindingViewGONE = android.view.View.VISIBLE;
            }
            else {
                    dividerBindingViewVISIBLEDividerBindingViewGONE = android.view.View.GONE;
            }
        }
        // Uses the same mask as the read, so views are written only from values computed in this
        // pass.
        if ((dirtyFlags & 0x6L) != 0) {
            this.dividerBinding.setVisibility(dividerBindingViewVISIBLEDividerBindingViewGONE);
            ViewBindingAdapters.loadBannerImage(this.ivIcon, lotteryLabelGetIcon);
            TextBindingAdapter.setText(this.tvLabelName, lotteryLabelGetLabelName);
        }
        // Only a full rebind sets the root listener; since mCallback1 never changes, later passes
        // need not reattach it.
        if ((dirtyFlags & 0x4L) != 0) {
            this.llRoot.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void onItemClick(int index, android.view.View view) {
        // localize variables for thread safety
        ItemPresenter itemPresenter = this.itemPresenter;
        LotteryLabel lotteryLabel = this.lotteryLabel;
        // A null presenter turns the click into a no-op; the label is forwarded even when it is
        // null.
        if (itemPresenter != null) {
            itemPresenter.onLotteryLabelClick(lotteryLabel);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemP
        flag 1 (0x2L): lotteryLabel
        flag 2 (0x4L): null
        flag 3 (0x8L): lotteryLabel.showDivider ? android.view.View.VISIBLE : android.view.View.GONE
        flag 4 (0x10L): lotteryLabel.showDivider ? android.view.View.VISIBLE : android.view.View.GONE
    flag mapping end*/

    @Override
    public void invalidateAll() {
        // Assigning 4 drops any pending bits and redoes the whole row, including the root
        // listener.
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
