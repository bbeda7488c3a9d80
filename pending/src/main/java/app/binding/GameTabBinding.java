package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lanteno.dad.surplus.R;
import com.lanteno.dad.surplus.ui.base.ClickHandler;

/**
 * Container for two lists. No variable affects any view, so d() only clears the flags.
 */
public final class GameTabBinding extends TwoRecyclerBinding {

    public static final SparseIntArray viewIndexes = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
    	viewIndexes.put(R.id.gameTabRec, 1);
    	viewIndexes.put(R.id.homeGameList, 2);
    }

    public GameTabBinding(View view) {
        this(view, androidx.databinding.t_2.i(view, 3, viewIndexes));
    }

    private GameTabBinding(View view, Object[] bindings) {
        super(view, (RecyclerView) bindings[1]
                , (RecyclerView) bindings[2]
        );
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        l(view);
        synchronized (this) {
            dirtyFlags = 2L;
        }
        j();
    }

    @Override
    public final void d() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean g() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean m(int variableId, Object variable) {
        // The click handler is accepted but not stored, so setting it never marks the binding
        // dirty.
        if (15 == variableId) {
            ClickHandler clickHandler = (ClickHandler) variable;
            return true;
        }
        return false;
    }
}
