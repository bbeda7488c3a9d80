/*
 * Binds an ad banner item view. It loads the banner's image URL into the base class's cover image
 * and sends clicks on that image to the item presenter, along with the banner. Setters record what
 * changed in dirtyFlags under a lock and request a rebind. executeBindings later takes and clears
 * the flags and touches only the views those bits cover. The presenter and banner are read again
 * at click time, so a new presenter needs no view update.
 */
package app.binding;

import app.adapter.ViewBindingAdapters;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import callback.ClickCallback;
import callback.ClickListener;

import com.lanteno.dad.surplus.model.data.beans.AdBanner;

import presenter.ItemPresenter;

public final class AdBannerBinding2 extends AdBannerBindingBase implements ClickCallback {
    // The tree's names of the base class's views, which the code below reads.
    private final ImageView bannerImage;
    
    // bit 0: item presenter, bit 1: banner, bit 2: initial bind
    public long dirtyFlags = -1;
    
    /**
     * Created with source id 1; onClick ignores the id, and this listener is attached only to the
     * cover image.
     */
    public final ClickListener clickListener;
    public AdBannerBinding2(View root) {
        // mapBindings is asked for 2 slots with no id table: slot 0 is the root FrameLayout and
        // slot 1 the cover ImageView, as the private constructor casts them.
        this(root, mapBindings(null, root, 2, null, null));
    }
    private AdBannerBinding2(View root, Object[] bindings) {
        super(root, ((ImageView) bindings[1]));
        this.bannerImage = ivCover;
        this.bannerImage.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        clickListener = new ClickListener(this, 1);
        synchronized(this) {
            // Starting at 4 rather than the field's -1 makes the first executeBindings both load
            // the image and attach the click listener, since 4 passes both the 0x6 and 0x4 masks.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public void onClick(int sourceId, View callbackArg_0) {
        ItemPresenter itemP = this.itemPresenter;
        AdBanner banner = this.banner;
        // A click with no presenter set does nothing; the banner is passed even when it is null.
        if (itemP != null) {
            itemP.onItemViewClick(callbackArg_0, banner);
        }
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a setter running during binding
        // leaves its bit for the next pass rather than losing it.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AdBanner banner = this.banner;
        java.lang.String tempCoerce0 = null;
        // 0x6 covers the banner bit or the initial bit. For example, setVariable(3, b) leaves
        // flags 0x2: 0x2 & 0x6 = 2, so the image reloads, while 0x2 & 0x4 = 0 leaves the listener
        // as it is.
        long tempMark0 = (dirtyFlags) & 0x6;
        if (tempMark0 != 0) {
            if (banner != null) {
                tempCoerce0 = (banner.getImgUrl());
            }
        }
        if (tempMark0 != 0) {
            // With no banner the URL stays null, and null is what loadImage receives.
            ViewBindingAdapters.loadImage(this.bannerImage, tempCoerce0);
        }
        if((dirtyFlags & 0x4) != 0) {
            this.bannerImage.setOnClickListener(this.clickListener);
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
        // Id 8 goes through setItemP and id 3 sets the banner; any other id returns false, so the
        // caller knows the variable was not taken.
        if (8 == variableId) {
            setItemP((ItemPresenter) variable);
        }
        else if (3 == variableId) {
            this.banner = (AdBanner) variable;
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
            // Bit 0x1 is read by neither mask in executeBindings, so no view changes.
            this.dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 4 instead of OR-ing drops any pending 0x1 or 0x2; 4 alone still reloads
            // the image and rebinds the listener.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
