/*
 * Binds only a click handler, which it puts on a gradient text button and a rounded image. Bit 0x1
 * marks a new handler and bit 0x2 a full bind; executeBindings applies the listeners when either
 * bit is set. The constructor and invalidateAll set bit 2, so the first pass sets both listeners
 * even if the handler is still null.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lanteno.dad.surplus.R;
import com.lanteno.dad.surplus.ui.base.ClickHandler;
import com.lanteno.dad.surplus.ui.widget.RoundedImageView;
import com.lanteno.dad.surplus.ui.widget.gradient.GradientTextView;

import app.binding.BaseUtrTipsBinding;
public class ActivitySelfServiceUtrBindingImpl extends BaseUtrTipsBinding {
    // The tree's names of the base class's views, which the code below reads.
    private final GradientTextView gradientButton;
    private final RoundedImageView roundedImage;

    public static final SparseIntArray sViewsWithIds;
    /**
     * Set to -1 at the start of the constructor, then narrowed to 2 before the first pass.
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slot 3 holds the title bar and slot 4 the tips text; slot 0 is the root.
        sparseIntArray.put(R.id.titleBarLay, 3);
        sparseIntArray.put(R.id.utrTipsTv, 4);
    }

    public ActivitySelfServiceUtrBindingImpl(View view) {
        // 5 is the size of the bindings array, slots 0 to 4.
        this(view, mapBindings(null, view, 5, null, sViewsWithIds));
    }

    private ActivitySelfServiceUtrBindingImpl(View view, Object[] views) {
        // Slot 4 goes to the base class, while slot 3 is only cast below and not stored.
        super(view, (GradientTextView) views[1], (RoundedImageView) views[2], (TextView) views[4]);
        this.gradientButton = titleText;
        this.roundedImage = avatarImage;
        this.dirtyFlags = -1L;
        View titleBarLayout = (View) views[3];
        this.gradientButton.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) views[0];
        constraintLayout.setTag(null);
        this.roundedImage.setTag(null);
        setRootTag(view);
        synchronized (this) {
            // 2 marks the initial bind; mask 3 in executeBindings then matches it.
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
        // Mask 3 matches a new handler (1) or a full bind (2).
        if ((flags & 3) != 0) {
            this.gradientButton.setOnClickListener(clickHandler);
            this.roundedImage.setOnClickListener(clickHandler);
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
        // Only id 15 is accepted; any other id leaves the state unchanged and returns false.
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
            // Assigns 2 instead of OR-ing it in; 2 already selects the only block.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
