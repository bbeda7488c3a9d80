/*
 * Binds one ball-number row: a BallNumBean set through setVariable supplies the number text and a
 * background image resource. setVariable and invalidateAll raise bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock and pushes the bean's
 * values to numberText and backgroundImage through the shared binding adapters.
 */
package binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanteno.dad.surplus.model.data.beans.BallNumBean;
import app.adapter.ViewBindingAdapters;
import app.text.TextBindingAdapter;
import databinding.LotteryNumItemBinding;
public class LotteryNumItemBindingImpl extends LotteryNumItemBinding {

    public BallNumBean mBallNum;
    public final TextView numberText;
    public final ImageView backgroundImage;

    public LotteryNumItemBindingImpl(View root) {
        this(root, mapBindings(null, root, 3, null, null));
    }
    /**
     * mapBindings filled three slots: 0 is the root FrameLayout, 1 the background image and 2 the
     * number text.
     */
    private LotteryNumItemBindingImpl(View root, Object[] bindings) {
        super(null, root, 0);
        this.numberText = (TextView) bindings[2];
        this.numberText.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        this.backgroundImage = (ImageView) bindings[1];
        this.backgroundImage.setTag(null);
        setRootTag(root);
        synchronized(this) {
                // Starting at 0x2 makes the first executeBindings update the views even before any
                // bean is set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 3: ball number bean
        if (3 == variableId) {
            this.mBallNum = (BallNumBean) variable;
            synchronized(this) {
                // Bit 0 marks the bean; with the initial 0x2 still pending the value becomes 0x3,
                // and either bit passes the 0x3 test in executeBindings.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(3);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        int myNumBgRes = 0;
        String ballNum = null;

        // Copying and zeroing the flags inside the lock means a setVariable that arrives during
        // the view updates sets a fresh bit and is bound on the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BallNumBean ballNumBean = mBallNum;

        if ((dirtyFlags & 0x3L) != 0) {
            // With no bean the text is set to null and the image resource to 0.
            if (ballNumBean != null) {
                myNumBgRes = ballNumBean.myNumBgRes();
                ballNum = ballNumBean.getBallNum();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextBindingAdapter.setText(this.numberText, ballNum);
            ViewBindingAdapters.setImageRes(this.backgroundImage, myNumBgRes);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ballNum
    flag mapping end*/

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing drops bit 0, but bit 1 alone still passes the 0x3 test,
            // so both views are rebound.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
