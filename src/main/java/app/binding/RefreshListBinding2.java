/*
 * Gives typed access to the views of a refreshable screen layout: a title bar with back and close
 * images, and a pull-to-refresh container. It also covers list and grid recyclers, an empty-state
 * image and text, and top and bottom rounded panels. Every view field is final and fixed by the
 * constructor, so the handler field is the only member that can change afterwards.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanteno.dad.surplus.ui.base.ClickHandler;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.databinding.ViewDataBinding;
public abstract class RefreshListBinding2 extends ViewDataBinding {

    /**
     * No setter is declared for the handler, so callers assign it directly, and it stays null
     * until they do.
     */
    public ClickHandler clickHandler;
    public final TextView titleText;
    public final ImageView backImage;
    public final QMUIRoundLinearLayout bottomLayout;
    public final TextView emptyText;
    public final ImageView closeImage;
    public final QMUIRoundLinearLayout topLayout;
    public final ImageView emptyImage;
    public final TextView confirmText;
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView gridRecycler;
    public final RelativeLayout rootLayout;
    public final RecyclerView listRecycler;

    public RefreshListBinding2(View view, TextView titleText, ImageView backImage, QMUIRoundLinearLayout bottomLayout,
                               TextView emptyText, ImageView closeImage, QMUIRoundLinearLayout topLayout,
                               ImageView emptyImage, TextView confirmText, SmartRefreshLayout refreshLayout,
                               RecyclerView gridRecycler, RelativeLayout rootLayout, RecyclerView listRecycler
    ) {
        // A null binding component and a local field count of zero mean the base class watches no
        // observable values for this layout.
        super(null, view, 0);
        this.titleText = titleText;
        this.backImage = backImage;
        this.bottomLayout = bottomLayout;
        this.emptyText = emptyText;
        this.closeImage = closeImage;
        this.topLayout = topLayout;
        this.emptyImage = emptyImage;
        this.confirmText = confirmText;
        this.refreshLayout = refreshLayout;
        this.gridRecycler = gridRecycler;
        this.rootLayout = rootLayout;
        this.listRecycler = listRecycler;
    }
}
