/*
 * Binds a click handler, passed in as variable id 15, onto the time text and icon image of a
 * layout whose root is a GradientFrameLayout. setVariable stores the handler and sets dirty bit 0
 * (1), while the constructor and invalidateAll set bit 1 (2). requestRebind leads the data binding
 * library to call executeBindings, which takes and clears the flags under the object lock and
 * attaches the handler to both views when either bit is set.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lanteno.dad.surplus.R;
import com.lanteno.dad.surplus.ui.base.ClickHandler;
import com.lanteno.dad.surplus.ui.widget.RobotTextView;
import com.lanteno.dad.surplus.ui.widget.gradient.GradientFrameLayout;

import app.binding.RobotChatBinding;
public class LayoutGetMonthlyCardDiamondBindingImpl extends RobotChatBinding {
    // The tree's names of the base class's views, which the code below reads.
    private final ImageView iconImage;

    /**
     * Maps two view ids with no binding expression to their slots, 3 and 4, in the five-slot array
     * that mapBindings fills; the constructor casts those slots to the name and cancel views.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0 (1) marks a new click handler and bit 1 (2) asks for a full rebind; zero means nothing
     * is pending.
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.nameTv, 3);
        sparseIntArray.put(R.id.tvCancel, 4);
    }

    public LayoutGetMonthlyCardDiamondBindingImpl(View view) {
        // mapBindings walks the view tree once and returns five slots; slot 0 is the root, cast
        // below to GradientFrameLayout.
        this(view, mapBindings(null, view, 5, null, sViewsWithIds));
    }

    private LayoutGetMonthlyCardDiamondBindingImpl(View view, Object[] views) {
        super(view, (ImageView) views[1], (RobotTextView) views[3], (TextView) views[2], (TextView) views[4]);
        this.iconImage = iconImg;
        this.dirtyFlags = -1L;
        this.iconImage.setTag(null);
        GradientFrameLayout constraintLayout = (GradientFrameLayout) views[0];
        constraintLayout.setTag(null);
        this.timeText.setTag(null);
        setRootTag(view);
        synchronized (this) {
            // Only the full-rebind bit is set here, which replaces the -1 assigned above, so the
            // first executeBindings runs its one block.
            dirtyFlags = 2L;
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
        // Mask 3 covers both bits. For example, flags 2 from the constructor gives 2 & 3 = 2, so
        // the handler is applied on the first pass even while it is still null.
        if ((flags & 3) != 0) {
            this.timeText.setOnClickListener(clickHandler);
            this.iconImage.setOnClickListener(clickHandler);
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
        // Variable id 15 is the click handler; any other id returns false and leaves the flags
        // untouched.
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
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
