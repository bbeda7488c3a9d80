/*
 * Binds one new-user task row: the constructor maps thirteen view slots, ties the claim image's
 * click to the presenter, then asks for a first bind. setVariable and setItemP store the task and
 * presenter and set dirty bits, and executeBindings reads them to fill the title and count texts.
 * Bit 0x1 marks the presenter and bit 0x2 marks the task or a full invalidation; only 0x2 leads to
 * view updates.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import com.lanteno.dad.surplus.R;
import com.lanteno.dad.surplus.ui.widget.RoundedImageView;
import com.lanteno.dad.surplus.ui.widget.RubikTextView;
import com.lanteno.dad.surplus.ui.widget.gradient.GradientFrameLayout;
import com.lanteno.dad.surplus.ui.widget.gradient.GradientLinearLayout;
import app.binding.NewUserActivityBinding2;
import com.lanteno.dad.surplus.model.data.beans.NewUserActivity;
import presenter.ItemPresenter;

public class NewUserActPackItemBindingImpl extends NewUserActivityBinding2 {

    /**
     * Slots 1 to 12 are found by these ids; slot 0, the root FrameLayout, has no entry here and
     * comes from its tag.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rootLayout, 1);
        sViewsWithIds.put(R.id.avatarImage, 2);
        sViewsWithIds.put(R.id.badgeLayout, 3);
        sViewsWithIds.put(R.id.dividerView, 4);
        sViewsWithIds.put(R.id.iconImage, 5);
        sViewsWithIds.put(R.id.arrowImage, 6);
        sViewsWithIds.put(R.id.titleView, 7);
        sViewsWithIds.put(R.id.valueView, 8);
        sViewsWithIds.put(R.id.actionLayout, 9);
        sViewsWithIds.put(R.id.subtitleView, 10);
        sViewsWithIds.put(R.id.timeView, 11);
        sViewsWithIds.put(R.id.countView, 12);
    }

    /**
     * Every bit is set until the constructor's invalidateAll call replaces the value with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public NewUserActPackItemBindingImpl(View root) {
        this(root, mapBindings(null, root, 13, null, sViewsWithIds));
    }

    private NewUserActPackItemBindingImpl(View root, Object[] bindings) {
        super(root, (GradientLinearLayout) bindings[1], (RoundedImageView) bindings[2], (GradientFrameLayout) bindings[3], (View) bindings[4], (ImageView) bindings[5], (ImageView) bindings[6], (TextView) bindings[7], (RubikTextView) bindings[8], (GradientLinearLayout) bindings[9], (TextView) bindings[10], (TextView) bindings[11], (RubikTextView) bindings[12]);
        ((FrameLayout) bindings[0]).setTag(null);
        // The task's claim image goes to the row's presenter with the task (ClaimClickListener kind 0).
        root.findViewById(R.id.claimActImg).setOnClickListener(v -> {
            if (itemPresenter != null) itemPresenter.onChildClick(v, activity);
        });
        setRootTag(root);
        // This runs after the click listener is set, and bit 0x2 means the first pass fills the
        // texts once a task is present.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 8:
                setItemP((ItemPresenter) variable);
                return true;
            case 3:
                // The row's task (BaseAdapter2's item).
                this.activity = (NewUserActivity) variable;
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                requestRebind();
                return true;
            default:
                return false;
        }
    }

    @Override
    public void setItemP(ItemPresenter itemP) {
        // The click lambda reads itemPresenter when a click happens, so a new presenter takes
        // effect without re-attaching the listener.
        this.itemPresenter = itemP;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a change made during this pass sets bits
            // again and gets its own pass.
            mDirtyFlags = 0;
        }
        // With a null task nothing is written, so the title and count keep whatever text they
        // showed last.
        if ((dirtyFlags & 0x2L) != 0 && activity != null) {
            titleView.setText(activity.getActivityRewardTitle());
            countView.setText(activity.claimBtnDes());
        }
    }
}
