package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanteno.dad.surplus.R;
import com.lanteno.dad.surplus.ui.base.ClickHandler;
import com.lanteno.dad.surplus.ui.widget.RubikTextView;
import com.lanteno.dad.surplus.ui.widget.gradient.GradientFrameLayout;

/**
 * Binding for a title/detail header. Only the indicator frame is clickable, bound to the click
 * handler under mask 0x3.
 */
public final class TitleDetailBinding extends ClickableViewBinding {

    public static final SparseIntArray viewIndexes = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
    	viewIndexes.put(R.id.ivTitle, 2);
    	viewIndexes.put(R.id.tvTitle, 3);
    	viewIndexes.put(R.id.tvDetails, 4);
    }

    public TitleDetailBinding(View view) {
        this(view, androidx.databinding.t_2.i(view, 5, viewIndexes));
    }

    private TitleDetailBinding(View view, Object[] bindings) {
        super(view, (GradientFrameLayout) bindings[1]
        );
        // These views are cast but never stored. They stay reachable only through the layout.
        ImageView titleImage = (ImageView) bindings[2];
        TextView detailsText = (TextView) bindings[4];
        RubikTextView titleText = (RubikTextView) bindings[3];
        ((GradientFrameLayout) indicatorView).setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        l(view);
        synchronized (this) {
            // Initial-bind bit 0x2, so the handler, even if null, is applied on the first d()
            // call.
            dirtyFlags = 2L;
        }
        j();
    }

    @Override
    public final void d() {
        long dirtyFlagsLocal;
        synchronized (this) {
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0L;
        }
        ClickHandler clickHandler = mClickHandler;

        // Passing a null handler clears the click listener on the indicator.
        if ((dirtyFlagsLocal & 0x3L) != 0) {
            ((GradientFrameLayout) this.indicatorView).setOnClickListener(clickHandler);
        }
    }

    @Override
    public final boolean g() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean m(int variableId, Object variable) {
        // Variable id 15 is the click handler. Other ids return false.
        if (15 == variableId) {
            mClickHandler = (ClickHandler) variable;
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
