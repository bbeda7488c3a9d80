/*
 * Binds one drawer banner item: an AdBanner (id 3) whose image URL is loaded into a rounded image,
 * and an ItemPresenter (id 8) that receives clicks on that image. The constructor maps the single
 * image view, creates a ClickListener that calls back into onClick, sets the full-rebind bit 0x4
 * and requests a rebind. executeBindings reloads the image when the banner bit or the full bit is
 * set, and attaches the click listener only on a full rebind. onClick reads the current presenter
 * and banner at click time.
 */
package binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.adapter.ViewBindingAdapters;
import callback.ClickCallback;
import callback.ClickListener;
import presenter.ItemPresenter;
import com.lanteno.dad.surplus.model.data.beans.AdBanner;
import com.lanteno.dad.surplus.ui.widget.RoundedImageView;

import app.binding.AdBannerItemBinding;
public class DrawerBannerItemBindingImpl extends AdBannerItemBinding implements ClickCallback {

    /**
     * Built once with this binding as the callback and id 1; the same instance is reattached on
     * each full rebind.
     */
    public final ClickListener clickListener;
    /**
     * Bits: 0x1 presenter, 0x2 banner, 0x4 full rebind.
     */
    public long dirtyFlags = -1L;

    public DrawerBannerItemBindingImpl(View root) {
        // A one-slot map with no id table; slot 0 is cast to the rounded image view.
        super(root, (RoundedImageView) mapBindings(null, root, 1, null, null)[0]);
        bannerImage.setTag((Object) null);
        setRootTag(root);
        clickListener = new ClickListener(this, 1);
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
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Id 8 goes through setItemP and id 3 is handled inline; both set their own bit, and any
        // other id returns false.
        if (8 == variableId) {
            setItemP((ItemPresenter) value);
        } else if (3 == variableId) {
            adBanner = (AdBanner) value;
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(3);
            requestRebind();
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setItemP(ItemPresenter param) {
        this.item = param;
        synchronized (this) {
            // Bit 0x1 is in neither mask that executeBindings tests, so a new presenter causes no
            // view work; onClick reads the field directly.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long currentFlags;
        synchronized (this) {
            currentFlags = dirtyFlags;
            dirtyFlags = 0;
        }
        AdBanner bannerData = adBanner;
        String imgUrl = null;
        // Mask 0x6 is the banner bit or the full bit; e.g. flags 0x2 after a new banner give 0x2 &
        // 0x6 = 2, so the URL is read.
        if ((currentFlags & 0x6) != 0 && bannerData != null) {
            imgUrl = bannerData.getImgUrl();
        }
        if ((currentFlags & 0x6) != 0) {
            // Runs even when the banner is null, passing a null URL to the loader.
            ViewBindingAdapters.loadImageWithPlaceholder(bannerImage, imgUrl);
        }
        // Only 0x4 reattaches the listener; a banner or presenter change leaves it in place.
        if ((currentFlags & 0x4) != 0) {
            bannerImage.setOnClickListener(clickListener);
        }
    }

    @Override
    public final void onClick(int position, View view) {
        ItemPresenter itemPresenter = this.item;
        AdBanner bannerData = this.adBanner;
        // With no presenter the click is dropped; the banner is passed as is, even when null.
        if (itemPresenter != null) {
            itemPresenter.onItemClick(view, bannerData);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning drops pending 0x1 and 0x2 bits, but 0x4 is in the image mask, so the image
            // reloads anyway.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
