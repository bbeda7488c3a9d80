package binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.lanteno.dad.surplus.model.data.beans.AllGameBean;
import com.lanteno.dad.surplus.ui.widget.RubikTextView;

import app.adapter.ViewBindingAdapters;
import app.text.TextBindingAdapter;
import callback.ClickCallback;
import callback.ClickListener;
import presenter.ItemPresenter;
import app.binding.GameItemBinding3;
/**
 * Binds one game item: root click goes to the itemP, and the bean drives the selected state,
 * icon and name text.
 */
public class ItemLotteryTypeBindingImpl extends GameItemBinding3 implements ClickCallback {
    public final ClickListener mCallback;

    /**
     * Starts with every bit set until the constructor narrows it. Bit 0x1 is the itemP, 0x2
     * the game and 0x4 the one-time setup.
     */
    public long mDirtyFlags = -1L;

    public ItemLotteryTypeBindingImpl(View root) {
        // Three slots: 0 is the root layout, 1 the icon and 2 the name text.
        this(root, mapBindings(null, root, 3, null, null));
    }

    private ItemLotteryTypeBindingImpl(View root, Object[] bindings) {
        super(root, (LinearLayoutCompat) bindings[0], (ImageView) bindings[1], (RubikTextView) bindings[2]);
        this.root.setTag(null);
        this.icon.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);

        // listeners
        mCallback = new ClickListener(this, 1);
        synchronized (this) {
            // Only the setup bit is marked, so the first pass in d() attaches the click listener.
            // Because 0x4 is inside 0x6, that pass also binds the views with a null game.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        final ItemPresenter itemPresenter = this.itemP;
        final AllGameBean allGameBean = this.game;
        if (itemPresenter != null) itemPresenter.onGameClick(allGameBean);
    }

    @Override
    public final void executeBindings() {
        final long dirtyFlags;
        // The flags are copied and cleared under the lock, so a change marked during this pass
        // sets fresh bits for the next pass and is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final AllGameBean allGameBean = this.game;
        boolean selected = false;
        String iconUrl = null;
        String categoryName = null;
        // Mask 0x6 covers a new game (0x2) and the first pass (0x4). A itemP change alone
        // (0x1) rebinds nothing, because the itemP is only read on click.
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null game the views get false, a null URL and null text, which clears them.
            if (allGameBean != null) {
                iconUrl = allGameBean.lottIconUrl();
                selected = allGameBean.selected();
                categoryName = allGameBean.getCategoryName();
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener is set only once. It is a fixed field, so later passes never need to
            // set it again.
            this.root.setOnClickListener(this.mCallback);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ViewBindingAdapters.setSelectedState(this.root, selected);
            ViewBindingAdapters.loadBannerImage(this.icon, iconUrl);
            TextBindingAdapter.setText(this.nameText, categoryName);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 8 is the itemP and 3 the game. Any other id returns false so the caller knows it
        // was not taken.
        if (8 == variableId) {
            setItemP((ItemPresenter) variable);
        } else if (3 == variableId) {
            this.game = (AllGameBean) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(3);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItemP(ItemPresenter itemP) {
        this.itemP = itemP;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
