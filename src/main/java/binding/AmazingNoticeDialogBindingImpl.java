/*
 * Binds a notice dialog's action button and title text to one click handler. setVariable stores
 * the handler under id 15 and sets bit 1, and bit 2 covers the first pass and invalidateAll.
 * Whenever either bit is set, executeBindings gives the same handler to both views; this class
 * binds no text.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lanteno.dad.surplus.R;
import com.lanteno.dad.surplus.ui.base.ClickHandler;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

import app.binding.RoundButtonBinding;
public class AmazingNoticeDialogBindingImpl extends RoundButtonBinding {
    // The tree's names of the base class's views, which the code below reads.
    private final QMUIRoundButton okText;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the message view is found by id, at slot 3, and it is passed to the base class as
        // its third view.
        sViewsWithIds.put(R.id.dialogMsgTv, 3);
    }

    public AmazingNoticeDialogBindingImpl(View root) {
        this(root, mapBindings(null, root, 4, null, sViewsWithIds));
    }

    private AmazingNoticeDialogBindingImpl(View root, Object[] bindings) {
        super(root
                , (QMUIRoundButton) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                );
        this.okText = actionButton;
        this.okText.setTag(null);
        this.titleText.setTag(null);
        ((QMUIRoundLinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        synchronized (this) {
            // Field initializers run before this body, so 2 replaces the all-ones start value.
            dirtyFlags = 2L;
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
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final ClickHandler listener = mListener;
        if ((dirtyFlags & 0x3L) != 0) {
            // The handler is passed through as is, so a null handler leaves both views with no
            // listener.
            this.okText.setOnClickListener(listener);
            this.titleText.setOnClickListener(listener);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any id other than 15 returns false, and a value that is not a ClickHandler throws
        // ClassCastException.
        if (15 == variableId) {
            mListener = (ClickHandler) variable;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(15);
            requestRebind();
            return true;
        }
        return false;
    }

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone is enough, because executeBindings tests mask 0x3.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
