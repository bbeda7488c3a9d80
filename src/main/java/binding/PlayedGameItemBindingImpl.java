/*
 * Binds one row of played games: the title view shows the bound game's name, and a tap on the row
 * root passes that game to the item presenter. The presenter and the game arrive through
 * setVariable under ids 8 and 3, and each is followed by a rebind request. executeBindings then
 * writes the text and a new click listener without testing the dirty bits, so every pass refreshes
 * both.
 */
package binding;

import app.text.TextBindingAdapter;
import com.lanteno.dad.surplus.model.data.beans.AllGameBean;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import presenter.ItemPresenter;
import com.lanteno.dad.surplus.R;
import app.binding.AllGameBinding4;

public class PlayedGameItemBindingImpl extends AllGameBinding4 {

    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleView, 1);
    }

    /**
     * Starts with every bit set; the invalidateAll call in the constructor replaces this with the
     * initial bit 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public PlayedGameItemBindingImpl(View root) {
        this(root, mapBindings(null, root, 2, null, sViewsWithIds));
    }

    private PlayedGameItemBindingImpl(View root, Object[] bindings) {
        // Slot 1 is the title view, found by id through sViewsWithIds; slot 0 is the tagged root.
        super(root, (TextView) bindings[1]);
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
            case 3:
                // The game is stored without raising a dirty bit; the requested rebind still
                // rewrites the title, because executeBindings ignores the flags.
                this.gameBean = (AllGameBean) variable;
                requestRebind();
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
        // The row shows the game's name and opens the game on a tap.
        TextBindingAdapter.setText(this.titleView, gameBean != null ? gameBean.getGameName() : null);
        // The lambda reads both fields when the tap happens, so it uses the current presenter and
        // game and does nothing while either is null.
        getRoot().setOnClickListener(v -> {
            if (itemPresenter != null && gameBean != null) itemPresenter.onItemClick(gameBean);
        });
    }
}
