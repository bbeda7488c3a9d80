/*
 * Binds a ClickHandler to the click listener of one text view through data binding's dirty-flag
 * cycle. setVariable stores the handler and marks it dirty, and executeBindings later applies the
 * pending changes.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.lanteno.dad.surplus.ui.base.ClickHandler;

public class DialogButtonBinding extends ViewDataBinding {
    public ClickHandler clickHandler;
    public final TextView dialogTextView;
    /**
     * Bit 1 marks a changed handler and bit 2 a full invalidation; the constructor replaces this
     * initial value with 2.
     */
    public long dirtyFlags = -1;

    public DialogButtonBinding(View view) {
        super(null, view, 0);
        Object[] objArr = mapBindings(null, view, 2, null, null);
        TextView textView = (TextView) objArr[1];
        this.dialogTextView = textView;
        ((LinearLayoutCompat) objArr[0]).setTag(null);
        textView.setTag(null);
        setRootTag(view);
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            // Snapshotting and clearing under the lock keeps a handler set mid-binding pending for
            // the next pass.
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ClickHandler clickHandler = this.clickHandler;
        // Mask 3 covers both bits: after construction j is 2, so the listener is attached even
        // with a null handler.
        if ((j & 3L) != 0) {
            this.dialogTextView.setOnClickListener(clickHandler);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        if (15 != i) {
            return false;
        }
        this.clickHandler = (ClickHandler) obj;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(15);
        requestRebind();
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags, dropping bit 1, yet 2 still passes mask 3.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
