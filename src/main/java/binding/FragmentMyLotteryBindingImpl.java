/*
 * Binds a lottery-record screen with tabs, a calendar and a refreshable list. Eight views fill
 * slots 1–8, eleven more found by id fill slots 9–19, and sixteen of them are handed to the
 * superclass. A ClickHandler set under variable id 15 is stored and marked with bit 0x1;
 * executeBindings later attaches it to the eight clickable views. Bit 0x2 stands for a full rebind
 * and is set by the constructor and invalidateAll.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lanteno.dad.surplus.R;
import com.lanteno.dad.surplus.ui.base.ClickHandler;
import com.lanteno.dad.surplus.ui.widget.gradient.GradientTextView;
import com.google.android.material.tabs.TabLayout;
import com.haibin.calendarview.CalendarView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.binding.CalendarTabsBinding;
public class FragmentMyLotteryBindingImpl extends CalendarTabsBinding {
    /**
     * Maps view ids to slots 9–19; slots 9, 18 and 19 are filled from it but not passed to the
     * superclass.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Bit 0x1 means the handler changed and 0x2 means a full rebind; the -1 start value is
     * replaced in the constructor.
     */
    public long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.recordTabFrameLay, 9);
        viewIdMap.put(R.id.recordTabLay, 10);
        viewIdMap.put(R.id.lottLinkLay, 11);
        viewIdMap.put(R.id.mPullLayout, 12);
        viewIdMap.put(R.id.myLotteryRec, 13);
        viewIdMap.put(R.id.noDataLay, 14);
        viewIdMap.put(R.id.currentMonthTv, 15);
        viewIdMap.put(R.id.calendarView, 16);
        viewIdMap.put(R.id.timeRangeTv, 17);
        viewIdMap.put(R.id.itemImg, 18);
        viewIdMap.put(R.id.itemName, 19);
    }

    public FragmentMyLotteryBindingImpl(@NonNull View view) {
        // Twenty slots: the root at 0, views 1–8, and the id-mapped views at 9–19.
        this(view, mapBindings(null, view, 20, null, viewIdMap));
    }

    private FragmentMyLotteryBindingImpl(View view, Object[] bindings) {
        super(view, (FrameLayout) bindings[8], (ImageView) bindings[6], (ImageView) bindings[5],
                (CalendarView) bindings[16], (TextView) bindings[15], (GradientTextView) bindings[2],
                (LinearLayoutCompat) bindings[11], (SmartRefreshLayout) bindings[12],
                (RecyclerView) bindings[13], (RelativeLayout) bindings[14], (TabLayout) bindings[10],
                (ImageView) bindings[1], (LinearLayoutCompat) bindings[4], (TextView) bindings[7],
                (TextView) bindings[17], (LinearLayoutCompat) bindings[3]);
        // Clears the tag on each clickable view and on the root layout once mapping is done.
        this.frameRoot.setTag(null);
        this.imageFirst.setTag(null);
        this.imageSecond.setTag(null);
        this.titleText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.imageThird.setTag(null);
        this.footerBar.setTag(null);
        this.countText.setTag(null);
        this.bottomBar.setTag(null);
        setRootTag(view);
        synchronized (this) {
            // Replaces the -1 start value with the full-rebind bit, so hasPendingBindings reports
            // true until the first pass runs.
            this.dirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            // The flags are copied and reset together under the lock, so a bit set while the views
            // are updated is kept for the next pass.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ClickHandler clickHandlerVal = clickHandler;
        // 3L covers the handler bit and the full-rebind bit. Flags of 0x2 from construction or 0x1
        // from setVariable both pass, so all eight listeners are replaced, and a null handler
        // removes them.
        if ((3L & flags) != 0) {
            frameRoot.setOnClickListener(clickHandlerVal);
            imageFirst.setOnClickListener(clickHandlerVal);
            imageSecond.setOnClickListener(clickHandlerVal);
            titleText.setOnClickListener(clickHandlerVal);
            imageThird.setOnClickListener(clickHandlerVal);
            footerBar.setOnClickListener(clickHandlerVal);
            countText.setOnClickListener(clickHandlerVal);
            bottomBar.setOnClickListener(clickHandlerVal);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int id, @Nullable Object val) {
        // Any other id returns false. A value for id 15 that is not a ClickHandler throws
        // ClassCastException before any flag is set.
        if (15 == id) {
            clickHandler = (ClickHandler) val;

            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            // Observers of this binding hear of property 15 before the rebind is scheduled.
            notifyPropertyChanged(15);

            requestRebind();
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs, which drops bit 0x1; the handler is still reapplied
            // because mask 3 includes bit 0x2.
            dirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no field change triggers a rebind.
        return false;
    }
}
