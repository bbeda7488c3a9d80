package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.t_2;

import com.lanteno.dad.surplus.ui.base.ClickHandler;

/**
 * A layout with no bound views; binding only clears the dirty bits.
 */
public final class SimpleRootBinding extends t_2 {
    
    public long dirtyFlags = -1L;
    
    public SimpleRootBinding(final View root) {
        this(root, t_2.i(root, 1, null));
    }
    
    private SimpleRootBinding(final View root, final Object[] bindings) {
        super(root, 0, null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.l(root);
        synchronized (this) {
            // Bit 2 is the init bit; the only later bind just resets it.
            dirtyFlags = 2L;
        }
        this.j();
    }
    
    @Override
    public final void d() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
    
    @Override
    public final boolean g() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }
    
    @Override
    public final boolean m(final int variableId, final Object variable) {
        boolean variableSet = true;
        // Id 15 is accepted but the handler is dropped, so setting it never changes any view.
        if (15 == variableId) {
            ClickHandler clickHandler = (ClickHandler) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
