package app.binding;

import android.view.View;

import presenter.ItemPresenter;

/**
 * Holds the cover image plus banner and listener fields. Subclasses must implement setItemP.
 */
public abstract class AdBannerBindingBase extends androidx.databinding.t_2 {

    public final android.widget.ImageView ivCover;
    public com.lanteno.dad.surplus.model.data.beans.AdBanner mBanner;
    public ItemPresenter mListener;

    public AdBannerBindingBase(View view,
        android.widget.ImageView ivCover) {
        super(view, 0, null);
            this.ivCover = ivCover;
    }

    public abstract void setItemP(ItemPresenter itemP);

}
