/*
 * Wraps a layout with no variables: the constructor hands the marquee text, close image and
 * details text to the base class. executeBindings only clears the dirty flag, so a rebind writes
 * nothing to the views.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.lanteno.dad.surplus.R;
import com.lanteno.dad.surplus.ui.widget.marquee.MarqueeTV;

import app.binding.MarqueeItemBinding;
public class ServerWideAnnouncementBindingImpl extends MarqueeItemBinding {

    /**
     * Maps view ids to binding slots for views found by id: the announcement text goes to 1, the
     * details text to 2 and the close image to 3.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.announcementTv, 1);
        sViewsWithIds.put(R.id.goDetailsTv, 2);
        sViewsWithIds.put(R.id.closeAnnImg, 3);
    }


    public ServerWideAnnouncementBindingImpl(View root) {
        // Four slots; slot 0 is the root LinearLayoutCompat.
        this(root, mapBindings(null, root, 4, null, sViewsWithIds));
    }

    // bindings holds the layout's views by their binding index
    private ServerWideAnnouncementBindingImpl(View root, Object[] bindings) {
        super(root, (MarqueeTV) bindings[1], (ImageView) bindings[3], (TextView) bindings[2]);
        mDirtyFlags = -1L;
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        setRootTag(root);
        synchronized (this) {
            // Setting 1 makes hasPendingBindings true until the first executeBindings clears it.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // the layout has no variables, so every variable counts as set
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }



    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks the binding pending again; the following executeBindings only resets the flag.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
