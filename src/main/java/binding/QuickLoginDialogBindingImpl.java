/*
 * Binds a quick-login dialog to a UserLoginV4 and a ClickHandler. The constructor maps eighteen
 * slots, five of them by view id, hands them to the base class, then keeps its own final
 * references to twelve of the base class's views. setUser sets bit 0x1, a new click handler bit
 * 0x2, and the constructor and invalidateAll bit 0x4. executeBindings takes and clears the bits
 * and, depending on which are set, copies login fields into the edits, checkbox, layout and toggle
 * image, attaches the text watcher, and sets the click handler on seven views.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import app.adapter.ViewBindingAdapters;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import app.text.TextBindingAdapter;
import com.lanteno.dad.surplus.R;
import com.lanteno.dad.surplus.model.data.beans.UserLoginV4;
import com.lanteno.dad.surplus.ui.base.ClickHandler;
import com.lanteno.dad.surplus.ui.widget.RoundedImageView;

import databinding.QuickLoginDialogBinding;
import app.binding.CodeTextWatcher;
public class QuickLoginDialogBindingImpl extends QuickLoginDialogBinding {
    // The tree's names of the base class's views, which the code below reads.
    private final EditText verificationCodeEdit;
    private final LinearLayoutCompat quickVerificationLayout;
    private final CheckBox privacyCheckBox;
    private final EditText accountEdit;
    private final EditText passwordEdit;
    private final ImageView passwordToggleImage;
    private final ImageView headerImage;
    private final LinearLayoutCompat actionLayout;
    private final TextView firstLinkText;
    private final TextView secondLinkText;
    private final TextView thirdLinkText;
    private final TextView bottomLinkText;

    /**
     * Maps five view ids to slots 13 to 17; slots 0 to 12 are the root and the tagged views found
     * by mapBindings.
     */
    public static final SparseIntArray viewIdMap;

    /**
     * Built during field initialization with this binding passed in, and attached to
     * verificationCodeEdit only in a pass where bit 0x4 is set.
     */
    public final CodeTextWatcher callback = new CodeTextWatcher(this, 2);
    /**
     * Bit 0x1 marks a new user, 0x2 a new click handler and 0x4 a full invalidation; the
     * constructor replaces -1 with 4.
     */
    public long pendingFlags = -1L;

    static {
        SparseIntArray sparse = new SparseIntArray();
        viewIdMap = sparse;
        sparse.put(R.id.mobileEditBg, 13);
        sparse.put(R.id.phoneErrorTv, 14);
        sparse.put(R.id.pwdEditBg, 15);
        sparse.put(R.id.confirmCodeImg, 16);
        sparse.put(R.id.changeCodeTv, 17);
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.pendingFlags;
            this.pendingFlags = 0L;
        }
        UserLoginV4 login = this.user;
        ClickHandler clickHandler = this.clickHandler;
        // The 5 mask matches the user bit or the invalidation bit; flags 0x4 alone gives 4, so the
        // first pass refreshes the login views even with no user set.
        long loginFlags = 5L & flags;
        boolean privacyChecked;
        String password;
        int quickVerificationVisibility;
        String account;
        String verificationCode;
        boolean showPwd;
        if (loginFlags != 0L && login != null) {
            privacyChecked = login.getPrivacyChecked();
            password = login.getPassword();
            quickVerificationVisibility = login.quickVerificationVisibility();
            account = login.getAccount();
            verificationCode = login.getVerificationCode();
            showPwd = login.getShowPwd();
        } else {
            // With no user, or with only the click bit set, the locals fall back to null strings,
            // false booleans and visibility 0, which is View.VISIBLE.
            password = null;
            privacyChecked = false;
            showPwd = false;
            quickVerificationVisibility = 0;
            account = null;
            verificationCode = null;
        }
        // The 6 mask matches the click bit or the invalidation bit; flags 0x2 from setVariable
        // gives 2, so only the listeners are reapplied.
        long clickFlags = 6L & flags;

        if (loginFlags != 0L) {

            TextBindingAdapter.setText(this.verificationCodeEdit, verificationCode);

            this.quickVerificationLayout.setVisibility(quickVerificationVisibility);
            CompoundButtonBindingAdapter.setChecked(this.privacyCheckBox, privacyChecked);

            TextBindingAdapter.setText(this.accountEdit, account);

            TextBindingAdapter.setText(this.passwordEdit, password);
            ViewBindingAdapters.setSelectedState(this.passwordToggleImage, showPwd);
        }
        // The watcher is attached only on a full invalidation, not on each user change, so setting
        // a new user does not add it again.
        if ((flags & 4L) != 0L) {

            TextBindingAdapter.setTextChangedListener(this.verificationCodeEdit, this.callback);
        }
        // Setting a null handler here detaches the click listeners from all seven views.
        if (clickFlags != 0L) {

            this.headerImage.setOnClickListener(clickHandler);
            this.actionLayout.setOnClickListener(clickHandler);
            this.firstLinkText.setOnClickListener(clickHandler);
            this.secondLinkText.setOnClickListener(clickHandler);
            this.thirdLinkText.setOnClickListener(clickHandler);
            this.passwordToggleImage.setOnClickListener(clickHandler);
            this.bottomLinkText.setOnClickListener(clickHandler);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Id 22 goes through setUser, which records the flag and notifies observers; id 15 is
        // handled inline; any other id returns false with nothing changed.
        if (22 == variableId) {
            this.setUser((UserLoginV4) variable);
            return true;
        }
        if (15 == variableId) {
            this.clickHandler = (ClickHandler) variable;
            synchronized (this) {
                this.pendingFlags |= 0x2L;
            }
            this.notifyPropertyChanged(15);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final void setUser(UserLoginV4 user) {
        // Stores the user before setting bit 0x1, so the next executeBindings reads the new
        // object; the views change only when that pass runs.
        this.user = user;
        synchronized (this) {
            this.pendingFlags |= 0x1L;
        }
        this.notifyPropertyChanged(22);
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Holding the lock keeps this read consistent with flag updates made in setUser,
            // setVariable and executeBindings.
            return this.pendingFlags != 0L;
        }
    }

    public QuickLoginDialogBindingImpl(View view) {
        // Eighteen slots cover the root, twelve tagged views and the five id-mapped views in
        // viewIdMap.
        this(view, mapBindings(null, view, 18, null, viewIdMap));
    }

    // The bound views are looked up once and handed to the base constructor.
    private QuickLoginDialogBindingImpl(View view, Object[] views) {
        // Each cast must match the view type at that slot in the layout, or the constructor throws
        // ClassCastException.
        super(view, (EditText) views[8], (LinearLayoutCompat) views[7], (CheckBox) views[11], (ImageView) views[1], (RoundedImageView) views[16], (LinearLayoutCompat) views[9], (TextView) views[6], (TextView) views[5], (TextView) views[10], (EditText) views[2], (LinearLayoutCompat) views[13], (TextView) views[14], (EditText) views[3], (LinearLayoutCompat) views[15], (ImageView) views[4], (TextView) views[12]);
        // These references are copied from base-class fields that the super call has just filled,
        // so they must come after it; executeBindings reads only these copies.
        this.verificationCodeEdit = phoneInput;
        this.quickVerificationLayout = phoneRow;
        this.privacyCheckBox = agreeCheckBox;
        this.accountEdit = passwordInput;
        this.passwordEdit = codeInput;
        this.passwordToggleImage = clearImage;
        this.headerImage = avatarImage;
        this.actionLayout = nameRow;
        this.firstLinkText = nameLabel;
        this.secondLinkText = accountLabel;
        this.thirdLinkText = statusLabel;
        this.bottomLinkText = sendCodeLabel;
        this.verificationCodeEdit.setTag(null);
        this.quickVerificationLayout.setTag(null);
        this.privacyCheckBox.setTag(null);
        this.headerImage.setTag(null);
        this.actionLayout.setTag(null);
        this.firstLinkText.setTag(null);
        this.secondLinkText.setTag(null);
        this.thirdLinkText.setTag(null);
        ((FrameLayout) views[0]).setTag(null);
        this.accountEdit.setTag(null);
        this.passwordEdit.setTag(null);
        this.passwordToggleImage.setTag(null);
        this.bottomLinkText.setTag(null);
        setRootTag(view);
        synchronized (this) {
            // Only the invalidation bit is set, which both the 5 and 6 masks match, so the first
            // pass updates every bound view and attaches the watcher.
            this.pendingFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            pendingFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
