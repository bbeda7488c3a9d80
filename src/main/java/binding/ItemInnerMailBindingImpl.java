package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import presenter.ItemPresenter;
import com.lanteno.dad.surplus.R;
import com.lanteno.dad.surplus.ui.widget.gradient.GradientConstraintLayout;
import com.lanteno.dad.surplus.ui.widget.gradient.GradientFrameLayout;
import com.lanteno.dad.surplus.ui.widget.gradient.GradientTextView;
import app.binding.InnerMailBinding;

public class ItemInnerMailBindingImpl extends InnerMailBinding {

    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleText, 1);
        sViewsWithIds.put(R.id.contentText, 2);
        sViewsWithIds.put(R.id.mailLayout, 3);
        sViewsWithIds.put(R.id.timeText, 4);
        sViewsWithIds.put(R.id.tagText, 5);
        sViewsWithIds.put(R.id.iconLayout, 6);
        sViewsWithIds.put(R.id.iconImage, 7);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemInnerMailBindingImpl(View root) {
        this(root, mapBindings(null, root, 8, null, sViewsWithIds));
    }

    private ItemInnerMailBindingImpl(View root, Object[] bindings) {
        super(root, (TextView) bindings[1], (TextView) bindings[2], (GradientConstraintLayout) bindings[3], (TextView) bindings[4], (GradientTextView) bindings[5], (GradientFrameLayout) bindings[6], (ImageView) bindings[7]);
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
            case 8:
                setItemP((ItemPresenter) variable);
                return true;
            default:
                return false;
        }
    }

    @Override
    public void setItemP(ItemPresenter itemP) {
        this.itemPresenter = itemP;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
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
    }
}
