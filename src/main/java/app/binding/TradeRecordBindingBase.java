package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
/**
 * Holds the views of a trade-record layout and a ClickHandler field. Nothing here assigns
 * mPresenter.
 */
public abstract class TradeRecordBindingBase extends ViewDataBinding {

    public final android.widget.ImageView ivArrow;
    public final android.widget.ImageView ivBadge;
    public final android.widget.ImageView ivCover;
    public final android.widget.ImageView ivIcon;
    public final android.widget.ImageView ivMore;
    public final android.widget.FrameLayout flContainer;
    public final androidx.recyclerview.widget.RecyclerView rvList;
    public final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout layoutBottom;
    public final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout layoutTag;
    public final android.widget.TextView tvAction;
    public final android.widget.TextView tvCount;
    public final android.widget.TextView tvDesc;
    public final android.widget.TextView tvFooter;
    public final android.widget.TextView tvNote;
    public final android.widget.TextView tvPrice;
    public final android.widget.TextView tvStatus;
    public final android.widget.TextView tvSubtitle;
    public final android.widget.TextView tvTitle;
    public final android.widget.TextView tvWinnings;
    public com.lanteno.dad.surplus.ui.base.ClickHandler mPresenter;

    /**
     * The parameter order differs from the field declaration order. Many parameters share a type,
     * such as ImageView or TextView, so passing two of them in swapped order still compiles but
     * binds the wrong views. Callers must follow this parameter list.
     */
    public TradeRecordBindingBase(View view,
        android.widget.ImageView ivArrow, android.widget.TextView tvAction, android.widget.ImageView ivBadge, android.widget.TextView tvCount, android.widget.TextView tvDesc, android.widget.TextView tvFooter, com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout layoutBottom, android.widget.TextView tvNote, android.widget.TextView tvPrice, android.widget.TextView tvStatus, android.widget.ImageView ivCover, android.widget.TextView tvSubtitle, com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout layoutTag, android.widget.TextView tvTitle, android.widget.ImageView ivIcon, android.widget.FrameLayout flContainer, android.widget.TextView tvWinnings, androidx.recyclerview.widget.RecyclerView rvList, android.widget.ImageView ivMore) {
        super(null, view, 0);
            this.ivArrow = ivArrow;
            this.tvAction = tvAction;
            this.ivBadge = ivBadge;
            this.tvCount = tvCount;
            this.tvDesc = tvDesc;
            this.tvFooter = tvFooter;
            this.layoutBottom = layoutBottom;
            this.tvNote = tvNote;
            this.tvPrice = tvPrice;
            this.tvStatus = tvStatus;
            this.ivCover = ivCover;
            this.tvSubtitle = tvSubtitle;
            this.layoutTag = layoutTag;
            this.tvTitle = tvTitle;
            this.ivIcon = ivIcon;
            this.flContainer = flContainer;
            this.tvWinnings = tvWinnings;
            this.rvList = rvList;
            this.ivMore = ivMore;
    }

}
