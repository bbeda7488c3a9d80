/*
 * Binding for a floating image layout: the image, its close icon and a bonus dot text view are
 * found by id and handed to the base class. It binds no variables: setVariable returns true for
 * every id without storing anything. executeBindings only clears the dirty flag, which the
 * constructor and invalidateAll set to 1.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.lanteno.dad.surplus.R;
import com.lanteno.dad.surplus.ui.widget.RubikTextView;

import app.binding.RubikTextBinding;

public class HomeFloatBannerViewBindingImpl extends RubikTextBinding {

    public static final SparseIntArray viewIndexes = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
    	viewIndexes.put(R.id.floatImg, 1);
    	viewIndexes.put(R.id.floatImgClose, 2);
    	viewIndexes.put(R.id.bonusDot, 3);
    }

    public HomeFloatBannerViewBindingImpl(View view) {
        // 4 sizes the bindings array: slot 0 is the FrameLayout root, and slots 1 to 3 come from
        // the id map.
        this(view, mapBindings(null, view, 4, null, viewIndexes));
    }

    private HomeFloatBannerViewBindingImpl(View view, Object[] bindings) {
        // The base receives the bonus dot first, then the image and the close icon.
        super(view, (RubikTextView) bindings[3]
                , (ImageView) bindings[1]
                , (ImageView) bindings[2]
        );
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(view);
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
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
    public final boolean setVariable(int variableId, Object variable) {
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
