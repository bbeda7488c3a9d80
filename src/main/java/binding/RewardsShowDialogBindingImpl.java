/*
 * Binds a rewards dialog with one action image that takes the click handler set as variable id 15;
 * a title text and a RecyclerView are mapped but get no bound values here. Setting the handler ORs
 * bit 0 into dirtyFlags, while the constructor and invalidateAll set bit 1. executeBindings copies
 * and clears the flags under the lock and attaches the handler when either bit is set.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanteno.dad.surplus.R;
import com.lanteno.dad.surplus.ui.base.ClickHandler;

import app.binding.BaseRewardsBinding;
public class RewardsShowDialogBindingImpl extends BaseRewardsBinding {
    // The tree's names of the base class's views, which the code below reads.
    private final ImageView actionImage;

    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        // Slots 2 and 3 of the 4-slot array come from these ids; slot 0 is the root FrameLayout
        // and slot 1 the ImageView passed to the base.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.titleTv, 2);
        sparseIntArray.put(R.id.rewardsRec, 3);
    }

    public RewardsShowDialogBindingImpl(View view) {
        this(view, mapBindings(null, view, 4, null, sViewsWithIds));
    }

    private RewardsShowDialogBindingImpl(View view, Object[] views) {
        super(view, (ImageView) views[1], (RecyclerView) views[3]);
        this.actionImage = iconImage;
        // Overwritten with 2 a few lines below, so -1 never reaches executeBindings.
        this.dirtyFlags = -1L;
        // Cast only to check its type; the title view is not kept.
        TextView titleView = (TextView) views[2];
        this.actionImage.setTag(null);
        FrameLayout frameLayout = (FrameLayout) views[0];
        frameLayout.setTag(null);
        setRootTag(view);
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ClickHandler clickHandler = this.clickHandler;
        // 3 covers both bits, so a new handler or a full rebind reattaches it.
        if ((flags & 3) != 0) {
            this.actionImage.setOnClickListener(clickHandler);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Rejects other ids before any cast or flag change.
        if (15 != variableId) {
            return false;
        }
        this.clickHandler = (ClickHandler) value;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(15);
        requestRebind();
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites pending bits with the full-rebind bit, which alone reattaches the
            // handler.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
