/*
 * Fills a sign-in success dialog from a `SignInSuccessBean`: today's count, next count and
 * countdown, and three reward rows (cashback, cash rain, support fund), each with a count, a
 * countdown and a visibility. The same `ClickHandler` is attached to the icon and the confirm
 * button. `setSignInSuccessBean` and `setVariable` record what changed in `mDirtyFlags` and
 * request a rebind. `executeBindings` later consumes those bits and only touches the views whose
 * inputs changed. Bit 0x4 marks a full pass and is set by the constructor and `invalidateAll`.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanteno.dad.surplus.R;
import com.lanteno.dad.surplus.model.data.beans.SignInSuccessBean;
import com.lanteno.dad.surplus.ui.base.ClickHandler;
import com.lanteno.dad.surplus.ui.widget.RobotTextView;
import com.lanteno.dad.surplus.ui.widget.gradient.GradientTextView;
import app.text.TextBindingAdapter;
import app.binding.SignInSuccessBinding;
public class AttenanceClaimedDialogBindingImpl extends SignInSuccessBinding {
    // The tree's names of the base class's views, which the code below reads.
    private final TextView cashbackCountText;
    private final GradientTextView cashbackCountdownText;
    private final ConstraintLayout cashbackLayout;
    private final TextView nextCountdownText;
    private final GradientTextView countdownText;
    private final TextView nextCountText;
    private final TextView cashRainCountText;
    private final GradientTextView cashRainCountdownText;
    private final ConstraintLayout cashRainLayout;
    private final RobotTextView todayCountText;
    private final TextView supportFundCountText;
    private final GradientTextView supportFundCountdownText;
    private final ConstraintLayout supportFundLayout;

    /**
     * Nineteen view ids map to slots 16 through 34; slots 0 through 15 are located through the
     * layout's binding tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.titleBgImg, 16);
        sViewsWithIds.put(R.id.detailLay, 17);
        sViewsWithIds.put(R.id.rewardImg, 18);
        sViewsWithIds.put(R.id.rewardItemImg, 19);
        sViewsWithIds.put(R.id.rewardName, 20);
        sViewsWithIds.put(R.id.rewardSmallImg, 21);
        sViewsWithIds.put(R.id.claimIn, 22);
        sViewsWithIds.put(R.id.cashbackImg, 23);
        sViewsWithIds.put(R.id.cashbackName, 24);
        sViewsWithIds.put(R.id.cashbackDiamond, 25);
        sViewsWithIds.put(R.id.cashbackClaimIn, 26);
        sViewsWithIds.put(R.id.supportImg, 27);
        sViewsWithIds.put(R.id.supportName, 28);
        sViewsWithIds.put(R.id.supportDiamond, 29);
        sViewsWithIds.put(R.id.supportClaimIn, 30);
        sViewsWithIds.put(R.id.rainImg, 31);
        sViewsWithIds.put(R.id.rainName, 32);
        sViewsWithIds.put(R.id.rainDiamond, 33);
        sViewsWithIds.put(R.id.rainClaimIn, 34);
    }

    // Long to store bit dirty data: 0x1 bean, 0x2 click handler, 0x4 initial
    public long mDirtyFlags = -1L;

    public AttenanceClaimedDialogBindingImpl(View root) {
        // The size 35 covers slots 0 through 34 from the map above.
        this(root, mapBindings(null, root, 35, null, sViewsWithIds));
    }

    private AttenanceClaimedDialogBindingImpl(View root, Object[] bindings) {
        // The fifteen views must be passed in the base class's parameter order, which does not
        // follow slot order; slot 0, the root layout, is not passed and is only cast to clear its
        // tag below.
        super(root, (TextView) bindings[6], (GradientTextView) bindings[7], (ConstraintLayout) bindings[5],
                (ImageView) bindings[15], (Button) bindings[14], (TextView) bindings[2],
                (GradientTextView) bindings[4], (TextView) bindings[3], (TextView) bindings[12],
                (GradientTextView) bindings[13], (ConstraintLayout) bindings[11], (RobotTextView) bindings[1],
                (TextView) bindings[9], (GradientTextView) bindings[10], (ConstraintLayout) bindings[8]);
        // These aliases give the base-class views the names used in `executeBindings`; for example
        // `amountText`, slot 6, shows the cashback count.
        this.cashbackCountText = amountText;
        this.cashbackCountdownText = gradientAmount;
        this.cashbackLayout = headerLayout;
        this.nextCountdownText = dateText;
        this.countdownText = gradientHint;
        this.nextCountText = hintText;
        this.cashRainCountText = subtitleText;
        this.cashRainCountdownText = gradientSubtitle;
        this.cashRainLayout = footerLayout;
        this.todayCountText = robotText;
        this.supportFundCountText = titleText;
        this.supportFundCountdownText = gradientTitle;
        this.supportFundLayout = bonusLayout;

        // Each view's tag, which `mapBindings` read to find it, is cleared here.
        cashbackCountText.setTag(null);
        cashbackCountdownText.setTag(null);
        cashbackLayout.setTag(null);
        iconImage.setTag(null);
        confirmButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        nextCountdownText.setTag(null);
        countdownText.setTag(null);
        nextCountText.setTag(null);
        cashRainCountText.setTag(null);
        cashRainCountdownText.setTag(null);
        cashRainLayout.setTag(null);
        todayCountText.setTag(null);
        supportFundCountText.setTag(null);
        supportFundCountdownText.setTag(null);
        supportFundLayout.setTag(null);
        setRootTag(root);

        // 0x4 lies inside both the 0x5 and 0x6 masks in `executeBindings`, so the first pass
        // writes every text, every visibility and both listeners.
        synchronized (this) {
            mDirtyFlags = 0x4L; // Initial dirty data
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The fields are read only after the flags are cleared, so a value set after this point
        // raises its own bit and gets its own pass.
        SignInSuccessBean signInSuccessBean = this.signInSuccessBean;
        ClickHandler listener = this.clickHandler;

        // 0x5 is true when the bean changed (0x1) or a full pass is due (0x4).
        long beanFlags = dirtyFlags & 0x5L;
        String countdownStr;
        String cashRainCount;
        String supportFundCount;
        String cashbackCount;
        String nextCount;
        int cashRainVisibility;
        int supportFundVisibility;
        String nextCountdown;
        String todayCount;
        int cashbackVisibility;
        // With a null bean the texts become null and every visibility becomes 0, which is
        // `View.VISIBLE`, so all three reward rows stay shown while empty.
        if (beanFlags != 0L && signInSuccessBean != null) {
            countdownStr = signInSuccessBean.getCountdownStr();
            cashRainCount = signInSuccessBean.cashRainCount();
            supportFundCount = signInSuccessBean.supportFundCount();
            cashbackCount = signInSuccessBean.cashbackCount();
            nextCount = signInSuccessBean.nextCount();
            cashRainVisibility = signInSuccessBean.cashRainVisibility();
            supportFundVisibility = signInSuccessBean.supportFundVisibility();
            nextCountdown = signInSuccessBean.nextCountdown();
            cashbackVisibility = signInSuccessBean.cashbackVisibility();
            todayCount = signInSuccessBean.todayCount();
        } else {
            cashRainVisibility = 0;
            countdownStr = null;
            todayCount = null;
            cashRainCount = null;
            supportFundCount = null;
            cashbackCount = null;
            nextCount = null;
            nextCountdown = null;
            cashbackVisibility = 0;
            supportFundVisibility = 0;
        }

        // 0x6 is true when the handler changed (0x2) or on a full pass; for example, setting only
        // the bean gives flags 0x1, and 0x1 & 0x6 = 0, so the listeners are left as they were.
        long listenerFlags = dirtyFlags & 0x6L;
        if (beanFlags != 0L) {
            TextBindingAdapter.setText(cashbackCountText, cashbackCount);
            // One `countdownStr` value is written to four views: this one and the general, cash
            // rain and support fund countdowns.
            TextBindingAdapter.setText(cashbackCountdownText, countdownStr);
            cashbackLayout.setVisibility(cashbackVisibility);
            TextBindingAdapter.setText(nextCountdownText, nextCountdown);
            TextBindingAdapter.setText(countdownText, countdownStr);
            TextBindingAdapter.setText(nextCountText, nextCount);
            TextBindingAdapter.setText(cashRainCountText, cashRainCount);
            TextBindingAdapter.setText(cashRainCountdownText, countdownStr);
            cashRainLayout.setVisibility(cashRainVisibility);
            TextBindingAdapter.setText(todayCountText, todayCount);
            TextBindingAdapter.setText(supportFundCountText, supportFundCount);
            TextBindingAdapter.setText(supportFundCountdownText, countdownStr);
            supportFundLayout.setVisibility(supportFundVisibility);
        }
        if (listenerFlags != 0L) {
            // The icon and the confirm button share one handler, which has to tell them apart by
            // the clicked view.
            this.iconImage.setOnClickListener(listener);
            confirmButton.setOnClickListener(listener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true until `executeBindings` has taken every pending bit.
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Id 1 is the bean and id 15 the click handler; any other id returns false without
        // changing anything.
        switch (variableId) {
            case 1:
                setSignInSuccessBean((SignInSuccessBean) value);
                return true;
            case 15:
                clickHandler = (ClickHandler) value;
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                notifyPropertyChanged(15);
                requestRebind();
                return true;
        }
        return false;
    }

    @Override
    public final void setSignInSuccessBean(SignInSuccessBean valueVar) {
        this.signInSuccessBean = valueVar;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are replaced rather than ORed; because 0x4 falls in both masks, the next
            // pass rewrites everything either way.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
