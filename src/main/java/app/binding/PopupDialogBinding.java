/*
 * Binds a popup dialog layout that has no variables. It maps the content area, image, title,
 * description and mark views by id, and its binding pass only clears the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanteno.dad.surplus.R;

public final class PopupDialogBinding extends ConsumerWrapper2 {
    
    public long dirtyFlags = -1;
    /**
     * Maps each view id to its slot in the array mapBindings fills; slot 0 is the root, so the
     * five ids take slots 1 to 5 of the 6.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.content, 1);
        sViewsWithIds.put(R.id.ivPopImage, 2);
        sViewsWithIds.put(R.id.tvPopTitle, 3);
        sViewsWithIds.put(R.id.tvPopDesc, 4);
        sViewsWithIds.put(R.id.ivMark, 5);
    }

    public PopupDialogBinding(View root) {
        // 6 slots: the root ConstraintLayout plus the five ids listed in sViewsWithIds.
        this(root, mapBindings(null, root, 6, null, sViewsWithIds));
    }
    private PopupDialogBinding(View root, Object[] bindings) {
        super(root, 0, null);
        // Each view is cast from its slot, so construction throws ClassCastException if the layout
        // gives a view of another type.
        ConstraintLayout contentLayout = ((ConstraintLayout) bindings[1]);
        ImageView markImage = ((ImageView) bindings[5]);
        ImageView popImage = ((ImageView) bindings[2]);
        TextView popDesc = ((TextView) bindings[4]);
        TextView popTitle = ((TextView) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        synchronized(this) {
            // Flag 1 marks the first bind as pending, so hasPendingBindings reports true until
            // executeBindings runs.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No data is bound, so clearing the flag is the whole pass.
            dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing the value, since the layout holds no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
