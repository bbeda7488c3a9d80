/*
 * Binds a password-reset form and a block of activity statistics to one layout. A
 * ResetPasswordRequest drives the text of the account, code, mobile, email and password fields,
 * along with the visibility of each step and OTP section. A NewUserActivityPack supplies five unit
 * labels, and one ClickHandler is shared by eleven views. Setters raise one dirty bit each and
 * request a rebind, while executeBindings snapshots the bits, reads each source once and writes
 * only to the view groups those bits cover. The two text watchers are attached only on a full
 * rebind.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanteno.dad.surplus.R;
import com.lanteno.dad.surplus.model.data.beans.NewUserActivityPack;
import com.lanteno.dad.surplus.model.data.beans.request.ResetPasswordRequest;
import com.lanteno.dad.surplus.ui.base.ClickHandler;
import com.lanteno.dad.surplus.ui.widget.RobotTextView;
import com.lanteno.dad.surplus.ui.widget.RoundedImageView;
import com.lanteno.dad.surplus.ui.widget.gradient.GradientFrameLayout;
import com.lanteno.dad.surplus.ui.widget.marquee.MarqueeDrawableView;
import com.robinhood.ticker.TickerView;

import app.binding.CodeTextWatcher;
import app.adapter.ViewBindingAdapters;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import app.text.TextBindingAdapter;

import app.binding.NewUserActivityBinding3;
public class ActivityForgetPasswordBindingImpl extends NewUserActivityBinding3 {

    /**
     * Slots 31 to 44 are found by layout id. Slots 0 to 30 are not listed here, so mapBindings
     * fills them without this table.
     */
    public static final SparseIntArray sIdsMap;

    static {
        sIdsMap = new SparseIntArray();
        sIdsMap.put(R.id.signScroll, 31);
        sIdsMap.put(R.id.confirmCodeImg, 32);
        sIdsMap.put(R.id.changeCodeTv, 33);
        sIdsMap.put(R.id.otpEdit1, 34);
        sIdsMap.put(R.id.otpEdit2, 35);
        sIdsMap.put(R.id.marqueeView, 36);
        sIdsMap.put(R.id.signInProgressImg, 37);
        sIdsMap.put(R.id.signInBottomLay, 38);
        sIdsMap.put(R.id.opStablyRec, 39);
        sIdsMap.put(R.id.totalBonusRec, 40);
        sIdsMap.put(R.id.playersTv, 41);
        sIdsMap.put(R.id.playedTv, 42);
        sIdsMap.put(R.id.winningTv, 43);
        sIdsMap.put(R.id.withdrawTv, 44);
    }

    /**
     * These three views are kept by this class rather than passed to the parent. They come from
     * slots 14, 10 and 26.
     */
    public final LinearLayoutCompat emailOtpLay;
    public final LinearLayoutCompat mobileOtpLay;
    public final TextView totalBonusUnitTv;

    /**
     * Text watchers built with this binding and the numbers 25 and 29. They are set on accountEdit
     * and conCodeEdit only when the full-rebind bit 0x8 is set.
     */
    public final CodeTextWatcher mCallback2 = new CodeTextWatcher(this, 25);
    public final CodeTextWatcher mCallback3 = new CodeTextWatcher(this, 29);

    /**
     * Bits are 0x1 reset request, 0x2 click handler, 0x4 activity pack and 0x8 full rebind.
     * Starting at -1 marks everything pending until the constructor sets 0x8.
     */
    public long mDirtyFlags = -1L;

    public ActivityForgetPasswordBindingImpl(View root) {
        // 45 slots cover indices 0 through 44, and 44 is the highest slot in sIdsMap.
        this(root, mapBindings(null, root, 45, null, sIdsMap));
    }

    private ActivityForgetPasswordBindingImpl(View root, Object[] bindings) {
        // The parent argument order is fixed by the parent's parameter opStablyRec, not by slot number. A
        // wrong pairing fails the cast or binds the wrong view.
        super(root, (LinearLayoutCompat) bindings[4], (EditText) bindings[5], (TextView) bindings[33], (TextView) bindings[18], (TextView) bindings[8], (EditText) bindings[6], (RoundedImageView) bindings[32], (LinearLayoutCompat) bindings[7], (ImageView) bindings[3], (EditText) bindings[15], (CheckBox) bindings[17], (TextView) bindings[16], (TextView) bindings[25], (CheckBox) bindings[24], (MarqueeDrawableView) bindings[36], (EditText) bindings[11], (RecyclerView) bindings[39], (EditText) bindings[34], (EditText) bindings[35], (CheckBox) bindings[13], (TextView) bindings[12], (RobotTextView) bindings[28], (TickerView) bindings[42], (RobotTextView) bindings[27], (TickerView) bindings[41], (EditText) bindings[20], (EditText) bindings[22], (ImageView) bindings[1], (TextView) bindings[2], (LinearLayoutCompat) bindings[19], (LinearLayoutCompat) bindings[9], (ImageView) bindings[21], (ImageView) bindings[23], (GradientFrameLayout) bindings[38], (ImageView) bindings[37], (RecyclerView) bindings[40], (RobotTextView) bindings[29], (TickerView) bindings[43], (RobotTextView) bindings[30], (TickerView) bindings[44]);
        // Clears the tags of the bound views and, further down, of the root layout once the slots
        // have been filled.
        this.root.setTag(null);
        this.accountEdit.setTag(null);
        this.titleText.setTag(null);
        this.resendCodeText.setTag(null);
        this.conCodeEdit.setTag(null);
        this.tabLayout.setTag(null);
        this.closeIcon.setTag(null);
        this.passwordInput.setTag(null);
        this.agreeCheck.setTag(null);
        this.errorText.setTag(null);
        this.countdownText.setTag(null);
        this.rememberCheck.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Slots 10, 14 and 26 are not handed to the parent, so they are stored here in this
        // class's final fields before their tags are cleared.
        this.mobileOtpLay = (LinearLayoutCompat) bindings[10];
        this.mobileOtpLay.setTag(null);
        this.emailOtpLay = (LinearLayoutCompat) bindings[14];
        this.emailOtpLay.setTag(null);
        this.totalBonusUnitTv = (TextView) bindings[26];
        this.totalBonusUnitTv.setTag(null);
        this.mobileEdit.setTag(null);
        this.termsCheck.setTag(null);
        this.rewardText.setTag(null);
        this.robotTitle.setTag(null);
        this.robotAmount.setTag(null);
        this.pwdEdit.setTag(null);
        this.pwdReEdit.setTag(null);
        this.bannerIcon.setTag(null);
        this.footerText.setTag(null);
        this.bottomBar.setTag(null);
        this.actionBar.setTag(null);
        this.topIcon.setTag(null);
        this.bottomIcon.setTag(null);
        this.robotLabel.setTag(null);
        this.robotValue.setTag(null);
        setRootTag(root);

        synchronized (this) {
            // The full-rebind bit makes the first pass apply every section and attach both text
            // watchers, even before any variable is set.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so bits raised by a setter during this pass
            // survive for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final ResetPasswordRequest request = this.mResetRequest;
        final ClickHandler clickHandler = this.clickHandler;
        final NewUserActivityPack pack = this.mActivityPack;
        // Password reset form
        String rePassword = null;
        String confirmCode = null;
        String password = null;
        // These are the defaults when the request or pack is null: visibilities 0, which is
        // View.VISIBLE, booleans false and strings null.
        int stepOneVisibility = 0;
        String account = null;
        int stepThreeVisibility = 0;
        String email = null;
        int mobileOtpErrorVisibility = 0;
        boolean showRePwd = false;
        String mobile = null;
        int stepTwoVisibility = 0;
        int emailOtpLayVisibility = 0;
        boolean lengthPassed = false;
        int mobileOtpLayVisibility = 0;
        int emailOtpErrorVisibility = 0;
        boolean showPwd = false;
        // Activity information
        String withdrawUnit = null;
        String playersUnit = null;
        String winningsUnit = null;
        String gamesUnit = null;
        String totalBonusUnit = null;
        // 0x9 matches a new reset request (0x1) or a full rebind (0x8).
        final long dn = dirtyFlags & 0x9L;
        if (dn != 0) {

            // With a null request every visibility stays 0. All three steps and both OTP sections
            // then show at once, the checkboxes are unchecked, the icons are unselected and the
            // fields get null text.
            if (request != null) {
                rePassword = request.getRePassword();
                confirmCode = request.getConfirmCode();
                showRePwd = request.getShowRePwd();
                password = request.getPassword();
                stepOneVisibility = request.stepOneVisibility();
                account = request.getAccount();
                emailOtpLayVisibility = request.emailOtpLayVisibility();
                lengthPassed = request.lengthPassed();
                stepTwoVisibility = request.stepTwoVisibility();
                mobileOtpLayVisibility = request.mobileOtpLayVisibility();
                emailOtpErrorVisibility = request.emailOtpErrorVisibility();
                email = request.getEmail();
                mobileOtpErrorVisibility = request.mobileOtpErrorVisibility();
                showPwd = request.getShowPwd();
                mobile = request.getMobile();
                stepThreeVisibility = request.stepThreeVisibility();
            }
        }
        // 0xc matches a new activity pack (0x4) or a full rebind (0x8).
        final long dn1 = dirtyFlags & 0xcL;
        if (dn1 != 0) {
            if (pack != null) {
                withdrawUnit = pack.withdrawUnit();
                winningsUnit = pack.winningsUnit();
                gamesUnit = pack.gamesUnit();
                totalBonusUnit = pack.totalBonusUnit();
                playersUnit = pack.playersUnit();
            }
        }
        // Several fields go to views whose names do not match them, such as confirmCode into
        // conCodeEdit and email into passwordInput. This pairing is what decides which view shows
        // what.
        if (dn != 0) {
            this.root.setVisibility(stepOneVisibility);
            TextBindingAdapter.setText(this.accountEdit, account);
            TextBindingAdapter.setText(this.conCodeEdit, confirmCode);
            TextBindingAdapter.setText(this.passwordInput, email);
            this.agreeCheck.setVisibility(emailOtpErrorVisibility);
            CompoundButtonBindingAdapter.setChecked(this.rememberCheck, lengthPassed);
            this.mobileOtpLay.setVisibility(mobileOtpLayVisibility);
            this.emailOtpLay.setVisibility(emailOtpLayVisibility);
            TextBindingAdapter.setText(this.mobileEdit, mobile);
            this.termsCheck.setVisibility(mobileOtpErrorVisibility);
            TextBindingAdapter.setText(this.pwdEdit, password);
            TextBindingAdapter.setText(this.pwdReEdit, rePassword);
            this.bottomBar.setVisibility(stepThreeVisibility);
            this.actionBar.setVisibility(stepTwoVisibility);
            ViewBindingAdapters.setSelectedState(this.topIcon, showPwd);
            ViewBindingAdapters.setSelectedState(this.bottomIcon, showRePwd);
        }
        // Only the full-rebind bit attaches the watchers, so a new request or handler does not
        // attach them a second time.
        if ((dirtyFlags & 0x8L) != 0) {
            TextBindingAdapter.setTextWatcher(this.accountEdit, mCallback2);
            TextBindingAdapter.setTextWatcher(this.conCodeEdit, mCallback3);
        }
        // 0xa matches a new handler (0x2) or a full rebind (0x8). A null handler clears all eleven
        // listeners.
        if ((dirtyFlags & 0xaL) != 0) {

            this.titleText.setOnClickListener(clickHandler);
            this.resendCodeText.setOnClickListener(clickHandler);
            this.tabLayout.setOnClickListener(clickHandler);
            this.closeIcon.setOnClickListener(clickHandler);
            this.errorText.setOnClickListener(clickHandler);
            this.countdownText.setOnClickListener(clickHandler);
            this.rewardText.setOnClickListener(clickHandler);
            this.bannerIcon.setOnClickListener(clickHandler);
            this.footerText.setOnClickListener(clickHandler);
            this.topIcon.setOnClickListener(clickHandler);
            this.bottomIcon.setOnClickListener(clickHandler);
        }
        // This uses the same mask as the pack read. gamesUnit, playersUnit, winningsUnit and
        // withdrawUnit go to robotTitle, robotAmount, robotLabel and robotValue in that order.
        if (dn1 != 0) {

            TextBindingAdapter.setText(this.totalBonusUnitTv, totalBonusUnit);
            TextBindingAdapter.setText(this.robotTitle, gamesUnit);
            TextBindingAdapter.setText(this.robotAmount, playersUnit);
            TextBindingAdapter.setText(this.robotLabel, winningsUnit);
            TextBindingAdapter.setText(this.robotValue, withdrawUnit);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // The check runs inside the lock, so it sees the value the last setter or
            // executeBindings wrote.
            if (mDirtyFlags != 0) return true;
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Ids 22 and 17 go through their setters, and id 15 is handled inline with bit 0x2. Any
        // other id returns false and changes nothing.
        boolean variableSet = true;
        if (22 == variableId) {
            setResetRequest((ResetPasswordRequest) variable);
        }
        else if (15 == variableId) {
            this.clickHandler = (ClickHandler) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(15);
            requestRebind();
        } else if (17 == variableId) {
            setActivityPack((NewUserActivityPack) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setActivityPack(NewUserActivityPack ninfo) {
        // Raises 0x4, which only the 0xc statistics section tests, so the form fields are left
        // alone.
        this.mActivityPack = ninfo;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }

    @Override
    public final void setResetRequest(ResetPasswordRequest reset) {
        // Raises 0x1, which only the 0x9 form section tests; the statistics and listeners are not
        // rewritten.
        this.mResetRequest = reset;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x8 and drops the other pending bits. 0x8 alone passes all four masks in
            // executeBindings: 0x9, 0xc, 0x8 and 0xa.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so returning false means a field change never
        // schedules a rebind.
        return false;
    }
}
