package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.t_2;

import com.lanteno.dad.surplus.ui.base.ClickHandler;

/**
 * Binding for a dialog with one text button; the click handler is set through variable id 15.
 */
public final class DialogButtonBinding extends t_2 {
    public ClickHandler clickHandler;
    public final TextView dialogTextView;
    public long dirtyFlags = -1;

    public DialogButtonBinding(View view) {
        super(view, 0, null);
        // Two slots: 0 is the layout root and 1 is the text view.
        Object[] objArr = i(view, 2, null);
        TextView textView = (TextView) objArr[1];
        this.dialogTextView = textView;
        ((LinearLayoutCompat) objArr[0]).setTag(null);
        textView.setTag(null);
        l(view);
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        j();
    }

    @Override
    public final void d() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ClickHandler clickHandler = this.clickHandler;
        // Any pending bit reattaches the current handler, which may be null.
        if ((j & 3L) != 0) {
            this.dialogTextView.setOnClickListener(clickHandler);
        }
    }

    @Override
    public final boolean g() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final boolean m(int i, Object obj) {
        // Ids other than 15 return false, so the caller can tell the variable was not set.
        if (15 != i) {
            return false;
        }
        this.clickHandler = (ClickHandler) obj;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(15);
        j();
        return true;
    }
}
