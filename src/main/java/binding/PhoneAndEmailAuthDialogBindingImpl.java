/*
 * Binds a phone or email input dialog to a ClickHandler, set as the click listener of its
 * subtitle, icon and action views. The public constructor maps ten slots, six of them by view id
 * through sIdsMap, and passes the typed views to InputFormBinding. setVariable sets bit 0x1 for a
 * new handler, while the constructor and invalidateAll set bit 0x4. executeBindings takes and
 * clears the bits under the lock and applies the handler when either one is present.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lanteno.dad.surplus.R;
import com.lanteno.dad.surplus.model.data.beans.request.CompleteInfoRequest;
import com.lanteno.dad.surplus.ui.base.ClickHandler;

import app.binding.InputFormBinding;
public class PhoneAndEmailAuthDialogBindingImpl extends InputFormBinding {

    /**
     * Maps six view ids to slots 4 to 9; slot 0 is the root and slots 1 to 3 the tagged views
     * whose tags the constructor clears.
     */
    public static final SparseIntArray sIdsMap =
            new SparseIntArray();

    static {
        sIdsMap.put(R.id.llcContent, 4);
        sIdsMap.put(R.id.tvBasicTitle, 5);
        sIdsMap.put(R.id.add91Tv, 6);
        sIdsMap.put(R.id.etBasicInfo, 7);
        sIdsMap.put(R.id.flBasicOTP, 8);
        sIdsMap.put(R.id.etBasicOTP, 9);
    }

    /**
     * Starts at -1, but the constructor sets 0x4 before the first bind; only bits 0x1 and 0x4 are
     * ever set here, and the 0x5 mask covers both.
     */
    public long mDirtyFlags = -1L;

    public PhoneAndEmailAuthDialogBindingImpl(View root) {
        this(root, mapBindings(null, root, 10, null, sIdsMap));
    }

    private PhoneAndEmailAuthDialogBindingImpl(View root, Object[] bindings) {
        // Each cast must match the view type at that slot or the constructor throws
        // ClassCastException; slots 7 and 9 are the two EditTexts found by id.
        super(root, (TextView) bindings[6], (TextView) bindings[2], (ImageView) bindings[3], (EditText) bindings[7], (EditText) bindings[9], (FrameLayout) bindings[8], (TextView) bindings[1], (TextView) bindings[5]);
        this.subtitleText.setTag(null);
        this.iconView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.actionText.setTag(null);
        setRootTag(root);

        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            // Reads and clears under the lock, so a handler set while listeners are being applied
            // leaves bit 0x1 for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final ClickHandler clickHandler = this.clickHandler;
        // 0x4 from invalidateAll or 0x1 from setVariable each pass this test, so the first pass
        // sets listeners even when no handler was ever supplied.
        if ((dirtyFlags & 0x5L) != 0) {

            this.subtitleText.setOnClickListener(clickHandler);
            this.iconView.setOnClickListener(clickHandler);
            this.actionText.setOnClickListener(clickHandler);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 15 stores the handler, sets bit 0x1, notifies observers of property 15 and requests a
        // rebind; the views change only in executeBindings.
        if (15 == variableId) {
            this.clickHandler = (ClickHandler) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(15);
            requestRebind();
        } else if (3 == variableId) {
            // the item is accepted but not bound to any view
            CompleteInfoRequest item = (CompleteInfoRequest) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
