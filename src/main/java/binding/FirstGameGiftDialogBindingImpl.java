/*
 * Binds a gift dialog. A ClickHandler goes to the title and icon views, and the maximum-amount
 * description of a FirstGameGiftBean goes to the amount text. Bit 0x1 marks the listener, 0x2 the
 * gift and 0x4 a full rebind from the constructor or invalidateAll. executeBindings clears the
 * bits under the lock and tests two masks, 0x5 for the listeners and 0x6 for the text, so a change
 * to one input leaves the other's views untouched.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.text.TextBindingAdapter;
import com.lanteno.dad.surplus.R;
import com.lanteno.dad.surplus.model.data.beans.FirstGameGiftBean;
import com.lanteno.dad.surplus.ui.base.ClickHandler;
import com.lanteno.dad.surplus.ui.widget.RubikTextView;

import app.binding.FirstGameGiftBinding3;
public class FirstGameGiftDialogBindingImpl extends FirstGameGiftBinding3     {


    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.giftDialogTitle, 4);
        viewIdMap.put(R.id.giftDialogCenter, 5);
        viewIdMap.put(R.id.giftImage, 6);
        viewIdMap.put(R.id.ticketWorthBg, 7);
        viewIdMap.put(R.id.winUpBg, 8);
    }

    public FirstGameGiftDialogBindingImpl(View root) {
        // 9 slots: slot 0 is the root FrameLayout, 1 to 3 are the views with bindings, and 4 to 8
        // are the ids in viewIdMap.
        this(root, mapBindings(null, root, 9, null, viewIdMap));
    }

    private FirstGameGiftDialogBindingImpl(View root, Object[] bindings) {
        super(root, (TextView) bindings[2],
                (ImageView) bindings[3],
                (ImageView) bindings[6],
                (RubikTextView) bindings[1]);
        titleText.setTag(null);
        icon.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        amountText.setTag(null);
        setRootTag(root);

        synchronized (this) {
            // 0x4 lies in both the 0x5 and the 0x6 mask, so the first pass sets the listeners and
            // the text together.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ClickHandler listener = this.listener;
        FirstGameGiftBean gift = this.gift;
        String giftMaxAmountDes = null;

        // A null gift leaves the description null, and that null still reaches setText below;
        // without bit 0x2 or 0x4 the text is not touched at all.
        if ((dirtyFlags & 0x6L) != 0 && gift != null) {
            giftMaxAmountDes = gift.maxAmountDes();
        }
        // After setGift alone the flags are 0x2: 0x2 & 0x5 is 0, so the listeners stay as they
        // are, while 0x2 & 0x6 is nonzero and the text is updated.
        if ((dirtyFlags & 0x5L) != 0) {


            this.titleText.setOnClickListener(listener);
            this.icon.setOnClickListener(listener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextBindingAdapter.setText(this.amountText, giftMaxAmountDes);
        }
    }


    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (15 == variableId) {
            this.listener = (ClickHandler) variable;
            synchronized (this) {

                this.dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(15);

            requestRebind();
        }
        else if (3 == variableId) {
            // Id 3 goes through setGift, so its bit and notification are set in one place; ids
            // other than 15 and 3 return false.
            setGift((FirstGameGiftBean) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setGift(FirstGameGiftBean gift) {
        this.gift = gift;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned, not ORed, so pending bits are dropped; 0x4 alone redoes both the listeners
            // and the text.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
