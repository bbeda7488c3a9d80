/*
 * Binds one row of the big-win red-envelope grab-record list to a BigWinEnvelopGrabRecord. The
 * constructor takes nine binding slots, hands seven views to the base class and keeps them under
 * local names. setVariable stores the record with bit 0 and requests a rebind. executeBindings
 * takes and clears the dirty bits under the lock. When the record changed or a full rebind is
 * pending, it sets four texts, loads the avatar, and shows or hides the reward and time views.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.adapter.ViewBindingAdapters;
import com.lanteno.dad.surplus.R;
import com.lanteno.dad.surplus.model.data.beans.BigWinEnvelopGrabRecord;
import com.lanteno.dad.surplus.ui.widget.RoundedImageView;
import com.lanteno.dad.surplus.ui.widget.gradient.GradientRubikTextView;
import com.lanteno.dad.surplus.ui.widget.gradient.GradientTextView;
import presenter.ItemPresenter;
import app.text.TextBindingAdapter;
import app.binding.BigWinRecordBinding;
public class BigWinEnvelopRecordItemBindingImpl extends BigWinRecordBinding {
    // The tree's names of the base class's views, which the code below reads.
    private final TextView winnerNameText;
    private final TextView amountText;
    private final GradientTextView rewardText;
    private final RoundedImageView avatarImage;
    private final TextView timeText;
    private final TextView moneyText;
    private final GradientRubikTextView rubikAmountText;
    /**
     * Slot 8 is the only one found by id; slots 0 to 7 hold the bound views that are passed to
     * super or cleared below.
     */
    public static final SparseIntArray idMap = new SparseIntArray();
    /**
     * Bit 0 (1) is the record and bit 2 (4) a full rebind; bits 8 to 64 appear only in
     * executeBindings' local copy.
     */
    public long mDirtyFlags;

    // Views without binding expressions, mapped to their slot in the bindings array.
    static {
        idMap.put(R.id.dividerLine1, 8);
    }

    public BigWinEnvelopRecordItemBindingImpl(View view) {
        this(view, mapBindings(null, view, 9, null, idMap));
    }

    private BigWinEnvelopRecordItemBindingImpl(View view, Object[] bindings) {
        // super has returned by this point, so the base fields aliased below are already set.
        super(view, (TextView) bindings[6], (TextView) bindings[5], (GradientTextView) bindings[2], (RoundedImageView) bindings[1], (TextView) bindings[7], (TextView) bindings[4], (GradientRubikTextView) bindings[3]);
        this.winnerNameText = winnerName;
        this.amountText = amount;
        this.rewardText = reward;
        this.avatarImage = avatar;
        this.timeText = time;
        this.moneyText = money;
        this.rubikAmountText = rubikAmount;
        // The -1 set here is replaced by 4 before the constructor ends.
        this.mDirtyFlags = -1;
        this.winnerNameText.setTag(null);
        this.amountText.setTag(null);
        this.rewardText.setTag(null);
        this.avatarImage.setTag(null);
        this.timeText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.moneyText.setTag(null);
        this.rubikAmountText.setTag(null);
        setRootTag(view);
        synchronized (this) {
            // 4 meets mask 5, so the first pass fills every view.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        String claimAmount;
        String loginAccount;
        int rewardVisibility;
        boolean isMe;
        int lucky;
        String vipLevel;
        String avatarUrl;
        long meFlag;
        String claimTime;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        BigWinEnvelopGrabRecord record = this.record;
        int timeVisibility = 0;
        // Mask 5 means a new record (1) or a full rebind (4).
        if ((dirtyFlags & 5) != 0) {
            if (record != null) {
                isMe = record.isMe();
                claimAmount = record.claimAmount();
                lucky = record.isLucky();
                vipLevel = record.vipLevelDes();
                avatarUrl = record.getAvatarUrl();
                claimTime = record.claimTimeDes();
                loginAccount = record.getLoginAccount();
            } else {
                // With no record every text becomes null, isMe false and lucky 0, so reward
                // and time both become GONE (8).
                claimAmount = null;
                loginAccount = null;
                vipLevel = null;
                avatarUrl = null;
                claimTime = null;
                isMe = false;
                lucky = 0;
            }
            long currentFlags = dirtyFlags;
            // Record in the dirty flags which branch each condition took.
            if ((currentFlags & 5) != 0) {
                if (isMe) {
                    meFlag = 16;
                } else {
                    meFlag = 8;
                }
                dirtyFlags = currentFlags | meFlag;
            } else {
                dirtyFlags = currentFlags;
            }
            // isMe true shows the reward view (VISIBLE, 0); otherwise it is GONE (8).
            rewardVisibility = isMe ? 0 : 8;
            // Only exactly 1 counts as lucky; any other value, such as 2 or -1, hides time.
            boolean isLucky = lucky == 1;
            if ((dirtyFlags & 5) != 0) {
                if (isLucky) {
                    dirtyFlags |= 64;
                } else {
                    dirtyFlags |= 32;
                }
            }
            if (!isLucky) {
                timeVisibility = 8;
            }
        } else {
            // These defaults are never applied, since the block below tests the same mask and
            // finds no bit set.
            vipLevel = null;
            avatarUrl = null;
            claimTime = null;
            claimAmount = null;
            loginAccount = null;
            rewardVisibility = 0;
            timeVisibility = 0;
        }
        // Example: a record with isMe true and isLucky 0 shows the reward view and hides the time
        // view.
        if ((dirtyFlags & 5) != 0) {
            // winnerNameText shows the claim amount, amountText the claim time, moneyText the
            // login account and rubikAmountText the VIP description.
            TextBindingAdapter.setText(this.winnerNameText, claimAmount);
            TextBindingAdapter.setText(this.amountText, claimTime);
            this.rewardText.setVisibility(rewardVisibility);
            ViewBindingAdapters.loadCircleAvatar(this.avatarImage, avatarUrl);
            this.timeText.setVisibility(timeVisibility);
            TextBindingAdapter.setText(this.moneyText, loginAccount);
            TextBindingAdapter.setText(this.rubikAmountText, vipLevel);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Id 3 stores the record with bit 0, and id 8 goes to setItemP; any other id returns
        // false.
        if (3 == i) {
            this.record = (BigWinEnvelopGrabRecord) obj;
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            notifyPropertyChanged(3);
            requestRebind();
            return true;
        } else if (8 != i) {
            return false;
        } else {
            setItemP((ItemPresenter) obj);
            return true;
        }
    }

    @Override
    public void setItemP(ItemPresenter itemPresenter) {
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Resets to the full-rebind bit alone, which meets mask 5.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never schedules a rebind.
        return false;
    }
}
