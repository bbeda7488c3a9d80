/*
 * Binds a secondary game tile: an AllGameBean supplies the name text, an icon's like state and a
 * cover image URL. Taps on the name, the icon or the cover each reach the ItemPresenter with the
 * tapped view and the bean. Bits are 1 for the presenter, 2 for the bean and 4 for the full rebind
 * set at construction and by invalidateAll. The three listeners are attached only on bit 4, and
 * the bean's values are written on bit 2 or 4.
 */
package binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lanteno.dad.surplus.model.data.beans.AllGameBean;
import com.lanteno.dad.surplus.ui.widget.RoundedImageView;
import com.lanteno.dad.surplus.ui.widget.RubikTextView;

import callback.ClickCallback;
import callback.ClickListener;
import presenter.ItemPresenter;
import app.text.TextBindingAdapter;
import app.adapter.ViewBindingAdapters;

import app.binding.AllGameItemBinding11;
public class GameSecondaryItemBindingImpl extends AllGameItemBinding11 implements ClickCallback {
    public long dirtyFlags;
    /**
     * Source ids: 3 for the name listener, 1 for the icon listener and 2 for the like listener.
     */
    public final ClickListener nameClickListener;
    public final ClickListener iconClickListener;
    public final ClickListener likeClickListener;

    public GameSecondaryItemBindingImpl(View root) {
        // With no id map there are four slots: the root at 0 and the three views at 1 to 3.
        this(root, mapBindings(null, root, 4, null, null));
    }

    private GameSecondaryItemBindingImpl(View root, Object[] bindings) {
        super(root, (RubikTextView) bindings[3],
            (ImageView) bindings[2],
            (RoundedImageView) bindings[1]);
        // -1 is replaced by the full-rebind bit 4 at the end of this constructor.
        this.dirtyFlags = -1;

        this.nameTv.setTag(null);
        this.iconImg.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.coverImg.setTag(null);
        setRootTag(root);
        this.nameClickListener = new ClickListener(this, 3);
        this.iconClickListener = new ClickListener(this, 1);
        this.likeClickListener = new ClickListener(this, 2);
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        String name;
        String iconUrl;
        boolean likeStart;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AllGameBean game = this.game;
        // With no matching bit or no bean the defaults apply; for example, the first pass with no
        // bean set writes null text, an unselected icon and a null URL.
        if ((6 & dirtyFlags) == 0 || game == null) {
            likeStart = false;
            name = null;
            iconUrl = null;
        } else {
            iconUrl = game.getIconUrl();
            name = game.getName();
            likeStart = game.getLikes();
        }
        if ((dirtyFlags & 4) != 0) {
            this.nameTv.setOnClickListener(this.nameClickListener);
            // iconImg carries the like listener (id 2), while coverImg carries the icon listener
            // (id 1).
            this.iconImg.setOnClickListener(this.likeClickListener);
            this.coverImg.setOnClickListener(this.iconClickListener);
        }
        if ((dirtyFlags & 6) != 0) {
            TextBindingAdapter.setText(this.nameTv, name);
            // The bean's like flag drives the icon's selected state, not its image.
            ViewBindingAdapters.setSelectedState(this.iconImg, likeStart);
            ViewBindingAdapters.loadImageWithPlaceholder(this.coverImg, iconUrl);
        }
    }

    /**
     * All three source ids make the same call, so the presenter can tell the taps apart only by
     * the view argument; unknown ids and a missing presenter do nothing.
     */
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        AllGameBean game;
        ItemPresenter itemPresenter;
        switch (sourceId) {
            case 3:
                itemPresenter = this.itemHandler;
                game = this.game;
                if (itemPresenter != null) {
                    itemPresenter.onItemClick(callbackArg_0, game);
                    return;
                }
                return;
            case 1:
                itemPresenter = this.itemHandler;
                game = this.game;
                if (itemPresenter != null) {
                    itemPresenter.onItemClick(callbackArg_0, game);
                    return;
                }
                return;
            case 2:
                itemPresenter = this.itemHandler;
                game = this.game;
                if (itemPresenter != null) {
                    itemPresenter.onItemClick(callbackArg_0, game);
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Id 3 stores the bean with bit 2 and id 8 goes to setItemP; other ids return false.
        switch (variableId) {
            case 3:
                this.game = (AllGameBean) variable;
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                notifyPropertyChanged(3);
                requestRebind();
                return true;
            case 8:
                setItemP((ItemPresenter) variable);
                return true;
            default:
                return false;
        }
    }

    @Override
    public void setItemP(ItemPresenter itemP) {
        // The presenter is only read in onClick, so this bit 1 on its own makes executeBindings
        // write nothing.
        this.itemHandler = itemP;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
