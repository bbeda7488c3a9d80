/*
 * Binds an app update dialog's title, icon and subtitle to one click handler, set under variable
 * id 15. Bit 1 marks a new handler, and bit 2 marks the first pass or invalidateAll.
 * executeBindings clears both bits under the lock and, if either was set, gives the handler to all
 * three views. The version, content, progress text and progress bar views are passed to the base
 * class but get no bindings from this class.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lanteno.dad.surplus.R;
import com.lanteno.dad.surplus.ui.base.ClickHandler;

import app.binding.StatusBinding;
public class AppUpdateDialogBindingImpl extends StatusBinding {

    // views without binding expressions, keyed by id to their index in the bindings array
    public static final SparseIntArray SPARSE_VIEW_INDEX_MAP;

    static {
        SPARSE_VIEW_INDEX_MAP = new SparseIntArray();
        SPARSE_VIEW_INDEX_MAP.put(R.id.versionName, 4);
        SPARSE_VIEW_INDEX_MAP.put(R.id.updateContentTv, 5);
        SPARSE_VIEW_INDEX_MAP.put(R.id.tvProgress, 6);
        SPARSE_VIEW_INDEX_MAP.put(R.id.updateProgress, 7);
    }

    public long dirtyFlags = -1L;

    public AppUpdateDialogBindingImpl(View rootView) {
        // Eight slots cover indices 0 to 7: the four mapped by id, plus the root and the three
        // views that get the click handler.
        this(rootView, mapBindings(null, rootView, 8, null, SPARSE_VIEW_INDEX_MAP));
    }

    private AppUpdateDialogBindingImpl(View rootView, Object[] bindings) {
        // Each cast must match the view found at that slot, or construction throws
        // ClassCastException.
        super(rootView, (TextView) bindings[2], (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[6], (TextView) bindings[5], (ProgressBar) bindings[7], (TextView) bindings[4]);
        this.titleTv.setTag(null);
        this.iconView.setTag(null);
        this.subtitleTv.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(rootView);
        synchronized (this) {
            // 0x2 alone triggers the first full pass because executeBindings tests mask 0x3.
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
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
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 15 is accepted; other ids return false and leave the flags untouched.
        if (15 == variableId) {
            this.clickHandler = (ClickHandler) variable;
            synchronized (this) {
                dirtyFlags |= 0x1L;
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
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock lets a handler set during this pass trigger
        // another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ClickHandler clickHandler = this.clickHandler;
        if ((dirtyFlags & 0x3L) != 0) {
            this.titleTv.setOnClickListener(clickHandler);
            this.iconView.setOnClickListener(clickHandler);
            this.subtitleTv.setOnClickListener(clickHandler);
        }
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
