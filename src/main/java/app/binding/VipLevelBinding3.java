/*
 * Binds a VIP level layout: the constructor stores the badge, icon, title, arrow, root and list
 * views, gives the root and the list second names, and looks up two more text views by id. Level
 * beans arrive through two abstract setters implemented by the concrete subclass.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanteno.dad.surplus.R;
import com.lanteno.dad.surplus.model.data.beans.VipLevelBean;
import com.lanteno.dad.surplus.ui.base.ClickHandler;

public abstract class VipLevelBinding3 extends ViewDataBinding {
    public VipLevelBean mNextVipLevel;
    public VipLevelBean mVipLevel;
    public final ImageView arrowImg;
    public final ImageView badgeImg;
    public final LinearLayoutCompat rootLayout;
    /** rootLayout, under the name its callers read. */
    public final LinearLayoutCompat emptyView;
    public final RecyclerView levelList;
    /** levelList, under the name its callers read. */
    public final RecyclerView supportFundRec;
    public final ImageView iconImg;
    public final TextView titleTv;
    public ClickHandler clickHandler;
    /**
     * The support fund page's next-level reward line and claimed amount, which its fragment fills
     * itself; found by id.
     */
    public final TextView notLvTitleTv;
    public final TextView fundsTv;
    public VipLevelBean vipLevel;
    public VipLevelBean nextVipLevel;

    public VipLevelBinding3(View view, final ImageView badgeImg, final ImageView iconImg,
                            final TextView titleTv, final ImageView arrowImg,
                            final LinearLayoutCompat rootLayout, final RecyclerView levelList) {
        super(null, view, 0);
        this.badgeImg = badgeImg;
        this.iconImg = iconImg;
        this.titleTv = titleTv;
        this.arrowImg = arrowImg;
        this.rootLayout = rootLayout;
        // emptyView and rootLayout are one object, so a visibility change on either shows on both.
        this.emptyView = this.rootLayout;
        this.levelList = levelList;
        // findViewById searches the root view and its children and returns null when no view has
        // that id, so these two fields are null if the layout lacks them.
        this.notLvTitleTv = view.findViewById(R.id.notLvTitleTv);
        this.fundsTv = view.findViewById(R.id.fundsTv);
        // supportFundRec is the same RecyclerView as levelList, so an adapter set through either
        // name is shared.
        this.supportFundRec = this.levelList;
    }

    public abstract void setVipLevel(VipLevelBean vipLevelBean);

    public abstract void setNextVipLevel(VipLevelBean vipLevelBean);
}
