/*
 * Binds a UserInfo and a ClickHandler onto a layout of twenty view slots through AndroidX data
 * binding. The constructor resolves the slots with mapBindings, hands sixteen of them to the base
 * class, clears their binding tags and schedules a full bind. setUserInfo and setVariable store a
 * value, OR a bit into mDirtyFlags under the object lock and call requestRebind. executeBindings
 * later swaps the flags to zero in one locked step and writes just the views whose bits are set:
 * the avatar path and VIP level go to the photo and amount text, and the handler goes to two
 * views.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ViewBindingAdapters;
import app.text.TextBindingAdapter;
import com.lanteno.dad.surplus.R;
import com.lanteno.dad.surplus.model.data.beans.UserInfo;
import com.lanteno.dad.surplus.ui.base.ClickHandler;
import com.lanteno.dad.surplus.ui.widget.RobotTextView;
import com.lanteno.dad.surplus.ui.widget.RoundedImageView;

import app.binding.UserInfoBinding;
/**
 * 头像和vip等级
 */
public class FragmentRechargeRebateBindingImpl extends UserInfoBinding {
    // The tree's names of the base class's views, which the code below reads.
    private final RobotTextView robotText;
    /**
     * IDs here fill slots 4 to 19 of the bindings array; slots 1 to 3 come from the layout's
     * binding tags and slot 0 is the root NestedScrollView.
     */
    public static final SparseIntArray sViewsIndexMap = new SparseIntArray();

    static {
        sViewsIndexMap.put(R.id.hasVipLay, 4);
        sViewsIndexMap.put(R.id.arcLineImg, 5);
        sViewsIndexMap.put(R.id.startCircleImg, 6);
        sViewsIndexMap.put(R.id.startLayout, 7);
        sViewsIndexMap.put(R.id.startTv, 8);
        sViewsIndexMap.put(R.id.centerLayout, 9);
        sViewsIndexMap.put(R.id.centerImage, 10);
        sViewsIndexMap.put(R.id.centerTv, 11);
        sViewsIndexMap.put(R.id.endCircleImg, 12);
        sViewsIndexMap.put(R.id.endLayout, 13);
        sViewsIndexMap.put(R.id.endTv, 14);
        sViewsIndexMap.put(R.id.centerTipsTv, 15);
        sViewsIndexMap.put(R.id.cumulativeTv, 16);
        sViewsIndexMap.put(R.id.needRechargeTv, 17);
        sViewsIndexMap.put(R.id.rewardsDiamond, 18);
        sViewsIndexMap.put(R.id.cashbackRec, 19);
    }

    /**
     * Bit 0x1 marks the user info changed, 0x2 the click handler and 0x4 a full rebind; the -1
     * start value is replaced by 4 in the constructor body.
     */
    public long mDirtyFlags = -1;

    public FragmentRechargeRebateBindingImpl(View root) {
        // Twenty slots, indices 0 to 19, matching the highest index in sViewsIndexMap.
        this(root, mapBindings(null, root, 20, null, sViewsIndexMap));
    }

    private FragmentRechargeRebateBindingImpl(View root, Object[] bindings) {
        super(root, (ImageView) bindings[1], (RoundedImageView) bindings[2], (RecyclerView) bindings[19]
                , (ImageView) bindings[10], (TextView) bindings[15], (TextView) bindings[11]
                , (TextView) bindings[16], (ImageView) bindings[12], (LinearLayoutCompat) bindings[13]
                , (TextView) bindings[14], (TextView) bindings[17], (ImageView) bindings[18]
                , (ImageView) bindings[6], (LinearLayoutCompat) bindings[7], (TextView) bindings[8]
                , (RobotTextView) bindings[3]);
        // Holds the same view as the inherited amountText, under the name the bind code uses.
        this.robotText = amountText;

        // Clearing the tags removes the binding markers that mapBindings read.
        avatarView.setTag(null);
        photoView.setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);
        robotText.setTag(null);

        // Lets ViewDataBinding.getBinding(root) find this binding from its root view.
        setRootTag(root);
        synchronized (this) {
            // 4 is the full-rebind bit, and both masks in executeBindings (0x5 and 0x6) include
            // it, so the first pass writes every bound view.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Reading and clearing in one locked step means a setter that runs during the bind sets a
        // fresh bit and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        String vipImgUrl = null;
        String userImgUrl = null;
        final UserInfo userInfo = mUserInfo;
        ClickHandler clickHandler = mClickHandler;
        // 0x5 means user info changed (0x1) or full rebind (0x4); with a null userInfo both
        // strings stay null and are passed on as null.
        if ((dirtyFlags & 0x5L) != 0) {
            if (userInfo != null) {
                vipImgUrl = userInfo.vipLevel();
                userImgUrl = userInfo.getAvatarPath();
            }
        }
        // 0x6 means handler changed (0x2) or full rebind; a null handler removes any listener from
        // both views.
        if ((dirtyFlags & 0x6L) != 0) {
            avatarView.setOnClickListener(clickHandler);
            photoView.setOnClickListener(clickHandler);
        }

        if ((dirtyFlags & 0x5L) != 0) {
            ViewBindingAdapters.loadCircleAvatar(photoView, userImgUrl);
            // The string from UserInfo.vipLevel() is shown as the amount view's text.
            TextBindingAdapter.setText(robotText, vipImgUrl);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including the full-rebind bit right after construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 22 and 15 are the accepted variable IDs; other IDs return false, and a value of the
        // wrong type throws ClassCastException at the cast.
        if (22 == variableId) {
            setUserInfo((UserInfo) variable);
        } else if (15 == variableId) {
            mClickHandler = (ClickHandler) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(15);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setUserInfo(UserInfo userInfo) {
        mUserInfo = userInfo;
        synchronized (this) {
            // The bit is set even when the same object is passed again, so the views are rewritten
            // each time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the flags; since both masks include 4, every bound view is
            // rewritten anyway.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change triggers a rebind.
        return false;
    }
}
