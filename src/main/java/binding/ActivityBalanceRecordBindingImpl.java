/*
 * Binds a two-tab pager screen. A selected index (variable id 5) styles the record and gift tab
 * labels and marks which tab container is selected, and a click handler (id 15) is attached to
 * both containers. Each setter stores its value, sets its dirty bit, notifies the property and
 * requests a rebind. executeBindings snapshots and clears the bits under the lock and updates only
 * the views whose inputs changed. The constructor and invalidateAll set bit 4, which counts as a
 * change of both inputs.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import app.adapter.ViewBindingAdapters;

import com.lanteno.dad.surplus.R;
import com.lanteno.dad.surplus.ui.base.ClickHandler;
import com.lanteno.dad.surplus.ui.widget.ScrollControllableViewPager;

import app.binding.TabPagerBinding;
public class ActivityBalanceRecordBindingImpl extends TabPagerBinding {
    
    public static final SparseIntArray viewIndexes;
    
    /**
     * Starts at -1, but the constructor replaces it with 4 before the first rebind request.
     */
    public long dirtyFlags = -1L;
    
    public final TextView giftTab;
    
    public final TextView recordTab;
    
    public ActivityBalanceRecordBindingImpl(final View root) {
        // mapBindings fills a seven-slot array, and the IDs in viewIndexes place two of the views
        // in slots 5 and 6.
        this(root, mapBindings(null, root, 7, null, viewIndexes));
    }
    
    private ActivityBalanceRecordBindingImpl(final View root, final Object[] bindings) {
        super(root, (ScrollControllableViewPager) bindings[6],
                (LinearLayoutCompat) bindings[3],
                (LinearLayoutCompat) bindings[1],
                (LinearLayoutCompat) bindings[5]);
        ((LinearLayout) bindings[0]).setTag(null);
        // The two tab labels are not base fields, so they are cast here from slots 2 and 4.
        this.recordTab = (TextView) bindings[2];
        this.recordTab.setTag(null);
        this.giftTab = (TextView) bindings[4];
        this.giftTab.setTag(null);
        this.firstTab.setTag(null);
        this.secondTab.setTag(null);
        setRootTag(root);
        synchronized (this) {
            dirtyFlags = 4L;
        }
        requestRebind();
    }
    
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Both inputs are read once, after the flags are cleared; a setter that runs later sets
        // its bit again and requests another pass.
        Integer selectedIndex = this.selectedIndex;
        ClickHandler clickHandler = this.clickHandler;
        int selectedIndexTemp = 0;
        boolean giftSelected = false;
        boolean recordSelected = false;
        int giftTabColor = 0;
        int recordTabColor = 0;
        if ((dirtyFlags & 5) != 0) {
            // A null index is treated as 0, so before any index is set the record tab is the
            // selected one. Example: index 1 gives giftSelected true and recordSelected false,
            // while index 2 selects neither tab, so both labels stay white and neither container
            // is selected.
            selectedIndexTemp = ((((selectedIndex == null)) ? (0) : (selectedIndex)));
            giftSelected = (selectedIndexTemp == 1);
            recordSelected = (selectedIndexTemp == 0);
            if ((dirtyFlags & 5) != 0) {
                if (giftSelected) {
                    // Bits 8 to 64 record which colour branch each tab took; they are set only in
                    // the local copy, so hasPendingBindings is not affected.
                    dirtyFlags |= 16;
                } else {
                    dirtyFlags |= 8;
                }
            }
            if ((dirtyFlags & 5) != 0) {
                if (recordSelected) {
                    dirtyFlags |= 64;
                } else {
                    dirtyFlags |= 32;
                }
            }
            // The selected label uses color_333333 and the unselected one uses white; for example,
            // index 0 makes recordTab dark and giftTab white.
            giftTabColor = getColorFromResource(this.giftTab, ((giftSelected) ? (R.color.color_333333) : (R.color.white)));
            recordTabColor = getColorFromResource(this.recordTab, ((recordSelected) ? (R.color.color_333333) : (R.color.white)));
        }
        if ((dirtyFlags & 5) != 0) {
            // Runs for a new index or a full rebind, so the first pass styles the tabs from the
            // null-as-0 default.
            ViewBindingAdapters.setBoldTypeface(this.recordTab, recordSelected);
            this.recordTab.setTextColor(recordTabColor);
            ViewBindingAdapters.setBoldTypeface(this.giftTab, giftSelected);
            this.giftTab.setTextColor(giftTabColor);
            // firstTab's selected state follows giftSelected and secondTab's follows
            // recordSelected.
            ViewBindingAdapters.setSelectedState(this.firstTab, giftSelected);
            ViewBindingAdapters.setSelectedState(this.secondTab, recordSelected);
        }
        // Mask 6 means a new click handler or a full rebind; both tab containers get the same
        // handler instance.
        if ((dirtyFlags & 6) != 0) {
            this.firstTab.setOnClickListener(clickHandler);
            this.secondTab.setOnClickListener(clickHandler);
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }
    
    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        if (5 == variableId) {
            // Goes through setSelectedIndex so the dirty bit and notification match a direct call.
            this.setSelectedIndex((Integer) variable);
        } else if (15 == variableId) {
            this.clickHandler = (ClickHandler) variable;
            synchronized (this) {
                dirtyFlags |= 2;
            }
            this.notifyPropertyChanged(15);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }
    
    @Override
    public final void setSelectedIndex(final Integer selectedIndex) {
        // Only the reference is stored; the views change on the next executeBindings that
        // requestRebind triggers.
        this.selectedIndex = selectedIndex;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        this.notifyPropertyChanged(5);
        requestRebind();
    }
    
    // flag mapping
    //   flag 0 (0x1L): selectedIndex
    //   flag 1 (0x2L): clickHandler
    //   flag 2 (0x4L): null
    //   flag 3 (0x8L): selectedIndex == 1 ? color_333333 : white
    //   flag 4 (0x10L): selectedIndex == 1 ? color_333333 : white
    //   flag 5 (0x20L): selectedIndex == 0 ? color_333333 : white
    //   flag 6 (0x40L): selectedIndex == 0 ? color_333333 : white
    //  flag mapping end
    
    static {
        // Only tabGroup and recordContent are found by ID, in slots 5 and 6; the constructor
        // passes both slots to the base class.
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.tabGroup, 5);
        viewIndexes.put(R.id.recordContent, 6);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 4 drops any pending 1 or 2 bits, and 4 alone satisfies both masks 5 and 6,
            // so nothing is lost.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
