package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lanteno.dad.surplus.R;
import com.lanteno.dad.surplus.ui.base.ClickHandler;

public final class LotteryBinding2 extends FirstGameGiftBinding5 {

    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewsWithIds.put(R.id.firstGiftTop, 4);
        viewsWithIds.put(R.id.lotteryRecycler, 5);
        viewsWithIds.put(R.id.lotteryNumTv, 6);
    }

    public LotteryBinding2(View root) {
        Object[] bindings = androidx.databinding.t_2.i(root, 7, viewsWithIds);
        TextView textView = (TextView) bindings[2];
        ImageView imageView = (ImageView) bindings[3];
        ConstraintLayout layout = (ConstraintLayout) bindings[1];
        ImageView firstGiftTop = (ImageView) bindings[4];
        // Slot 4 is resolved but never passed on; slot 6 becomes the number text and slot 5 the
        // recycler.
        super(root, textView, imageView, layout, (TextView) bindings[6], (RecyclerView) bindings[5]);
        this.titleText.setTag(null);
        this.iconImage.setTag(null);
        this.contentLayout.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        l(root);
        synchronized (this) {
            // Bit 0x2 is the initial pass, and it falls inside the 0x3 mask, so the first run of
            // d() attaches the listener, which is still null at that point.
            dirtyFlags = 2L;
        }
        j();
    }

    @Override
    public final void d() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        ClickHandler listener = this.listener;
        // All three views share one handler; a null listener removes the click behaviour from
        // them.
        if ((dirtyFlags & 0x3L) != 0) {
            this.titleText.setOnClickListener(listener);
            this.iconImage.setOnClickListener(listener);
            this.contentLayout.setOnClickListener(listener);
        }
    }

    @Override
    public final boolean g() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean m(int variableId, Object variable) {
        if (15 == variableId) {
            this.listener = (ClickHandler) variable;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(15);
            j();
            return true;
        }
        return false;
    }
}
