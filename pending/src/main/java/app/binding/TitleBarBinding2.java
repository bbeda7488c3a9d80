package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.t_2;

import com.lanteno.dad.surplus.R;

/**
 * Title bar with no variables: the three id-mapped views are cast but never stored, so only the
 * root tag is cleared.
 */
public final class TitleBarBinding2 extends BaseTitleBarBinding {

    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.titleBackImage, 1);
        sparseIntArray.put(R.id.titleTextView, 2);
        sparseIntArray.put(R.id.container, 3);
    }

    public TitleBarBinding2(View view) {
        this(view, t_2.i(view, 4, sViewsWithIds));
    }

    private TitleBarBinding2(View view, Object[] views) {
        super(view, 0, null);
        this.dirtyFlags = -1L;
        FrameLayout frameLayout = (FrameLayout) views[3];
        ImageView imageView = (ImageView) views[1];
        TextView textView = (TextView) views[2];
        ConstraintLayout constraintLayout = (ConstraintLayout) views[0];
        constraintLayout.setTag(null);
        l(view);
        synchronized (this) {
            // Bit 1 is the only flag; the first d() just clears it since there is nothing to
            // apply.
            this.dirtyFlags = 1L;
        }
        j();
    }

    @Override // androidx.databinding.t_2
    public final void d() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.t_2
    public final boolean g() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.t_2
    public final boolean m(int variableId, Object value) {
        // Returns true for any id, so every variable is reported as handled even though none is
        // stored.
        return true;
    }
}
