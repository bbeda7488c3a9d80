/*
 * Shows a bonus rate and a bonus amount from an ActivityDetailBean, and sets two views' visibility
 * from its borderVis value. A tap on the content layout goes to the ClickListener, which calls
 * back into onClick here with id 1. onClick then passes the current detail to the ItemPresenter.
 * Bit 0x1 marks the presenter, 0x2 the detail and 0x4 a full invalidation.
 */
package binding;

import callback.ClickCallback;
import callback.ClickListener;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.text.TextBindingAdapter;

import com.lanteno.dad.surplus.R;
import com.lanteno.dad.surplus.model.data.beans.ActivityDetailBean;
import com.lanteno.dad.surplus.ui.widget.RobotTextView;

import presenter.ItemPresenter;

import app.binding.ActivityDetailBinding2;
public class DialogBonusClaimedTipsBindingImpl extends ActivityDetailBinding2 implements ClickCallback {
    // The tree's names of the base class's views, which the code below reads.
    private final TextView bonusRate;
    private final View claimButton;
    private final RobotTextView countDownTv;
    private final View countDownDesView;
    private final ConstraintLayout coverAmountLayout;

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.itemBg, 5);
        sViewsWithIds.put(R.id.cashTips, 6);
        sViewsWithIds.put(R.id.bonusTips, 7);
        sViewsWithIds.put(R.id.totalGetTips, 8);
        sViewsWithIds.put(R.id.cashBonusDetail, 9);
        sViewsWithIds.put(R.id.cornerBg, 10);
    }


    public final ClickListener clickListener;

    public DialogBonusClaimedTipsBindingImpl(View root) {
        // Eleven slots: 0 to 4 are bound views and 5 to 10 come from the id map; slot 0 is the
        // content layout itself.
        this(root, mapBindings(null, root, 11, null, sViewsWithIds));
    }

    // bindings holds the layout's views by their binding index
    private DialogBonusClaimedTipsBindingImpl(View root, Object[] bindings) {
        // The order is slot 4 title text, 3 top view, 1 amount text, 2 bottom view, 0 content
        // layout.
        super(root, (TextView) bindings[4], (View) bindings[3], (RobotTextView) bindings[1], (View) bindings[2],
                (ConstraintLayout) bindings[0]);
        // These assignments read the base fields, so they must come after the super call.
        this.bonusRate = titleText;
        this.claimButton = topView;
        this.countDownTv = amountText;
        this.countDownDesView = bottomView;
        this.coverAmountLayout = contentLayout;
        mDirtyFlags = -1L;
        bonusRate.setTag(null);
        claimButton.setTag(null);
        countDownTv.setTag(null);
        countDownDesView.setTag(null);
        coverAmountLayout.setTag(null);
        setRootTag(root);
        // Created once here, with this binding as the callback and 1 as the id passed back to
        // onClick.
        clickListener = new ClickListener(this, 1);
        synchronized (this) {
            // Bit 4 passes both masks below, so the first pass fills the texts and also attaches
            // the listener.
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
        java.lang.String bonusPayAmount = null;
        java.lang.String bonusRateDes = null;
        ActivityDetailBean activityDetail = this.activityDetail;
        int borderVis = 0;

        // The mask 6 covers the detail bit (2) and the invalidate bit (4); changing only the
        // presenter (bit 1) does not refresh the texts.
        if ((dirtyFlags & 6) != 0) {

                if (activityDetail != null) {
                    bonusRateDes = activityDetail.bonusRateDes();
                    bonusPayAmount = activityDetail.bonusPayAmount();
                    // Passed straight to setVisibility, so it must be a View visibility constant;
                    // with a null detail it stays 0, which is View.VISIBLE.
                    borderVis = activityDetail.borderVis();

                }
        }
        if ((dirtyFlags & 6) != 0) {

            TextBindingAdapter.setText(this.bonusRate, bonusRateDes);
            this.claimButton.setVisibility(borderVis);
            TextBindingAdapter.setText(this.countDownTv, bonusPayAmount);
            this.countDownDesView.setVisibility(borderVis);
        }
        // The listener object never changes, so it is attached only when bit 4 is set, on the
        // first bind or after invalidateAll.
        if ((dirtyFlags & 4) != 0) {

            this.coverAmountLayout.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final void onClick(int callbackId, View arg0) {
        // Both values are read when the click happens, so a presenter or detail set later takes
        // effect without waiting for a rebind.
        ItemPresenter itemPresenter = this.itemPresenter;
        ActivityDetailBean activityDetail = this.activityDetail;
        boolean itemPresenterJavaLangObjectNull = false;

        itemPresenterJavaLangObjectNull = (itemPresenter) != (null);
        // With no presenter the click is ignored; a null detail is still passed on.
        if (itemPresenterJavaLangObjectNull) {

            itemPresenter.onItemClick(activityDetail);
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
        switch (variableId) {
            // Id 8 sets the presenter through setItemP; id 3 stores the detail and marks bit 2.
            // Any other id returns false.
            case 8:
                setItemP((ItemPresenter) variable);
                return true;
            case 3:
                this.activityDetail = (ActivityDetailBean) variable;
                synchronized (this) {
                    mDirtyFlags |= 2L;
                }
                notifyPropertyChanged(3);
                requestRebind();
                return true;
        }
        return false;
    }

    @Override
    public void setItemP(ItemPresenter itemPresenter) {
        this.itemPresenter = itemPresenter;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }



    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone selects both the text update and the listener attachment.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
