/*
 * Binds a newer registration-success dialog layout: an image and a title text both take the
 * dialog's click handler, set through variable id 15. setVariable ORs bit 0 into dirtyFlags, while
 * the constructor and invalidateAll set bit 1, and each requests a rebind. executeBindings copies
 * and clears the flags under the lock, then reattaches the handler if either bit was set. Five
 * more views are reached by id only and carry no bound values.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanteno.dad.surplus.R;
import com.lanteno.dad.surplus.ui.base.ClickHandler;
import com.lanteno.dad.surplus.ui.widget.RubikTextView;
import com.lanteno.dad.surplus.ui.widget.gradient.GradientLinearLayout;

import app.binding.ItemHeaderBinding;
@SuppressWarnings("unchecked")
public class RegisterSuccessDialogNewBindingImpl extends ItemHeaderBinding {

    /**
     * Maps five ids to slots 3 to 7 of the 8-slot array from mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // Bit 1: click handler, bit 2: initial full rebind
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.detailLay, 3);
        sViewsWithIds.put(R.id.successTv, 4);
        sViewsWithIds.put(R.id.depositBtn, 5);
        sViewsWithIds.put(R.id.depositLay, 6);
        sViewsWithIds.put(R.id.lottBonusLay, 7);
    }

    public RegisterSuccessDialogNewBindingImpl(View _root) {
        this(_root, mapBindings(null, _root, 8, null, sViewsWithIds));
    }

    private RegisterSuccessDialogNewBindingImpl(View _root, Object[] bindings) {
        // Slots 2, 1 and 5 go to the base class; slot 5 is the view mapped from the depositBtn id.
        super(_root, (ImageView) bindings[2], (TextView) bindings[1], (TextView) bindings[5]
              );
        // Views without bound expressions; cast only to check their types.
        FrameLayout depositLay = (FrameLayout) bindings[6];
        ConstraintLayout detailLay = (ConstraintLayout) bindings[3];
        GradientLinearLayout lottBonusLay = (GradientLinearLayout) bindings[7];
        RubikTextView successTv = (RubikTextView) bindings[4];
        this.imageView.setTag(null);
        this.titleText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(_root);
        synchronized (this) {
            // Full-rebind bit only; the first pass still attaches the handler because the 0x3 mask
            // includes it.
            dirtyFlags = 2L;
        }
        requestRebind();
    }


    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Null until setVariable(15, ...) runs, in which case both views get a null listener.
        ClickHandler clickHandler = this.clickHandler;
        if ((dirtyFlags & 0x3L) != 0) {
            this.imageView.setOnClickListener(clickHandler);
            this.titleText.setOnClickListener(clickHandler);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit awaits the next executeBindings pass.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // A value that is not a ClickHandler throws ClassCastException before any flag is set.
        if (15 == variableId) {
            this.clickHandler = (ClickHandler) variable;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(15);
            requestRebind();
            return true;
        }
        return false;
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites pending bits with the full-rebind bit, which alone reattaches the
            // handler.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a field change never marks anything dirty.
        return false;
    }
}
