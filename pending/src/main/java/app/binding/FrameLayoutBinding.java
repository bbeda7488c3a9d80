package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.t_2;

/**
 * Binding with no variables; it only looks up the frame and clears its tag.
 */
public final class FrameLayoutBinding extends t_2 {

    public final FrameLayout contentFrame;
    public long dirtyFlags = -1L;

    public FrameLayoutBinding(View root) {
        FrameLayout layout = (FrameLayout) t_2.i(root, 1, null)[0];
        super(root, 0, (Object) null);
        this.contentFrame = layout;
        this.contentFrame.setTag((Object) null);
        l(root);
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        j();
    }

    @Override
    public final boolean g() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean m(int variableId, Object value) {
        return true;
    }

    @Override
    public final void d() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
