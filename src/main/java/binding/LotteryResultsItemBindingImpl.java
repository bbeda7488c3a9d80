/*
 * Binds one lottery-period row from a LotteryNper and routes taps on two views to an
 * ItemPresenter. The constructor hands seventeen mapped views to ItemBaseBinding2, keeps its own
 * references under the tree's names, clears their tags and starts with the initial-binding bit.
 * setVariable id 3 stores the period and id 8 goes through setItemP; each ORs a bit into
 * dirtyFlags and requests a rebind. executeBindings consumes the bits: the period or initial bit
 * refreshes every bound view, and the initial bit alone attaches the two click listeners, which
 * call back into _internalCallbackOnClick.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ViewBindingAdapters;
import callback.ClickCallback;
import callback.ClickListener;
import com.lanteno.dad.surplus.R;
import com.lanteno.dad.surplus.model.data.beans.BallNumBean;
import com.lanteno.dad.surplus.model.data.beans.LotteryNper;
import com.lanteno.dad.surplus.ui.widget.NonScrollableRecyclerView;
import com.lanteno.dad.surplus.ui.widget.RoundedImageView;
import com.lanteno.dad.surplus.ui.widget.RubikTextView;
import com.lanteno.dad.surplus.ui.widget.gradient.GradientConstraintLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout;
import presenter.ItemPresenter;
import app.text.TextBindingAdapter;
import java.util.List;

import app.binding.ItemBaseBinding2;
/**
 * Binds one lottery-result row: fills its views from lotteryNper and sends clicks on bonusLayout
 * and countView to itemPresenter.
 */
public class LotteryResultsItemBindingImpl extends ItemBaseBinding2 implements ClickCallback {
    // The tree's names of the base class's views, which the code below reads.
    private final QMUIRoundFrameLayout priceBollInfo;
    private final RoundedImageView gameIconIv;
    private final RubikTextView periodCountdownTv;
    private final ConstraintLayout stateRootLayout;
    private final RubikTextView statusCountdownTv;
    private final RubikTextView totalPayoutValTv;
    private final RecyclerView winningNumberRec;
    /**
     * Held as plain View; only tag and visibility calls are made on mboundView0 and mboundView6.
     */
    private final View mboundView0;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final ImageView mboundView4;
    private final TextView mboundView5;
    private final View mboundView6;

    /**
     * Indices 14 to 21 go to views found by id without bound values; mapBindings places them after
     * the bound slots 0 to 13 in a 22-slot array.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    static {
        VIEW_ID_MAP.put(R.id.topPrizeTips, 14);
        VIEW_ID_MAP.put(R.id.lottLabelRec, 15);
        VIEW_ID_MAP.put(R.id.dividerLine, 16);
        VIEW_ID_MAP.put(R.id.periodSaleTips, 17);
        VIEW_ID_MAP.put(R.id.saleMarqueeRec, 18);
        VIEW_ID_MAP.put(R.id.drawDateTv, 19);
        VIEW_ID_MAP.put(R.id.winningNumTips, 20);
        VIEW_ID_MAP.put(R.id.totalPayoutTips, 21);
    }
    /**
     * Id 1 goes on bonusLayout and id 2 on priceBollInfo; both ids end in the same presenter call.
     */
    public final ClickListener bonusLayoutCallback;
    public final ClickListener chartLayoutCallback;
    // Dirty flag: bit 0 lotteryNper, bit 1 itemPresenter, bit 2 initial binding.
    public long dirtyFlags = -1L;

    public LotteryResultsItemBindingImpl(View root) {
        this(root, mapBindings(null, root, 22, null, VIEW_ID_MAP));
    }
    /**
     * Each cast fixes what a slot must hold; a slot whose view has another type fails here with
     * ClassCastException.
     */
    private LotteryResultsItemBindingImpl(View root, Object[] views) {
        super(root,  (QMUIRoundFrameLayout) views[12] /* bonusLayout */ ,
            (GradientConstraintLayout) views[0] /* mboundView0 */ ,
            (TextView) views[19] /* drawDateTv */ ,
            (RoundedImageView) views[1] /* gameIconIv */ ,
            (RecyclerView) views[15] /* lottLabelRec */ ,
            (TextView) views[2] /* mboundView2 */ ,
            (TextView) views[5] /* mboundView5 */ ,
            (ImageView) views[4] /* mboundView4 */ ,
            (TextView) views[3] /* mboundView3 */ ,
            (ConstraintLayout) views[6] /* mboundView6 */ ,
            (RubikTextView) views[8] /* periodCountdownTv */ ,
            (QMUIRoundFrameLayout) views[13] /* priceBollInfo */ ,
            (NonScrollableRecyclerView) views[18] /* saleMarqueeRec */ ,
            (ConstraintLayout) views[9] /* stateRootLayout */ ,
            (RubikTextView) views[7] /* statusCountdownTv */ ,
            (RubikTextView) views[11] /* totalPayoutValTv */ ,
            (RecyclerView) views[10] /* winningNumberRec */
        );
        // The base fields are assigned by the super call, so these aliases point at the same
        // mapped views; priceBollInfo, for instance, is the view the base class holds as
        // chartLayout.
        this.priceBollInfo = chartLayout;
        this.gameIconIv = iconImage;
        this.periodCountdownTv = timeView;
        this.stateRootLayout = footerLayout;
        this.statusCountdownTv = stateView;
        this.totalPayoutValTv = priceView;
        this.winningNumberRec = itemList;
        this.mboundView0 = (View) views[0];
        this.mboundView2 = (TextView) views[2];
        this.mboundView3 = (TextView) views[3];
        this.mboundView4 = (ImageView) views[4];
        this.mboundView5 = (TextView) views[5];
        this.mboundView6 = (View) views[6];
        this.bonusLayout.setTag(null);
        this.mboundView0.setTag(null);
        this.gameIconIv.setTag(null);
        this.mboundView2.setTag(null);
        this.mboundView5.setTag(null);
        this.mboundView4.setTag(null);
        this.mboundView3.setTag(null);
        this.mboundView6.setTag(null);
        this.periodCountdownTv.setTag(null);
        this.priceBollInfo.setTag(null);
        this.stateRootLayout.setTag(null);
        this.statusCountdownTv.setTag(null);
        this.totalPayoutValTv.setTag(null);
        this.winningNumberRec.setTag(null);
        setRootTag(root);
        // listeners
        bonusLayoutCallback = new ClickListener(this, 1);
        chartLayoutCallback = new ClickListener(this, 2);
        synchronized(this) {
                // 0x4 passes both the listener mask 0x4 and the data mask 0x5, so the first pass
                // wires the taps and binds whatever period is set.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 3 is the period and id 8 the presenter, the same ids the history rows in this package
        // use for their history and presenter.
        if (3 == variableId) {
            this.lotteryNper = (LotteryNper) variable;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(3);
            requestRebind();
        }
        else if (8 == variableId) {
            setItemP((ItemPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemP(ItemPresenter ItemP) {
        this.itemPresenter = ItemP;
        synchronized(this) {
            // Bit 0x2 is in neither mask in executeBindings, so a new presenter changes no views;
            // taps read the field when they happen.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String lotteryNperGetContent = null;
        String lotteryNperLottNameDes = null;
        List<BallNumBean> lotteryNperGetResNumbers = null;
        int lotteryNperStatusImgRes = 0;
        String lotteryNperGameIcon = null;
        String lotteryNperTotalPayoutDes = null;
        String lotteryNperTopPrizeDes = null;
        String lotteryNperStatusColor = null;
        String lotteryNperSaleAmountDes = null;
        String lotteryNperStatusDes = null;
        int lotteryNperStatusImgVisibility = 0;
        LotteryNper lotteryNper = this.lotteryNper;
        int lotteryNperSoldLayVisibility = 0;
        int lotteryNperOnSaleLayVisibility = 0;

        // Example: constructed (0x4), then setVariable(3, nper) gives 0x5; 0x5 & 0x5 is nonzero,
        // so every getter runs, and 0x5 & 0x4 also attaches the listeners. A later setVariable(3,
        // other) alone gives 0x1, which refreshes the data but skips the listener block.
        if ((dirtyFlags & 0x5L) != 0) {

                // With no period every string stays null, the image resource 0 and every
                // visibility 0, which is View.VISIBLE, so all sections show empty.
                if (lotteryNper != null) {
                    // read lotteryNper.lottNameDes()
                    lotteryNperLottNameDes = lotteryNper.lottNameDes();
                    // read lotteryNper.saleAmountDes()
                    lotteryNperSaleAmountDes = lotteryNper.saleAmountDes();
                    // read lotteryNper.statusDes()
                    lotteryNperStatusDes = lotteryNper.statusDes();
                    // read lotteryNper.content
                    lotteryNperGetContent = lotteryNper.getContent();
                    // read lotteryNper.statusImgRes()
                    lotteryNperStatusImgRes = lotteryNper.statusImgRes();
                    // read lotteryNper.statusColor()
                    lotteryNperStatusColor = lotteryNper.statusColor();
                    // read lotteryNper.getGameIcon()
                    lotteryNperGameIcon = lotteryNper.getGameIcon();
                    // read lotteryNper.totalPayoutDes()
                    lotteryNperTotalPayoutDes = lotteryNper.totalPayoutDes();
                    // read lotteryNper.soldLayVisibility()
                    lotteryNperSoldLayVisibility = lotteryNper.soldLayVisibility();
                    // read lotteryNper.onSaleLayVisibility()
                    lotteryNperOnSaleLayVisibility = lotteryNper.onSaleLayVisibility();
                    // read lotteryNper.statusImgVisibility()
                    lotteryNperStatusImgVisibility = lotteryNper.statusImgVisibility();
                    // read lotteryNper.topPrizeDes()
                    lotteryNperTopPrizeDes = lotteryNper.topPrizeDes();
                    // read lotteryNper.getResNumbers()
                    lotteryNperGetResNumbers = lotteryNper.getResNumbers();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.bonusLayout.setOnClickListener(this.bonusLayoutCallback);
            this.priceBollInfo.setOnClickListener(this.chartLayoutCallback);
        }
            if ((dirtyFlags & 0x5L) != 0) {

                ViewBindingAdapters.loadRoundedImage(this.gameIconIv, lotteryNperGameIcon);
                TextBindingAdapter.setText(this.mboundView2, lotteryNperLottNameDes);
                TextBindingAdapter.setText(this.mboundView5, lotteryNperGetContent);
                // The status image takes its visibility and its resource from two separate getters
                // of the period.
                this.mboundView4.setVisibility(lotteryNperStatusImgVisibility);
                ViewBindingAdapters.setImageRes(this.mboundView4, lotteryNperStatusImgRes);
                TextBindingAdapter.setText(this.mboundView3, lotteryNperStatusDes);
                // The status colour is a string turned into a text colour by setTextColorFromHex,
                // applied after the status text is set.
                ViewBindingAdapters.setTextColorFromHex(this.mboundView3, lotteryNperStatusColor);
                // mboundView6 follows onSaleLayVisibility and stateRootLayout follows
                // soldLayVisibility, so the period's own values pick which section shows.
                this.mboundView6.setVisibility(lotteryNperOnSaleLayVisibility);
                TextBindingAdapter.setText(this.periodCountdownTv, lotteryNperSaleAmountDes);
                this.stateRootLayout.setVisibility(lotteryNperSoldLayVisibility);
                TextBindingAdapter.setText(this.statusCountdownTv, lotteryNperTopPrizeDes);
                TextBindingAdapter.setText(this.totalPayoutValTv, lotteryNperTotalPayoutDes);
                ViewBindingAdapters.setLotteryNumbers(this.winningNumberRec, lotteryNperGetResNumbers);
            }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Both ids make the same presenter call; only the view argument differs between them.
        switch(sourceId) {
            case 1: {
                ItemPresenter itemPresenter = this.itemPresenter;
                LotteryNper lotteryNper = this.lotteryNper;

                // Presenter and period are read at tap time; with no presenter the tap is dropped,
                // and a null period is passed on.
                if (itemPresenter != null) {
                    itemPresenter.onClick(callbackArg_0, lotteryNper);
                }
                break;
            }
            case 2: {
                ItemPresenter itemPresenter = this.itemPresenter;
                LotteryNper lotteryNper = this.lotteryNper;

                if (itemPresenter != null) {
                    itemPresenter.onClick(callbackArg_0, lotteryNper);
                }
                break;
            }
        }
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replacing the flags with 0x4 drops pending bits, but 0x4 passes both masks, so
            // listeners and all data are set again.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
