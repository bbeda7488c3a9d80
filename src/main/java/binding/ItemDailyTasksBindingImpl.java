/*
 * Fills one daily-task row from an activity detail bean: the icon, a progress bar, the
 * description, condition, count and reward texts, the task button's text, colour and background,
 * and whether the progress group shows. Setters store a variable, set its dirty bit and request a
 * rebind. executeBindings takes and clears the bits under the object lock, derives display values
 * from the bean's task status and condition action type, and writes the views only when the detail
 * bit or the initial-bind bit is set. Clicks on the root layout go to the item presenter, which is
 * read at click time.
 */
package binding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.lanteno.dad.surplus.R;
import com.lanteno.dad.surplus.model.data.beans.ActivityDetailBean;
import com.lanteno.dad.surplus.ui.widget.gradient.GradientFrameLayout;

import app.adapter.ViewBindingAdapters;
import callback.ClickCallback;
import callback.ClickListener;
import presenter.ItemPresenter;
import resources.ResourceDrawables;
import app.text.TextBindingAdapter;
import databinding.ItemDailyTasksBinding;
public class ItemDailyTasksBindingImpl extends ItemDailyTasksBinding implements ClickCallback {

    public final ConstraintLayout rootLayout;
    public final Group taskGroup;
    public final ClickListener mCallback4;

    public ItemDailyTasksBindingImpl(View root) {
        // mapBindings is asked for 11 slots; indices 0, 1 and 7 are handled here and the other
        // eight go to the superclass.
        this(root, mapBindings(null, root, 11, null, null));
    }

    private ItemDailyTasksBindingImpl(View root, Object[] bindings) {
        super(null, root, 0, (ImageView) bindings[4]
                , (ProgressBar) bindings[8]
                , (TextView) bindings[10]
                , (TextView) bindings[9]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[6]
                , (TextView) bindings[2]
        );
        this.iconView.setTag(null);
        ((GradientFrameLayout) bindings[0]).setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.taskGroup = (Group) bindings[7];
        this.taskGroup.setTag(null);
        this.progressBar.setTag(null);
        this.attainmentTv.setTag(null);
        this.doneNumTv.setTag(null);
        this.rewardTv.setTag(null);
        this.taskButton.setTag(null);
        this.descSmTv.setTag(null);
        this.descTv.setTag(null);
        setRootTag(root);
        mCallback4 = new ClickListener(this, 1);
        // A field initializer set every bit before this body ran; narrowing the flags to 0x4 makes
        // the first bind apply all views and attach the click listener.
        synchronized (this) {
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
        ActivityDetailBean activityDetail = mActivityDetail;
        // Mask 0x5 is the detail bit plus the initial-bind bit; a presenter-only change (0x2)
        // leaves every view as it is.
        long activityDetailChanged = dirtyFlags & 0x5L;

        // Has a default because the background choice below reads it outside the branch that
        // assigns it.
        boolean activityDetailTaskReceived = false;
        String activityDetailTaskBtnText;
        String activityDetailTaskRewardCount;
        String activityDetailDesSm;
        String activityDetailDoneNumStr;
        boolean activityDetailTaskButtonEnabled;
        int activityDetailTaskButtonTextColor;
        int taskGroupVisibility;
        String activityDetailDes;
        int activityDetailProcess;
        String activityDetailTaskAttainmentCondition;

        if (activityDetailChanged != 0) {
            int activityDetailTaskStatus;
            int activityDetailConditionActionType;
            if (activityDetail != null) {
                activityDetailTaskBtnText = activityDetail.taskBtnText();
                activityDetailTaskRewardCount = activityDetail.taskRewardCount();
                activityDetailDesSm = activityDetail.getDesSm();
                activityDetailTaskAttainmentCondition = activityDetail.taskAttainmentCondition();
                activityDetailDes = activityDetail.getDes();
                activityDetailConditionActionType = activityDetail.getConditionActionType();
                activityDetailDoneNumStr = activityDetail.doneNumStr();
                activityDetailProcess = activityDetail.taskProcess();
                activityDetailTaskStatus = activityDetail.getTaskStatus();
            } else {
                // With no bean every number is 0, so the row falls to the defaults: group visible,
                // white text and the complete background.
                activityDetailConditionActionType = 0;
                activityDetailTaskStatus = 0;
                activityDetailProcess = 0;
                activityDetailDoneNumStr = null;
                activityDetailTaskBtnText = null;
                activityDetailTaskRewardCount = null;
                activityDetailDesSm = null;
                activityDetailTaskAttainmentCondition = null;
                activityDetailDes = null;
            }
            // condition action type 3 hides the progress group
            boolean hideTaskGroup = activityDetailConditionActionType == 3;
            // Status 1 selects the receive background below, status 2 marks the reward as
            // received, and any other status gets the complete background.
            activityDetailTaskButtonEnabled = activityDetailTaskStatus == 1;
            boolean taskReceived = activityDetailTaskStatus == 2;
            if (activityDetailChanged != 0) {
                // These branch bits go only into the local copy; 0x80 is the one read later, to
                // pick the background.
                dirtyFlags |= hideTaskGroup ? 0x10L : 0x8L;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (activityDetailTaskButtonEnabled) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x80L) != 0) {
                dirtyFlags |= taskReceived ? 0x40L : 0x20L;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= taskReceived ? 0x400L : 0x200L;
            }
            // 8 and 0 are View.GONE and View.VISIBLE, so action type 3 removes the group from
            // layout and any other type shows it.
            taskGroupVisibility = hideTaskGroup ? 8 : 0;
            // Resolves the colour resource through the button's context: received tasks use
            // color_task_received, others white.
            activityDetailTaskButtonTextColor = getColorFromResource(this.taskButton, taskReceived ? R.color.color_task_received : R.color.white);
            activityDetailTaskReceived = taskReceived;
        } else {
            // Placeholders only: the view writes below are skipped when neither the detail bit nor
            // the initial bit is set.
            taskGroupVisibility = 0;
            activityDetailProcess = 0;
            activityDetailTaskButtonEnabled = false;
            activityDetailTaskButtonTextColor = 0;
            activityDetailDoneNumStr = null;
            activityDetailTaskAttainmentCondition = null;
            activityDetailDes = null;
            activityDetailTaskBtnText = null;
            activityDetailTaskRewardCount = null;
            activityDetailDesSm = null;
        }

        // Worked case: status 2 is not 1, so 0x80 is set and received is true, giving
        // bg_tasks_btn_receive_unable; status 0 gives bg_tasks_btn_complete. Status 1 takes the
        // 0x100 branch instead, and the next step supplies the receive drawable.
        Drawable taskButtonBackground = (dirtyFlags & 0x80L) != 0
                ? activityDetailTaskReceived
                ? ResourceDrawables.getDrawable(this.taskButton.getContext(), R.drawable.bg_tasks_btn_receive_unable)
                : ResourceDrawables.getDrawable(this.taskButton.getContext(), R.drawable.bg_tasks_btn_complete)
                : null;
        long activityDetailBound = dirtyFlags & 0x5L;
        if (activityDetailBound != 0) {
            if (activityDetailTaskButtonEnabled) {
                taskButtonBackground = ResourceDrawables.getDrawable(this.taskButton.getContext(), R.drawable.bg_tasks_btn_receive);
            }
        } else {
            taskButtonBackground = null;
        }
        if (activityDetailBound != 0) {
            ViewBindingAdapters.setActivityLogo(this.iconView, activityDetail);
            this.taskGroup.setVisibility(taskGroupVisibility);
            this.progressBar.setProgress(activityDetailProcess);
            TextBindingAdapter.setText(this.attainmentTv, activityDetailTaskAttainmentCondition);
            TextBindingAdapter.setText(this.doneNumTv, activityDetailDoneNumStr);
            TextBindingAdapter.setText(this.rewardTv, activityDetailTaskRewardCount);
            this.taskButton.setBackground(taskButtonBackground);
            TextBindingAdapter.setText(this.taskButton, activityDetailTaskBtnText);
            this.taskButton.setTextColor(activityDetailTaskButtonTextColor);
            TextBindingAdapter.setText(this.descSmTv, activityDetailDesSm);
            TextBindingAdapter.setText(this.descTv, activityDetailDes);
        }
        // The listener reads the presenter and bean at click time, so it is attached once and not
        // on later changes.
        if ((dirtyFlags & 0x4L) != 0) {
            this.rootLayout.setOnClickListener(mCallback4);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 3 stores the detail and id 8 the presenter, the same ids the game item binding uses;
        // other ids return false.
        if (3 == variableId) {
            this.mActivityDetail = (ActivityDetailBean) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
        } else if (8 == variableId) {
            setItemP((ItemPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItemP(ItemPresenter ItemP) {
        this.mItemP = ItemP;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg0) {
        ItemPresenter itemP = mItemP;
        ActivityDetailBean activityDetail = mActivityDetail;
        boolean itemPJavaLangObjectNull = false;

        // Without a presenter the click is dropped; the clicked view and the current detail,
        // possibly null, are passed on.
        itemPJavaLangObjectNull = (itemP) != (null);
        if (itemPJavaLangObjectNull) {
            itemP.onActivityClick(callbackArg0, activityDetail);
        }
    }

    // bit 0: activity detail, bit 1: item presenter, bit 2: initial bind
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning drops any pending bits, but 0x4 alone passes the 0x5 mask and rewrites
            // every view.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever needs a rebind.
        return false;
    }
}
