package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.t_2;

import com.lanteno.dad.surplus.model.data.beans.VipLevelBean;

import presenter.ItemPresenter;

/**
 * Base for a VIP level item with icon and badge; subclasses implement setItemP.
 */
public abstract class VipLevelItemBaseBinding extends t_2 {
    public final ImageView iconIv;
    public final ImageView badgeIv;
    public VipLevelBean vipLevel;

    public VipLevelItemBaseBinding(View root, ImageView iconIv, ImageView badgeIv) {
        super(root, 0, null);
        this.iconIv = iconIv;
        this.badgeIv = badgeIv;
    }

    public abstract void setItemP(ItemPresenter itemPresenter);
}
