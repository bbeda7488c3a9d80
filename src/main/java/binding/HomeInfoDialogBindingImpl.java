/*
 * Binds a dialog whose root is a ScrollView: the click handler given as variable 15 becomes the
 * click listener of the leftIcon image. The image and the not-show-again checkbox found by id go
 * to the base class but receive nothing here. setVariable sets bit 0x1, and the constructor and
 * invalidateAll set 0x2. executeBindings clears the flags under the lock and reapplies the handler
 * when either bit is set.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ScrollView;

import com.lanteno.dad.surplus.R;
import com.lanteno.dad.surplus.ui.base.ClickHandler;

import app.binding.CheckableItemBinding2;
public class HomeInfoDialogBindingImpl extends CheckableItemBinding2 {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.homeInfoImg, 2);
        sViewsWithIds.put(R.id.notShowAgain, 3);
    }

    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): initial full rebind
    */
    public long mDirtyFlags = -1L;

    public HomeInfoDialogBindingImpl(View root) {
        // 4 sizes the bindings array: slot 0 is the root, slot 1 the leftIcon image, and slots 2
        // and 3 come from the id map.
        this(root, mapBindings(null, root, 4, null, sViewsWithIds));
    }

    private HomeInfoDialogBindingImpl(View root, Object[] bindings) {
        super(root
                , (ImageView) bindings[1]
                , (ImageView) bindings[2]
                , (CheckBox) bindings[3]
                );
        this.leftIcon.setTag(null);
        ((ScrollView) bindings[0]).setTag(null);
        setRootTag(root);
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (15 == variableId) {
            // The cast fails for a non-ClickHandler value; null is accepted and removes the
            // listener on the next pass.
            this.clickHandler = (ClickHandler) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(15);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClickHandler listener = this.clickHandler;

        // Example: after the constructor the flags are 0x2, and 0x2 & 0x3 is non-zero, so the
        // handler, possibly still null, is attached.
        if ((dirtyFlags & 0x3L) != 0) {
            this.leftIcon.setOnClickListener(listener);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
