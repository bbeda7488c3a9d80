/*
 * Holds the typed image view and two bound variables for one ad banner list item; a concrete
 * subclass must implement setItemP.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;

import presenter.ItemPresenter;

import com.lanteno.dad.surplus.model.data.beans.AdBanner;
import com.lanteno.dad.surplus.ui.widget.RoundedImageView;

import androidx.databinding.ViewDataBinding;
public abstract class AdBannerItemBinding extends ViewDataBinding {

    @NonNull
    public final RoundedImageView bannerImage;

    public AdBanner adBanner;

    public ItemPresenter item;

    public AdBannerItemBinding(@NonNull View view, RoundedImageView bannerImage) {
        // Registers no binding component and zero observed local fields with the data binding base
        // class.
        super(null, view, 0);
        this.bannerImage = bannerImage;
    }

    public abstract void setItemP(ItemPresenter itemP);
}
