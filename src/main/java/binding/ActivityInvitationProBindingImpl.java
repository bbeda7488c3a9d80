/*
 * Binds a layout with a back image, title text and frame container under a ConstraintLayout, none
 * of which take bound values. The base is built with no views from the mapped array. The casts in
 * the constructor only check the views' types. The dirty flag is set to 1 by construction and
 * invalidateAll and cleared by executeBindings, so it just tracks whether a pass is pending.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lanteno.dad.surplus.R;

import databinding.ActivityInvitationProBinding;
public class ActivityInvitationProBindingImpl extends ActivityInvitationProBinding {

    /**
     * Places the back image, title text and container at slots 1 to 3; slot 0 is the
     * ConstraintLayout whose tag is cleared.
     */
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.titleBackImage, 1);
        sparseIntArray.put(R.id.titleTextView, 2);
        sparseIntArray.put(R.id.container, 3);
    }

    public ActivityInvitationProBindingImpl(View view) {
        // Four slots cover index 0 and the three mapped ids.
        this(view, mapBindings(null, view, 4, null, sViewsWithIds));
    }

    private ActivityInvitationProBindingImpl(View view, Object[] views) {
        // The base gets none of the mapped views; the locals below are the only use of slots 1 to
        // 3.
        super(view, 0, null);
        this.dirtyFlags = -1L;
        // Unused locals: a view of another type at these slots throws ClassCastException here.
        FrameLayout frameLayout = (FrameLayout) views[3];
        ImageView imageView = (ImageView) views[1];
        TextView textView = (TextView) views[2];
        ConstraintLayout constraintLayout = (ConstraintLayout) views[0];
        constraintLayout.setTag(null);
        setRootTag(view);
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flag under the same lock the writers use.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Accepts any id without storing the value, so setting a variable never requests a rebind.
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
