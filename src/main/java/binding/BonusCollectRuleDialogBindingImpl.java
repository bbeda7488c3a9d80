/*
 * Binds a ClickHandler to the close icon and confirm button of a dialog layout. setVariable stores
 * the handler and sets bit 1, while the constructor and invalidateAll set bit 2. executeBindings
 * takes and clears the flags under the object lock and, if either bit is set, gives both views the
 * same handler. Four further views have no expressions and are reached only through
 * SPARSE_VIEW_INDEX_MAP.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lanteno.dad.surplus.R;
import com.lanteno.dad.surplus.ui.base.ClickHandler;

import databinding.BonusCollectRuleDialogBinding;
public class BonusCollectRuleDialogBindingImpl extends BonusCollectRuleDialogBinding {

    // views without binding expressions, keyed by id to their index in the bindings array
    public static final SparseIntArray SPARSE_VIEW_INDEX_MAP;

    static {
        // Maps each layout id to its slot in the array mapBindings fills; slots 0 to 2 hold the
        // root, the confirm button and the close icon.
        SPARSE_VIEW_INDEX_MAP = new SparseIntArray();
        SPARSE_VIEW_INDEX_MAP.put(R.id.topImg, 3);
        SPARSE_VIEW_INDEX_MAP.put(R.id.youCollectTv, 4);
        SPARSE_VIEW_INDEX_MAP.put(R.id.cashOutDetailTv, 5);
        SPARSE_VIEW_INDEX_MAP.put(R.id.validBetsTv, 6);
    }

    public long dirtyFlags = -1L;

    public BonusCollectRuleDialogBindingImpl(View rootView) {
        // Seven slots: the root at 0, the button at 1, the image at 2 and the mapped views at 3 to
        // 6.
        this(rootView, mapBindings(null, rootView, 7, null, SPARSE_VIEW_INDEX_MAP));
    }

    private BonusCollectRuleDialogBindingImpl(View rootView, Object[] bindings) {
        super(rootView, (ImageView) bindings[2], (Button) bindings[1]);
        this.closeIcon.setTag(null);
        this.confirmBtn.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(rootView);
        synchronized (this) {
            // Bit 2 alone makes the first executeBindings attach listeners even before any handler
            // is set.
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
        // Only id 15 is accepted; any other id leaves state unchanged and returns false.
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
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ClickHandler clickHandler = this.clickHandler;
        // Mask 3 passes on either bit, and with no handler set both views get a null listener.
        if ((dirtyFlags & 0x3L) != 0) {
            this.closeIcon.setOnClickListener(clickHandler);
            this.confirmBtn.setOnClickListener(clickHandler);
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
