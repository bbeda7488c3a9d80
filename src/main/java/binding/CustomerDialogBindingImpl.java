/*
 * Binds the customer dialog. A ClickHandler, set under id 15 and stored in mListener, becomes the
 * click listener of the icon and of the top and bottom gradient frames. setVariable sets bit 0 and
 * invalidateAll sets bit 1 of mDirtyFlags, each requesting a rebind. executeBindings takes and
 * clears the flags under the lock and reattaches the handler when either bit is set.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.lanteno.dad.surplus.R;
import com.lanteno.dad.surplus.ui.base.ClickHandler;
import com.lanteno.dad.surplus.ui.widget.gradient.GradientFrameLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;

import databinding.CustomerDialogBinding;
public class CustomerDialogBindingImpl extends CustomerDialogBinding {
    public long mDirtyFlags;

    /**
     * Slots 4 to 10 hold id-bearing views without binding expressions. mapBindings places them in
     * the eleven-slot array after the expression views in slots 0 to 3.
     */
    public static final SparseIntArray idMap = new SparseIntArray();

    // Views without binding expressions, mapped to their slot in the bindings array.
    static {
        idMap.put(R.id.customerTipTv, 4);
        idMap.put(R.id.idCopyLay, 5);
        idMap.put(R.id.copyTipTv, 6);
        idMap.put(R.id.customerRecycler, 7);
        idMap.put(R.id.serviceTips, 8);
        idMap.put(R.id.divider1, 9);
        idMap.put(R.id.serviceDesTv, 10);
    }

    public CustomerDialogBindingImpl(View view) {
        this(view, mapBindings(null, view, 11, null, idMap));
    }

    private CustomerDialogBindingImpl(View view, Object[] bindings) {
        // The slot order is 0 for the root QMUIRoundRelativeLayout, 1 for the top line, 2 for the
        // bottom line and 3 for the icon. The parent constructor takes the icon first.
        super(view, (ImageView) bindings[3], (GradientFrameLayout) bindings[1], (GradientFrameLayout) bindings[2]);
        this.mDirtyFlags = -1;
        this.iconView.setTag(null);
        ((GradientFrameLayout) this.topLine).setTag(null);
        ((QMUIRoundRelativeLayout) bindings[0]).setTag(null);
        ((GradientFrameLayout) this.bottomLine).setTag(null);
        setRootTag(view);
        synchronized (this) {
            // Bit 1 alone marks the first full pass. Since 2 & 3 = 2, the handler is attached on
            // that pass even though it is null until set.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ClickHandler clickHandler = this.mListener;
        // The casts to GradientFrameLayout match the types the constructor read from slots 1 and
        // 2.
        if ((dirtyFlags & 3) != 0) {
            this.iconView.setOnClickListener(clickHandler);
            ((GradientFrameLayout) this.topLine).setOnClickListener(clickHandler);
            ((GradientFrameLayout) this.bottomLine).setOnClickListener(clickHandler);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        if (15 != i) {
            return false;
        }
        this.mListener = (ClickHandler) obj;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(15);
        requestRebind();
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
