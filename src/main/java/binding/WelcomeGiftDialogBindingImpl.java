package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.lanteno.dad.surplus.R;
import com.lanteno.dad.surplus.model.data.beans.FirstGameGiftBean;
import com.lanteno.dad.surplus.ui.base.ClickHandler;
import databinding.WelcomeGiftDialogBinding;

public class WelcomeGiftDialogBindingImpl extends WelcomeGiftDialogBinding {

    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.background, 3);
        sViewsWithIds.put(R.id.titleText, 4);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public WelcomeGiftDialogBindingImpl(View root) {
        this(root, mapBindings(null, root, 5, null, sViewsWithIds));
    }

    private WelcomeGiftDialogBindingImpl(View root, Object[] bindings) {
        super(null, root, 0, (ImageView) bindings[3], (FrameLayout) bindings[2], (ImageView) bindings[1], (TextView) bindings[4]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.closeDialogImg.setTag(null);
        this.claimBtnLay.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 3:
                setGift((FirstGameGiftBean) variable);
                return true;
            case 15:
                setOnClick((ClickHandler) variable);
                return true;
            default:
                return false;
        }
    }

    @Override
    public void setGift(FirstGameGiftBean gift) {
        this.mGift = gift;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public void setOnClick(ClickHandler onClick) {
        this.mOnClick = onClick;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.closeDialogImg.setOnClickListener(mOnClick);
            this.claimBtnLay.setOnClickListener(mOnClick);
        }
    }
}
