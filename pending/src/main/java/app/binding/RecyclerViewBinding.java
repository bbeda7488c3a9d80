package app.binding;

import android.view.View;

import androidx.databinding.t_2;
import androidx.recyclerview.widget.RecyclerView;

import com.lanteno.dad.surplus.ui.base.ClickHandler;

/**
 * Binding for a layout whose only bound view is the RecyclerView; no variable reaches any view.
 */
public final class RecyclerViewBinding extends t_2 {
    public long dirtyFlags;
    public final RecyclerView recyclerView;

    public RecyclerViewBinding(View rootView) {
        this(rootView, (RecyclerView) t_2.i(rootView, 1, null)[0]);
    }

    private RecyclerViewBinding(View rootView, RecyclerView recyclerView) {
        super(rootView, 0, null);
        this.recyclerView = recyclerView;
        // Every bit is set while the views are being tagged, so the binding reads as dirty until
        // the constructor finishes.
        this.dirtyFlags = -1;

        this.recyclerView.setTag(null);
        l(rootView);
        synchronized (this) {
            // Bit 2 marks the first binding pass; nothing else here ever sets a flag.
            this.dirtyFlags = 2;
        }
        j();
    }

    @Override
    public final boolean g() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void d() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean m(int variableId, Object variable) {
        switch (variableId) {
            case 15:
                // accepted but not bound by this layout
                ClickHandler callback = (ClickHandler) variable;
                return true;
            default:
                return false;
        }
    }
}
