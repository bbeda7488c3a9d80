/*
 * Gives one ClickHandler to the six views of a dialog layout that carry bindings, while eleven
 * further views are only located by id. setVariable with id 15 stores the handler and sets bit
 * 0x1, and the constructor and invalidateAll set bit 0x2; each then requests a rebind.
 * executeBindings takes and clears the bits under the lock. When either bit is set, it hands the
 * current handler to all six views, so they share it.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lanteno.dad.surplus.R;
import com.lanteno.dad.surplus.ui.base.ClickHandler;
import com.lanteno.dad.surplus.ui.widget.RoundedImageView;
import com.lanteno.dad.surplus.ui.widget.gradient.GradientConstraintLayout;
import com.lanteno.dad.surplus.ui.widget.gradient.GradientTextView;

import app.binding.ProfileCardBinding;
public class FindUsDialogBindingImpl extends ProfileCardBinding {

    // views without binding expressions, keyed by id to their index in the bindings array
    public static final SparseIntArray SPARSE_VIEW_INDEX_MAP;

    static {
        SPARSE_VIEW_INDEX_MAP = new SparseIntArray();
        SPARSE_VIEW_INDEX_MAP.put(R.id.findUsLayout, 7);
        SPARSE_VIEW_INDEX_MAP.put(R.id.findUsTitle, 8);
        SPARSE_VIEW_INDEX_MAP.put(R.id.findUsTips, 9);
        SPARSE_VIEW_INDEX_MAP.put(R.id.urlTips1, 10);
        SPARSE_VIEW_INDEX_MAP.put(R.id.urlDetail1, 11);
        SPARSE_VIEW_INDEX_MAP.put(R.id.urlTips2, 12);
        SPARSE_VIEW_INDEX_MAP.put(R.id.urlDetail2, 13);
        SPARSE_VIEW_INDEX_MAP.put(R.id.codeTips1, 14);
        SPARSE_VIEW_INDEX_MAP.put(R.id.qrCodeImg1, 15);
        SPARSE_VIEW_INDEX_MAP.put(R.id.codeTips2, 16);
        SPARSE_VIEW_INDEX_MAP.put(R.id.qrCodeImg2, 17);
    }

    /**
     * Bit 0x1 marks a new click handler and 0x2 a full rebind; the constructor replaces this -1
     * with 0x2.
     */
    public long dirtyFlags = -1L;

    public FindUsDialogBindingImpl(View rootView) {
        // 18 slots: slot 0 is the root ConstraintLayout, 1 to 6 are the views whose tags are
        // cleared below, and 7 to 17 are the ids in SPARSE_VIEW_INDEX_MAP.
        this(rootView, mapBindings(null, rootView, 18, null, SPARSE_VIEW_INDEX_MAP));
    }

    private FindUsDialogBindingImpl(View rootView, Object[] bindings) {
        super(rootView, (ImageView) bindings[1], (TextView) bindings[14], (TextView) bindings[16],
                (TextView) bindings[2], (TextView) bindings[4], (GradientConstraintLayout) bindings[7],
                (TextView) bindings[3], (TextView) bindings[5], (RoundedImageView) bindings[15],
                (RoundedImageView) bindings[17], (GradientTextView) bindings[6], (GradientTextView) bindings[11],
                (GradientTextView) bindings[13], (TextView) bindings[12]);
        this.avatarImg.setTag(null);
        this.rankTv.setTag(null);
        this.coinTv.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.scoreTv.setTag(null);
        this.timeTv.setTag(null);
        this.actionBtn.setTag(null);
        setRootTag(rootView);
        synchronized (this) {
            // 0x2 alone lies in the 0x3 mask, so the first pass attaches the handler, which stays
            // null unless setVariable runs before that pass.
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 15 is accepted; any other id returns false and changes nothing, and a value that
        // is not a ClickHandler throws ClassCastException on the cast.
        if (15 == variableId) {
            this.clickHandler = (ClickHandler) variable;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(15);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ClickHandler clickHandler = this.clickHandler;
        // After setVariable(15, h) the flags are 0x1, and 0x1 & 0x3 is nonzero, so all six views
        // get h; a null handler leaves each of them with no click listener.
        if ((dirtyFlags & 0x3L) != 0) {
            this.avatarImg.setOnClickListener(clickHandler);
            this.rankTv.setOnClickListener(clickHandler);
            this.coinTv.setOnClickListener(clickHandler);
            this.scoreTv.setOnClickListener(clickHandler);
            this.timeTv.setOnClickListener(clickHandler);
            this.actionBtn.setOnClickListener(clickHandler);
        }
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned, not ORed: pending bits are dropped, and 0x2 alone reruns the whole pass
            // with the current handler.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
