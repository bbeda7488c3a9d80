/*
 * Binds a dialog whose one bound value is a click handler, set on the gradient frame in slot 1
 * that the base class holds as indicatorView. The constructor maps five slots, reads the title
 * image, title and details views only for their casts, clears tags, sets the full-rebind bit 0x2
 * and requests a rebind. setVariable(15) stores the handler and sets 0x1. executeBindings takes
 * and clears the flags under the lock and sets the listener when either bit is up.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanteno.dad.surplus.R;
import com.lanteno.dad.surplus.ui.base.ClickHandler;
import com.lanteno.dad.surplus.ui.widget.RubikTextView;
import com.lanteno.dad.surplus.ui.widget.gradient.GradientFrameLayout;

import databinding.DialogVipManagerTipsBinding;
public class DialogVipManagerTipsBindingImpl extends DialogVipManagerTipsBinding {

    public static final SparseIntArray viewIndexes = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
    	viewIndexes.put(R.id.ivTitle, 2);
    	viewIndexes.put(R.id.tvTitle, 3);
    	viewIndexes.put(R.id.tvDetails, 4);
    }

    public DialogVipManagerTipsBindingImpl(View view) {
        // Five slots: 1 goes to the base, 2 to 4 are the ids in viewIndexes, and 0 is read as a
        // ConstraintLayout.
        this(view, mapBindings(null, view, 5, null, viewIndexes));
    }

    private DialogVipManagerTipsBindingImpl(View view, Object[] bindings) {
        super(view, (GradientFrameLayout) bindings[1]
        );
        // These locals are never kept; the casts throw ClassCastException if the views change
        // type.
        ImageView titleImage = (ImageView) bindings[2];
        TextView detailsText = (TextView) bindings[4];
        RubikTextView titleText = (RubikTextView) bindings[3];
        ((GradientFrameLayout) indicatorView).setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlagsLocal;
        synchronized (this) {
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0L;
        }
        ClickHandler clickHandler = this.clickHandler;

        // Mask 0x3 joins the handler bit and the full-rebind bit; e.g. after setVariable alone the
        // flags are 0x1, and 0x1 & 0x3 = 1, so the listener is replaced.
        if ((dirtyFlagsLocal & 0x3L) != 0) {
            ((GradientFrameLayout) this.indicatorView).setOnClickListener(clickHandler);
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
        if (15 == variableId) {
            // The handler is stored before its bit is set, so the queued pass reads the new value.
            clickHandler = (ClickHandler) variable;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(15);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment drops a pending 0x1 bit, which costs nothing because 0x2 also
            // passes the 0x3 mask.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound, so a field change never triggers work.
        return false;
    }
}
