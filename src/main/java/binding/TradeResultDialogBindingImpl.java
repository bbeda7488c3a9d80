package binding;

import android.view.View;
import android.widget.FrameLayout;
import databinding.TradeResultDialogBinding;

public class TradeResultDialogBindingImpl extends TradeResultDialogBinding {


    private long mDirtyFlags = 0xffffffffffffffffL;

    public TradeResultDialogBindingImpl(View root) {
        this(root, mapBindings(null, root, 1, null, null));
    }

    private TradeResultDialogBindingImpl(View root, Object[] bindings) {
        super(null, root, 0);
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        return false;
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
    }
}
