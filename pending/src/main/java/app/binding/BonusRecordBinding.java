package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lanteno.dad.surplus.R;
import com.lanteno.dad.surplus.ui.base.ClickHandler;

/**
 * Binds only a click handler, which goes to the detail text. Bit 0x1 is the handler and 0x2 the
 * initial bind.
 */
public final class BonusRecordBinding extends BonusRecordBindingBase {
    
    // bit 0: click handler, bit 1: initial bind
    public long dirtyFlags = -1;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvTitle, 2);
        // Slot 1 is absent from the table, so the view at index 1 is found without an id and
        // passed as the second TextView.
        sViewsWithIds.put(R.id.bonusRec, 3);
    }

    public BonusRecordBinding(View root) {
        this(root, androidx.databinding.t_2.i(root, 4, sViewsWithIds));
    }
    private BonusRecordBinding(View root, Object[] bindings) {
        super(root, ((RecyclerView) bindings[3]),
            ((TextView) bindings[1]),
            ((TextView) bindings[2]));
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        this.detailText.setTag(null);
        l(root);
        synchronized(this) {
            // The initial-bind bit alone satisfies the 0x3 check, so the listener is set on the
            // first pass even if no handler was given.
            dirtyFlags = 2;
        }
        j();
    }

    @Override
    public void d() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ClickHandler clickHandler = this.clickHandler;
        // 0x3 means the handler changed or this is the initial bind.
        if((dirtyFlags & 0x3) != 0) {
            this.detailText.setOnClickListener(clickHandler);
        }
    }
    @Override
    public boolean g() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean m(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 15 is accepted. Other ids return false.
        if (15 == variableId) {
            this.clickHandler = (ClickHandler) variable;
            synchronized(this) {
                this.dirtyFlags |= 0x1;
            }
            notifyPropertyChanged(15);
            j();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
