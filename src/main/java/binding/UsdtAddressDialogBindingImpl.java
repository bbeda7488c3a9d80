/*
 * Binds a dialog whose only variable, a click handler, is set as the click listener of four views:
 * the clear image, the submit layout, the root frame and the gradient frame. In dirtyFlags, bit 1
 * marks a new handler and bit 2 a full rebind. setVariable and invalidateAll raise these bits
 * under the object lock and request a rebind, and executeBindings copies and clears them before
 * attaching the handler.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lanteno.dad.surplus.R;
import com.lanteno.dad.surplus.ui.base.ClickHandler;
import com.lanteno.dad.surplus.ui.widget.gradient.GradientFrameLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

import app.binding.FormBinding;
public class UsdtAddressDialogBindingImpl extends FormBinding {
    // The tree's names of the base class's views, which the code below reads.
    private final ImageView clearImg;
    private final FrameLayout rootLayout;
    private final GradientFrameLayout actionLayout;
    /**
     * Slots 4 and 5 hold the title view and the address field, which have no binding expression.
     * Together with slots 0 to 3 for the bound views, the array needs six entries.
     */
    public static final SparseIntArray addressViewIds = new SparseIntArray();

    /**
     * The constructor body runs after this initializer and replaces the all-ones value with 2.
     */
    public long dirtyFlags = -1L;

    static {
        addressViewIds.put(R.id.titleTv, 4);
        addressViewIds.put(R.id.addressEdit, 5);
    }

    public UsdtAddressDialogBindingImpl(View view) {
        this(view, mapBindings(null, view, 6, null, addressViewIds));
    }

    private UsdtAddressDialogBindingImpl(View root, Object[] bindings) {
        super(root, (EditText) bindings[5], (ImageView) bindings[3], (QMUIRoundLinearLayout) bindings[1], (FrameLayout) bindings[0], (GradientFrameLayout) bindings[2], (TextView) bindings[4]);
        // These private fields alias base-class fields that the super call fills, so they can only
        // be assigned after it returns.
        this.clearImg = clearImage;
        this.rootLayout = contentFrame;
        this.actionLayout = gradientFrame;
        this.clearImg.setTag(null);
        this.submitLayout.setTag(null);
        this.rootLayout.setTag(null);
        this.actionLayout.setTag(null);
        setRootTag(root);
        synchronized (this) {
            // Bit 2 alone passes the mask of 3 in executeBindings (2 & 3 = 2), so the first pass
            // attaches the handler even before one is set.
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
        // A null handler is applied as well, which removes any earlier click listener from the
        // four views.
        ClickHandler clickHandler = this.clickHandler;
        // Mask 3 fires on a handler change (bit 1) or a full rebind (bit 2).
        if ((dirtyFlags & 3L) != 0L) {
            this.clearImg.setOnClickListener(clickHandler);
            this.submitLayout.setOnClickListener(clickHandler);
            this.rootLayout.setOnClickListener(clickHandler);
            this.actionLayout.setOnClickListener(clickHandler);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Variable id 15 is the click handler; any other id returns false and is left to the
        // caller.
        if (15 == variableId) {
            this.clickHandler = (ClickHandler) variable;
            synchronized (this) {
                this.dirtyFlags |= 1L;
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
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
