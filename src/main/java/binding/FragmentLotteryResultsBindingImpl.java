/*
 * Binds a refreshable lottery-results screen and passes all its views but the root to the
 * superclass. The root and four more views sit in slots 0–4, and nine views found by id sit in
 * slots 5–13. The one bound variable is a ClickHandler under id 15, which executeBindings attaches
 * to four clickable views. Bit 0x1 means the handler changed and 0x2 means a full rebind. Setters
 * OR in bits and request a rebind; executeBindings takes and clears the bits under the lock before
 * it touches any view.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanteno.dad.surplus.R;
import com.lanteno.dad.surplus.ui.base.ClickHandler;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.binding.RefreshListBinding2;
public class FragmentLotteryResultsBindingImpl extends RefreshListBinding2 {
    /**
     * Slot numbers for the id-found views, starting at 5 because slots 0–4 are filled before this
     * map is used.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        sparseIntArray.put(R.id.querySelectLay, 5);
        sparseIntArray.put(R.id.drawDate, 6);
        sparseIntArray.put(R.id.allType, 7);
        sparseIntArray.put(R.id.lottIcon, 8);
        sparseIntArray.put(R.id.lotteryType, 9);
        sparseIntArray.put(R.id.selectedLottRec, 10);
        sparseIntArray.put(R.id.mPullLayout, 11);
        sparseIntArray.put(R.id.myLotteryRec, 12);
        sparseIntArray.put(R.id.noDataLay, 13);
    }
    public long mDirtyFlags;
    public FragmentLotteryResultsBindingImpl(View view) {
        // Fourteen slots: the root at 0, views 1–4, and the ids listed above at 5–13.
        this(view, mapBindings(null, view, 14, null, VIEWS_WITH_IDS));
    }

    // The layout's views are collected once and handed on to the superclass.
    private FragmentLotteryResultsBindingImpl(View view, Object[] bindings) {
        super(view, (TextView) bindings[7], (ImageView) bindings[2], (QMUIRoundLinearLayout) bindings[1], (TextView) bindings[6], (ImageView) bindings[4], (QMUIRoundLinearLayout) bindings[3], (ImageView) bindings[8], (TextView) bindings[9], (SmartRefreshLayout) bindings[11], (RecyclerView) bindings[10], (RelativeLayout) bindings[13], (RecyclerView) bindings[12]);
        this.mDirtyFlags = -1L;
        // Clears each view's tag once it has been mapped, so the tags used for mapping are not
        // left on the views.
        this.backImage.setTag(null);
        this.topLayout.setTag(null);
        this.bottomLayout.setTag(null);
        this.closeImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        synchronized (this) {
            // Starts with only the full-rebind bit, so the first executeBindings applies whatever
            // handler is set by then.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }


    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing in one locked step means a setVariable that runs during this
            // pass sets its bit afresh and gets its own rebind.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ClickHandler clickHandler = this.clickHandler;
        // Mask 3 covers both bits. After construction the flags are 0x2 and 2 & 3 = 2; after
        // setVariable they include 0x1. Either case reattaches all four listeners, and a null
        // handler removes them.
        if ((dirtyFlags & 3) != 0) {
            this.backImage.setOnClickListener(clickHandler);
            this.topLayout.setOnClickListener(clickHandler);
            this.bottomLayout.setOnClickListener(clickHandler);
            this.closeImage.setOnClickListener(clickHandler);
        }
    }


    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }


    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Stores the handler, sets bit 0x1, notifies observers of property 15, then schedules the
        // rebind. A value that is not a ClickHandler throws ClassCastException at the cast, before
        // any flag is set.
        if (15 == variableId) {
            ClickHandler clickHandler = (ClickHandler) value;
            this.clickHandler = clickHandler;
            synchronized (this) {
                this.mDirtyFlags |= 1;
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
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so nothing reported here causes a rebind.
        return false;
    }
}
