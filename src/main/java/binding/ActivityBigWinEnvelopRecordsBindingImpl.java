/*
 * Binds a grab-result screen. A BigWinEnvelopGrabRes (variable id 3) supplies an avatar URL, a VIP
 * level text and a claimed amount, and a click handler (id 15) goes on one image. Bit 1 marks the
 * handler, bit 2 the result, and bit 4 a full rebind set by the constructor and invalidateAll.
 * executeBindings snapshots and clears the bits under the lock. It then applies the result group
 * when mask 6 matches and the listener when mask 5 matches.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.text.TextBindingAdapter;
import app.adapter.ViewBindingAdapters;

import com.lanteno.dad.surplus.R;
import com.lanteno.dad.surplus.model.data.beans.BigWinEnvelopGrabRes;
import com.lanteno.dad.surplus.ui.base.ClickHandler;
import com.lanteno.dad.surplus.ui.widget.RoundedImageView;
import com.lanteno.dad.surplus.ui.widget.RubikTextView;
import com.lanteno.dad.surplus.ui.widget.gradient.GradientRubikTextView;

import app.binding.BigWinEnvelopGrabBinding;
public class ActivityBigWinEnvelopRecordsBindingImpl extends BigWinEnvelopGrabBinding {
    // The tree's names of the base class's views, which the code below reads.
    private final RoundedImageView itemImgIv;

    public static final SparseIntArray sViewsWithIds;
    /**
     * Has no initializer; the constructor sets -1 and then 4 before the first rebind request.
     */
    public long mDirtyFlags;

    static {
        // IDs here take slots 5 to 14 of the fifteen-slot array; slots 0 to 4 hold the root and
        // the four views this class writes to.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleTips, 5);
        sViewsWithIds.put(R.id.winningDesTv, 6);
        sViewsWithIds.put(R.id.statusLayout, 7);
        sViewsWithIds.put(R.id.diamondImg, 8);
        sViewsWithIds.put(R.id.addTips, 9);
        sViewsWithIds.put(R.id.notClaimTv, 10);
        sViewsWithIds.put(R.id.dividerLine, 11);
        sViewsWithIds.put(R.id.envelopOpenTips, 12);
        sViewsWithIds.put(R.id.dividerLine1, 13);
        sViewsWithIds.put(R.id.recordsRec, 14);
    }


    public ActivityBigWinEnvelopRecordsBindingImpl(View root) {
        // mapBindings fills fifteen slots from the root view before the private constructor casts
        // them.
        this(root, mapBindings(null, root, 15, null, sViewsWithIds));
    }

    // bindings holds the layout's views by their binding index
    private ActivityBigWinEnvelopRecordsBindingImpl(View root, Object[] bindings) {
        super(root, (TextView) bindings[9], (ImageView) bindings[8], (TextView) bindings[12],
                (RoundedImageView) bindings[2], (TextView) bindings[10], (RecyclerView) bindings[14],
                (ImageView) bindings[1], (GradientRubikTextView) bindings[3], (RubikTextView) bindings[4],
                (TextView) bindings[6]);
        // Alias for the base avatar view, read by the circular avatar load.
        this.itemImgIv = avatarImage;
        mDirtyFlags = -1L;
        this.itemImgIv.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        badgeImage.setTag(null);
        gradientText.setTag(null);
        rubikText.setTag(null);
        setRootTag(root);
        synchronized (this) {
            // 4 overlaps both masks (5 and 6), so the first pass loads the avatar and texts and
            // sets the listener even before any variable is set.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String charSequencegrabResvipLevelDes = null;
        java.lang.String grabResgetAvatarUrl = null;
        java.lang.String grabResclaimAmount = null;
        // Both inputs are read after the flags are cleared, so a setter that runs later sets its
        // bit again and gets another pass.
        ClickHandler clickHandler = this.clickHandler;
        BigWinEnvelopGrabRes grabRes = this.grabRes;

        if ((dirtyFlags & 6) != 0) {

                // With a null result the three values stay null and are still passed to the views
                // below.
                if (grabRes != null) {
                    charSequencegrabResvipLevelDes = grabRes.vipLevelDes();
                    grabResclaimAmount = grabRes.claimAmount();
                    grabResgetAvatarUrl = grabRes.getAvatarUrl();

                }
        }
        if ((dirtyFlags & 6) != 0) {

            // Runs for a new result or a full rebind.
            ViewBindingAdapters.loadCircleAvatar(this.itemImgIv, grabResgetAvatarUrl);
            TextBindingAdapter.setText(this.gradientText, charSequencegrabResvipLevelDes);
            TextBindingAdapter.setText(this.rubikText, grabResclaimAmount);
        }
        if ((dirtyFlags & 5) != 0) {

            // Runs for a new handler or a full rebind; a null handler sets a null listener.
            this.badgeImage.setOnClickListener(clickHandler);
        }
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
        // The handler is bit 1 and the result bit 2, and executeBindings pairs mask 5 with the
        // handler and mask 6 with the result, so changing a bit here means changing the matching
        // mask too.
        switch (variableId) {
            case 15:
                this.clickHandler = (ClickHandler) variable;
                synchronized (this) {
                    mDirtyFlags |= 1L;
                }
                notifyPropertyChanged(15);
                requestRebind();
                return true;
            case 3:
                setGrabRes((BigWinEnvelopGrabRes) variable);
                return true;
        }
        return false;
    }

    @Override
    public final void setGrabRes(BigWinEnvelopGrabRes grabRes) {
        // Only the reference is stored; edits inside the same result object reach the views only
        // after this setter or invalidateAll runs again.
        this.grabRes = grabRes;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }



    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 4, which alone satisfies both masks.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
