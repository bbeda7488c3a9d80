/*
 * Binds a record-list layout to its views and puts one click handler on the title view. The
 * constructor fills ten view slots from the inflated root, passes six of them to the parent
 * binding, marks a full rebind and schedules it. Setting variable 15 stores the handler and raises
 * a dirty bit, and executeBindings later takes the bits under the lock and applies the listener
 * again.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanteno.dad.surplus.R;
import com.lanteno.dad.surplus.ui.base.ClickHandler;
import com.lanteno.dad.surplus.ui.widget.NonScrollableRecyclerView;

import app.binding.RecordListBinding;
public class ActivityDailyAttendanceBindingImpl extends RecordListBinding {

    /**
     * Maps a layout id to a binding slot for views found by id. Slots 0 and 1 are not listed, so
     * mapBindings fills them without this table.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.tvTips, 3);
        sViewsWithIds.put(R.id.checkRec, 4);
        sViewsWithIds.put(R.id.tvCheckInCount, 5);
        sViewsWithIds.put(R.id.tvCheckInTips, 6);
        sViewsWithIds.put(R.id.marqueeRec, 7);
        sViewsWithIds.put(R.id.gameListContainer, 8);
        sViewsWithIds.put(R.id.titleBackImage, 9);
    }

    /**
     * Bit 0x1 means clickHandler changed and 0x2 means rebind everything. Starting at -1 sets
     * every bit, so the binding reports pending work until the constructor narrows it to 0x2.
     */
    public long dirtyFlags = -1;

    public ActivityDailyAttendanceBindingImpl(View root) {
        // Ten slots cover indices 0 through 9, and 9 is the highest slot in sViewsWithIds.
        this(root, mapBindings(null, root, 10, null, sViewsWithIds));
    }

    private ActivityDailyAttendanceBindingImpl(View root, Object[] bindings) {
        super(root,
                (TextView) bindings[1],
                (RecyclerView) bindings[4],
                (RecyclerView) bindings[8],
                (NonScrollableRecyclerView) bindings[7],
                (TextView) bindings[5],
                (TextView) bindings[6]
        );
        // views mapped by id but not bound here
        LinearLayoutCompat container = (LinearLayoutCompat) bindings[2];
        ImageView titleBackImage = (ImageView) bindings[9];
        TextView tvTips = (TextView) bindings[3];
        this.titleView.setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);


        setRootTag(root);

        // Marks a full rebind so the first pass sets the title listener even if no handler was
        // set; in that case the listener is null.
        synchronized (this) {
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }


    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the flags under the lock, so a setter running at the same time
            // raises bits for the next pass instead of losing them.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.lanteno.dad.surplus.ui.base.ClickHandler clickHandler = this.clickHandler;

        // 0x3 matches either a new handler (0x1) or a full rebind (0x2).
        if ((dirtyFlags & 0x3L) != 0) {

            this.titleView.setOnClickListener(clickHandler);
        }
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
        if (15 == variableId) {
            (this).clickHandler = (ClickHandler) variable;
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(15);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;

    }



    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
