/*
 * Binds an AllGameBean (variable id 3) onto a game-list row. executeBindings writes the bean's
 * favorDate text into the RubikTextView at slot 1, which sits beside a RecyclerView at slot 2
 * inside a LinearLayoutCompat root. Setting the item marks dirty bit 1 (2), and the constructor
 * and invalidateAll mark bit 2 (4). requestRebind leads to executeBindings, which swaps out the
 * flags under lock. Variable id 8 is accepted and handed to setItemP.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import presenter.ItemPresenter;
import app.text.TextBindingAdapter;
import com.lanteno.dad.surplus.R;
import com.lanteno.dad.surplus.model.data.beans.AllGameBean;
import com.lanteno.dad.surplus.ui.widget.RubikTextView;

import app.binding.AllGameItemBinding10;
public class LotteryGameListItemBindingImpl extends AllGameItemBinding10 {
    // The tree's names of the base class's views, which the code below reads.
    private final RubikTextView nameText;

    /**
     * Only the RecyclerView lacks a binding expression, so it alone needs an id-to-slot entry, at
     * slot 2.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewIds.put(R.id.favorGameGroup, 2);
    }

    public LotteryGameListItemBindingImpl(View root) {
        // Three slots: the root at 0, the text at 1 and the list at 2.
        this(root, mapBindings(null, root, 3, null, viewIds));
    }

    // Receives the views mapped once by the public constructor.
    private LotteryGameListItemBindingImpl(View root, Object[] bindings) {
        super(root, (RecyclerView) bindings[2], (RubikTextView) bindings[1]);
        this.nameText = titleTv;
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        synchronized (this) {
            // Bit 2 alone (4) meets the 0x6 mask, so the first pass writes the text even if no
            // item has been set.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags1;
        synchronized (this) {
            dirtyFlags1 = dirtyFlags;
            dirtyFlags = 0L;
        }
        AllGameBean item = this.item;
        String gameFavorDate = null;
        // Mask 6 means bit 1 or bit 2. With a null item, gameFavorDate stays null and is still
        // passed to setText.
        if ((dirtyFlags1 & 0x6L) != 0) {
            if (item != null) {
                gameFavorDate = item.favorDate();
            }
        }
        if ((dirtyFlags1 & 0x6L) != 0) {
            TextBindingAdapter.setText(this.nameText, gameFavorDate);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Id 8 goes to setItemP, and id 3 stores the item and marks bit 1; any other id returns
        // false.
        switch (variableId) {
            case 8:
                setItemP((ItemPresenter) value);
                return true;
            case 3:
                this.item = (AllGameBean) value;
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                notifyPropertyChanged(3);
                requestRebind();
                return true;
            default:
                return false;
        }
    }

    @Override
    public void setItemP(ItemPresenter itemP) {

    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with the full-rebind bit, which on its own satisfies the
            // 0x6 mask.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
