/*
 * Binds an exclusive-deposit offer dialog whose only bound value is a click handler (id 15), set
 * on the image in slot 1 that the base class holds as imageView. The constructor maps sixteen
 * slots, passes eight of them to the base, reads seven more into locals only for their casts,
 * clears tags, sets the full-rebind bit 0x2 and requests a rebind. setVariable stores the handler
 * and sets bit 0x1. executeBindings swaps the flags to zero under the lock and reattaches the
 * handler when either bit is set.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanteno.dad.surplus.R;
import com.lanteno.dad.surplus.ui.base.ClickHandler;
import com.lanteno.dad.surplus.ui.widget.gradient.GradientConstraintLayout;
import com.lanteno.dad.surplus.ui.widget.gradient.GradientTextView;

import app.binding.BaseExclusiveOfferBinding;
public class ExclusiveDepositDialogBindingImpl extends BaseExclusiveOfferBinding {
    // The tree's names of the base class's views, which the code below reads.
    private final ImageView actionImage;

    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0x1 marks a new handler and 0x2 a full rebind; every access is under this object's lock.
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Ids fill slots 2 to 15; slot 1 is the image passed to the base and slot 0 is read as a
        // ConstraintLayout.
        sparseIntArray.put(R.id.detailLayout, 2);
        sparseIntArray.put(R.id.exclusiveImg, 3);
        sparseIntArray.put(R.id.depositTips, 4);
        sparseIntArray.put(R.id.offerEnds, 5);
        sparseIntArray.put(R.id.hoursTv, 6);
        sparseIntArray.put(R.id.hourDivider, 7);
        sparseIntArray.put(R.id.minutesTv, 8);
        sparseIntArray.put(R.id.minutesDivider, 9);
        sparseIntArray.put(R.id.secondsTv, 10);
        sparseIntArray.put(R.id.userLimit, 11);
        sparseIntArray.put(R.id.claimPercent, 12);
        sparseIntArray.put(R.id.exclusiveProgress, 13);
        sparseIntArray.put(R.id.dividerLine, 14);
        sparseIntArray.put(R.id.exclusiveRec, 15);
    }

    public ExclusiveDepositDialogBindingImpl(View view) {
        // 16 slots, one past the highest mapped index 15.
        this(view, mapBindings(null, view, 16, null, sViewsWithIds));
    }

    private ExclusiveDepositDialogBindingImpl(View view, Object[] views) {
        // Argument order: slot 12 claim percent, 1 image, 13 progress bar, 15 recycler, 6, 8 and
        // 10 the hours, minutes and seconds views, 11 the user limit.
        super(view, (TextView) views[12], (ImageView) views[1], (ProgressBar) views[13], (RecyclerView) views[15], (GradientTextView) views[6], (GradientTextView) views[8], (GradientTextView) views[10], (TextView) views[11]);
        // Read after super, so imageView is already set; this is the reference the listener code
        // uses.
        this.actionImage = imageView;
        // All bits are set briefly, then narrowed to 0x2 below once the tags are cleared.
        this.dirtyFlags = -1L;
        // These locals only check the casts; nothing later reads them.
        TextView depositTips = (TextView) views[4];
        GradientConstraintLayout detailLayout = (GradientConstraintLayout) views[2];
        View dividerLine = (View) views[14];
        ImageView exclusiveImg = (ImageView) views[3];
        TextView hourDivider = (TextView) views[7];
        TextView minutesDivider = (TextView) views[9];
        TextView offerEnds = (TextView) views[5];
        this.actionImage.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) views[0];
        constraintLayout.setTag(null);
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
        // E.g. flags 0x1 after setVariable give 1 & 3 = 1, so the handler is reattached.
        if ((flags & 3) != 0) {
            this.actionImage.setOnClickListener(clickHandler);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Returning inside the lock keeps the read of the long field consistent.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Other ids return false before the handler or the flags are touched.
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
            // 0x2 alone passes the mask of 3, so the handler is reattached on the next pass.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never asks for a rebind.
        return false;
    }
}
