/*
 * Binds one rewards list row from a RewardsShow entry (variable id 3) and sends taps on the title
 * text to an item presenter (variable id 8). executeBindings copies and clears dirtyFlags under
 * the lock. When the entry bit or the full-rebind bit is set, it reads every display value from
 * the entry once and pushes each through the shared view and text adapters. The detail layout gets
 * detailVisible, while the description text and icon get its inverse. The presenter and entry are
 * read again only when a click arrives, through the listener built in the constructor.
 */
package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.adapter.ViewBindingAdapters;
import callback.ClickCallback;
import callback.ClickListener;
import presenter.ItemPresenter;
import app.text.TextBindingAdapter;
import com.lanteno.dad.surplus.model.data.beans.RewardsShow;

import app.binding.RewardItemBinding;
public class RewardsShowItemBindingImpl extends RewardItemBinding implements ClickCallback {
    // The tree's names of the base class's views, which the code below reads.
    private final ConstraintLayout detailLayout;
    private final TextView titleText;
    private final TextView amountText;
    private final TextView subtitleText;
    private final TextView descText;
    private final ImageView iconImage;
    private final TextView countText;
    private final TextView timeText;

    public final ClickListener mCallback1;

    public RewardsShowItemBindingImpl(View root) {
        // No id map is given, so all nine slots are filled from the layout's binding tags.
        this(root, mapBindings(null, root, 9, null, null));
    }

    private RewardsShowItemBindingImpl(View root, Object[] bindings) {
        super(root
                , (ConstraintLayout) bindings[3]
                , (TextView) bindings[7]
                , (TextView) bindings[5]
                , (TextView) bindings[8]
                , (TextView) bindings[2]
                , (ImageView) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[6]
                );
        this.detailLayout = show_body;
        this.titleText = rewardItem_title;
        this.amountText = rewardItemAmount;
        this.subtitleText = rewardItemContent;
        this.descText = rewardItemDetail;
        this.iconImage = rewardItem_imageView05;
        this.countText = rewardItemDuration;
        this.timeText = rewardItemInfo;
        this.detailLayout.setTag(null);
        this.titleText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.amountText.setTag(null);
        this.subtitleText.setTag(null);
        this.descText.setTag(null);
        this.iconImage.setTag(null);
        this.countText.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        // Built once; executeBindings sets it on the title text only on a full-rebind pass.
        this.mCallback1 = new ClickListener(this, 1);
        synchronized (this) {
            // 0x4 is the initial-bind bit and 0x1 is the entry. A presenter change (0x2) only
            // updates item, because the click callback reads it when it fires.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Read at click time, so a presenter set since the last bind still gets the click, and a
        // null entry is passed to onRewardsShowClick as is.
        final ItemPresenter item = this.item;
        final RewardsShow rewardsShow = this.rewardsShow;
        if (item != null) {
            item.onRewardsShowClick(rewardsShow);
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
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy and clear under the lock: a setter that runs during this pass sets fresh bits
            // and requests another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RewardsShow rewardsShow = this.rewardsShow;
        // These defaults stand when the entry is null: icon 0, null strings and every flag false.
        int bonusDayIcon = 0;
        String rewardsShowCountdownDes = null;
        String rewardsShowBonusDayColor = null;
        boolean rewardsShowDetailVisibleViewGONEViewVISIBLE = false;
        boolean rewardsShowClaimStatusInt1 = false;
        String rewardsShowRewardsAmount = null;
        int rewardsShowClaimStatus = 0;
        boolean rewardsShowCountdownVisible = false;
        String rewardsShowAwardTitle = null;
        boolean rewardsShowDetailVisible = false;
        String rewardsShowBtnText = null;
        String rewardsShowSourceDes = null;

        // 0x5 means entry changed (0x1) or full rebind (0x4); a presenter-only change (0x2) skips
        // all view work. Example: setVariable(3, show) leaves the flags at 0x1, so every value is
        // re-read and every view refreshed, but the click listener is not set again.
        if ((dirtyFlags & 0x5L) != 0) {
            if (rewardsShow != null) {
                rewardsShowSourceDes = rewardsShow.sourceDes();
                rewardsShowRewardsAmount = rewardsShow.rewardsAmount();
                rewardsShowBtnText = rewardsShow.btnText();
                rewardsShowClaimStatus = rewardsShow.getClaimStatus();
                bonusDayIcon = rewardsShow.bonusDayIcon();
                rewardsShowCountdownDes = rewardsShow.countdownDes();
                rewardsShowAwardTitle = rewardsShow.getAwardTitle();
                rewardsShowDetailVisible = rewardsShow.detailVisible();
                rewardsShowBonusDayColor = rewardsShow.bonusDayColor();
                rewardsShowCountdownVisible = rewardsShow.countdownVisible();
            }
            // Claim status 1 selects the title text; any other status, including the 0 default for
            // a null entry, leaves it unselected.
            rewardsShowClaimStatusInt1 = (rewardsShowClaimStatus) == (1);
            // Passed for descText and iconImage while detailLayout gets detailVisible itself, so
            // the two groups always receive opposite flags.
            rewardsShowDetailVisibleViewGONEViewVISIBLE = !rewardsShowDetailVisible;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            ViewBindingAdapters.setVisibleOrGone(this.detailLayout, rewardsShowDetailVisible);
            ViewBindingAdapters.setSelectedState(this.titleText, rewardsShowClaimStatusInt1);
            TextBindingAdapter.setText(this.titleText, rewardsShowBtnText);
            TextBindingAdapter.setText(this.amountText, rewardsShowRewardsAmount);
            ViewBindingAdapters.setVisibleOrGone(this.subtitleText, rewardsShowCountdownVisible);
            TextBindingAdapter.setText(this.subtitleText, rewardsShowCountdownDes);
            ViewBindingAdapters.setVisibleOrGone(this.descText, rewardsShowDetailVisibleViewGONEViewVISIBLE);
            TextBindingAdapter.setText(this.descText, rewardsShowAwardTitle);
            ViewBindingAdapters.setTextColorFromHex(this.descText, rewardsShowBonusDayColor);
            ViewBindingAdapters.setVisibleOrGone(this.iconImage, rewardsShowDetailVisibleViewGONEViewVISIBLE);
            // With a null entry the resource id passed is 0.
            ViewBindingAdapters.setImageRes(this.iconImage, bonusDayIcon);
            // rewardItemDuration shows the award title too, the same string as rewardItemDetail.
            TextBindingAdapter.setText(this.countText, rewardsShowAwardTitle);
            TextBindingAdapter.setText(this.timeText, rewardsShowSourceDes);
        }

        // Only the full-rebind bit reattaches the listener, since the listener object never
        // changes.
        if ((dirtyFlags & 0x4L) != 0) {
            this.titleText.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Stored directly with bit 0 set; a value that is not a RewardsShow throws
        // ClassCastException before any flag changes.
        if (3 == variableId) {
            rewardsShow = (RewardsShow) variable;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(3);
            requestRebind();
            return true;
        }
        if (8 == variableId) {
            setItemP((ItemPresenter) variable);
            return true;
        }
        // Any id other than 3 or 8 returns false and changes nothing.
        return false;
    }

    @Override
    public void setItemP(ItemPresenter item) {
        this.item = item;
        synchronized (this) {
            // No mask in executeBindings tests bit 1, so this only keeps hasPendingBindings true
            // until the scheduled pass clears it.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites pending bits with the full-rebind bit, which alone redoes every view and
            // the listener.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a field change never marks anything dirty.
        return false;
    }
}
