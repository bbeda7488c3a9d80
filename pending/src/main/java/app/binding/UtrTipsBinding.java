package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.t_2;

import com.lanteno.dad.surplus.R;
import com.lanteno.dad.surplus.ui.base.ClickHandler;
import com.lanteno.dad.surplus.ui.widget.RoundedImageView;
import com.lanteno.dad.surplus.ui.widget.gradient.GradientTextView;

/**
 * Binding for a UTR tips screen. Bit 1 is the click handler and bit 2 the initial pass.
 */
public final class UtrTipsBinding extends BaseUtrTipsBinding {

    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.titleBarLay, 3);
        sparseIntArray.put(R.id.utrTipsTv, 4);
    }

    public UtrTipsBinding(View view) {
        this(view, t_2.i(view, 5, sViewsWithIds));
    }

    private UtrTipsBinding(View view, Object[] views) {
        super(view, (GradientTextView) views[1], (RoundedImageView) views[2], (TextView) views[4]);
        this.dirtyFlags = -1L;
        // The title bar layout is fetched only to fill its slot and is not kept.
        View titleBarLayout = (View) views[3];
        this.gradientButton.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) views[0];
        constraintLayout.setTag(null);
        this.roundedImage.setTag(null);
        l(view);
        synchronized (this) {
            this.dirtyFlags = 2L;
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
        ClickHandler clickHandler = this.clickListener;
        // The button and the image share one handler, set on first bind and whenever it changes.
        if ((flags & 3) != 0) {
            this.gradientButton.setOnClickListener(clickHandler);
            this.roundedImage.setOnClickListener(clickHandler);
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
        // Only variable id 15, the click handler, is accepted.
        if (15 != variableId) {
            return false;
        }
        this.clickListener = (ClickHandler) value;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(15);
        j();
        return true;
    }
}
