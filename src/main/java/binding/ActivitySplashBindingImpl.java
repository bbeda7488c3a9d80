/*
 * Connects the splash layout's views to a single click-handler variable. The public constructor
 * lets mapBindings collect 13 views into an array, passes nine of them to MarqueeBinding and keeps
 * the three views the base stores as iconView, subtitleText and frameLayout. setVariable with id
 * 15 stores the handler, sets dirty bit 1 and asks for a rebind. executeBindings then takes and
 * clears the bits under the lock, and when bit 1 or bit 2 is set it gives the same handler to all
 * three views; bit 2 means a full refresh.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lanteno.dad.surplus.R;
import com.lanteno.dad.surplus.ui.base.ClickHandler;
import com.lanteno.dad.surplus.ui.widget.RubikTextView;
import com.sunfusheng.marqueeview.MarqueeView;

import app.binding.MarqueeBinding;
public class ActivitySplashBindingImpl extends MarqueeBinding {
    // The tree's names of the base class's views, which the code below reads.
    private final ImageView imageButton;
    private final TextView textButton;
    private final FrameLayout frameButton;

    /**
     * Id-to-slot table for views that carry no binding expression; mapBindings puts each such view
     * at its slot, so every slot here must stay below the array size of 13.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.spIconImg, 4);
        sViewsWithIds.put(R.id.spSignLayout, 5);
        sViewsWithIds.put(R.id.safetyTv, 6);
        sViewsWithIds.put(R.id.spProgressLay, 7);
        sViewsWithIds.put(R.id.splashProTv, 8);
        sViewsWithIds.put(R.id.splashProgress, 9);
        sViewsWithIds.put(R.id.mMarqueeView, 10);
        sViewsWithIds.put(R.id.entryParImg, 11);
        sViewsWithIds.put(R.id.cprTv, 12);
    }

    public ActivitySplashBindingImpl(View root) {
        this(root, mapBindings(null, root, 13, null, sViewsWithIds));
    }

    /**
     * Slots 1 to 3 are missing from the id table and are the views that receive the listener; slot
     * 0 is the root ConstraintLayout.
     */
    private ActivitySplashBindingImpl(View root, Object[] bindings) {
        super(root
                , (MarqueeView) bindings[10]
                , (TextView) bindings[6]
                , (ImageView) bindings[3]
                , (TextView) bindings[2]
                , (ConstraintLayout) bindings[7]
                , (FrameLayout) bindings[1]
                , (LinearLayoutCompat) bindings[5]
                , (RubikTextView) bindings[8]
                , (ProgressBar) bindings[9]
                );
        this.imageButton = iconView;
        this.textButton = subtitleText;
        this.frameButton = frameLayout;
        TextView cprTv = (TextView) bindings[12];
        ImageView entryParImg = (ImageView) bindings[11];
        ImageView spIconImg = (ImageView) bindings[4];
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.imageButton.setTag(null);
        this.textButton.setTag(null);
        this.frameButton.setTag(null);
        setRootTag(root);
        synchronized (this) {
            // Bit 2 alone passes the 0x3 test in executeBindings, so the first pass installs
            // whatever mListener holds even if setVariable was never called.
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
        // 0x3 tests bit 1 (listener set) and bit 2 (full refresh). After only setVariable the
        // flags are 1, and 1 & 3 = 1, so the three views get the listener.
        if ((dirtyFlags & 0x3L) != 0) {
            this.imageButton.setOnClickListener(listener);
            this.textButton.setOnClickListener(listener);
            this.frameButton.setOnClickListener(listener);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Id 15 is the only variable this layout accepts; any other id returns false and changes
        // nothing.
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
            // Replaces any pending bits with bit 2 alone; a pending listener bit is not needed,
            // because 2 already passes the 0x3 test.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
