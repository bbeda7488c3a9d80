/*
 * Binds one check-in day row: setting the activity detail marks the row dirty and asks for a
 * rebind, and executeBindings copies the bean's icon, texts, selection, enabled state and
 * visibility onto five child views. One dirtyFlags word, locked with synchronized(this), is shared
 * by setVariable, invalidateAll, hasPendingBindings and executeBindings.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.adapter.ViewBindingAdapters;
import presenter.ItemPresenter;
import app.text.TextBindingAdapter;
import com.lanteno.dad.surplus.model.data.beans.ActivityDetailBean;
import com.lanteno.dad.surplus.ui.widget.gradient.GradientTextView;

@SuppressWarnings("unchecked")
public final class CheckDayItemBinding extends ActivityDetailItemBinding  {

    // Bit 2: activity detail changed, bit 4: initial full rebind
    public long dirtyFlags = -1L;

    public CheckDayItemBinding(View _root) {
        // Maps the row's six views into an array by index; the casts below fix which index becomes
        // which field, so a change in the layout's view order must be matched there.
        this(_root, mapBindings(null, _root, 6, null, null));
    }

    private CheckDayItemBinding(View _root, Object[] bindings) {
        super(_root, (ImageView) bindings[3], (ImageView) bindings[4], (TextView) bindings[2]
              , (GradientTextView) bindings[5], (TextView) bindings[1]
              );
        // Tags are cleared once the views are captured; only the root is tagged again, by
        // setRootTag.
        this.iconFirst.setTag(null);
        this.iconSecond.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleTv.setTag(null);
        this.gradientTv.setTag(null);
        this.subtitleTv.setTag(null);
        setRootTag(_root);
        synchronized (this) {
            // Value 4 falls inside the 0x6 mask tested in executeBindings, so the first pass
            // writes every view even before activityDetail is set.
            dirtyFlags = 4L;
        }
        requestRebind();
    }


    @Override
    public void setItemP(ItemPresenter itemP) {


    }


    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and zeroing the flags in one locked step means a setVariable that lands
            // during binding leaves a fresh bit and causes another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ActivityDetailBean activityDetail = this.activityDetail;

        // These defaults are what the views get when activityDetail is null: image resource 0,
        // visibility 0 (View.VISIBLE), null texts, not selected and not enabled.
        int viewIconRes = 0;
        String viewActivityRewardPrice = null;
        boolean viewSelected = false;
        boolean viewClickable = false;
        String viewSubtitleTv = null;
        int viewCheckViVisibility = 0;
        if ((dirtyFlags & 0x6L) != 0) {

            if(activityDetail != null) {
                viewIconRes = activityDetail.checkBoxRes();
                viewClickable = activityDetail.checkEnabled();
                viewSubtitleTv = activityDetail.checkDayDes();
                viewActivityRewardPrice = activityDetail.checkInWorth();
                viewSelected = activityDetail.checkSelected();
                viewCheckViVisibility = activityDetail.checkVisibility();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Example: after setVariable alone the flags are 0x2, and 0x2 & 0x6 is nonzero, so all
            // seven view writes run; titleTv shows checkDayDes while gradientTv shows
            // checkInWorth.
            ViewBindingAdapters.setImageRes(this.iconFirst, viewIconRes);
            this.iconSecond.setVisibility(viewCheckViVisibility);
            TextBindingAdapter.setText(this.titleTv, viewSubtitleTv);
            ViewBindingAdapters.setSelectedState(this.titleTv, viewSelected);
            TextBindingAdapter.setText(this.gradientTv, viewActivityRewardPrice);
            ViewBindingAdapters.setSelectedState(this.subtitleTv, viewSelected);
            this.subtitleTv.setEnabled(viewClickable);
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
    public final boolean setVariable(int variableId, Object variable)  {
        if (8 == variableId) {
            setItemP((ItemPresenter) variable);
            return true;
        }
        if (3 == variableId) {
            this.activityDetail = (ActivityDetailBean) variable;
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(3);
            requestRebind();
            return true;
        }
        // Any other id is not handled here, and false reports that to the caller.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
