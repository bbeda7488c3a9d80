/*
 * Attaches one ClickHandler to the title text, icon and content layout of a gift item layout.
 * setVariable with id 15 stores it as item, sets bit 0x1 and requests a rebind, while the
 * constructor and invalidateAll set bit 0x2 instead. executeBindings takes and clears the bits
 * under the lock and, when either bit is set, passes the current handler to all three views.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lanteno.dad.surplus.R;
import com.lanteno.dad.surplus.ui.base.ClickHandler;

import app.binding.FirstGameGiftBinding5;
public class FirstGiftNumItemBindingImpl extends FirstGameGiftBinding5 {
    // The tree's names of the base class's views, which the code below reads.
    private final ImageView iconImage;
    private final ConstraintLayout contentLayout;

    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * Bit 0x1 marks a new item and 0x2 a full rebind; the constructor replaces this -1.
     */
    public long dirtyFlags = -1L;

    static {
        viewsWithIds.put(R.id.firstGiftTop, 4);
        viewsWithIds.put(R.id.lotteryRecycler, 5);
        viewsWithIds.put(R.id.lotteryNumTv, 6);
    }

    public FirstGiftNumItemBindingImpl(View root) {
        // 7 slots: slot 0 is the root FrameLayout, 1 to 3 are the views with bindings, and 4 to 6
        // are the ids in viewsWithIds.
        this(root, mapBindings(null, root, 7, null, viewsWithIds));
    }

    private FirstGiftNumItemBindingImpl(View root, Object[] bindings) {
        super(root, (TextView) bindings[2], (ImageView) bindings[3], (ConstraintLayout) bindings[1], (TextView) bindings[6], (RecyclerView) bindings[5]);
        // The aliases point at the same objects as the base fields icon and container, so a
        // listener set through either name lands on one view.
        this.iconImage = icon;
        this.contentLayout = container;
        TextView textView = (TextView) bindings[2];
        ImageView imageView = (ImageView) bindings[3];
        ConstraintLayout layout = (ConstraintLayout) bindings[1];
        ImageView firstGiftTop = (ImageView) bindings[4];
        this.titleText.setTag(null);
        this.iconImage.setTag(null);
        this.contentLayout.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        synchronized (this) {
            // Bit 0x2 is the initial pass, and it falls inside the 0x3 mask, so the first run of
            // d() attaches the item, which is still null at that point.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taken and zeroed under the lock, so a setter running meanwhile either lands in this
            // pass or keeps its bit for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        ClickHandler item = this.item;
        // All three views share one handler; a null item removes the click behaviour from
        // them.
        if ((dirtyFlags & 0x3L) != 0) {
            this.titleText.setOnClickListener(item);
            this.iconImage.setOnClickListener(item);
            this.contentLayout.setOnClickListener(item);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (15 == variableId) {
            // A value that is not a ClickHandler throws ClassCastException; null is accepted.
            this.item = (ClickHandler) variable;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(15);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned, not ORed, so pending bits are dropped; 0x2 alone is enough to reapply the
            // current item.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
