/*
 * Binds a ClickHandler to the container layout and icon of a thirteen-view card-claimed dialog.
 * setVariable accepts id 15, stores the handler and sets bit 1, while the constructor and
 * invalidateAll set bit 2. executeBindings takes and clears the flags under the object lock and,
 * when either bit is set, gives both views the same handler. The other ten views are mapped by id
 * in viewIndexes and only type-checked.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.lanteno.dad.surplus.R;
import com.lanteno.dad.surplus.ui.base.ClickHandler;
import com.lanteno.dad.surplus.ui.widget.RoundedImageView;

import app.binding.ItemBaseBinding3;
public class CardClaimedDialogBindingImpl extends ItemBaseBinding3 {
    
    /**
     * Filled in the static block lower in the file; class initialization runs that block before
     * any constructor, so mapBindings never sees an empty map.
     */
    public static final SparseIntArray viewIndexes;
    
    public long dirtyFlags = -1L;
    
    public CardClaimedDialogBindingImpl(final View root) {
        this(root, mapBindings(null, root, 13, null, viewIndexes));
    }
    
    private CardClaimedDialogBindingImpl(final View root, final Object[] bindings) {
        // Slot 1 goes to the container, slot 2 to the icon, and slot 12, mapped from prizeAmount,
        // to the text view the base class keeps.
        super(root, (ConstraintLayout) bindings[1], (ImageView) bindings[2],
                (TextView) bindings[12]);
        // views looked up only by id; the casts check their types
        ImageView cardsWorth = (ImageView) bindings[6];
        ImageView claimedX2 = (ImageView) bindings[9];
        LottieAnimationView diamondBorder = (LottieAnimationView) bindings[8];
        ImageView diamondRush = (ImageView) bindings[7];
        RoundedImageView giftDialogCenter = (RoundedImageView) bindings[4];
        ImageView giftDialogTitle = (ImageView) bindings[3];
        TextView scratchOff = (TextView) bindings[10];
        ImageView successClaimed = (ImageView) bindings[5];
        TextView topPrize = (TextView) bindings[11];
        this.containerLayout.setTag(null);
        this.iconView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        synchronized (this) {
            // Replaces the -1 start value with bit 2, the initial-pass bit in the flag mapping
            // below.
            dirtyFlags = 2L;
        }
        requestRebind();
    }
    
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ClickHandler clickHandler = this.clickHandler;
        // Mask 3 covers both bits. After setVariable alone the flags are 1, and 1 and 3 is 1, so
        // the listeners are set again.
        if ((dirtyFlags & 3) != 0) {
            this.containerLayout.setOnClickListener(clickHandler);
            this.iconView.setOnClickListener(clickHandler);
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }
    
    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        if (15 == variableId) {
            this.clickHandler = (ClickHandler) variable;
            synchronized (this) {
                dirtyFlags |= 1;
            }
            this.notifyPropertyChanged(15);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }
    
    // flag mapping
    //   flag 0 (0x1L): clickHandler
    //   flag 1 (0x2L): null
    //  flag mapping end
    
    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.giftDialogTitle, 3);
        viewIndexes.put(R.id.giftDialogCenter, 4);
        viewIndexes.put(R.id.successClaimed, 5);
        viewIndexes.put(R.id.cardsWorth, 6);
        viewIndexes.put(R.id.diamondRush, 7);
        viewIndexes.put(R.id.diamondBorder, 8);
        viewIndexes.put(R.id.claimedX2, 9);
        viewIndexes.put(R.id.scratchOff, 10);
        viewIndexes.put(R.id.topPrize, 11);
        viewIndexes.put(R.id.prizeAmount, 12);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Resets to bit 2 only, dropping a pending bit 1; the handler is still rebound because
            // mask 3 covers bit 2.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
