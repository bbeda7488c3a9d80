/*
 * Binds a BallNumBean to one TextView by setting the view's background resource and its text.
 * setVariable, invalidateAll and the constructor record pending work in dirtyFlags while holding
 * the object lock, then call requestRebind. executeBindings later takes a copy of the flags,
 * clears them, and pushes the bean's values through the two adapter calls whenever any flag bit is
 * set.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.text.TextBindingAdapter;
import app.adapter.ViewBindingAdapters;

import com.lanteno.dad.surplus.model.data.beans.BallNumBean;

public class BallNumBinding3 extends ViewDataBinding {
    @NonNull
    public final TextView ballNumView;
    public long dirtyFlags;
    @Nullable
    public BallNumBean ballBean;

    public BallNumBinding3(@NonNull View view) {
        super(null, view, 0);
        // mapBindings is asked for one bound view, and element 0 is cast to TextView, so the view
        // in that slot must be a TextView.
        TextView textView = (TextView) mapBindings(null, view, 1, null, null)[0];
        this.ballNumView = textView;
        this.dirtyFlags = -1L;
        this.ballNumView.setTag(null);

        setRootTag(view);
        synchronized (this) {
            // Bit value 2 requests a full refresh, so the first binding pass runs even if
            // setVariable is never called.
            this.dirtyFlags = 2L;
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

        BallNumBean ballBean = this.ballBean;

        int bg = 0;
        String numString = null;
        // Bit 1 comes from setVariable and bit 2 from the constructor or invalidateAll; masking
        // with 3 lets either bit trigger the update.
        long ballDirty = dirtyFlags & 3L;

        if (ballDirty != 0L) {
            // A null bean yields resource 0 and null text, and both are still passed to the
            // adapters.
            bg = ballBean != null ? ballBean.myNumBgRes() : 0;
            numString = ballBean != null ? ballBean.getBallNum() : null;
        }

        if (ballDirty != 0L) {
            ViewBindingAdapters.setBackgroundRes(bg, this.ballNumView);
            TextBindingAdapter.setText(this.ballNumView, numString);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean handled = true;
        if (3 == variableId) {
            this.ballBean = (BallNumBean) value;
            synchronized (this) {
                // OR keeps any pending full-refresh bit instead of overwriting it.
                this.dirtyFlags = this.dirtyFlags | 1L;
            }

            this.notifyPropertyChanged(3);
            requestRebind();
            return handled;
        } else {
            // Any id other than 3 is not handled here, which false reports to the caller.
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never cause a rebind.
        return false;
    }
}
