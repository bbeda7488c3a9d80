/*
 * Binds a dialog whose only variable is a ClickHandler, which becomes the click listener of the
 * left and right texts. Bit 1 marks a new handler (variable id 15), and bit 2 marks a full rebind
 * from the constructor or invalidateAll. executeBindings takes and clears the bits and sets both
 * listeners when either bit is present.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lanteno.dad.surplus.R;
import com.lanteno.dad.surplus.ui.base.ClickHandler;
import com.lanteno.dad.surplus.ui.widget.gradient.GradientTextView;

import app.binding.TitleBarBinding;
public class ServiceErrorDialogBindingImpl extends TitleBarBinding {
    /**
     * Filled by the static block further down, which runs when the class loads and so before any
     * constructor: errorTv goes to slot 3 and errorDetailTv to slot 4.
     */
    public static final SparseIntArray viewIndexMap;
    public long dirtyFlags = -1L;

    public ServiceErrorDialogBindingImpl(@NonNull final View view) {
        this(view, mapBindings(null, view, 5, null, viewIndexMap));
    }

    private ServiceErrorDialogBindingImpl(@NonNull final View view, @NonNull final Object[] bindings) {
        // The base class receives slot 4, then slots 3, 1 and 2; slot 0 is the root FrameLayout.
        super(view, ((TextView) bindings[4]),
                ((TextView) bindings[3]),
                ((GradientTextView) bindings[1]),
                ((GradientTextView) bindings[2]));
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        frameLayout.setTag(null);
        this.leftText.setTag(null);
        this.rightText.setTag(null);
        setRootTag(view);
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        ClickHandler clickHandler = this.clickHandler;
        // A null handler passes through as it is, so both texts get a null listener.
        if ((dirtyFlags & 3L) != 0L) {
            this.leftText.setOnClickListener(clickHandler);
            this.rightText.setOnClickListener(clickHandler);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean handled = true;
        // Any id other than 15 returns false without marking anything dirty.
        if (15 == variableId) {
            this.clickHandler = (ClickHandler) value;
            synchronized (this) {
                this.dirtyFlags = this.dirtyFlags | 1L;
            }

            this.notifyPropertyChanged(15);
            requestRebind();
        } else {
            handled = false;
        }
        return handled;
    }

    static {
        SparseIntArray map = new SparseIntArray();
        map.put(R.id.errorTv, 3);
        map.put(R.id.errorDetailTv, 4);
        viewIndexMap = map;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
