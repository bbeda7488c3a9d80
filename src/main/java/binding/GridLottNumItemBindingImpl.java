/*
 * Binds a lottery ball cell whose root TextView shows the ball number of the BallNumBean set as
 * variable 3, over a background resource the bean supplies. Bit 0x1 marks a new bean and 0x2 a
 * full rebind from the constructor or invalidateAll. executeBindings takes and clears the bits
 * under the lock and refreshes the cell when either is set.
 */
package binding;

import android.view.View;
import android.widget.TextView;

import com.lanteno.dad.surplus.model.data.beans.BallNumBean;
import app.adapter.ViewBindingAdapters;
import app.text.TextBindingAdapter;
import databinding.GridLottNumItemBinding;
public class GridLottNumItemBindingImpl extends GridLottNumItemBinding {
    public BallNumBean ballNumBean;
    public final TextView ballNumTv;
    public long mDirtyFlags;
    public GridLottNumItemBindingImpl(View view) {
        // One slot is mapped, and slot 0 is the root itself.
        this(view, (TextView) mapBindings(null, view, 1, null, null)[0]);
    }

    // The root view is the only bound view of this layout.
    private GridLottNumItemBindingImpl(View view, TextView textView) {
        super(null, view, 0);
        this.ballNumTv = textView;
        this.mDirtyFlags = -1L;
        textView.setTag(null);
        setRootTag(view);
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }


    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String ballNum;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        BallNumBean ballNumBean = this.ballNumBean;
        int myNumBgRes = 0;
        // When both bits are clear the values are never used, since the same mask guards the
        // views. A null bean gives background resource 0 and null text.
        if ((dirtyFlags & 3) == 0 || ballNumBean == null) {
            ballNum = null;
        } else {
            myNumBgRes = ballNumBean.myNumBgRes();
            ballNum = ballNumBean.getBallNum();
        }
        // Example: after setVariable(3) the flags are 1, and 1 & 3 is 1, so both the background
        // and the text are reapplied.
        if ((dirtyFlags & 3) != 0) {
            ViewBindingAdapters.setBackgroundRes(myNumBgRes, this.ballNumTv);
            TextBindingAdapter.setText(this.ballNumTv, ballNum);
        }
    }


    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }


    @Override
    public final boolean setVariable(int variableId, Object value) {
        if (3 == variableId) {
            this.ballNumBean = (BallNumBean) value;
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            notifyPropertyChanged(3);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
