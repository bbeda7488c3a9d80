package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.t_2;

import com.lanteno.dad.surplus.R;
import com.lanteno.dad.surplus.ui.base.ClickHandler;
import com.lanteno.dad.surplus.ui.widget.gradient.GradientTextView;

/**
 * Binds one click handler to both dialog buttons; the two message texts are found only by id.
 */
public final class ErrorDialogBinding extends TitleBarBinding {
    public static final SparseIntArray viewIndexMap;
    public long dirtyFlags = -1L;

    public ErrorDialogBinding(@NonNull final View view) {
        this(view, t_2.i(view, 5, viewIndexMap));
    }

    private ErrorDialogBinding(@NonNull final View view, @NonNull final Object[] bindings) {
        // Slots 3 and 4 come from the id map (errorTv, errorDetailTv); slots 1 and 2 are the
        // tagged buttons.
        super(view, ((TextView) bindings[4]),
                ((TextView) bindings[3]),
                ((GradientTextView) bindings[1]),
                ((GradientTextView) bindings[2]));
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        frameLayout.setTag(null);
        this.leftText.setTag(null);
        this.rightText.setTag(null);
        this.l(view);
        synchronized (this) {
            // Initial-bind bit 2, so the first d() applies listeners, possibly null, before any
            // handler arrives.
            this.dirtyFlags = 2L;
        }
        this.j();
    }

    @Override
    public final void d() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        ClickHandler clickHandler = this.clickHandler;
        // Bit 1 is a new handler and bit 2 the first bind; either one rewires both buttons.
        if ((dirtyFlags & 3L) != 0L) {
            this.leftText.setOnClickListener(clickHandler);
            this.rightText.setOnClickListener(clickHandler);
        }
    }

    @Override
    public final boolean g() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean m(int variableId, Object value) {
        boolean handled = true;
        // Only variable 15 is accepted; any other id is left for the caller and returns false.
        if (15 == variableId) {
            this.clickHandler = (ClickHandler) value;
            synchronized (this) {
                this.dirtyFlags = this.dirtyFlags | 1L;
            }

            this.notifyPropertyChanged(15);
            this.j();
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
}
