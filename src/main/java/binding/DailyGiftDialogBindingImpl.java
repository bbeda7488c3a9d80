/*
 * Binds the daily gift dialog by giving one ClickHandler to three views and copying two strings
 * from an ActivityDetailBean into two text views. The setters only store the value, set a dirty
 * bit and request a rebind. executeBindings later takes a copy of the bits and clears them under
 * the lock, then updates only the views whose bits are set. Bit 0x1 marks the click handler, 0x2
 * the activity detail, and 0x4 a full invalidation that refreshes everything.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lanteno.dad.surplus.R;
import com.lanteno.dad.surplus.model.data.beans.ActivityDetailBean;
import com.lanteno.dad.surplus.ui.base.ClickHandler;
import com.lanteno.dad.surplus.ui.widget.flip.LineTextView;

import app.text.TextBindingAdapter;
import app.binding.ActivityDetailBinding8;
public class DailyGiftDialogBindingImpl extends ActivityDetailBinding8 {

    // views without binding expressions, keyed by id to their index in the bindings array
    public static final SparseIntArray SPARSE_VIEW_INDEX_MAP;

    static {
        // These five views carry no binding expressions, so mapBindings places them at slots 6 to
        // 10 by id, and the constructor reads slots 9 and 10.
        SPARSE_VIEW_INDEX_MAP = new SparseIntArray();
        SPARSE_VIEW_INDEX_MAP.put(R.id.firstGiftLay, 6);
        SPARSE_VIEW_INDEX_MAP.put(R.id.firstGiftTop, 7);
        SPARSE_VIEW_INDEX_MAP.put(R.id.secondGiftLay, 8);
        SPARSE_VIEW_INDEX_MAP.put(R.id.countDownLayout, 9);
        SPARSE_VIEW_INDEX_MAP.put(R.id.countDownTv, 10);
    }

    /**
     * All bits start set, but the constructor replaces them with 0x4 before the first bind.
     */
    public long dirtyFlags = -1L;
    public final TextView rechargeRewardTv;

    public DailyGiftDialogBindingImpl(View rootView) {
        // The array has 11 slots: slot 0 is the root FrameLayout, slots 1 to 5 are bound views,
        // and slots 6 to 10 come from the id map.
        this(rootView, mapBindings(null, rootView, 11, null, SPARSE_VIEW_INDEX_MAP));
    }

    private DailyGiftDialogBindingImpl(View rootView, Object[] bindings) {
        // The argument order must match the base constructor: slot 4 title, 5 icon, 9 countdown
        // layout, 10 countdown text, 1 root layout, 2 flip text.
        super(rootView, (TextView) bindings[4], (ImageView) bindings[5], (LinearLayout) bindings[9],
                (TextView) bindings[10], (ConstraintLayout) bindings[1], (LineTextView) bindings[2]);
        this.titleTv.setTag(null);
        this.iconView.setTag(null);
        this.rootLayout.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        this.rechargeRewardTv = ((TextView) bindings[3]);
        this.rechargeRewardTv.setTag(null);
        this.flipText.setTag(null);
        setRootTag(rootView);
        // 0x4 falls inside both masks that executeBindings checks (0x5 and 0x6), so the first pass
        // sets both the listeners and the texts.
        synchronized (this) {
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
        // Variable id 15 takes the click handler; id 3 goes through setActivityDetail, and any
        // other id returns false.
        if (15 == variableId) {
            this.clickHandler = (ClickHandler) variable;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(15);
            requestRebind();
        }
        else if (3 == variableId) {
            setActivityDetail((ActivityDetailBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setActivityDetail(ActivityDetailBean ActivityDetail) {
        this.activityDetail = ActivityDetail;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ClickHandler clickHandler = this.clickHandler;
        ActivityDetailBean activityDetail = this.activityDetail;
        String activityDetailRechargeRewardStr = null;
        String activityDetailPayAmountDes = null;

        // The mask is 0x6, the detail bit or the invalidate bit. Example: with flags 0x2 after
        // setActivityDetail, the texts refresh and the listeners stay as they are.
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null detail both strings stay null and are still passed to the text views
            // below.
            if (activityDetail != null) {
                // read activityDetail.rechargeRewardStr
                activityDetailRechargeRewardStr = activityDetail.rechargeRewardStr();
                // read activityDetail.payAmountDes
                activityDetailPayAmountDes = activityDetail.payAmountDes();
            }
        }
        // The mask is 0x5, the click handler bit or the invalidate bit, so changing only the
        // detail (0x2) does not touch the listeners.
        if ((dirtyFlags & 0x5L) != 0) {
            this.titleTv.setOnClickListener(clickHandler);
            this.iconView.setOnClickListener(clickHandler);
            this.rootLayout.setOnClickListener(clickHandler);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextBindingAdapter.setText(this.rechargeRewardTv, activityDetailRechargeRewardStr);
            TextBindingAdapter.setText(this.flipText, activityDetailPayAmountDes);
        }
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing is enough, because 0x4 alone selects every update in
            // executeBindings.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
