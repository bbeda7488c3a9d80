/*
 * Holds icon and badge image references fixed at construction, a VipLevelBean slot that starts
 * null, and an abstract setItemP for subclasses.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.lanteno.dad.surplus.model.data.beans.VipLevelBean;

import presenter.ItemPresenter;

public abstract class VipLevelItemBaseBinding extends ViewDataBinding {
    public final ImageView iconIv;
    public final ImageView badgeIv;
    public VipLevelBean vipLevel;

    public VipLevelItemBaseBinding(View root, ImageView iconIv, ImageView badgeIv) {
        super(null, root, 0);
        this.iconIv = iconIv;
        this.badgeIv = badgeIv;
    }

    /**
     * This class declares no field for the presenter, so what happens to it depends on the
     * subclass.
     */
    public abstract void setItemP(ItemPresenter itemPresenter);
}
