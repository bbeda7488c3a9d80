/*
 * Applies one click handler to a mail-list dialog's two bottom buttons and its subtitle text. The
 * constructor gives the base binding the buttons, pull-to-refresh layout, recycler, empty-state
 * text and subtitle, keeps aliases of both buttons, clears tags and schedules a full pass.
 * setVariable with id 15 sets bit 0, invalidateAll sets bit 1, and executeBindings re-applies the
 * handler to all three views when either bit is set.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanteno.dad.surplus.R;
import com.lanteno.dad.surplus.ui.base.ClickHandler;
import com.lanteno.dad.surplus.ui.widget.gradient.GradientConstraintLayout;
import com.lanteno.dad.surplus.ui.widget.gradient.GradientTextView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.binding.RefreshBaseBinding;
public class DialogInnerMailListBindingImpl extends RefreshBaseBinding {
    // The tree's names of the base class's views, which the code below reads.
    private final GradientTextView mboundView1;
    private final GradientTextView mboundView2;
    /**
     * Five container and list views without expressions go to slots 4 to 8.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mailListLay, 4);
        sViewsWithIds.put(R.id.mPullLayout, 5);
        sViewsWithIds.put(R.id.mailListRec, 6);
        sViewsWithIds.put(R.id.noDataTv, 7);
        sViewsWithIds.put(R.id.bottomBtnLay, 8);
    }

    /**
     * Starts at 0, is set to -1 in the constructor and then to 2; bit 0 means a new handler and
     * bit 1 a full rebind.
     */
    public long mDirtyFlags;

    public DialogInnerMailListBindingImpl(View view) {
        // Nine slots cover indices 0 to 8, each of which is cast in the constructor.
        this(view, mapBindings(null, view, 9, null, sViewsWithIds));
    }

    // The layout's views are looked up once and shared by the base binding and this one.
    private DialogInnerMailListBindingImpl(View view, Object[] bindings) {
        // Slot 2 goes first and slot 1 second, so the base's leftBtn is the view in slot 2 and
        // rightBtn the view in slot 1.
        super(view, (GradientTextView) bindings[2], (GradientTextView) bindings[1], (SmartRefreshLayout) bindings[5], (RecyclerView) bindings[6], (TextView) bindings[7], (TextView) bindings[3]);
        // mboundView1 is leftBtn, the slot-2 view, and mboundView2 is rightBtn, the slot-1 view;
        // the names do not match the slot numbers.
        this.mboundView1 = leftBtn;
        this.mboundView2 = rightBtn;
        this.mDirtyFlags = -1;
        // The bottom bar and list container are only cast; the refresh layout, recycler and empty
        // text stay with the base and get no listener here.
        QMUIRoundLinearLayout bottomBtnLay = (QMUIRoundLinearLayout) bindings[8];
        GradientConstraintLayout gradientConstraintLayout = (GradientConstraintLayout) bindings[4];
        this.mboundView1.setTag(null);
        this.mboundView2.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.subtitleTv.setTag(null);
        setRootTag(view);
        synchronized (this) {
            // Bit 1 makes the first pass install the handler, possibly null.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ClickHandler clickHandler = this.clickHandler;
        // Flags 1 or 2 pass mask 3, so a handler change and a full rebind take the same path.
        if ((dirtyFlags & 3) != 0) {
            this.mboundView1.setOnClickListener(clickHandler);
            this.mboundView2.setOnClickListener(clickHandler);
            this.subtitleTv.setOnClickListener(clickHandler);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only id 15 is accepted; other ids return false with no state change.
        if (15 == variableId) {
            this.clickHandler = (ClickHandler) variable;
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
            // Assigning 2 drops bit 0, which mask 3 still covers.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound, so field changes never cause a rebind.
        return false;
    }
}
