/*
 * Binds the daily attendance gift dialog to a FirstGameGiftBean and a ClickHandler. The bean's
 * values fill the game icon and the price, ticket worth, draw date and original-price text views.
 * The handler becomes the click listener of the name text and the arrow icon. setVariable,
 * setFirstGameGift and invalidateAll each OR in one bit of mDirtyFlags and request a rebind.
 * executeBindings swaps the flags out under the lock, runs the bean block for mask 0x6 and runs
 * the listener block for mask 0x5.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanteno.dad.surplus.R;
import com.lanteno.dad.surplus.model.data.beans.FirstGameGiftBean;
import com.lanteno.dad.surplus.ui.base.ClickHandler;
import com.lanteno.dad.surplus.ui.widget.flip.LineTextView;

import app.adapter.ViewBindingAdapters;
import app.text.TextBindingAdapter;
import app.binding.FirstGameGiftBinding4;

public class DailyAttendanceGiftDialogBindingImpl extends FirstGameGiftBinding4 {

    /**
     * Slots 8 to 16 hold id-bearing views with no binding expressions, inside the seventeen-slot
     * array built in the public constructor.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.firstGiftTop, 8);
        sViewsWithIds.put(R.id.dialogTitleImg, 9);
        sViewsWithIds.put(R.id.firstGiftBg, 10);
        sViewsWithIds.put(R.id.ticketWorthBg, 11);
        sViewsWithIds.put(R.id.winUpBg, 12);
        sViewsWithIds.put(R.id.yourNumBg, 13);
        sViewsWithIds.put(R.id.imgYourNum, 14);
        sViewsWithIds.put(R.id.lotteryNumRec, 15);
        sViewsWithIds.put(R.id.calBg, 16);
    }

    public final TextView ticketWorthTv;
    public final TextView drawDateTv;

    public DailyAttendanceGiftDialogBindingImpl(View root) {
        this(root, mapBindings(null, root, 17, null, sViewsWithIds));
    }

    private DailyAttendanceGiftDialogBindingImpl(View root, Object[] bindings) {
        // The slots passed to the parent are 1 for the icon, 6 for the name, 7 for the arrow, 2
        // for the price and 4 for the original price. Slots 3 and 5 become this class's own text
        // fields, and slot 0 is the root.
        super(root
                , (ImageView) bindings[1]
                , (TextView) bindings[6]
                , (ImageView) bindings[7]
                , (TextView) bindings[2]
                , (LineTextView) bindings[4]
        );
        this.iconView.setTag(null);
        this.nameTv.setTag(null);
        this.arrowIcon.setTag(null);
        this.priceTv.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.ticketWorthTv = (TextView) bindings[3];
        this.ticketWorthTv.setTag(null);
        this.drawDateTv = (TextView) bindings[5];
        this.drawDateTv.setTag(null);
        this.originalPriceTv.setTag(null);
        setRootTag(root);
        synchronized (this) {
            // mDirtyFlags is declared further down, but its -1 initializer has already run by this
            // point, because Java runs field initializers right after super returns. This line
            // narrows the value to bit 2.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClickHandler listener = mListener;
        FirstGameGiftBean giftBean = mGiftBean;

        String giftBeanDrawDateDes = null;
        String giftBeanPreviewGameGun = null;
        String giftBeanTicketWorth = null;
        String giftBeanMultipleAmount = null;
        String giftBeanGameName = null;

        // A null bean leaves all five values null. The block below still runs, so the icon loader
        // and each setText receive null.
        if ((dirtyFlags & 0x6L) != 0 && giftBean != null) {
            giftBeanDrawDateDes = giftBean.drawDateDes();
            giftBeanTicketWorth = giftBean.ticketWorth();
            giftBeanMultipleAmount = giftBean.maxAmountDes();
            giftBeanPreviewGameGun = giftBean.getGiun();
            giftBeanGameName = giftBean.getGameName();
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ViewBindingAdapters.loadGameIcon(this.iconView, giftBeanPreviewGameGun);
            // The game name goes to priceTv and maxAmountDes goes to originalPriceTv, following
            // the parent's field names as they stand.
            TextBindingAdapter.setText(this.priceTv, giftBeanGameName);
            TextBindingAdapter.setText(this.ticketWorthTv, giftBeanTicketWorth);
            TextBindingAdapter.setText(this.drawDateTv, giftBeanDrawDateDes);
            TextBindingAdapter.setText(this.originalPriceTv, giftBeanMultipleAmount);
        }
        // For example, after setFirstGameGift alone the flags are 2. Since 2 & 0x6 = 2, the views
        // above refresh, while 2 & 0x5 = 0 leaves the listeners untouched.
        if ((dirtyFlags & 0x5L) != 0) {
            this.nameTv.setOnClickListener(listener);
            this.arrowIcon.setOnClickListener(listener);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (15 == variableId) {
            this.mListener = (ClickHandler) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(15);
            super.requestRebind();
        } else if (3 == variableId) {
            // Ids 15 and 3 both return true. Id 3 routes through setFirstGameGift, so both entry
            // points set bit 1 the same way.
            setFirstGameGift((FirstGameGiftBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public final void setFirstGameGift(FirstGameGiftBean FirstGameGift) {
        this.mGiftBean = FirstGameGift;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    // bit 0: listener, bit 1: gift bean, bit 2: initial bind
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
