/*
 * Binds a three-tab bar in which the selected tab index decides the text color of each radio
 * button. setSelectedTab stores the index, sets bit 1 and requests a rebind. executeBindings reads
 * the index, treats null as 0 and passes one boolean per button to the color adapter. A full
 * rebind uses bit 4, which the constructor and invalidateAll set and which is part of mask 5.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.databinding.ViewDataBinding;

import app.adapter.ViewBindingAdapters;
import com.lanteno.dad.surplus.R;
import com.lanteno.dad.surplus.ui.base.ClickHandler;
import com.lanteno.dad.surplus.ui.widget.RadioGroup;
import com.lanteno.dad.surplus.ui.widget.ScrollControllableViewPager;

import app.binding.MainTabBarBinding;
public class FragmentDiamondTransactionBindingImpl extends MainTabBarBinding {
    // The tree's names of the base class's views, which the code below reads.
    private final RadioButton tabOne;
    private final RadioButton tabTwo;
    private final RadioButton tabThree;
    public static final SparseIntArray idMap = new SparseIntArray();
    /**
     * Bit 1 is the selected tab and bit 4 is a full rebind. The constructor sets the value to -1
     * and then to 4.
     */
    public long mDirtyFlags;

    // Views without binding expressions, mapped to their slot in the bindings array.
    static {
        idMap.put(R.id.activityTabGroup, 4);
        idMap.put(R.id.withdrawDot, 5);
        idMap.put(R.id.container, 6);
    }

    public FragmentDiamondTransactionBindingImpl(View view) {
        // Maps the tree into seven slots. Slots 1 to 3 are the buttons, slots 4 to 6 come from
        // idMap and slot 0 is the root.
        this(view, mapBindings(null, view, 7, null, idMap));
    }

    private FragmentDiamondTransactionBindingImpl(View view, Object[] bindings) {
        super(view, (RadioGroup) bindings[4], (ScrollControllableViewPager) bindings[6], (RadioButton) bindings[1], (RadioButton) bindings[3], (RadioButton) bindings[2], (View) bindings[5]);
        this.tabOne = tabOneButton;
        this.tabTwo = tabTwoButton;
        this.tabThree = tabThreeButton;
        this.mDirtyFlags = -1;
        ((LinearLayout) bindings[0]).setTag(null);
        this.tabOne.setTag(null);
        this.tabTwo.setTag(null);
        this.tabThree.setTag(null);
        setRootTag(view);
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        int tab;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Integer selected = this.selectedTab;
        boolean selectedZero = false;
        boolean selectedOne = false;
        boolean selectedTwo = false;
        // Mask 5 is tab changed or full rebind. For example, selectedTab 2 gives tab 2, so only
        // selectedTwo is true and tabTwo gets the selected color.
        if ((dirtyFlags & 5) != 0) {
            // Unboxing a null Integer would throw, so a null value is read as tab 0.
            if (selected == null) {
                tab = 0;
            } else {
                tab = selected.intValue();
            }
            selectedOne = tab == 1;
            selectedTwo = tab == 2;
            if (tab == 0) {
                selectedZero = true;
            }
        }
        if ((dirtyFlags & 5) != 0) {
            // Each button receives one boolean, set from the index as 0, 2 and 1 in the order
            // tabOne, tabTwo, tabThree.
            ViewBindingAdapters.setRadioTextColor(this.tabOne, selectedZero);
            ViewBindingAdapters.setRadioTextColor(this.tabTwo, selectedTwo);
            ViewBindingAdapters.setRadioTextColor(this.tabThree, selectedOne);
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
        if (5 == i) {
            setSelectedTab((Integer) obj);
            return true;
        } else if (15 != i) {
            return false;
        } else {
            // The click handler is accepted but not bound in this layout.
            ClickHandler clickHandler = (ClickHandler) obj;
            return true;
        }
    }

    /**
     * Sets bit 1 and notifies id 5 before requestRebind(); passing null selects tab 0.
     */
    @Override
    public final void setSelectedTab(Integer selectedTab) {
        this.selectedTab = selectedTab;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 4, which mask 5 includes, so the next pass recolors all
            // three buttons.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
