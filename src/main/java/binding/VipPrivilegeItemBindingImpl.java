/*
 * Binds a privilege row from one privilege bean: a progress bar with its text, a claim view, icons
 * and texts. Clicks on the view showing the claim text go to the presenter's onItemClick along
 * with that bean. In mDirtyFlags, bit 1 marks a bean change, bit 2 a presenter change and bit 4 a
 * full rebind. Setters and invalidateAll raise bits under the object lock and call requestRebind,
 * and executeBindings takes and clears them in one locked step. The constructor aliases the
 * base-class views into private fields, clears their tags and marks bit 4.
 */
package binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.adapter.ViewBindingAdapters;
import callback.ClickCallback;
import callback.ClickListener;
import presenter.ItemPresenter;
import app.text.TextBindingAdapter;
import com.lanteno.dad.surplus.model.data.beans.VipPrivilegeBean;
import com.lanteno.dad.surplus.ui.widget.RobotTextView;

import app.binding.VipPrivilegeItemBinding2;
public class VipPrivilegeItemBindingImpl extends VipPrivilegeItemBinding2  implements ClickCallback {
    // The tree's names of the base class's views, which the code below reads.
    private final ProgressBar pb;
    private final TextView tvAchievementName;
    private final ImageView tvAchievementImg;
    private final TextView tvAchievementContext;
    private final ImageView tvAchievementStatus;
    private final TextView tvAchievementTips;
    private final ImageView tvAchievementValue;
    private final RobotTextView tvAchievementProxy;

    @NonNull
    public final TextView tvRn;
    @NonNull
    public final TextView pbText;
    @NonNull
    public final ClickListener mCallback1;
    public long mDirtyFlags;

    public VipPrivilegeItemBindingImpl( @NonNull View root) {
        // No id map is passed, because each of the eleven slots is found by its binding tag.
        this(root, mapBindings(null, root, 11, null, null));
    }

    private VipPrivilegeItemBindingImpl(@NonNull View root, Object[] bindings) {
        super( root, (ProgressBar) bindings[7], (TextView) bindings[9], (ImageView) bindings[3], (ImageView) bindings[6], (ImageView) bindings[4], (TextView) bindings[5], (TextView) bindings[2], (RobotTextView) bindings[10]);
        // The aliases are taken only after super returns, because the base constructor is what
        // fills these fields.
        this.pb = super.pgExp;
        this.tvAchievementName = super.privilegeTitle;
        this.tvAchievementImg = super.privilegeLogo;
        this.tvAchievementContext = super.privilegeValue;
        this.tvAchievementStatus = super.privilegeForward;
        this.tvAchievementTips = super.tvExp;
        this.tvAchievementValue = super.privilegeLock;
        this.tvAchievementProxy = super.vipLevelTip;
        // This start value is replaced by the full-rebind bit 4 at the end of the constructor.
        this.mDirtyFlags = -1;
        this.pb.setTag( null);
        this.tvAchievementName.setTag( null);
        this.tvAchievementImg.setTag( null);
        this.tvAchievementContext.setTag( null);
        this.tvRn = (TextView) bindings[1];
        this.tvRn.setTag( null);
        this.pbText = (TextView) bindings[8];
        this.pbText.setTag( null);
        this.tvAchievementStatus.setTag( null);
        this.tvAchievementTips.setTag( null);
        this.tvAchievementValue.setTag( null);
        this.tvAchievementProxy.setTag( null);
        @NonNull FrameLayout frameLayout = (FrameLayout) bindings[0];
        frameLayout.setTag( null);
        setRootTag( root);
        // Source id 1 comes back as sourceId on a click; with a single callback, the handler never
        // tests the id.
        this.mCallback1 = new ClickListener(this, 1);
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public void setItemP(@Nullable ItemPresenter itemP) {
        this.presenter = itemP;
        synchronized (this) {
            // Bit 2 is outside both masks in executeBindings, so a new presenter repaints nothing.
            // The click callback reads presenter at the moment of the click.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Both fields are read at click time. A null presenter drops the click, and a null bean is
        // passed on as it is.
        ItemPresenter itemPresenter = this.presenter;
        VipPrivilegeBean priviBean = this.mPrivilege;
        if (itemPresenter != null) {
            itemPresenter.onItemClick(callbackArg_0, priviBean);
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 3 sets the mPrivilege bean and id 8 sets the presenter; any other id returns false so
        // the caller knows it was not consumed.
        if (3 == variableId) {
            this.mPrivilege = (VipPrivilegeBean) variable;
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            notifyPropertyChanged(3);
            requestRebind();
        } else if (8 == variableId) {
            setItemP((ItemPresenter)variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        // These defaults apply when no bean is bound: max and progress of zero, visibility 0
        // (View.VISIBLE), a disabled claim view and null texts.
        int pbMax = 0;
        boolean achieve = false;
        String numText = null;
        int diamondV = 0;
        boolean btnEnable = false;
        int pbProgressVisibility = 0;
        int nextImgV = 0;
        int nextDiamondV = 0;
        int pbProgress = 0;
        int proxyV = 0;
        String achievementNameText = null;
        String achievementRN = null;
        String achievementProgress = null;
        String achievementBtnText = null;
        String achievementTip = null;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        VipPrivilegeBean privilegeBean = this.mPrivilege;
        // Mask 5 covers a bean change (bit 1) and a full rebind (bit 4). achieve is true only when
        // one of these bits is set and a bean is present; for example, flags 4 with a bean give 4
        // & 5 = 4, and every value is read.
        if (((dirtyFlags & 5) != 0L) && privilegeBean != null) {
            achieve = true;
        }
        if (achieve) {
            diamondV = privilegeBean.diamondVisibility();
            numText = privilegeBean.getNextNum();
            pbMax = privilegeBean.max();
            achievementNameText = privilegeBean.numDes();
            achievementRN = privilegeBean.getRn();
            proxyV = privilegeBean.claimBtnVisibility();
            achievementProgress = privilegeBean.progress();
            achievementBtnText = privilegeBean.claimBtnText();
            nextImgV = privilegeBean.nextImgVisibility();
            pbProgressVisibility = privilegeBean.progressVisibility();
            nextDiamondV = privilegeBean.nextDiamondVisibility();
            btnEnable = privilegeBean.claimBtnEnabled();
            achievementTip = privilegeBean.levelDes();
            pbProgress = privilegeBean.pro();
        }
        if ((dirtyFlags & 5) != 0L) {
            // Max is set before progress because ProgressBar clamps progress to the current max.
            // For example, with an old max of 10 and new values of max 100 and progress 50,
            // setting progress first would leave 10.
            this.pb.setMax(pbMax);
            this.pb.setProgress(pbProgress);
            // The bar and its text share progressVisibility, so they show and hide together.
            this.pb.setVisibility(pbProgressVisibility);
            this.tvAchievementName.setEnabled(btnEnable);
            TextBindingAdapter.setText(this.tvAchievementName,achievementBtnText);
            this.tvAchievementName.setVisibility(proxyV);
            this.tvAchievementImg.setVisibility(diamondV);
            TextBindingAdapter.setText(this.tvRn,achievementRN);
            TextBindingAdapter.setText(this.pbText,achievementProgress);
            this.pbText.setVisibility(pbProgressVisibility);
            this.tvAchievementStatus.setVisibility(nextDiamondV);
            this.tvAchievementValue.setVisibility(nextImgV);
            // The size adapter receives the bean itself, which is null when none is bound, and
            // runs before the text is set.
            ViewBindingAdapters.setPrivilegeTextSize(this.tvAchievementProxy,privilegeBean);
            TextBindingAdapter.setText(this.tvAchievementProxy,numText);
            // This text shares nextImgVisibility with tvAchievementValue, so both follow the same
            // rule.
            this.tvAchievementProxy.setVisibility(nextImgV);
            ViewBindingAdapters.setPrivilegeTextSize(this.tvAchievementContext,privilegeBean);
            TextBindingAdapter.setText(this.tvAchievementContext,achievementNameText);
            TextBindingAdapter.setText(this.tvAchievementTips,achievementTip);
        }
        if ((dirtyFlags & 4) != 0) {
            // The listener is attached only on a full rebind, because mCallback1 is final and
            // never needs replacing.
            this.tvAchievementName.setOnClickListener(this.mCallback1);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are reset to the full-rebind bit, which passes both masks in
            // executeBindings.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
