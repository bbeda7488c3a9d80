/*
 * Shows a lottery label's name and content in a dialog and sends taps on its icon to a click
 * handler. Two variables feed it: id 9 through setLotteryLabel, which sets bit 0, and id 15, which
 * sets bit 1. The constructor and invalidateAll set bit 2 for a full rebind. executeBindings
 * copies and clears the flags, then uses mask 0x5 for the texts and 0x6 for the listener, so each
 * setter refreshes only its own views.
 */
package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lanteno.dad.surplus.model.data.beans.LotteryLabel;
import com.lanteno.dad.surplus.ui.base.ClickHandler;
import com.lanteno.dad.surplus.ui.widget.gradient.GradientConstraintLayout;

import app.text.TextBindingAdapter;
import databinding.DialogLotteryLabelInfoBinding;
public class DialogLotteryLabelInfoBindingImpl extends DialogLotteryLabelInfoBinding {

    /**
     * Public fields written by the setters and read once per pass in executeBindings.
     */
    public ClickHandler clickHandler;
    public LotteryLabel lotteryLabel;
    public final ImageView labelIcon;
    public final TextView contentText;
    public final TextView nameText;
    /**
     * Bit 0 means a label change, bit 1 a handler change and bit 2 a full rebind.
     */
    public long dirtyFlags;

    public DialogLotteryLabelInfoBindingImpl(View rootView) {
        // No id map is passed, so slots 0 to 3 come only from the layout's bound views, each of
        // which is cast below.
        this(rootView, mapBindings(null, rootView, 4, null, null));
    }

    private DialogLotteryLabelInfoBindingImpl(View rootView, Object[] bindings) {
        // The zero passed to the superclass declares no observable fields, which is why
        // onFieldChange always returns false.
        super(null, rootView, 0);
        this.labelIcon = ((ImageView) bindings[2]);
        this.contentText = ((TextView) bindings[3]);
        this.nameText = ((TextView) bindings[1]);
        this.dirtyFlags = -1L;
        this.labelIcon.setTag(null);
        this.contentText.setTag(null);
        this.nameText.setTag(null);
        ((GradientConstraintLayout) bindings[0]).setTag(null);
        setRootTag(rootView);
        synchronized (this) {
            // Replaces the -1 set just above with the full-rebind bit, so the first pass sets both
            // texts and the listener.
            this.dirtyFlags = 0x4L;
        }
        requestRebind();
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
        // Id 9 is cast to LotteryLabel and id 15 to ClickHandler, so a wrong value type throws;
        // other ids return false.
        if (9 == variableId) {
            setLotteryLabel((LotteryLabel) variable);
        }
        else if (15 == variableId) {
            this.clickHandler = (ClickHandler) variable;
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(15);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public final void setLotteryLabel(LotteryLabel LotteryLabel) {
        // Only bit 0 is set, so the next pass updates the texts and leaves the icon's listener
        // alone.
        this.lotteryLabel = LotteryLabel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String lotteryLabelLabelContent = null;
        LotteryLabel lotteryLabel = this.lotteryLabel;
        ClickHandler clickHandler = this.clickHandler;
        String lotteryLabelLabelName = null;

        // Flags 1 or 4 pass mask 0x5; with a null label both strings stay null.
        if ((dirtyFlags & 0x5L) != 0) {
            if (lotteryLabel != null) {
                // read lotteryLabel.labelContent
                lotteryLabelLabelContent = lotteryLabel.getLabelContent();
                // read lotteryLabel.labelName
                lotteryLabelLabelName = lotteryLabel.getLabelName();
            }
        }
        // Flags 2 or 4 pass mask 0x6; flags 1 alone skips this.
        if ((dirtyFlags & 0x6L) != 0) {
            this.labelIcon.setOnClickListener(clickHandler);
        }
        // A null label clears both text views by passing null.
        if ((dirtyFlags & 0x5L) != 0) {
            TextBindingAdapter.setText(this.contentText, lotteryLabelLabelContent);
            TextBindingAdapter.setText(this.nameText, lotteryLabelLabelName);
        }
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 4 drops pending bits 0 and 1, but both masks include bit 2, so nothing is
            // left stale.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so field-change callbacks are ignored.
        return false;
    }
}
