/*
 * Binds the newer web screen and routes clicks on its drag button to a ClickHandler. A nine-slot
 * array is filled from the root, and its views are passed to the base class. setVariable stores a
 * handler under id 15, marks bit 1 dirty and requests a rebind. The constructor and invalidateAll
 * set bit 2. executeBindings snapshots and clears the flags under the lock, then sets the button's
 * click listener whenever either bit was set.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanteno.dad.surplus.R;
import com.lanteno.dad.surplus.ui.base.ClickHandler;
import com.lanteno.dad.surplus.ui.widget.DragButton;

import app.binding.WebDragBinding;
public class ActivityWebViewNewBindingImpl extends WebDragBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // Ids start at slot 2 because slot 0 is the root and slot 1 is the drag button, whose tag
        // is cleared in the constructor rather than its id being listed here.
        sViewsWithIds.put(R.id.containerLayout, 2);
        sViewsWithIds.put(R.id.titleBarLay, 3);
        sViewsWithIds.put(R.id.titleBackImage, 4);
        sViewsWithIds.put(R.id.titleTextView, 5);
        sViewsWithIds.put(R.id.webProgress, 6);
        sViewsWithIds.put(R.id.webView, 7);
        sViewsWithIds.put(R.id.keyboardView, 8);
    }


    public ActivityWebViewNewBindingImpl(View root) {
        this(root, mapBindings(null, root, 9, null, sViewsWithIds));
    }

    // bindings holds the layout's views by their binding index
    private ActivityWebViewNewBindingImpl(View root, Object[] bindings) {
        super(root, (LinearLayout) bindings[2], (View) bindings[8], (DragButton) bindings[1],
                (ConstraintLayout) bindings[3], (TextView) bindings[5], (ProgressBar) bindings[6],
                (WebView) bindings[7]);
        // This -1 is replaced by 2 under the lock a few lines later.
        mDirtyFlags = -1L;
        ((FrameLayout) bindings[0]).setTag(null);
        dragButton.setTag(null);
        setRootTag(root);
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // The flags are copied and zeroed in one locked step, so a change made while views are
        // being updated stays pending for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClickHandler clickHandler = this.clickHandler;

        // Mask 3 covers bit 1 (handler set) and bit 2 (full bind). For example, the first bind has
        // flags 2, and 2 & 3 is 2, so the listener is set even if no handler was given yet, in
        // which case null is passed.
        if ((dirtyFlags & 3) != 0) {

            dragButton.setOnClickListener(clickHandler);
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

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 15:
                // ClickHandler is used directly as the button's OnClickListener in
                // executeBindings.
                this.clickHandler = (ClickHandler) variable;
                synchronized (this) {
                    mDirtyFlags |= 1L;
                }
                notifyPropertyChanged(15);
                requestRebind();
                return true;
        }
        // Every other id is rejected.
        return false;
    }



    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so this never reports a change.
        return false;
    }
}
