package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanteno.dad.surplus.R;

/**
 * Binding for the pop-image layout. It declares no variables, so every variable id is accepted and
 * ignored.
 */
public final class PopImageBinding extends ConsumerWrapper2 {

    /**
     * Maps each layout view id to its slot in the looked-up view array. Slot 0 is the root.
     */
    public static final SparseIntArray viewIdMap;
    /**
     * -1 marks every bit dirty until the first binding pass.
     */
    public long pendingFlags = -1L;

    static {
        SparseIntArray sparse = new SparseIntArray();
        viewIdMap = sparse;
        sparse.put(R.id.content, 1);
        sparse.put(R.id.ivPopImage, 2);
        sparse.put(R.id.tvPopTitle, 3);
        sparse.put(R.id.tvPopDesc, 4);
        sparse.put(R.id.ivMark, 5);
    }

    @Override
    public final void d() {
        synchronized (this) {
            this.pendingFlags = 0L;
        }
    }

    @Override
    public final boolean g() {
        synchronized (this) {
            return this.pendingFlags != 0L;
        }
    }

    @Override
    public final boolean m(int variableId, Object variable) {
        return true;
    }

    public PopImageBinding(View view) {
        super(view, 0, null);
        // Looks up 6 views, which is the root plus 5 mapped ids. The count must stay at least one
        // more than the highest slot.
        Object[] views = androidx.databinding.t_2.i(view, 6, viewIdMap);
        ((ConstraintLayout) views[0]).setTag(null);
        l(view);
        synchronized (this) {
            // The initial dirty bit forces one pass, which has nothing to apply.
            this.pendingFlags = 1L;
        }
        j();
    }
}
