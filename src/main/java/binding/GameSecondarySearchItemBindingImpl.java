/*
 * Binds one game search row: three text views show a game's parent name, name and classification,
 * and a tap on the row layout goes to the item presenter with the current game. Setters store a
 * variable, set a dirty bit and request a rebind. executeBindings takes and clears the bits under
 * the lock and updates only the views whose mask matches. Bit 0x1 marks the presenter, 0x2 the
 * game, and 0x4 a full rebind from construction or invalidateAll.
 */
package binding;

import callback.ClickCallback;
import callback.ClickListener;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.text.TextBindingAdapter;
import com.lanteno.dad.surplus.R;
import com.lanteno.dad.surplus.model.data.beans.AllGameBean;
import presenter.ItemPresenter;
import app.binding.GameItemBindingBase2;
public class GameSecondarySearchItemBindingImpl extends GameItemBindingBase2 implements ClickCallback {
    // The tree's names of the base class's views, which the code below reads.
    private final TextView parentNameTv;
    private final TextView nameTv;
    private final TextView gameClassifyTv;

    /**
     * Only the divider is looked up through this id map, into slot 4 of the array mapBindings
     * returns.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * Starts at -1, all bits set, until the constructor replaces it with 4.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout itemLayout;
    public final ClickListener clickDelegate;

    static {
        viewsWithIds.put(R.id.dividerLine, 4);
    }

    public GameSecondarySearchItemBindingImpl(View root) {
        // The count 5 sizes the bindings array; the private constructor reads slots 0 to 4.
        this(root, mapBindings(null, root, 5, null, viewsWithIds));
    }

    private GameSecondarySearchItemBindingImpl(View root, Object[] bindings) {
        super(root, (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[3]);
        this.parentNameTv = priceText;
        this.nameTv = titleText;
        this.gameClassifyTv = nameText;
        View dividerLine = (View) bindings[4];
        this.parentNameTv.setTag(null);
        this.nameTv.setTag(null);
        this.itemLayout = (ConstraintLayout) bindings[0];
        this.itemLayout.setTag(null);
        this.gameClassifyTv.setTag(null);
        setRootTag(root);
        clickDelegate = new ClickListener(this, 1);
        synchronized (this) {
            // 4 lies in both masks executeBindings tests, 0x6 and 0x4, so the first pass fills the
            // texts and attaches the click listener.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // sourceId is ignored, so every click source makes the same call. Presenter and game are
        // read at click time; a null presenter drops the click, and a null game is passed on as
        // is.
        ItemPresenter item = this.item;
        AllGameBean game = this.game;
        if (item != null) {
            item.onItemClick(game);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        AllGameBean game = this.game;
        String itemName = null;
        String itemParentName = null;
        String itemGameClassify = null;

        // Example: after setVariable(3) the flags are 0x2, and 0x2 & 0x6 is non-zero, so the texts
        // refresh; with a null game they are set to null. A presenter change alone (0x1) skips
        // both blocks.
        if ((dirtyFlags & 0x6L) != 0 && game != null) {
            itemParentName = game.getParentName();
            itemGameClassify = game.getGameClassify();
            itemName = game.getName();
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextBindingAdapter.setText(this.parentNameTv, itemParentName);
            TextBindingAdapter.setText(this.nameTv, itemName);
            TextBindingAdapter.setText(this.gameClassifyTv, itemGameClassify);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.itemLayout.setOnClickListener(this.clickDelegate);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (8 == variableId) {
            setItemP((ItemPresenter) variable);
            return true;
        }
        if (3 == variableId) {
            this.game = (AllGameBean) variable;
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(3);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public void setItemP(ItemPresenter ItemP) {
        this.item = ItemP;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
