/*
 * Shows an obtained task's reward type, reward count, logo and button text, and routes taps on the
 * cover image and the title text to a click handler. Id 15 stores the handler and sets bit 0, and
 * id 3 goes through setDetail and sets bit 1. The constructor and invalidateAll set bit 2.
 * executeBindings copies and clears the flags, reads the detail's strings under mask 0x6 and
 * applies listeners under mask 0x5.
 */
package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanteno.dad.surplus.model.data.beans.ActivityDetailBean;
import com.lanteno.dad.surplus.ui.base.ClickHandler;
import app.adapter.ViewBindingAdapters;
import app.text.TextBindingAdapter;
import databinding.DialogTaskObtainedBinding;
public class DialogTaskObtainedBindingImpl extends DialogTaskObtainedBinding {

    /**
     * Public fields set through setVariable or setDetail and read once per pass.
     */
    public ActivityDetailBean mDetail;
    public ClickHandler mClickHandler;
    public final ImageView coverImage;
    public final TextView titleText;
    public final ImageView iconImage;
    public final TextView rewardTypeText;
    public final TextView rewardCountText;

    public DialogTaskObtainedBindingImpl(View root) {
        // No id map is passed; slots 0 to 5 are all bound views, each cast in the constructor.
        this(root, mapBindings(null, root, 6, null, null));
    }
    private DialogTaskObtainedBindingImpl(View root, Object[] bindings) {
        // The zero declares no observable fields, matching onFieldChange returning false.
        super(null, root, 0);
        this.coverImage = (ImageView) bindings[5];
        this.titleText = (TextView) bindings[4];
        this.coverImage.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.iconImage = (ImageView) bindings[1];
        this.iconImage.setTag(null);
        this.rewardTypeText = (TextView) bindings[2];
        this.rewardTypeText.setTag(null);
        this.rewardCountText = (TextView) bindings[3];
        this.rewardCountText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        synchronized(this) {
                // The field initializer's -1 has already run by this point, so this assignment
                // leaves only the full-rebind bit set.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Here bit 0 belongs to the handler and bit 1 to the detail, the reverse of the other
        // dialogs with two variables.
        boolean variableSet = true;
        // 15: click handler, 3: activity detail
        if (15 == variableId) {
            this.mClickHandler = (ClickHandler) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(15);
            requestRebind();
        }
        else if (3 == variableId) {
            // Routing through setDetail keeps a setVariable call and a direct call on the same
            // flag and notification path.
            setDetail((ActivityDetailBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public final void setDetail(ActivityDetailBean Detail) {
        // Sets bit 1, so the next pass refreshes the logo and texts but not the listeners.
        this.mDetail = Detail;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // These stay null when the detail is null, which clears the three text views.
        String taskRewardCount = null;
        String rewardTypeNameStr = null;
        String taskCptDialogBtnStr = null;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClickHandler clickHandler = mClickHandler;
        ActivityDetailBean detail = mDetail;

        // Flags 2 (detail) or 4 (full) pass mask 0x6; flags 1 (handler only) gives 1&6 = 0 and
        // skips reading the detail.
        if ((dirtyFlags & 0x6L) != 0) {
            if (detail != null) {
                taskCptDialogBtnStr = detail.taskCptDialogBtnStr();
                taskRewardCount = detail.taskRewardCount();
                rewardTypeNameStr = detail.rewardTypeNameStr();
            }
        }
        // Flags 1 or 4 pass mask 0x5, so only handler changes and full rebinds reset the two
        // listeners.
        if ((dirtyFlags & 0x5L) != 0) {
            this.coverImage.setOnClickListener(clickHandler);
            this.titleText.setOnClickListener(clickHandler);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The detail itself, possibly null, is passed to setActivityLogo, which chooses the
            // icon.
            ViewBindingAdapters.setActivityLogo(this.iconImage, detail);
            TextBindingAdapter.setText(this.rewardTypeText, rewardTypeNameStr);
            TextBindingAdapter.setText(this.rewardCountText, taskRewardCount);
            // titleText receives both the click handler above and the button string here, so it
            // acts as the dialog's action.
            TextBindingAdapter.setText(this.titleText, taskCptDialogBtnStr);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 1 (0x2L): detail
    flag mapping end*/

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 4 drops pending bits 0 and 1, but masks 0x5 and 0x6 both include bit 2.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so field changes never request a rebind.
        return false;
    }
}
