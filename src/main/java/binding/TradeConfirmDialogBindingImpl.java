package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.text.TextBindingAdapter;
import app.adapter.ViewBindingAdapters;
import com.lanteno.dad.surplus.R;
import com.lanteno.dad.surplus.model.data.beans.KLineData;
import com.lanteno.dad.surplus.model.data.beans.TradeMarket;
import com.lanteno.dad.surplus.ui.base.ClickHandler;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

import databinding.TradeConfirmDialogBinding;
public class TradeConfirmDialogBindingImpl extends TradeConfirmDialogBinding {

    /**
     * Puts typeTv into slot 9 of the bindings array. No expression here writes to that view.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.typeTv, 9);
    }

    /**
     * Set to 8 in the constructor. Any nonzero value makes hasPendingBindings true. Because 8 &
     * 0x9, 8 & 0xc and 8 & 0xa are all nonzero, 8 alone refreshes every view group.
     */
    public long mDirtyFlags = -1L;

    public final ImageView iconImage;

    public final TextView marketNameText;

    public TradeConfirmDialogBindingImpl(View root) {
        this(root, mapBindings(null, root, 10, null, sViewsWithIds));
    }

    private TradeConfirmDialogBindingImpl(View root, Object[] bindings) {
        // Slots are passed in the parent constructor's parameter order. The casts do not catch two
        // TextView slots in swapped positions.
        super(null, root, 0,
            (ImageView) bindings[5],
            (TextView) bindings[8],
            (TextView) bindings[6],
            (TextView) bindings[7],
            (TextView) bindings[4],
            (TextView) bindings[3],
            (TextView) bindings[9]
        );
        this.coinIcon.setTag(null);
        this.investButton.setTag(null);
        this.investText.setTag(null);
        QMUIRoundLinearLayout bindingInstance3 = (QMUIRoundLinearLayout) bindings[0];
        bindingInstance3.setTag(null);
        this.iconImage = (ImageView) bindings[1];
        this.iconImage.setTag(null);
        this.marketNameText = (TextView) bindings[2];
        this.marketNameText.setTag(null);
        this.oddsText.setTag(null);
        this.priceText.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        switch (variableId) {
            // Ids 12, 15 and 3 match the notifyPropertyChanged ids for market, handler and K-line.
            // Any other id returns false and changes nothing.
            case 12: {
                setTradeMarket((TradeMarket) variable);
                handled = true;
                break;
            }
            case 15: {
                // The handler has no setter here, so this case repeats the setter steps inline:
                // store, set bit 0x2, notify, then rebind.
                this.mClickHandler = (ClickHandler) variable;
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                notifyPropertyChanged(15);
                requestRebind();
                handled = true;
                break;
            }
            case 3: {
                setKLineData((KLineData) variable);
                handled = true;
                break;
            }
            default: {
                handled = false;
                break;
            }
        }
        return handled;
    }

    @Override
    public final void setKLineData(com.lanteno.dad.surplus.model.data.beans.KLineData KLineData) {
        this.mKLineData = KLineData;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public final void setTradeMarket(com.lanteno.dad.surplus.model.data.beans.TradeMarket TradeMarket) {
        this.mTradeMarket = TradeMarket;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Flags are copied and cleared under the lock the setters use. A setter that runs during
        // this pass therefore sets a fresh bit and requests another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanteno.dad.surplus.model.data.beans.TradeMarket tradeMarket = mTradeMarket;
        com.lanteno.dad.surplus.ui.base.ClickHandler clickHandler = mClickHandler;
        java.lang.String oddsTradeMarketOdds = null;
        com.lanteno.dad.surplus.model.data.beans.KLineData kLineData = mKLineData;
        java.lang.String tradeMarketMarketName = null;
        int kLineDataCoinImg = 0;
        java.lang.String kLineDataInvestDes = null;
        java.lang.String tradeMarketIcon = null;
        java.lang.String kLineDataPriceDes = null;
        java.lang.String kLineDataTimeDes = null;

        // 0x9 is the market bit plus 0x8. After only setTradeMarket the flags are 0x1, so 0x1 &
        // 0x9 = 1 reads the market, while 0x1 & 0xc = 0 skips the K-line.
        if ((dirtyFlags & 0x9L) != 0) {



                if (tradeMarket != null) {
                    // read tradeMarket.odds()
                    oddsTradeMarketOdds = tradeMarket.odds();
                    // read tradeMarket.marketName
                    tradeMarketMarketName = tradeMarket.getMarketName();
                    // read tradeMarket.icon
                    tradeMarketIcon = tradeMarket.getIcon();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {



                if (kLineData != null) {
                    // read kLineData.coinImg()
                    kLineDataCoinImg = kLineData.coinImg();
                    // read kLineData.priceDes()
                    kLineDataPriceDes = kLineData.priceDes();
                    // read kLineData.investDes()
                    kLineDataInvestDes = kLineData.investDes();
                    // read kLineData.timeDes()
                    kLineDataTimeDes = kLineData.timeDes();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            ViewBindingAdapters.setImageResourceIfPositive(this.coinIcon, kLineDataCoinImg);
            TextBindingAdapter.setText(this.investText, kLineDataInvestDes);
            TextBindingAdapter.setText(this.priceText, kLineDataPriceDes);
            TextBindingAdapter.setText(this.timeText, kLineDataTimeDes);
        }
        // 0xa is the handler bit plus 0x8. A null handler is passed on too, which removes any
        // earlier listener.
        if ((dirtyFlags & 0xaL) != 0) {

            this.investButton.setOnClickListener(clickHandler);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            ViewBindingAdapters.loadBannerImage(this.iconImage, tradeMarketIcon);
            TextBindingAdapter.setText(this.marketNameText, tradeMarketMarketName);
            TextBindingAdapter.setText(this.oddsText, oddsTradeMarketOdds);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 8, which already passes every group's test.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no local observable fields were registered.
        return false;
    }
}
