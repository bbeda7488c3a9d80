package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.t_2;

import com.lanteno.dad.surplus.R;
import com.lanteno.dad.surplus.ui.base.ClickHandler;
import com.lanteno.dad.surplus.ui.widget.RobotTextView;
import com.lanteno.dad.surplus.ui.widget.gradient.GradientFrameLayout;

/**
 * Binding for a robot chat row. Bit 1 is the click handler and bit 2 the initial pass.
 */
public final class RobotItemBinding extends RobotChatBinding {

    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Views without a binding tag are found by id; the value is their slot in the views array
        // built by i().
        sparseIntArray.put(R.id.nameTv, 3);
        sparseIntArray.put(R.id.tvDiamond, 4);
    }

    public RobotItemBinding(View view) {
        this(view, t_2.i(view, 5, sViewsWithIds));
    }

    private RobotItemBinding(View view, Object[] views) {
        super(view, (ImageView) views[1], (RobotTextView) views[3], (TextView) views[2], (TextView) views[4]);
        this.dirtyFlags = -1L;
        this.iconImage.setTag(null);
        GradientFrameLayout constraintLayout = (GradientFrameLayout) views[0];
        constraintLayout.setTag(null);
        this.timeText.setTag(null);
        l(view);
        synchronized (this) {
            // The first pass wires listeners even before a handler is set, so they start out as
            // null.
            dirtyFlags = 2L;
        }
        j();
    }

    @Override // androidx.databinding.t_2
    public final void d() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ClickHandler clickHandler = this.clickHandler;
        // Both the time text and the icon share one handler; it is reapplied whenever it changes
        // or on first bind.
        if ((flags & 3) != 0) {
            this.timeText.setOnClickListener(clickHandler);
            this.iconImage.setOnClickListener(clickHandler);
        }
    }

    @Override // androidx.databinding.t_2
    public final boolean g() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.t_2
    public final boolean m(int variableId, Object value) {
        // Only variable id 15, the click handler, is accepted here.
        if (15 != variableId) {
            return false;
        }
        this.clickHandler = (ClickHandler) value;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(15);
        j();
        return true;
    }
}
