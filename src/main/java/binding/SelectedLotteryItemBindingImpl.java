/*
 * Binds a LottConfig's icon into a single rounded image that is also the layout root, and passes
 * taps on that image to the presenter together with the config. Setting the presenter or the
 * config ORs bit 0x1 or 0x2 into dirtyFlags and requests a rebind. The constructor and
 * invalidateAll set 0x4, which attaches the click listener and loads the icon.
 */
package binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.adapter.ViewBindingAdapters;
import callback.ClickCallback;
import callback.ClickListener;
import presenter.ItemPresenter;

import com.lanteno.dad.surplus.model.data.beans.LottConfig;
import com.lanteno.dad.surplus.ui.widget.RoundedImageView;

import app.binding.LottItemBinding;
public class SelectedLotteryItemBindingImpl extends LottItemBinding implements ClickCallback {

    // 0x1: itemP changed, 0x2: config changed, 0x4: initial bind
    public long dirtyFlags = -1L;
    // listeners
    public final ClickListener mCallback1;

    public SelectedLotteryItemBindingImpl(View root) {
        // mapBindings returns one slot; slot 0 is the root view, which is the image itself.
        super(root, (RoundedImageView) mapBindings(null, root, 1, null, null)[0]);
        this.imageView.setTag(null);
        this.setRootTag(root);
        mCallback1 = new ClickListener(this, 1);
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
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
        boolean variableSet = true;
        if (8 == variableId) {
            setItemP((ItemPresenter) variable);
        } else if (3 == variableId) {
            this.config = (LottConfig) variable;
            synchronized (this) {
                dirtyFlags |= 0x2L;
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
        this.itemHandler = itemP;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String configIcon = null;
        LottConfig config = this.config;

        // Mask 0x6 covers a new config or a full rebind, so a presenter change alone skips the
        // image load. With a null config, configIcon stays null and that null is passed to
        // loadRoundedImage.
        if ((dirtyFlags & 0x6L) != 0) {

            if (config != null) {
                // read config.icon
                configIcon = config.getIcon();
            }
        }
        // Only the first bind and invalidateAll attach the listener.
        if ((dirtyFlags & 0x4L) != 0) {

            this.imageView.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            ViewBindingAdapters.loadRoundedImage(this.imageView, configIcon);
        }
    }

    /**
     * The source id is ignored because only one listener exists. A null presenter drops the tap,
     * and a null config is passed on unchanged.
     */
    @Override
    public final void onClick(int sourceId, View view) {
        ItemPresenter itemP = this.itemHandler;
        LottConfig config = this.config;

        if (itemP != null) {

            itemP.onItemClick(config);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
