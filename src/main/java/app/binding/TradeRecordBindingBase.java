package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
/**
 * Holds the views of a trade-record layout and a ClickHandler field. Nothing here assigns
 * mPresenter.
 */
public abstract class TradeRecordBindingBase extends ViewDataBinding {

    public final android.widget.ImageView ivArrow;
    /** ivArrow, under the name its callers read. */
    public final android.widget.ImageView leftCoin;
    public final android.widget.ImageView ivBadge;
    public final android.widget.ImageView ivCover;
    /** ivCover, under the name its callers read. */
    public final android.widget.ImageView rightCoin;
    public final android.widget.ImageView ivIcon;
    /** ivIcon, under the name its callers read. */
    public final android.widget.ImageView multiCoin;
    public final android.widget.ImageView ivMore;
    /** ivMore, under the name its callers read. */
    public final android.widget.ImageView icon;
    public final android.widget.FrameLayout flContainer;
    /** flContainer, under the name its callers read. */
    public final android.widget.FrameLayout rootLayout;
    public final androidx.recyclerview.widget.RecyclerView rvList;
    /** rvList, under the name its callers read. */
    public final androidx.recyclerview.widget.RecyclerView tradeResultRecycler;
    public final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout layoutBottom;
    /** layoutBottom, under the name its callers read. */
    public final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout multipleDataLay;
    public final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout layoutTag;
    /** layoutTag, under the name its callers read. */
    public final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout singleDataLay;
    public final android.widget.TextView tvAction;
    /** tvAction, under the name its callers read. */
    public final android.widget.TextView betText;
    public final android.widget.TextView tvCount;
    /** tvCount, under the name its callers read. */
    public final android.widget.TextView settlementPrice;
    public final android.widget.TextView tvDesc;
    /** tvDesc, under the name its callers read. */
    public final android.widget.TextView settlementTime;
    public final android.widget.TextView tvFooter;
    /** tvFooter, under the name its callers read. */
    public final android.widget.TextView marketName;
    public final android.widget.TextView tvNote;
    /** tvNote, under the name its callers read. */
    public final android.widget.TextView odds;
    public final android.widget.TextView tvPrice;
    /** tvPrice, under the name its callers read. */
    public final android.widget.TextView orderPrice;
    public final android.widget.TextView tvStatus;
    /** tvStatus, under the name its callers read. */
    public final android.widget.TextView orderTime;
    public final android.widget.TextView tvSubtitle;
    /** tvSubtitle, under the name its callers read. */
    public final android.widget.TextView rechargeText;
    public final android.widget.TextView tvTitle;
    /** tvTitle, under the name its callers read. */
    public final android.widget.TextView statusText;
    public final android.widget.TextView tvWinnings;
    public com.lanteno.dad.surplus.ui.base.ClickHandler mPresenter;
    /**
     * The two clickable tagged views besides the root (the close image and the OK text), under
     * the names the implementation gives them, and its click handler variable.
     */
    public final android.view.View singleDataLayout;
    public final android.view.View multipleDataLayout;
    public com.lanteno.dad.surplus.ui.base.ClickHandler mClickHandler;

    /**
     * The parameter order differs from the field declaration order. Many parameters share a type,
     * such as ImageView or TextView, so passing two of them in swapped order still compiles but
     * binds the wrong views. Callers must follow this parameter list.
     */
    public TradeRecordBindingBase(View view,
        android.widget.ImageView ivArrow, android.widget.TextView tvAction, android.widget.ImageView ivBadge, android.widget.TextView tvCount, android.widget.TextView tvDesc, android.widget.TextView tvFooter, com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout layoutBottom, android.widget.TextView tvNote, android.widget.TextView tvPrice, android.widget.TextView tvStatus, android.widget.ImageView ivCover, android.widget.TextView tvSubtitle, com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout layoutTag, android.widget.TextView tvTitle, android.widget.ImageView ivIcon, android.widget.FrameLayout flContainer, android.widget.TextView tvWinnings, androidx.recyclerview.widget.RecyclerView rvList, android.widget.ImageView ivMore) {
        super(null, view, 0);
            this.ivArrow = ivArrow;
            this.leftCoin = this.ivArrow;
            this.tvAction = tvAction;
            this.betText = this.tvAction;
            this.ivBadge = ivBadge;
            this.tvCount = tvCount;
            this.settlementPrice = this.tvCount;
            this.tvDesc = tvDesc;
            this.settlementTime = this.tvDesc;
            this.tvFooter = tvFooter;
            this.marketName = this.tvFooter;
            this.layoutBottom = layoutBottom;
            this.multipleDataLay = this.layoutBottom;
            this.tvNote = tvNote;
            this.odds = this.tvNote;
            this.tvPrice = tvPrice;
            this.orderPrice = this.tvPrice;
            this.tvStatus = tvStatus;
            this.orderTime = this.tvStatus;
            this.ivCover = ivCover;
            this.rightCoin = this.ivCover;
            this.tvSubtitle = tvSubtitle;
            this.rechargeText = this.tvSubtitle;
            this.layoutTag = layoutTag;
            this.singleDataLay = this.layoutTag;
            this.tvTitle = tvTitle;
            this.statusText = this.tvTitle;
            this.ivIcon = ivIcon;
            this.multiCoin = this.ivIcon;
            this.flContainer = flContainer;
            this.rootLayout = this.flContainer;
            this.tvWinnings = tvWinnings;
            this.rvList = rvList;
            this.tradeResultRecycler = this.rvList;
            this.ivMore = ivMore;
            this.singleDataLayout = ivBadge;
            this.multipleDataLayout = tvWinnings;
            this.icon = this.ivMore;
    }

}
