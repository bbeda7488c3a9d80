/*
 * Binds a date selection popup by giving one View.OnClickListener to five views taken from the
 * base binding. Unlike the other bindings, the views arrive as constructor arguments instead of
 * through mapBindings. Bit 0x1 marks the listener and 0x2 a full invalidation; executeBindings
 * acts when either bit is set (mask 0x3).
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.lanteno.dad.surplus.R;
import com.haibin.calendarview.CalendarView;

import app.binding.CalendarBindingBase;
public class DateSelectPopBindingImpl extends CalendarBindingBase {

    /**
     * Ids of views without binding expressions, mapped to slots 5 to 7 of a bindings array.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * Starts at 0, so hasPendingBindings reports false until setOnClick or invalidateAll sets a
     * bit.
     */
    public long dirtyFlags;

    static {
        viewsWithIds.put(R.id.currentMonthTv, 5);
        viewsWithIds.put(R.id.calendarView, 6);
        viewsWithIds.put(R.id.timeRangeTv, 7);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // The flags are copied and cleared together under the lock, so a setter that runs
            // during the bind marks a new pending pass instead of being lost.
            this.dirtyFlags = 0L;
        }

        View.OnClickListener eventListener = this.onClick;
        // With flags 0x1 after setOnClick, or 0x2 after invalidateAll, the same five views get the
        // current listener, which may be null.
        if ((dirtyFlags & 0x3L) != 0) {
            nextButton.setOnClickListener(eventListener);
            prevButton.setOnClickListener(eventListener);
            titleLayout.setOnClickListener(eventListener);
            titleText.setOnClickListener(eventListener);
            weekLayout.setOnClickListener(eventListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Variable id 15 is the only one this binding accepts; it goes through setOnClick so the
        // flag and notification are handled in one place.
        if (15 == variableId) {
            setOnClick((View.OnClickListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setOnClick(View.OnClickListener OnClick) {
        this.onClick = OnClick;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone is enough to pass the 0x3 mask, so the next pass reassigns all
            // listeners.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    public DateSelectPopBindingImpl(View root, ImageView btLeft, ImageView btRight,
                           CalendarView calendarView, TextView currentMonthTv,
                           LinearLayoutCompat linear, TextView timeRangeTv,
                           TextView tvConfirm, LinearLayoutCompat weekBar) {
        // Besides handing the views to the base, the constructor also keeps five of them under the
        // field names declared below.
        super(root, btLeft, btRight, calendarView, currentMonthTv, linear, timeRangeTv, tvConfirm, weekBar);
        this.firstImage = btLeft;
        this.secondImage = btRight;
        this.innerLayout = linear;
        this.labelText = timeRangeTv;
        this.rootLayout = weekBar;
    }

    // The names the app's mapper clears the bound views' tags by.
    public final ImageView firstImage;
    public final ImageView secondImage;
    public final LinearLayoutCompat innerLayout;
    public final TextView labelText;
    public final LinearLayoutCompat rootLayout;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
