/*
 * Abstract view binding for an ad banner item: the cover image is fixed at construction, while
 * banner and itemPresenter stay mutable and start null until something assigns them.
 */
package app.binding;

import android.view.View;

import presenter.ItemPresenter;

import androidx.databinding.ViewDataBinding;
public abstract class AdBannerBindingBase extends ViewDataBinding {

    public final android.widget.ImageView ivCover;
    public com.lanteno.dad.surplus.model.data.beans.AdBanner banner;
    public ItemPresenter itemPresenter;

    public AdBannerBindingBase(View view,
        android.widget.ImageView ivCover) {
        super(null, view, 0);
            this.ivCover = ivCover;
    }

    public abstract void setItemP(ItemPresenter itemP);

}
