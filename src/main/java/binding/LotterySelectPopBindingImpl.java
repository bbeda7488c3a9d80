/*
 * Binds a lottery selection popup whose only bound value is one click listener, shared by two
 * gradient text buttons and the list layout. The recycler view is located through viewIdMap rather
 * than a layout tag and gets no binding of its own. setOnClick raises bit 0x1 and requests a
 * rebind. executeBindings applies the listener when bit 0x1 or the initial bit 0x2 is set.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lanteno.dad.surplus.R;
import com.lanteno.dad.surplus.ui.widget.gradient.GradientTextView;

import app.binding.ClickableListBinding;
public class LotterySelectPopBindingImpl extends ClickableListBinding {

    public static final SparseIntArray viewIdMap;
    public long pendingFlags = -1L;

    static {
        SparseIntArray sparse = new SparseIntArray();
        viewIdMap = sparse;
        // Places the recycler view at index 3 in the mapped array. mapBindings is told to expect 4
        // views, indices 0 to 3.
        sparse.put(R.id.lotteryRec, 3);
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.pendingFlags;
            this.pendingFlags = 0L;
        }
        View.OnClickListener listener = this.onClickListener;
        // 3 masks the listener bit 0x1 and the initial bit 0x2. A null listener is passed as is to
        // all three views.
        if ((flags & 3L) != 0L) {

            this.firstButton.setOnClickListener(listener);
            this.secondButton.setOnClickListener(listener);
            this.listLayout.setOnClickListener(listener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.pendingFlags != 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (15 == variableId) {
            this.setOnClick((View.OnClickListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setOnClick(View.OnClickListener listener) {
        this.onClickListener = listener;
        synchronized (this) {
            this.pendingFlags |= 0x1L;
        }
        this.notifyPropertyChanged(15);
        requestRebind();
    }

    public LotterySelectPopBindingImpl(View view) {
        this(view, mapBindings(null, view, 4, null, viewIdMap));
    }

    // The bound views are looked up once and handed to the base constructor.
    private LotterySelectPopBindingImpl(View view, Object[] views) {
        super(view, (GradientTextView) views[1], (GradientTextView) views[2], (LinearLayoutCompat) views[0], (RecyclerView) views[3]);
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.listLayout.setTag(null);
        setRootTag(view);
        synchronized (this) {
            // Bit 0x2 makes the first executeBindings attach the listener even if setOnClick was
            // never called.
            this.pendingFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            pendingFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
