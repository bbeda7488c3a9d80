/*
 * Binds a login/register dialog to two variables: a UserLoginV4 model (id 22) and a click handler
 * (id 15). setUserLogin sets dirty bit 0 (1), setting the handler sets bit 1 (2), and the
 * constructor and invalidateAll set bit 2 (4). executeBindings copies and clears the flags under
 * lock. When the model bit or the full-rebind bit is set, it reads every model value and writes
 * texts, check states and visibilities. It attaches the three text watchers only on a full rebind,
 * and it sets the click handler on nine views when the handler bit or the full-rebind bit is set.
 * The model's op type chooses between the login and register radio states and decides whether the
 * register section shows.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lanteno.dad.surplus.R;
import com.lanteno.dad.surplus.model.data.beans.UserLoginV4;
import com.lanteno.dad.surplus.ui.base.ClickHandler;
import com.lanteno.dad.surplus.ui.widget.RadioGroup;
import com.lanteno.dad.surplus.ui.widget.RoundedImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

import app.adapter.ViewBindingAdapters;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import app.text.TextBindingAdapter;
import app.binding.CodeTextWatcher;

import app.binding.UserLoginBinding;
import app.binding.CodeTextWatcher;
public class LoginRegisterDialogBindingImpl extends UserLoginBinding {
    /**
     * Slots 19 to 37 are views with no binding expression. Slots 0 to 18 come from tagged views,
     * with slot 0 being the ScrollView root.
     */
    public static final SparseIntArray viewIdIndex = new SparseIntArray();

    /**
     * Text watcher for codeEdit, attached together with the other two only when the full-rebind
     * bit is set.
     */
    public final CodeTextWatcher mCallback13 = new CodeTextWatcher(this, 1);
    /**
     * Text watcher for passwordEdit, attached alongside mCallback13 on the first bind.
     */
    public final CodeTextWatcher mCallback14 = new CodeTextWatcher(this, 28);
    /** Text watcher for inviteEdit (the invitation code). */
    public final CodeTextWatcher mCallback15 = new CodeTextWatcher(this, 30);
    /**
     * Bit 0 (1) means userLogin changed, bit 1 (2) means the click handler changed, and bit 2 (4)
     * means a full rebind. The constructor replaces this -1 with 4.
     */
    public long dirtyFlags = -1L;
    /**
     * The register-only section from slot 7, which the base constructor does not receive;
     * executeBindings makes it VISIBLE only for op type 1.
     */
    public final LinearLayoutCompat registerLayout;

    static {
        viewIdIndex.put(R.id.topInfoLayout, 19);
        viewIdIndex.put(R.id.infoBanner, 20);
        viewIdIndex.put(R.id.bannerIndicator, 21);
        viewIdIndex.put(R.id.loginRadioGroup, 22);
        viewIdIndex.put(R.id.gradientBg, 23);
        viewIdIndex.put(R.id.bonusLay, 24);
        viewIdIndex.put(R.id.containerLayout, 25);
        viewIdIndex.put(R.id.mobileEditBg, 26);
        viewIdIndex.put(R.id.alphabetCheck, 27);
        viewIdIndex.put(R.id.nameLengthCheck, 28);
        viewIdIndex.put(R.id.pwdEditBg, 29);
        viewIdIndex.put(R.id.lengthCheck, 30);
        viewIdIndex.put(R.id.invitationTips, 31);
        viewIdIndex.put(R.id.invitationArrow, 32);
        viewIdIndex.put(R.id.inviCodeLay, 33);
        viewIdIndex.put(R.id.confirmCodeImg, 34);
        viewIdIndex.put(R.id.changeCodeTv, 35);
        viewIdIndex.put(R.id.quickRegLay, 36);
        viewIdIndex.put(R.id.privacyLay, 37);
    }

    public LoginRegisterDialogBindingImpl(View view) {
        // Thirty-eight slots: the nineteen tagged views at 0 to 18 plus the nineteen ids
        // registered above.
        this(view, mapBindings(null, view, 38, null, viewIdIndex));
    }

    private LoginRegisterDialogBindingImpl(View root, Object[] bindings) {
        // Each slot is cast to the type the base constructor expects. Slot 7 is not passed here;
        // it becomes registerLayout below.
        super(root, (CheckBox) bindings[27], (RectangleIndicator) bindings[21], (EditText) bindings[13], (LinearLayoutCompat) bindings[12], (CheckBox) bindings[17], (ImageView) bindings[3], (EditText) bindings[9], (RoundedImageView) bindings[34], (LinearLayoutCompat) bindings[14], (TextView) bindings[11], (TextView) bindings[10], (Banner) bindings[20], (QMUIRoundLinearLayout) bindings[33], (ImageView) bindings[32], (TextView) bindings[31], (CheckBox) bindings[30], (RadioButton) bindings[1], (RadioGroup) bindings[22], (TextView) bindings[16], (EditText) bindings[4], (CheckBox) bindings[28], (ConstraintLayout) bindings[37], (EditText) bindings[5], (LinearLayoutCompat) bindings[29], (FrameLayout) bindings[36], (TextView) bindings[15], (RadioButton) bindings[2], (ScrollView) bindings[0], (LinearLayoutCompat) bindings[8], (ImageView) bindings[6], (TextView) bindings[18]);
        this.codeEdit.setTag(null);
        this.phoneLayout.setTag(null);
        this.agreeCheckBox.setTag(null);
        this.logoImage.setTag(null);
        this.passwordEdit.setTag(null);
        this.passwordLayout.setTag(null);
        this.forgotView.setTag(null);
        this.registerView.setTag(null);
        this.loginTypeRadio.setTag(null);
        this.titleView.setTag(null);
        this.registerLayout = (LinearLayoutCompat) bindings[7];
        this.registerLayout.setTag(null);
        this.codeEdit.setTag(null);
        this.passwordEdit.setTag(null);
        this.tipView.setTag(null);
        this.loginTypeRadio1.setTag(null);
        this.scrollView.setTag(null);
        this.bottomLayout.setTag(null);
        this.closeImage.setTag(null);
        this.bottomTextView.setTag(null);
        setRootTag(root);
        synchronized (this) {
            // Only the full-rebind bit is set, so the first pass reads the model (or its
            // defaults), attaches the text watchers and sets the click handler.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        UserLoginV4 userLogin = this.mUserLogin;
        ClickHandler clickHandler = this.clickHandler;
        // These are the values written when userLogin is null: null texts, unchecked boxes,
        // visibility 0 (View.VISIBLE) for phoneLayout, and op type 0, which checks the login radio
        // and hides registerLayout.
        int codeVisibility = 0;
        int registerVisibility = 0;
        boolean isLogin = false;
        boolean isRegister = false;
        boolean privacyChecked = false;
        boolean showPwd = false;
        String account = null;
        String password = null;
        String verificationCode = null;
        String opButtonDes = null;
        String invitationCode = null;
        // Mask 5 means bit 0 or bit 2. A new model or a full rebind re-reads every model value,
        // while a handler-only change (flags 2) skips this block.
        if ((dirtyFlags & 5L) != 0L) {
            int opType = 0;
            if (userLogin != null) {
                privacyChecked = userLogin.getPrivacyChecked();
                password = userLogin.getPassword();
                account = userLogin.getAccount();
                verificationCode = userLogin.getVerificationCode();
                opButtonDes = userLogin.opButtonDes();
                codeVisibility = userLogin.verificationVisibility();
                invitationCode = userLogin.getInvitationCode();
                showPwd = userLogin.getShowPwd();
                opType = userLogin.getOpType();
            }
            // Op type 0 checks the login radio. Op type 1 checks the register radio and shows
            // registerLayout. Any other value, such as 2, leaves both radios unchecked and the
            // layout GONE.
            isLogin = opType == 0;
            isRegister = opType == 1;
            // Records the chosen branch in bit 4 (16) or bit 3 (8) of the local copy only;
            // mDirtyFlags itself is not changed.
            dirtyFlags |= isRegister ? 16L : 8L;
            // the registration-only layout is hidden for any other operation type
            registerVisibility = isRegister ? View.VISIBLE : View.GONE;
        }
        // Mask 6 means bit 1 or bit 2. It is taken now so the handler block further down runs on a
        // handler change or a full rebind.
        long handlerDirty = dirtyFlags & 6L;
        // Uses the same mask as the read above, so views are written only from values read in this
        // pass; codeVisibility drives phoneLayout.
        if ((dirtyFlags & 5L) != 0L) {
            TextBindingAdapter.setText(this.codeEdit, verificationCode);
            this.phoneLayout.setVisibility(codeVisibility);
            CompoundButtonBindingAdapter.setChecked(this.agreeCheckBox, privacyChecked);
            TextBindingAdapter.setText(this.inviteEdit, invitationCode);
            CompoundButtonBindingAdapter.setChecked(this.loginTypeRadio, isLogin);
            TextBindingAdapter.setText(this.titleView, opButtonDes);
            this.registerLayout.setVisibility(registerVisibility);
            TextBindingAdapter.setText(this.phoneEdit, account);
            TextBindingAdapter.setText(this.passwordEdit, password);
            CompoundButtonBindingAdapter.setChecked(this.loginTypeRadio1, isRegister);
            ViewBindingAdapters.setSelectedState(this.closeImage, showPwd);
        }
        // Only a full rebind (bit 2) reaches this block, so model or handler changes alone never
        // attach the watchers again.
        if ((dirtyFlags & 4L) != 0L) {
            TextBindingAdapter.setTextWatcher(this.codeEdit, this.mCallback13);
            TextBindingAdapter.setTextWatcher(this.passwordEdit, this.mCallback14);
            TextBindingAdapter.setTextWatcher(this.inviteEdit, this.mCallback15);
        }
        // The same handler, possibly null, goes to all nine clickable views; passing null to
        // setOnClickListener clears their listeners.
        if (handlerDirty != 0L) {
            this.logoImage.setOnClickListener(clickHandler);
            this.passwordLayout.setOnClickListener(clickHandler);
            this.forgotView.setOnClickListener(clickHandler);
            this.registerView.setOnClickListener(clickHandler);
            this.titleView.setOnClickListener(clickHandler);
            this.tipView.setOnClickListener(clickHandler);
            this.bottomLayout.setOnClickListener(clickHandler);
            this.closeImage.setOnClickListener(clickHandler);
            this.bottomTextView.setOnClickListener(clickHandler);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Id 22 goes through setUserLogin, so direct calls and generic setVariable calls share one
        // dirty bit and one property notification.
        if (22 == variableId) {
            setUserLogin((UserLoginV4) variable);
            return true;
        }
        // Id 15 stores the handler and marks bit 1 only. The next pass therefore fails mask 5 and
        // only rebinds the listeners.
        if (15 == variableId) {
            this.clickHandler = (ClickHandler) variable;
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            notifyPropertyChanged(15);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final void setUserLogin(UserLoginV4 userLogin) {
        // Marks bit 0. For example, flags 1 gives 1 & 5 = 1 and 1 & 6 = 0, so texts and states
        // refresh while listeners and watchers are left alone.
        this.mUserLogin = userLogin;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(22);
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 4 replaces any pending bits. Bit 2 alone satisfies masks 5, 6 and 4, so
            // every block runs again.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
