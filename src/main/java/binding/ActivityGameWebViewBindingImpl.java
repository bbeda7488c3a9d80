/*
 * Binds a layout whose LinearLayout at slot 0 holds a frame, a title bar with a back image and
 * title text, and a WebView. The frame, title bar and WebView go to the base binding. No view
 * takes a bound value, so the one dirty flag only records that a pass is pending. Construction and
 * invalidateAll set it and request a rebind, and executeBindings just clears it.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanteno.dad.surplus.R;

import app.binding.WebPageBinding3;
public class ActivityGameWebViewBindingImpl extends WebPageBinding3  {

    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 is not listed and
     * holds the LinearLayout whose tag the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * All bits set at first, then replaced with 1 by the constructor before any pass runs.
     */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.containerLayout, 1);
        sViewsWithIds.put(R.id.titleBarLay, 2);
        sViewsWithIds.put(R.id.titleBackImage, 3);
        sViewsWithIds.put(R.id.titleTextView, 4);
        sViewsWithIds.put(R.id.webView, 5);
    }

    public ActivityGameWebViewBindingImpl(View _root) {
        // Six slots cover indices 0 to 5, the highest one read by the casts below.
        this(_root, mapBindings(null, _root, 6, null, sViewsWithIds));
    }

    private ActivityGameWebViewBindingImpl(View _root, Object[] bindings) {
        super(_root, (FrameLayout) bindings[1], (ConstraintLayout) bindings[2], (WebView) bindings[5]
              );
        // Views without bound expressions; cast only to check their types.
        ImageView titleBackImage = (ImageView) bindings[3];
        TextView titleTextView = (TextView) bindings[4];
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(_root);
        synchronized (this) {
            // Marking the flag before requestRebind makes hasPendingBindings true until the first
            // pass runs.
            dirtyFlags = 1L;
        }
        requestRebind();
    }


    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With nothing to bind, clearing the flag is the whole pass.
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Reports every variable id as accepted while storing none of them.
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
