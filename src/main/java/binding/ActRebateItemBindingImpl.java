/*
 * Binds one rebate activity row. An ActivityDetailBean supplies the claim-button text, progress
 * maximum and value, and a reward description, while an ItemPresenter receives clicks. The
 * constructor maps six views, keeps the base subtitleText and progressBar as proText and proTv,
 * builds a ClickListener and sets the full-rebind bit. executeBindings writes bean values when the
 * bean or full bit is set, and attaches the click listener only on a full rebind. Clicks return
 * through onClick, which passes the view and current bean to the presenter.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import callback.ClickCallback;
import callback.ClickListener;
import presenter.ItemPresenter;
import app.text.TextBindingAdapter;
import com.lanteno.dad.surplus.R;
import com.lanteno.dad.surplus.model.data.beans.ActivityDetailBean;

import app.binding.ActivityProgressBinding;
public class ActRebateItemBindingImpl extends ActivityProgressBinding implements ClickCallback {
    // The tree's names of the base class's views, which the code below reads.
    private final TextView proText;
    private final ProgressBar proTv;

    /**
     * Only slots 4 and 5 are found by id; the root and slots 1 to 3 are not listed.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.amountTv, 4);
        sViewsWithIds.put(R.id.proDesTv, 5);
    }

    /* flag mapping
        flag 0 (0x1L): itemP
        flag 1 (0x2L): activityDetail
        flag 2 (0x4L): initial full rebind
    */
    public long mDirtyFlags = -1L;
    /**
     * Attached to proText on each full rebind; this class is the ClickCallback whose onClick
     * receives the clicks.
     */
    public final ClickListener clickListener;

    public ActRebateItemBindingImpl(View root) {
        // 6 slots, indices 0 to 5.
        this(root, mapBindings(null, root, 6, null, sViewsWithIds));
    }

    private ActRebateItemBindingImpl(View root, Object[] bindings) {
        // The slots are passed in the base constructor's parameter order: 4, 3, 1, 5, 2.
        super(root
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (ProgressBar) bindings[1]
                , (TextView) bindings[5]
                , (TextView) bindings[2]
                );
        this.proText = subtitleText;
        this.proTv = progressBar;
        this.proText.setTag(null);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        this.proTv.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        // Created before the rebind is requested, so the listener exists when a full rebind
        // attaches it.
        clickListener = new ClickListener(this, 1);
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        // Id 8 is the presenter and id 3 the bean; any other id returns false.
        if (8 == variableId) {
            setItemP((ItemPresenter) variable);
        }
        else if (3 == variableId) {
            this.activityDetail = (ActivityDetailBean) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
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
    public void setItemP(ItemPresenter itemP) {
        // Stored in the base viewModel field, which onClick reads at click time.
        this.viewModel = itemP;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ActivityDetailBean activityDetail = this.activityDetail;
        // Bits 1 and 2 (mask 0x6). Example: only setItemP gives 0x1 & 0x6 = 0, so no view is
        // touched, because the presenter is read only when a click happens.
        long detailDirty = dirtyFlags & 0x6L;
        String activityDetailRebateClaimBtnText = null;
        String activityDetailRewardDes = null;
        int activityDetailDoneNum = 0;
        int activityDetailGetPayAmount = 0;

        // With a null bean the values stay null and 0, so both texts are set to null and the bar
        // becomes max 0, progress 0.
        if (detailDirty != 0 && activityDetail != null) {
            activityDetailRebateClaimBtnText = activityDetail.rebateClaimBtnText();
            activityDetailGetPayAmount = activityDetail.getPayAmount();
            activityDetailDoneNum = activityDetail.getDoneNum();
            activityDetailRewardDes = activityDetail.rewardDes();
        }
        // Only the full-rebind bit attaches the listener, so it is set once per invalidation, not
        // on every bean change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.proText.setOnClickListener(this.clickListener);
        }
        if (detailDirty != 0) {
            TextBindingAdapter.setText(this.proText, activityDetailRebateClaimBtnText);
            // The maximum is set before the progress, so the value is measured against the new
            // range: pay amount 500 and done 120 show 120 of 500.
            this.proTv.setMax(activityDetailGetPayAmount);
            this.proTv.setProgress(activityDetailDoneNum);
            TextBindingAdapter.setText(this.statusText, activityDetailRewardDes);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg) {
        // Fields are read at click time, so the latest presenter and bean are used; without a
        // presenter the click is ignored.
        ItemPresenter itemP = viewModel;
        ActivityDetailBean activityDetail = this.activityDetail;
        if (itemP != null) {
            itemP.onItemClick(callbackArg, activityDetail);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x4 clears bits 0 and 1; the full pass still reloads the bean through mask
            // 0x6.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
