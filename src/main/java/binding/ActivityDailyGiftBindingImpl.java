/*
 * Binds a daily-gift layout. An ActivityDetailBean supplies a pay amount and a reward string for
 * two text views, and one ClickHandler goes on the action button and the icon. Each setter raises
 * its own dirty bit and schedules a rebind. executeBindings takes and clears the bits under the
 * lock, then refreshes only the view groups whose bits are set.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import app.text.TextBindingAdapter;
import com.lanteno.dad.surplus.R;
import com.lanteno.dad.surplus.model.data.beans.ActivityDetailBean;
import com.lanteno.dad.surplus.ui.base.ClickHandler;
import com.lanteno.dad.surplus.ui.widget.gradient.GradientLinearLayout;

import app.binding.ActivityDetailBinding4;
public class ActivityDailyGiftBindingImpl extends ActivityDetailBinding4 {

    /**
     * Slots 5 to 9 are found by id. Slot 0 is the root layout, and slots 1 to 4 are the views
     * passed to the parent.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleTextView, 5);
        sViewsWithIds.put(R.id.rewardLayout, 6);
        sViewsWithIds.put(R.id.giftAmount, 7);
        sViewsWithIds.put(R.id.countDownLayout, 8);
        sViewsWithIds.put(R.id.countDownTv, 9);
    }

    /**
     * Bit 0x1 is the listener, 0x2 the activity detail and 0x4 a full rebind. The value -1 keeps
     * everything pending until the constructor sets 4.
     */
    public long mDirtyFlags = -1L;

    public ActivityDailyGiftBindingImpl(View root) {
        this(root, mapBindings(null, root, 10, null, sViewsWithIds));
    }

    private ActivityDailyGiftBindingImpl(View root, Object[] bindings) {
        super(root,
            (LinearLayout) bindings[8],
            (TextView) bindings[9],
            (Button) bindings[4],
            (TextView) bindings[2],
            (LinearLayoutCompat) bindings[6],
            (TextView) bindings[3],
            (ImageView) bindings[1]
        );
        // type-checked only, not kept as fields
        LinearLayoutCompat giftAmount = (LinearLayoutCompat) bindings[7];
        TextView titleTextView = (TextView) bindings[5];
        this.actionButton.setTag(null);
        GradientLinearLayout bindingInstance1 = (GradientLinearLayout) bindings[0];
        bindingInstance1.setTag(null);
        this.subtitleText.setTag(null);
        this.valueText.setTag(null);
        this.icon.setTag(null);
        setRootTag(root);
        synchronized (this) {
            // The full-rebind bit makes the first pass fill both text views and both listeners,
            // even when no variable has been set.
            this.mDirtyFlags = 4L;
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
        // An unknown id returns false and changes nothing. Id 3 goes through setActivityDetail, so
        // both entry paths raise the same bit and send the same notification.
        switch (variableId) {
            default: {
                handled = false;
                break;
            }
            case 15: {
                this.listener = (ClickHandler) variable;
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                notifyPropertyChanged(15);
                requestRebind();
                handled = true;
                break;
            }
            case 3: {
                setActivityDetail((ActivityDetailBean) variable);
                handled = true;
                break;
            }
        }
        return handled;
    }

    @Override
    public final void setActivityDetail(com.lanteno.dad.surplus.model.data.beans.ActivityDetailBean ActivityDetail) {
        this.activityDetail = ActivityDetail;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter called during the pass is kept for
            // the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanteno.dad.surplus.ui.base.ClickHandler listener = this.listener;
        com.lanteno.dad.surplus.model.data.beans.ActivityDetailBean activityDetail = this.activityDetail;
        java.lang.String activityDetailPayAmount = null;
        java.lang.String activityDetailRewardStr = null;
        int activityDetailPayAmountInt0 = 0;

        // The detail values are read on a new detail (0x2) or a full rebind (0x4).
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null detail the reward text stays null and the amount stays 0, so the
                // subtitle shows "0". A pay amount of 150 becomes "150".
                if (activityDetail != null) {
                    // read activityDetail.rewardStr()
                    activityDetailRewardStr = activityDetail.rewardStr();
                    // read activityDetail.getPayAmount()
                    activityDetailPayAmountInt0 = activityDetail.getPayAmount();
                }


                // read String.valueOf(activityDetail.getPayAmount())
                activityDetailPayAmount = String.valueOf(activityDetailPayAmountInt0);
        }
        // 0x5 matches a new listener or a full rebind, and both views share the one handler.
        if ((dirtyFlags & 0x5L) != 0) {

            this.actionButton.setOnClickListener(listener);
            this.icon.setOnClickListener(listener);
        }
        // This uses the same mask as the read block, so the strings are applied only when they
        // were just computed. Otherwise their null defaults would blank the views.
        if ((dirtyFlags & 0x6L) != 0) {

            TextBindingAdapter.setText(this.subtitleText, activityDetailPayAmount);
            TextBindingAdapter.setText(this.valueText, activityDetailRewardStr);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns the full-rebind bit and drops any other pending bits. 0x4 alone passes both
            // the 0x5 and 0x6 checks.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }
}
