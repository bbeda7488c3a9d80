/*
 * Binds a ClickHandler to the close icon and confirm button of a nine-view bonus dialog.
 * setVariable stores the handler and sets bit 1, while the constructor and invalidateAll set bit
 * 2. executeBindings clears the flags in one locked step before using them. Either bit makes it
 * give both views the same handler, and the six other views carry no expressions.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lanteno.dad.surplus.R;
import com.lanteno.dad.surplus.ui.base.ClickHandler;
import com.lanteno.dad.surplus.ui.widget.RobotTextView;

import databinding.BonusCollectedDialogBinding;
public class BonusCollectedDialogBindingImpl extends BonusCollectedDialogBinding {

    /**
     * Keys six layout ids to slots 3 to 8 of the array that mapBindings fills; slots 0 to 2 hold
     * the root, the button and the image.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.topImg, 3);
        viewIdMap.put(R.id.smartUserTv, 4);
        viewIdMap.put(R.id.youCollectTv, 5);
        viewIdMap.put(R.id.cashOutDetailTv, 6);
        viewIdMap.put(R.id.validBetsTv, 7);
        viewIdMap.put(R.id.dueToDetailTv, 8);
    }

    public long mDirtyFlags = -1L;

    public BonusCollectedDialogBindingImpl(View root) {
        // Asks for nine slots, one more than the highest index in viewIdMap.
        this(root, mapBindings(null, root, 9, null, viewIdMap));
    }

    private BonusCollectedDialogBindingImpl(View root, Object[] bindings) {
        super(root, (ImageView) bindings[2], (Button) bindings[1]);

        // views the base class does not keep are still type-checked
        TextView cashOutDetailTv = (TextView) bindings[6];
        TextView dueToDetailTv = (TextView) bindings[8];
        TextView smartUserTv = (TextView) bindings[4];
        ImageView topImg = (ImageView) bindings[3];
        TextView validBetsTv = (TextView) bindings[7];
        RobotTextView youCollectTv = (RobotTextView) bindings[5];

        this.closeIcon.setTag(null);
        this.confirmBtn.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);

        setRootTag(root);

        synchronized (this) {
            // Bit 2 marks the initial pass, so the first executeBindings sets listeners even with
            // no handler yet, passing null.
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

        if (15 == variableId) {
            this.clickHandler = (ClickHandler) variable;

            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(15);
            requestRebind();
        }

        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void executeBindings() {

        // Reading and clearing under one lock means a bit set by setVariable during the pass waits
        // for the next rebind instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        ClickHandler clickHandler = this.clickHandler;

        if ((dirtyFlags & 0x3L) != 0) {
            this.closeIcon.setOnClickListener(clickHandler);
            this.confirmBtn.setOnClickListener(clickHandler);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
