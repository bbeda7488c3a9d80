/*
 * Binds the web view screen layout: a container, a title bar with a back image and title text, a
 * web container, and two DragButtons. mapBindings fills an eight-slot array through the static id
 * table. The private constructor hands six of the views to the base class and only type-checks the
 * back image. Dirty state lives in one long guarded by the object's lock. The constructor and
 * invalidateAll set it to 2 and request a rebind, executeBindings clears it, and
 * hasPendingBindings tests it. No variable reaches any view.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanteno.dad.surplus.R;
import com.lanteno.dad.surplus.ui.base.ClickHandler;
import com.lanteno.dad.surplus.ui.widget.DragButton;

import app.binding.DragButtonsBinding;
public class ActivityWebViewBindingImpl extends DragButtonsBinding  {

    /**
     * Slot 0 is the root FrameLayout. The seven ids fill slots 1 to 7, so the array size is 8.
     */
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    static {
        viewIdIndex.put(R.id.containerLayout, 1);
        viewIdIndex.put(R.id.titleBarLay, 2);
        viewIdIndex.put(R.id.titleBackImage, 3);
        viewIdIndex.put(R.id.titleTextView, 4);
        viewIdIndex.put(R.id.webContainer, 5);
        viewIdIndex.put(R.id.dragButton, 6);
        viewIdIndex.put(R.id.fullScreenBtn, 7);
    }

    public ActivityWebViewBindingImpl(View root) {
        this(root, mapBindings(null, root, 8, null, viewIdIndex));
    }
    private ActivityWebViewBindingImpl(View root, Object[] bindings) {
        // The base constructor receives the container, the drag button, the full-screen button,
        // the title bar, the title text and the web container, in that order.
        super(root
            , (FrameLayout) bindings[1]
            , (DragButton) bindings[6]
            , (DragButton) bindings[7]
            , (ConstraintLayout) bindings[2]
            , (TextView) bindings[4]
            , (FrameLayout) bindings[5]
            );
        // the back image is only type-checked, no field keeps it
        ImageView titleBackImage = (ImageView) bindings[3];
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        synchronized(this) {
                // Java runs the initializer of mDirtyFlags right after super returns, so it is all
                // ones here, and this write of 2 replaces it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 15: click handler; accepted but not bound by this layout
        if (15 == variableId) {
            ClickHandler clickHandler = (ClickHandler) variable;
        }
        else {
            // Ids other than 15 return false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing is the whole bind; nothing in this layout reads a variable.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so no field change dirties the binding.
        return false;
    }
}
