/*
 * Binds one selectable LottConfig row: a rounded icon, a title and a status image inside a root
 * constraint layout. Setters record which inputs changed as bits in dirtyFlags and call
 * requestRebind. executeBindings later takes and clears those bits under the lock and pushes the
 * model's values into the views. Root-layout clicks reach onClick, which reads the presenter and
 * model at click time, so changing only the presenter needs no view update.
 */
package binding;

import app.adapter.ViewBindingAdapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import callback.ClickCallback;
import callback.ClickListener;

import com.lanteno.dad.surplus.model.data.beans.LottConfig;
import com.lanteno.dad.surplus.ui.widget.RoundedImageView;

import presenter.ItemPresenter;
import app.text.TextBindingAdapter;
import app.binding.LottConfigItemBinding2;
public class LotterySelectItemBindingImpl extends LottConfigItemBinding2 implements ClickCallback {
    
    // bit 0: item presenter, bit 1: model, bit 2: initial bind
    public long dirtyFlags = -1;
    public final ConstraintLayout rootLayout;
    
    public final ClickListener clickListener;
    public LotterySelectItemBindingImpl(View root) {
        this(root, mapBindings(null, root, 4, null, null));
    }
    private LotterySelectItemBindingImpl(View root, Object[] bindings) {
        super(root, ((RoundedImageView) bindings[1]),
            ((TextView) bindings[2]),
            ((ImageView) bindings[3]));
        this.iconImage.setTag(null);
        this.titleText.setTag(null);
        this.rootLayout = ((ConstraintLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.statusImage.setTag(null);
        setRootTag(root);
        clickListener = new ClickListener(this, 1);
        synchronized(this) {
            // Only bit 0x4 is kept, which passes both the model mask 0x6 and the listener mask
            // 0x4, so the first executeBindings fills every view and attaches the listener.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public void onClick(int sourceId, View callbackArg_0) {
        ItemPresenter itemP = itemPresenter;
        LottConfig model = lottConfig;
        if (itemP != null) {
            itemP.onItemClick(model);
        }
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step. A setter that runs during binding
        // raises fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LottConfig model = this.lottConfig;
        boolean dynamicGetBooleanSelectedModel = false;
        java.lang.String dynamicGetStringNameModel = null;
        int dynamicGetIntStatusIconModel = 0;
        java.lang.String dynamicGetStringIconModel = null;
        int selectedModelViewVISIBLEViewGONE = 0;
        // 0x6 covers a model change (0x2) or a full rebind (0x4). A presenter-only change (0x1)
        // skips all view work.
        long tempMark0 = (dirtyFlags) & 0x6;
        if (tempMark0 != 0) {
            // With a null model the defaults stand: null icon and name, status icon 0 and not
            // selected, so the status image is hidden.
            if (model != null) {
                dynamicGetBooleanSelectedModel = model.getSelected();
                dynamicGetStringNameModel = (model.getName());
                dynamicGetIntStatusIconModel = model.statusIcon();
                dynamicGetStringIconModel = (model.getIcon());
            }
            if (tempMark0 != 0) {
                if (dynamicGetBooleanSelectedModel) {
                    dirtyFlags |= 0x10;
                }
                else {
                    dirtyFlags |= 0x8;
                }
            }
            // 0 and 8 are View.VISIBLE and View.GONE. For example, getSelected() true shows the
            // status image, and false removes it from the layout.
            if (dynamicGetBooleanSelectedModel) {
                selectedModelViewVISIBLEViewGONE = 0;
            }
            else {
                selectedModelViewVISIBLEViewGONE = 8;
            }
        }
        if((dirtyFlags & 0x6) != 0) {
            ViewBindingAdapters.loadIcon(this.iconImage, dynamicGetStringIconModel);
            TextBindingAdapter.setText(this.titleText, dynamicGetStringNameModel);
            this.statusImage.setVisibility(selectedModelViewVISIBLEViewGONE);
            ViewBindingAdapters.setStatusIcon(this.statusImage, dynamicGetIntStatusIconModel);
        }
        if((dirtyFlags & 0x4) != 0) {
            // The listener object never changes, so it is set only on the initial bind or after
            // invalidateAll.
            this.rootLayout.setOnClickListener(this.clickListener);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (8 == variableId) {
            setItemP((ItemPresenter) variable);
        }
        else if (3 == variableId) {
            this.lottConfig = (LottConfig) variable;
            synchronized(this) {
                this.dirtyFlags |= 0x2;
            }
            notifyPropertyChanged(3);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    @Override
    public void setItemP(ItemPresenter itemP) {
        this.itemPresenter = itemP;
        synchronized(this) {
            this.dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 alone triggers both blocks in executeBindings, so every view is refreshed
            // and the listener is set again.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
