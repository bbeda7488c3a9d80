/*
 * Binds a layout whose root is a RelativeLayout holding a progress bar and a web view, with no
 * variables to bind, so its only state is one dirty flag. The constructor maps the views, hands
 * them to the base class and asks for a first rebind. executeBindings clears the flag, and
 * hasPendingBindings reports whether it is set.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanteno.dad.surplus.R;

import app.binding.WebViewBinding;
public class ActivityPayGBindingImpl extends WebViewBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // Maps view ids to their slots in the array from mapBindings; slot 0 is the root, so the
        // array needs 3 slots.
        sViewsWithIds.put(R.id.progressBar, 1);
        sViewsWithIds.put(R.id.webView, 2);
    }

    public ActivityPayGBindingImpl( @NonNull View root) {
        this(root, mapBindings(null, root, 3, null, sViewsWithIds));
    }

    private ActivityPayGBindingImpl(@NonNull View root, Object[] bindings) {
        super( root, (ProgressBar) bindings[1], (WebView) bindings[2]);
        this.mDirtyFlags = -1;
        ((RelativeLayout) bindings[0]).setTag( null);
        setRootTag( root);
        synchronized (this) {
            // Any nonzero value counts as pending in hasPendingBindings, so setting 1 here makes
            // the first pass see work to do.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so every id is accepted and ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
