/*
 * Binds a VIP dialog layout. The constructor hands nine of the mapped views to GradientItemBinding
 * and keeps the base closeIcon and subtitleText under the names currencyImg and transactionTv. It
 * then marks a full rebind. A handler given as variable id 15 sets bit 0 of dirtyFlags, and
 * invalidateAll sets bit 1. executeBindings takes and clears the flags under the object's lock,
 * then attaches the handler whenever either bit was set.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanteno.dad.surplus.R;
import com.lanteno.dad.surplus.ui.base.ClickHandler;
import com.lanteno.dad.surplus.ui.widget.gradient.GradientConstraintLayout;
import com.lanteno.dad.surplus.ui.widget.gradient.GradientFrameLayout;
import com.lanteno.dad.surplus.ui.widget.gradient.GradientRubikTextView;
import com.lanteno.dad.surplus.ui.widget.gradient.GradientTextView;

import app.binding.GradientItemBinding;
/**
 * Guide dialog binding. Of 15 view slots, slots 0 to 2 come from tags and 3 to 14 from ids. Only
 * closeIcon and subtitleText get the click handler.
 */
public class Above1000VipDialogBindingImpl extends GradientItemBinding {
    // The tree's names of the base class's views, which the code below reads.
    private final ImageView currencyImg;
    private final GradientTextView transactionTv;

    /**
     * Fills slots 3 to 14 by id. Changing an index here means changing the matching cast in the
     * constructor too.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    /**
     * The -1 start value is replaced with 2 before the constructor returns.
     */
    public long dirtyFlags = -1L;

    static {
    	viewIndexes.put(R.id.detailLay, 3);
    	viewIndexes.put(R.id.smartPlayer, 4);
    	viewIndexes.put(R.id.perksDetailTv, 5);
    	viewIndexes.put(R.id.layout1, 6);
    	viewIndexes.put(R.id.currentLevelImg, 7);
    	viewIndexes.put(R.id.currentLevelTv, 8);
    	viewIndexes.put(R.id.nextImg, 9);
    	viewIndexes.put(R.id.layout2, 10);
    	viewIndexes.put(R.id.nextLevelImg, 11);
    	viewIndexes.put(R.id.nextLevelTv, 12);
    	viewIndexes.put(R.id.tipsTv, 13);
    	viewIndexes.put(R.id.notShowAgain, 14);
    }

    public Above1000VipDialogBindingImpl(View view) {
        // 15 is the array length, which must exceed the highest index in viewIndexes, 14.
        this(view, mapBindings(null, view, 15, null, viewIndexes));
    }

    private Above1000VipDialogBindingImpl(View view, Object[] bindings) {
        // The arguments follow the base constructor's parameter order, not slot order: slot 5 is
        // passed before slot 4.
        super(view, (ImageView) bindings[2]
                , (ImageView) bindings[7]
                , (GradientRubikTextView) bindings[8]
                , (GradientTextView) bindings[1]
                , (ImageView) bindings[11]
                , (GradientRubikTextView) bindings[12]
                , (CheckBox) bindings[14]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
        );
        // These read the base fields only after super has assigned them.
        this.currencyImg = closeIcon;
        this.transactionTv = subtitleText;
        // These casts bind nothing, but each one still throws if the view at that slot has a
        // different type.
        GradientConstraintLayout detailLayout = (GradientConstraintLayout) bindings[3];
        GradientFrameLayout currentLevelLayout = (GradientFrameLayout) bindings[6];
        GradientFrameLayout nextLevelLayout = (GradientFrameLayout) bindings[10];
        ImageView nextImage = (ImageView) bindings[9];
        TextView tipsText = (TextView) bindings[13];
        currencyImg.setTag(null);
        transactionTv.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        synchronized (this) {
            // Bit 1 makes the first executeBindings set listeners even when no handler has been
            // supplied.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlagsLocal;
        synchronized (this) {
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0L;
        }
        ClickHandler clickHandler = this.clickHandler;

        // Example: invalidateAll leaves 2L, and 2 & 3 = 2, so the current handler, possibly null,
        // is attached to both views.
        if ((dirtyFlagsLocal & 0x3L) != 0) {
            this.currencyImg.setOnClickListener(clickHandler);
            this.transactionTv.setOnClickListener(clickHandler);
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
        // Id 15 is the only variable accepted; the cast throws if the value is not a ClickHandler.
        if (15 == variableId) {
            clickHandler = (ClickHandler) variable;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(15);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 also wipes a pending bit 0, which passes the same & 3 test, so no update
            // is lost.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
