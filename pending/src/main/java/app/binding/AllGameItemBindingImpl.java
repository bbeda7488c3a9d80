/*
 * Shows one game bean's name in a single title view and sends clicks on that view to an item
 * presenter. Setters store a variable, set its dirty bit and request a rebind. executeBindings
 * takes and clears the bits under the object lock and writes only the views those bits cover. The
 * click listener is attached when the initial-bind bit is set, and it reads the current presenter
 * and bean at click time, so swapping either needs no view update.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import com.lanteno.dad.surplus.model.data.beans.AllGameBean;

import callback.ClickCallback;
import callback.ClickListener;
import presenter.ItemPresenter;
import app.text.TextBindingAdapter;
public final class AllGameItemBindingImpl extends AllGameItemBinding implements ClickCallback {

    public final ClickListener mCallback3;

    public AllGameItemBindingImpl(View root) {
        super(root
                , (TextView) mapBindings(null, root, 1, null, null)[0]
        );
        this.titleView.setTag(null);
        setRootTag(root);
        mCallback3 = new ClickListener(this, 1);
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AllGameBean gameBean = mGameBean;

        String gameBeanName = null;

        // Mask 0x6 is the game-bean bit plus the initial-bind bit; a presenter-only change (0x1)
        // leaves the text alone.
        if ((dirtyFlags & 0x6L) != 0) {
            gameBeanName = gameBean != null ? gameBean.getName() : null;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.titleView.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextBindingAdapter.setText(this.titleView, gameBeanName);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (8 == variableId) {
            setItemP((ItemPresenter) variable);
        } else if (3 == variableId) {
            this.mGameBean = (AllGameBean) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
        } else {
            // Unknown ids report false so the caller knows the variable was not taken.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItemP(ItemPresenter ItemP) {
        this.mItemP = ItemP;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg0) {
        ItemPresenter itemP = mItemP;
        AllGameBean gameBean = mGameBean;
        boolean itemPJavaLangObjectNull = false;

        // Without a presenter the click is dropped; a null bean is passed on as is.
        itemPJavaLangObjectNull = (itemP) != (null);
        if (itemPJavaLangObjectNull) {
            itemP.onGameClick(gameBean);
        }
    }

    // bit 0: item presenter, bit 1: game bean, bit 2: initial bind
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning drops any pending bits, but 0x4 alone passes both masks, so the text and
            // the listener are both rewritten.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
