package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.t_2;
import androidx.recyclerview.widget.RecyclerView;

import com.lanteno.dad.surplus.R;
import com.lanteno.dad.surplus.ui.base.ClickHandler;
import com.lanteno.dad.surplus.ui.widget.gradient.GradientRubikTextView;

/**
 * Binds the big win header; only the icon click listener depends on a variable.
 */
public final class RefreshBigWinBinding extends RecyclerImageBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.leftIndicator, 2);
        sViewsWithIds.put(R.id.rightIndicator, 3);
        sViewsWithIds.put(R.id.bigWinTitle, 4);
        sViewsWithIds.put(R.id.bigWinRec, 5);
    }

    public long mDirtyFlags = -1L;

    public RefreshBigWinBinding(View root) {
        // Six slots: 0 and 1 are tagged views and 2 to 5 come from the id table.
        final Object[] bindings = t_2.i(root, 6, sViewsWithIds);
        // type-checked only, not kept as fields
        GradientRubikTextView bigWinTitle = (GradientRubikTextView) bindings[4];
        View leftIndicator = (View) bindings[2];
        View rightIndicator = (View) bindings[3];
        super(root,
            (ImageView) bindings[1],
            (RecyclerView) bindings[5]
        );
        this.icon.setTag(null);
        ConstraintLayout bindingInstance1 = (ConstraintLayout) bindings[0];
        bindingInstance1.setTag(null);
        l(root);
        synchronized (this) {
            // Bit 0x2 is the initial-bind bit, so mask 0x3 also covers the first pass.
            this.mDirtyFlags = 2L;
        }
        j();
    }

    @Override
    public final boolean g() {
        synchronized (this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
        }
        return false;
    }

    @Override
    public final boolean m(int variableId, Object variable) {
        boolean handled = true;
        switch (variableId) {
            // Only variable 15, the listener, is accepted; every other id reports false.
            default: {
                handled = false;
                break;
            }
            case 15: {
                this.mListener = (ClickHandler) variable;
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                notifyPropertyChanged(15);
                j();
                handled = true;
                break;
            }
        }
        return handled;
    }

    @Override
    public final void d() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanteno.dad.surplus.ui.base.ClickHandler listener = mListener;
        if ((dirtyFlags & 0x3L) != 0) {

            // A null listener removes the click handling from the icon.
            this.icon.setOnClickListener(listener);
        }
    }
}
