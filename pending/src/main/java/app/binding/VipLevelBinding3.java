package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanteno.dad.surplus.model.data.beans.VipLevelBean;
import com.lanteno.dad.surplus.ui.base.ClickHandler;

/**
 * Base binding for a VIP level card; it holds the current and the next level so subclasses can
 * render both.
 */
public abstract class VipLevelBinding3 extends ViewDataBinding {
    public VipLevelBean mNextVipLevel;
    public VipLevelBean mVipLevel;
    public final ImageView arrowImg;
    public final ImageView badgeImg;
    public final LinearLayoutCompat rootLayout;
    public final RecyclerView levelList;
    public final ImageView iconImg;
    public final TextView titleTv;
    public ClickHandler clickHandler;
    public VipLevelBean vipLevel;
    public VipLevelBean nextVipLevel;

    /**
     * Parameter order differs from field order; subclasses must pass views in this constructor
     * order.
     */
    public VipLevelBinding3(View view, final ImageView badgeImg, final ImageView iconImg,
                            final TextView titleTv, final ImageView arrowImg,
                            final LinearLayoutCompat rootLayout, final RecyclerView levelList) {
        super(null, view, 0);
        this.badgeImg = badgeImg;
        this.iconImg = iconImg;
        this.titleTv = titleTv;
        this.arrowImg = arrowImg;
        this.rootLayout = rootLayout;
        this.levelList = levelList;
    }

    public abstract void setVipLevel(VipLevelBean vipLevelBean);

    public abstract void setNextVipLevel(VipLevelBean vipLevelBean);
}
