/*
 * Binds one draw-history row from a LotteryOpenHis and forwards taps on the row to an
 * ItemPresenter. setVariable id 3 stores the history and id 8 goes through setItemP; each sets a
 * bit in mDirtyFlags and requests a rebind. executeBindings consumes the bits: the history or
 * initial bit refreshes texts, visibilities and the number list, and the initial bit alone
 * installs the click listener on container2. Taps arrive in onClick, which reads the presenter and
 * history at the moment of the tap.
 */
package binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ViewBindingAdapters;
import callback.ClickCallback;
import callback.ClickListener;
import presenter.ItemPresenter;
import app.text.TextBindingAdapter;
import com.lanteno.dad.surplus.model.data.beans.BallNumBean;
import com.lanteno.dad.surplus.model.data.beans.LotteryOpenHis;

import java.util.ArrayList;

import app.binding.LotteryOpenHisBinding2;
public class LotteryOpenItemBindingImpl extends LotteryOpenHisBinding2 implements ClickCallback {

    /**
     * Bits: 0x1 presenter, 0x2 history, 0x4 initial or full rebind; -1 lasts only until the
     * constructor assigns 0x4.
     */
    public long mDirtyFlags = -1;

    public final LinearLayoutCompat container2;

    public final ClickListener clickCallback;

    public LotteryOpenItemBindingImpl(View _root) {
        this(_root, mapBindings(null, _root, 10, null, null));
    }

    /**
     * mapBindings fills ten slots; slot 0 is the root FrameLayout and slot 1 container2, while
     * slots 2 to 9 go to the base class's views.
     */
    private LotteryOpenItemBindingImpl(View _root, Object[] bindings) {
        super(_root
                , (ImageView) bindings[3]
                , (FrameLayout) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[5]
                , (TextView) bindings[2]
                , (RecyclerView) bindings[6]
                , (TextView) bindings[4]
                , (ImageView) bindings[9]
        );

        this.iconImage.setTag(null);
        this.container.setTag(null);
        this.timeText.setTag(null);
        this.numberText.setTag(null);
        this.nameText.setTag(null);
        this.numberList.setTag(null);
        this.statusText.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        this.container2 = (LinearLayoutCompat) bindings[1];
        this.container2.setTag(null);
        this.arrowIcon.setTag(null);
        setRootTag(_root);
        // listeners
        this.clickCallback = new ClickListener(this, 1);
        synchronized (this) {
            // 0x4 passes both the 0x6 data mask and the 0x4 listener mask, so the first pass binds
            // the views and attaches the click listener.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final void onClick(int id, View view) {
        // Read at tap time, so a presenter set after binding still receives the tap; with no
        // presenter the tap is dropped, and a null history is passed on as is.
        ItemPresenter itemHandler = item;
        LotteryOpenHis openHistory = this.openHistory;
        if (itemHandler != null) {
            itemHandler.onItemSelected(openHistory);
        }
    }

    // Applies the dirty bindings to the views.
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LotteryOpenHis openHistory = this.openHistory;
        // Visibility defaults are 0, which is View.VISIBLE, so a null history leaves these views
        // shown with null texts and a null number list.
        int openHistoryKeralaVisibility = 0;
        java.lang.String openHistoryDrawDateTimeStr = null;
        int openHistoryLotteryVisibility = 0;
        ArrayList<BallNumBean> openHistoryResNumbers = null;
        java.lang.String openHistoryResultNoDes = null;
        java.lang.String openHistoryLotteryIssue = null;
        java.lang.String openHistoryDrawTimeDes = null;

        if ((dirtyFlags & 0x6L) != 0) {


            if (openHistory != null) {
                // read openHistory.resultNoDes
                openHistoryResultNoDes = openHistory.resultNoDes();
                // read openHistory.lotteryIssue
                openHistoryLotteryIssue = openHistory.lotteryIssue();
                // read openHistory.drawDateTimeStr
                openHistoryDrawDateTimeStr = openHistory.getDrawDateTimeStr();
                // read openHistory.lotteryVisibility
                openHistoryLotteryVisibility = openHistory.lotteryVisibility();
                // read openHistory.keralaVisibility
                openHistoryKeralaVisibility = openHistory.keralaVisibility();
                // read openHistory.drawTimeDes
                openHistoryDrawTimeDes = openHistory.drawTimeDes();
                // read openHistory.resNumbers
                openHistoryResNumbers = openHistory.getResNumbers();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // One keralaVisibility value drives iconImage, container and arrowIcon together, while
            // the number list has its own lotteryVisibility.
            this.iconImage.setVisibility(openHistoryKeralaVisibility);
            this.container.setVisibility(openHistoryKeralaVisibility);
            TextBindingAdapter.setText(this.timeText, openHistoryResultNoDes);
            TextBindingAdapter.setText(this.numberText, openHistoryDrawDateTimeStr);
            TextBindingAdapter.setText(this.nameText, openHistoryLotteryIssue);
            ViewBindingAdapters.setLotteryNumbers(this.numberList, openHistoryResNumbers);
            this.numberList.setVisibility(openHistoryLotteryVisibility);
            TextBindingAdapter.setText(this.statusText, openHistoryDrawTimeDes);
            this.arrowIcon.setVisibility(openHistoryKeralaVisibility);
        }
        // The listener is attached only on the initial or full rebind; a new presenter needs no
        // reattaching because onClick reads the field.
        if ((dirtyFlags & 0x4L) != 0) {
            this.container2.setOnClickListener(clickCallback);
        }
    }

    // Whether any bindings are still pending.
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Sets a binding variable by its id; 8 is the item presenter, 3 the draw history.
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (8 == variableId) {
            // A presenter change sets only bit 0x1, which neither mask in executeBindings checks,
            // so the rebind request changes no views.
            setItemP((ItemPresenter) variable);
            return true;
        }
        if (3 == variableId) {
            this.openHistory = (LotteryOpenHis) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(3);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public void setItemP(ItemPresenter itemP) {
        this.item = itemP;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x4 drops pending 0x1 and 0x2 bits, but 0x4 passes both masks, so
            // everything is rebound.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
