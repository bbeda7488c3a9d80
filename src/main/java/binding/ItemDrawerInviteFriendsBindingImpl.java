/*
 * Binds the drawer invite-friends item. The constructor collects the root and the image view, and
 * invalidateAll marks the initial bit 0x4. setBean and setItemP store their value, OR in 0x1 or
 * 0x2, notify property 3 or 8 and request a rebind. setVariable routes ids 3 and 8 to them.
 * executeBindings takes and clears the flags but writes nothing to the views.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.lanteno.dad.surplus.R;
import presenter.ItemPresenter;
import databinding.ItemDrawerInviteFriendsBinding;

public class ItemDrawerInviteFriendsBindingImpl extends ItemDrawerInviteFriendsBinding {

    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 1);
    }

    /**
     * All bits stay set until the constructor's invalidateAll replaces the value with 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemDrawerInviteFriendsBindingImpl(View root) {
        this(root, mapBindings(null, root, 2, null, sViewsWithIds));
    }

    private ItemDrawerInviteFriendsBindingImpl(View root, Object[] bindings) {
        // No observable fields are registered, and slot 1 holds the image view.
        super(null, root, 0, (ImageView) bindings[1]);
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so any pending 0x1 or 0x2 bits are replaced by the
            // initial bit.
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
                // Any object is accepted here, while case 8 throws ClassCastException for a value
                // that is not an ItemPresenter.
                setBean((Object) variable);
                return true;
            case 8:
                setItemP((ItemPresenter) variable);
                return true;
            default:
                return false;
        }
    }

    @Override
    public void setBean(Object bean) {
        this.mBean = bean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public void setItemP(ItemPresenter itemP) {
        this.mItemP = itemP;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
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
            // Reading and clearing under one lock means a setter that runs during the pass leaves
            // its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
