/*
 * Binds a LotteryResBean (variable id 3) onto a result row of three text views and an icon inside
 * a LinearLayoutCompat. setVariable stores the bean and sets dirty bit 0, while the constructor
 * and invalidateAll set bit 1. executeBindings, reached after requestRebind, swaps out the flags
 * under lock. When either bit is set, it reads four strings from the bean and passes them to the
 * text and image adapters.
 */
package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.lanteno.dad.surplus.model.data.beans.LotteryResBean;

import app.adapter.ViewBindingAdapters;
import app.text.TextBindingAdapter;
import databinding.LotteryDialogResItemBinding;
public class LotteryDialogResItemBindingImpl extends LotteryDialogResItemBinding {

    public LotteryResBean lotteryResult;

    public final TextView gameNameText;

    public final ImageView iconView;

    public final TextView nameText;

    public final TextView drawTimeText;

    /**
     * Bit 0 (1) means a new bean and bit 1 (2) means a full rebind; the constructor replaces this
     * -1 with 2.
     */
    public long mDirtyFlags = -1L;

    public LotteryDialogResItemBindingImpl(View root) {
        // No id table is passed: all five slots are tagged views, with the LinearLayoutCompat root
        // at 0 and the four bound views at 1 to 4.
        this(root, mapBindings(null, root, 5, null, null));
    }

    private LotteryDialogResItemBindingImpl(View root, Object[] bindings) {
        // Passes zero observable fields, so there is nothing for onFieldChange to react to.
        super(null, root, 0);

        this.gameNameText = (TextView) bindings[4];
        this.iconView = (ImageView) bindings[1];
        this.nameText = (TextView) bindings[2];
        this.drawTimeText = (TextView) bindings[3];

        this.gameNameText.setTag(null);
        this.iconView.setTag(null);
        this.nameText.setTag(null);
        this.drawTimeText.setTag(null);
        ((LinearLayoutCompat) bindings[0]).setTag(null);

        setRootTag(root);

        synchronized (this) {
            // Bit 1 alone makes the first pass fill every view even before a bean is set, using
            // null values.
            mDirtyFlags = 2;
        }

        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {

            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;

        // Id 3 is the result bean; other ids return false and leave the flags untouched.
        if (3 == variableId) {
            this.lotteryResult = (LotteryResBean) variable;

            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(3);
            requestRebind();
        }

        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void executeBindings() {

        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        LotteryResBean lotteryResult = this.lotteryResult;

        String  gameName = null;
        String  wonPrizeDes = null;
        String  drawTime = null;
        String  lotteryIcon = null;

        // Mask 3 means bit 0 or bit 1. With a null bean, all four values stay null and are still
        // passed to the adapters below.
        if ((dirtyFlags & 0x3L) != 0) {
            if (lotteryResult != null) {
                 gameName = lotteryResult.getGameName();
                 wonPrizeDes = lotteryResult.wonPrizeDes();
                 drawTime = lotteryResult.getDrawTime();
                 lotteryIcon = lotteryResult.lotteryIcon();
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
                       // The won-prize description goes to gameNameText and the game name goes to
                       // nameText; the icon string is handed to loadImage.
                       TextBindingAdapter.setText(this.gameNameText, wonPrizeDes);
                       ViewBindingAdapters.loadImage(this.iconView, lotteryIcon);
                       TextBindingAdapter.setText(this.nameText, gameName);
                       TextBindingAdapter.setText(this.drawTimeText, drawTime);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with bit 1, which the mask 3 check treats the same as a new
            // bean.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
