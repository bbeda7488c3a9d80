/*
 * Binds a lottery-history detail card from a LotteryOpenHis and routes two kinds of tap to an
 * ItemPresenter. setVariable id 3 stores the history and id 8 goes through setItemP; both OR a bit
 * into dirtyFlags and request a rebind. executeBindings takes the flags under the lock, reads the
 * history once, attaches the two listeners on the initial pass, and fills texts, icon,
 * visibilities and the number list. handleClick dispatches by listener id: 1 for the whole card, 2
 * for the gradient area.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanteno.dad.surplus.R;
import com.lanteno.dad.surplus.model.data.beans.LotteryOpenHis;
import com.lanteno.dad.surplus.ui.widget.gradient.GradientFrameLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout;

import app.adapter.ViewBindingAdapters;
import callback.ClickCallback;
import callback.ClickListener;
import presenter.ItemPresenter;
import app.text.TextBindingAdapter;
import app.binding.LotteryHistoryBinding;
public class LotteryResultDetailItemBindingImpl extends LotteryHistoryBinding implements ClickCallback {

    /**
     * Gives indices 10 and 11 to views that have ids but no bound values, so mapBindings places
     * them after the bound slots 0 to 9.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.winNumLayout, 10);
        sViewsWithIds.put(R.id.winNumImg, 11);
    }

    /**
     * Bits: 0x1 presenter, 0x2 history, 0x4 initial or full rebind.
     */
    public long dirtyFlags = -1;
    public final ConstraintLayout rootLayout;

    public LotteryResultDetailItemBindingImpl(View root) {
        this(root, mapBindings(null, root, 12, null, sViewsWithIds));
    }

    /**
     * Slot 0 is rootLayout; slots 1 to 9 go to the base class in the order its constructor takes
     * them.
     */
    private LotteryResultDetailItemBindingImpl(View root, Object[] bindings) {
        super(root,
                (GradientFrameLayout) bindings[3],
                (FrameLayout) bindings[8],
                (TextView) bindings[9],
                (TextView) bindings[4],
                (ImageView) bindings[1],
                (TextView) bindings[5],
                (TextView) bindings[2],
                (QMUIRoundFrameLayout) bindings[6],
                (RecyclerView) bindings[7]
        );
        // views mapped by id but not bound here
        ImageView winNumImg = (ImageView) bindings[11];
        FrameLayout winNumLayout = (FrameLayout) bindings[10];
        this.gradientLayout.setTag(null);
        this.frameLayout.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.iconView.setTag(null);
        this.timeView.setTag(null);
        this.countView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.roundLayout.setTag(null);
        this.recyclerView.setTag(null);


        setRootTag(root);
        // Ids 1 and 2 come back as the page argument of handleClick and select which presenter
        // method is called.
        primaryListener = new ClickListener(this, 1);
        secondaryListener = new ClickListener(this, 2);

        synchronized (this) {
            // 0x4 passes both the listener block and the 0x6 data block, so the first
            // executeBindings wires the taps and shows the current data.
            this.dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String openHisDrawTimeDes = null;
        java.lang.String openHisResultNoDes = null;
        int openHisKeralaVisibility = 0;
        int openHisLotteryVisibility = 0;
        java.lang.String openHisGameName = null;
        com.lanteno.dad.surplus.model.data.beans.LotteryOpenHis OpenHis = this.openHis;
        java.lang.String openHisLotteryIcon = null;
        java.lang.String openHisLotteryIssue = null;
        java.util.ArrayList<com.lanteno.dad.surplus.model.data.beans.BallNumBean> openHisResNumbers = null;

        // Example: after construction and setVariable(3, his) the flags are 0x6; 0x6 & 0x6 is
        // nonzero, so the getters run, and 0x6 & 0x4 is also nonzero, so the listeners are
        // attached.
        if ((dirtyFlags & 0x6L) != 0) {


                // With no history every text and the icon address stay null and both visibilities
                // stay 0, which is View.VISIBLE.
                if (OpenHis != null) {
                    // read OpenHis.resultNoDes()
                    openHisResultNoDes = OpenHis.resultNoDes();
                    // read OpenHis.lotteryIssue()
                    openHisLotteryIssue = OpenHis.lotteryIssue();
                    // read OpenHis.gameName
                    openHisGameName = OpenHis.getGameName();
                    // read OpenHis.lotteryVisibility()
                    openHisLotteryVisibility = OpenHis.lotteryVisibility();
                    // read OpenHis.lotteryIcon()
                    openHisLotteryIcon = OpenHis.lotteryIcon();
                    // read OpenHis.keralaVisibility()
                    openHisKeralaVisibility = OpenHis.keralaVisibility();
                    // read OpenHis.drawTimeDes()
                    openHisDrawTimeDes = OpenHis.drawTimeDes();
                    // read OpenHis.resNumbers
                    openHisResNumbers = OpenHis.getResNumbers();
                }
        }

        if ((dirtyFlags & 0x4L) != 0) {

            this.gradientLayout.setOnClickListener(this.secondaryListener);
            this.rootLayout.setOnClickListener(this.primaryListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // frameLayout follows keralaVisibility and roundLayout follows lotteryVisibility; the
            // recycler list is filled whatever either value is.
            this.frameLayout.setVisibility(openHisKeralaVisibility);
            TextBindingAdapter.setText(this.titleView, openHisResultNoDes);
            TextBindingAdapter.setText(this.subtitleView, openHisDrawTimeDes);
            ViewBindingAdapters.loadRoundedImage(this.iconView, openHisLotteryIcon);
            TextBindingAdapter.setText(this.timeView, openHisLotteryIssue);
            TextBindingAdapter.setText(this.countView, openHisGameName);
            this.roundLayout.setVisibility(openHisLotteryVisibility);
            ViewBindingAdapters.setLotteryNumbers(this.recyclerView, openHisResNumbers);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {

        boolean variableSet = true;
        // Id 8 goes through setItemP so the presenter bit and notification are the same as for
        // direct callers.
        if (8 == variableId) {
            setItemP((ItemPresenter) variable);
        } else if (3 == variableId) {
            (this).openHis = (LotteryOpenHis) variable;
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(3);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;

    }

    @Override
    public void setItemP(ItemPresenter ItemP) {
        this.presenter = ItemP;
        synchronized (this) {
            // Bit 0x1 is in no mask in executeBindings, so only the rebind request follows;
            // handleClick reads the presenter at tap time.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public final void handleClick(int page, android.view.View callbackArg_0) {

        switch (page) {
            case 1: {

                // Presenter and history are read at tap time; without a presenter the tap is
                // ignored, and a null history is passed on.
                ItemPresenter presenter = this.presenter;
                com.lanteno.dad.surplus.model.data.beans.LotteryOpenHis openHis = this.openHis;
                if (presenter != null) {
                    presenter.onItemClick(openHis);
                }

                break;
            }
            case 2: {

                ItemPresenter presenter = this.presenter;
                com.lanteno.dad.surplus.model.data.beans.LotteryOpenHis openHis = this.openHis;
                if (presenter != null) {
                    // Unlike case 1, the tapped view is passed along with the history.
                    presenter.onItemViewClick(callbackArg_0, openHis);
                }

                break;
            }
        }
    }


    /**
     * Attached to rootLayout; its id 1 selects case 1 in handleClick.
     */
    public final ClickListener primaryListener;

    /**
     * Attached to gradientLayout; its id 2 selects case 2 in handleClick.
     */
    public final ClickListener secondaryListener;


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Resetting to 0x4 discards pending bits but still passes both masks, so listeners and
            // all data are rebound.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
