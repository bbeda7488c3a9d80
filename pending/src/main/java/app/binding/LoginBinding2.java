package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.t_2;

import com.lanteno.dad.surplus.R;
import com.lanteno.dad.surplus.ui.base.ClickHandler;

public final class LoginBinding2 extends DoubleViewBinding {

    /**
     * Slots 3 to 5 are looked up by id only and have no bindings.
     */
    public static final SparseIntArray sIdsMap =
            new SparseIntArray();

    static {
        sIdsMap.put(R.id.welcomeTv, 3);
        sIdsMap.put(R.id.userAccTv, 4);
        sIdsMap.put(R.id.userPwdTv, 5);
    }

    public long mDirtyFlags = -1L;

    public LoginBinding2(View root) {
        this(root, t_2.i(root, 6, sIdsMap));
    }

    private LoginBinding2(View root, Object[] bindings) {
        // The left view is slot 2 and the right view is slot 1. Swapping them would swap which
        // view is cast and tagged.
        super(root, (TextView) bindings[2], (TextView) bindings[1]);
        ((TextView) this.leftView).setTag(null);
        ((TextView) this.rightView).setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        l(root);

        synchronized (this) {
            // Bit 0x2 is the initial pass and 0x1 is the handler. Mask 0x3 in d() covers both.
            mDirtyFlags = 0x2L;
        }
        j();
    }

    @Override
    public final void d() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The cast runs on every pass, so a boundData that is not a ClickHandler throws here.
        final ClickHandler clickHandler = (ClickHandler) this.boundData;
        if ((dirtyFlags & 0x3L) != 0) {

            ((TextView) this.leftView).setOnClickListener(clickHandler);
            ((TextView) this.rightView).setOnClickListener(clickHandler);
        }
    }

    @Override
    public final boolean g() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
            return false;
        }
    }

    @Override
    public final boolean m(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 15 is accepted. All other ids return false.
        if (15 == variableId) {
            this.boundData = (ClickHandler) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(15);
            j();
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
