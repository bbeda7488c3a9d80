/*
 * Keeps an activity-detail bean and a click handler in step with a layout's views through a bit
 * set of dirty flags. Setters store a value, mark its bit under the object lock and request a
 * rebind; executeBindings then takes and clears the bits and updates only the views whose inputs
 * changed. The handler becomes the click listener of startText and statusText, and the bean's
 * depositBonus() text goes to endTimeText.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.text.TextBindingAdapter;
public final class ActivityDetailBinding7 extends ActivityDetailBinding6 {

    /**
     * Gives four layout ids slots 4 to 7 of the eight-slot view array; these views get no field
     * here.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.lanteno.dad.surplus.R.id.depositConfirm, 4);
        sViewsWithIds.put(com.lanteno.dad.surplus.R.id.addToWalletTips, 5);
        sViewsWithIds.put(com.lanteno.dad.surplus.R.id.getBonusTips, 6);
        sViewsWithIds.put(com.lanteno.dad.surplus.R.id.rewardsLay, 7);
    }

    public ActivityDetailBinding7(@NonNull View root) {
        this(root, androidx.databinding.ViewDataBinding.i(root, 8, sViewsWithIds));
    }
    private ActivityDetailBinding7(View root, Object[] bindings) {
        super(root
            , (com.lanteno.dad.surplus.ui.widget.gradient.GradientTextView) bindings[2]
            , (com.lanteno.dad.surplus.ui.widget.gradient.GradientTextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        ((androidx.appcompat.widget.LinearLayoutCompat) bindings[0]).setTag(null);
        this.endTimeText.setTag(null);
        this.startText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        synchronized(this) {
                // Only the initial bit is set, and it falls inside both masks in executeBindings
                // (0x4 & 0x5 and 0x4 & 0x6 are nonzero), so the first pass writes every bound
                // view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 15 and 3 are accepted; any other id returns false and changes nothing.
        if (15 == variableId) {
            this.mClickHandler = (com.lanteno.dad.surplus.ui.base.ClickHandler) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(15);
            requestRebind();
        }
        else if (3 == variableId) {
            setActivity((com.lanteno.dad.surplus.model.data.beans.ActivityDetailBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public final void setActivity(@Nullable com.lanteno.dad.surplus.model.data.beans.ActivityDetailBean Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter running during this pass marks
            // its bit for the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanteno.dad.surplus.ui.base.ClickHandler clickHandler = mClickHandler;
        java.lang.String activityDepositBonus = null;
        com.lanteno.dad.surplus.model.data.beans.ActivityDetailBean activity = mActivity;

        // Example: after setActivity alone the flags are 0x2, so 0x2 & 0x6 is nonzero and the text
        // updates, while 0x2 & 0x5 is zero and the listeners are left as they were. A null bean
        // leaves the text null.
        if ((dirtyFlags & 0x6L) != 0) {
                if (activity != null) {
                    // read activity.depositBonus()
                    activityDepositBonus = activity.depositBonus();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.startText.setOnClickListener(clickHandler);
            this.statusText.setOnClickListener(clickHandler);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextBindingAdapter.setText(this.endTimeText, activityDepositBonus);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 1 (0x2L): activity
        flag 2 (0x4L): null
    flag mapping end*/
}
