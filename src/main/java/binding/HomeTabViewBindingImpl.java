/*
 * Shows a HomeTab in a tab view: the bean's name goes into the title text, and two int
 * visibilities from the bean go to the icon and ticker views. setHomeTab, the constructor and
 * invalidateAll set bits in mDirtyFlags under the object's lock and then request a rebind.
 * executeBindings later reads the flags and resets them to zero under the same lock. It pushes
 * values only when bit 0x1 (new HomeTab) or bit 0x2 (initial or full rebind) is set.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.text.TextBindingAdapter;
import com.lanteno.dad.surplus.R;
import com.lanteno.dad.surplus.model.data.beans.HomeTab;
import com.lanteno.dad.surplus.ui.widget.RubikTextView;
import com.robinhood.ticker.TickerView;

import databinding.HomeTabViewBinding;
public class HomeTabViewBindingImpl extends HomeTabViewBinding {
    // The tree's names of the base class's views, which the code below reads.
    private final RubikTextView titleText;
    private final ImageView iconImage;
    private final TickerView priceTicker;
    private final ConstraintLayout rootLayout;
    /**
     * Maps the homeTabIcon id to slot 4 of the five-slot array that mapBindings fills. Slot 4 is
     * not passed to the superclass, which only receives slots 0 to 3.
     */
    public static final SparseIntArray sViewsIndexMap = new SparseIntArray();

    static {
        sViewsIndexMap.put(R.id.homeTabIcon, 4);
    }

    /**
     * -1 marks every bit dirty until the constructor narrows it to 2.
     */
    public long mDirtyFlags = -1;

    public HomeTabViewBindingImpl(View root) {
        this(root, mapBindings(null, root, 5, null, sViewsIndexMap));
    }

    private HomeTabViewBindingImpl(View root, Object[] bindings) {
        super(root, (RubikTextView) bindings[1], (ImageView) bindings[2]
                , (TickerView) bindings[3], (ConstraintLayout) bindings[0]);
        this.titleText = bottomTab;
        this.iconImage = ivTab;
        this.priceTicker = tvCoinAmount;
        this.rootLayout = tvTab;

        titleText.setTag(null);
        iconImage.setTag(null);
        priceTicker.setTag(null);
        rootLayout.setTag(null);

        setRootTag(root);
        synchronized (this) {
            // 0x2 lies inside the 0x3 mask tested in executeBindings. The first pass therefore
            // writes all three views even if no HomeTab was ever set.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        int hotVisibility = 0;
        int redDotVisibility = 0;
        String homeTabName = null;
        final HomeTab homeTab = mHomeTab;
        // With a null HomeTab the defaults stay: a null title and visibility 0, which is
        // View.VISIBLE. A cleared tab therefore shows both views with empty text.
        if ((dirtyFlags & 0x3L) != 0) {
            if (homeTab != null) {
                hotVisibility = homeTab.hotVisibility();
                redDotVisibility = homeTab.redDotVisibility();
                homeTabName = homeTab.getName();
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            TextBindingAdapter.setText(titleText, homeTabName);
            iconImage.setVisibility(hotVisibility);
            priceTicker.setVisibility(redDotVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 3 is the same id that setHomeTab passes to notifyPropertyChanged. Any other id
        // returns false, so the caller learns the variable was not consumed.
        if (3 == variableId) {
            setHomeTab((HomeTab) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setHomeTab(HomeTab homeTab) {
        mHomeTab = homeTab;
        synchronized (this) {
            // The new bit is ORed in rather than assigned, so a pending 0x2 from construction
            // survives until the next pass clears both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
