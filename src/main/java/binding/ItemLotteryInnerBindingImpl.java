/*
 * Binds one game category cell. An AllGameBean set as variable id 3 gives an icon URL, loaded with
 * a placeholder, and a category name. The nested non-scrolling list in slot 3 goes to the base
 * class without being bound here. Bit 0x1 of dirtyFlags marks a new bean and bit 0x2 a full pass
 * from the constructor or invalidateAll. executeBindings takes and clears both bits under the lock
 * and redraws both views when either is set.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.adapter.ViewBindingAdapters;
import app.text.TextBindingAdapter;
import com.lanteno.dad.surplus.R;
import com.lanteno.dad.surplus.model.data.beans.AllGameBean;
import com.lanteno.dad.surplus.ui.widget.NonScrollableRecyclerView;

import app.binding.GameItemBindingBase;
public class ItemLotteryInnerBindingImpl extends GameItemBindingBase {

    /**
     * Maps the nested list's id to slot 3; slots 0 to 2 hold the root, the icon and the name, four
     * slots in all.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewIndexes.put(R.id.gameRec, 3);
    }

    public ItemLotteryInnerBindingImpl(View view) {
        this(view, mapBindings(null, view, 4, null, viewIndexes));
    }

    private ItemLotteryInnerBindingImpl(View view, Object[] bindings) {
        super(view, (NonScrollableRecyclerView) bindings[3]
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
        );
        gameIcon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        gameName.setTag(null);
        setRootTag(view);
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlagsLocal;
        synchronized (this) {
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0L;
        }
        AllGameBean gameBean = this.gameBean;
        String gameBeanHighIcon = null;
        String gameBeanCategoryName = null;

        // A null bean leaves both values null, so the icon loader and the name each receive null
        // rather than keeping values from an earlier bean.
        if ((dirtyFlagsLocal & 0x3L) != 0) {
            if (gameBean != null) {
                gameBeanHighIcon = gameBean.getHighIcon();
                gameBeanCategoryName = gameBean.getCategoryName();
            }
        }
        if ((dirtyFlagsLocal & 0x3L) != 0) {
            ViewBindingAdapters.loadImageWithPlaceholder(this.gameIcon, gameBeanHighIcon);
            TextBindingAdapter.setText(this.gameName, gameBeanCategoryName);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any other id returns false without touching the flags.
        if (3 == variableId) {
            gameBean = (AllGameBean) variable;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(3);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    /**
     * No observable fields are watched, so a field change reports no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
