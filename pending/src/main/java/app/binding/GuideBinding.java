package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.t_2;

import com.lanteno.dad.surplus.R;
import com.lanteno.dad.surplus.ui.base.ClickHandler;

import pl.droidsonroids.gif.GifImageView;

public final class GuideBinding extends GifCardBinding {

    public static final SparseIntArray sIdsMap;

    static {
        sIdsMap = new SparseIntArray();
        // Slot 2, the gif view, is reached by id only and never gets a listener.
        sIdsMap.put(R.id.guideImg, 2);
    }

    public long mDirtyFlags = -1L;

    public GuideBinding(View root) {
        this(root, t_2.i(root, 3, sIdsMap));
    }

    private GuideBinding(View root, Object[] bindings) {
        // Slot 1 is the icon, slot 2 the gif and slot 0 the container.
        super(root, (ImageView) bindings[1], (GifImageView) bindings[2], (ConstraintLayout) bindings[0]);
        this.icon.setTag(null);
        this.container.setTag(null);
        l(root);

        synchronized (this) {
            // Bit 0x2 is the first pass and 0x1 the handler. Both fall within mask 0x3.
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
        final ClickHandler clickHandler = this.clickHandler;
        if ((dirtyFlags & 0x3L) != 0) {

                    this.icon.setOnClickListener(clickHandler);
                    this.container.setOnClickListener(clickHandler);
        }
    }

    @Override
    public final boolean g() {
        synchronized (this) {
            // The lock is released before returning false. The result is only a snapshot.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean m(int variableId, Object variable) {
        boolean variableSet = true;
        if (15 == variableId) {
            this.clickHandler = (ClickHandler) variable;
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
