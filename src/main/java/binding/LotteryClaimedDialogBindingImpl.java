/*
 * Shows a claimed-lottery result: a LotteryResBean fills one image and three text views, and a
 * ClickHandler goes on two views. Each setter stores its value, sets its dirty bit under the lock
 * and requests a rebind. executeBindings takes and clears the bits under the same lock, then
 * updates only the view groups whose masks match. The constructor and invalidateAll set just bit
 * 4, which both masks include, so every view is bound once even before any variable is set.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.lanteno.dad.surplus.R;
import com.lanteno.dad.surplus.model.data.beans.LotteryResBean;
import com.lanteno.dad.surplus.ui.base.ClickHandler;
import com.lanteno.dad.surplus.ui.widget.RoundedImageView;

import app.text.TextBindingAdapter;
import app.adapter.ViewBindingAdapters;

import app.binding.LotteryResultBinding;
/**
 * Flag bits: 1 = click handler, 2 = lottery result, 4 = first pass. Mask 5 = handler | first, 6 =
 * result | first.
 */
public class LotteryClaimedDialogBindingImpl extends LotteryResultBinding {
    // The tree's names of the base class's views, which the code below reads.
    private final TextView numberTv;
    /**
     * Gives the title and center views slots 7 and 8, after the tagged slots 0 to 6.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        sViewsWithIds.put(R.id.giftDialogTitle, 7);
        sViewsWithIds.put(R.id.giftDialogCenter, 8);
    }

    public LotteryClaimedDialogBindingImpl(View root) {
        // 9 slots in all: 0 to 6 from layout tags plus 7 and 8 from the id map.
        this(root, mapBindings(null, root, 9, null, sViewsWithIds));
    }

    private LotteryClaimedDialogBindingImpl(View root, Object[] bindings) {
        super(root, (TextView) bindings[6],
            (ImageView) bindings[1],
            (RoundedImageView) bindings[2],
            (TextView) bindings[3],
            (TextView) bindings[4],
            (TextView) bindings[5]);
        // countTv is an inherited field, so it can only be read after the super call has returned.
        this.numberTv = countTv;
        // The all-ones value is replaced by 4 below, before any rebind is requested.
        this.dirtyFlags = -1;

        this.numberTv.setTag(null);
        this.iconIv.setTag(null);
        this.avatarIv.setTag(null);
        this.amountTv.setTag(null);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        this.timeTv.setTag(null);
        this.statusTv.setTag(null);
        setRootTag(root);
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit, including the first-pass bit 4, counts as pending work.
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        String startTime;
        String iconUrl;
        String number;
        String countNumber;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ClickHandler clickHandler = this.mClickHandler;
        LotteryResBean lotteryResBean = this.mLotteryRes;
        // A null result blanks all four views instead of keeping stale text.
        if ((6 & dirtyFlags) == 0 || lotteryResBean == null) {
            countNumber = null;
            number = null;
            startTime = null;
            iconUrl = null;
        } else {
            // Each getter goes to the view shown below: minutes to timeTv, seconds to statusTv,
            // hours to amountTv. Keep the pairs together when remapping.
            startTime = lotteryResBean.getMinutes();
            countNumber = lotteryResBean.getSeconds();
            number = lotteryResBean.getHours();
            iconUrl = lotteryResBean.getIconUrl();
        }
        // Mask 5 means a result change alone (bit 2) leaves the listeners untouched.
        if ((5 & dirtyFlags) != 0) {
            // The same handler serves both views; a null handler removes their listeners.
            this.numberTv.setOnClickListener(clickHandler);
            this.iconIv.setOnClickListener(clickHandler);
        }
        if ((6 & dirtyFlags) != 0) {
            // The image adapter is handed null when there is no result.
            ViewBindingAdapters.loadBannerImage(this.avatarIv, iconUrl);
            TextBindingAdapter.setText(this.amountTv, number);
            TextBindingAdapter.setText(this.timeTv, startTime);
            TextBindingAdapter.setText(this.statusTv, countNumber);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Id 4 is the lottery result and id 15 the click handler; any other id is reported as not
        // handled.
        switch (variableId) {
            case 4:
                bindLotteryRes((LotteryResBean) variable);
                return true;
            case 15:
                this.mClickHandler = (ClickHandler) variable;
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                notifyPropertyChanged(15);
                requestRebind();
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void bindLotteryRes(LotteryResBean lotteryRes) {
        // The field is stored before bit 2 is raised, so a pass that sees the bit also reads the
        // new result.
        this.mLotteryRes = lotteryRes;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any pending bits 1 and 2 are dropped, but bit 4 alone still matches both masks, so
            // nothing is skipped.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never trigger a rebind.
        return false;
    }
}
