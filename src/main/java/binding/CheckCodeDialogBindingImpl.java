/*
 * Binds an auth-code dialog to a CheckAuthCodeRequest and a ClickHandler. The request's account
 * and verification code are pushed into the two EditTexts, and two CodeTextWatcher instances are
 * attached to those fields on a full rebind. The handler becomes the click listener of the submit,
 * close, privacy and countdown views. Each setter ORs its own bit into dirtyFlags and requests a
 * rebind. executeBindings swaps the flags out under the lock and runs only the blocks whose mask
 * overlaps them.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lanteno.dad.surplus.R;
import com.lanteno.dad.surplus.model.data.beans.request.CheckAuthCodeRequest;
import com.lanteno.dad.surplus.ui.base.ClickHandler;
import com.lanteno.dad.surplus.ui.widget.RadioGroup;

import app.binding.CodeTextWatcher;
import app.text.TextBindingAdapter;
import app.binding.LoginBinding;
/**
 * Dialog for checking an auth code. It binds the codeInput and the code from the request both ways
 * through the two watchers and routes clicks to the handler.
 */
public class CheckCodeDialogBindingImpl extends LoginBinding {
  /**
   * Slots 7 to 15 hold views that have ids but no binding expressions; mapBindings fills them next
   * to the expression views in slots 0 to 6.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.checkSwitch, 7);
    sViewsWithIds.put(R.id.rbPhoneType, 8);
    sViewsWithIds.put(R.id.rbDivider, 9);
    sViewsWithIds.put(R.id.rbEmailType, 10);
    sViewsWithIds.put(R.id.codeInputLay, 11);
    sViewsWithIds.put(R.id.tvAmountTitle, 12);
    sViewsWithIds.put(R.id.phonePrefixTv, 13);
    sViewsWithIds.put(R.id.fillEmailLay, 14);
    sViewsWithIds.put(R.id.infoNotFillTv, 15);
  }

  public final CodeTextWatcher accountWatcher;
  public final CodeTextWatcher codeWatcher;
  // bit 0: auth code request changed, bit 1: click handler changed, bit 2: full rebind
  public long dirtyFlags = -1;

  public CheckCodeDialogBindingImpl(@NonNull View root) {
    // The array has sixteen slots, 0 to 15. The private constructor casts each slot in the parent
    // constructor's parameter order, so a layout change must keep the two in step.
    this(root, mapBindings(null, root, 16, null, sViewsWithIds));
  }

  private CheckCodeDialogBindingImpl(View root, Object[] bindings) {
    super(root
        , (TextView) bindings[5]
        , (RadioGroup) bindings[7]
        , (ImageView) bindings[1]
        , (LinearLayoutCompat) bindings[11]
        , (LinearLayoutCompat) bindings[14]
        , (TextView) bindings[15]
        , (EditText) bindings[2]
        , (TextView) bindings[13]
        , (TextView) bindings[4]
        , (EditText) bindings[3]
        , (TextView) bindings[6]
        , (TextView) bindings[12]
        );
    // Both watchers are created once per binding, so the same two objects are what executeBindings
    // attaches on every full rebind.
    this.accountWatcher = new CodeTextWatcher(this, 29);
    this.codeWatcher = new CodeTextWatcher(this, 26);
    this.titleText.setTag(null);
    this.closeIcon.setTag(null);
    ConstraintLayout oldRoot = (ConstraintLayout) bindings[0];
    oldRoot.setTag(null);
    this.codeInput.setTag(null);
    this.privacyText.setTag(null);
    this.phoneInput.setTag(null);
    this.countdownText.setTag(null);
    setRootTag(root);
    synchronized(this) {
            // Only bit 2 is set here, but masks 0x5 and 0x6 both include it. The first pass
            // therefore fills the texts, sets the listeners and attaches the watchers.
            dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (22 == variableId) {
      setCheckAuthCode((CheckAuthCodeRequest) variable);
    }
    else if (15 == variableId) {
      this.listener = (ClickHandler) variable;
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(15);
      requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setCheckAuthCode(@Nullable CheckAuthCodeRequest CheckAuthCode) {
    this.authCodeRequest = CheckAuthCode;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(22);
    // This sets bit 0 alone. For example, flags of 1 give 1 & 0x5 = 1 and 1 & 0x6 = 0, so the
    // texts refresh while the listeners and watchers stay as they are.
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
        CheckAuthCodeRequest checkAuthCode = authCodeRequest;
        ClickHandler clickHandler = listener;
        String accountCheckAuthCode = null;
        String verificationCodeCheckAuthCode = null;

        // A null request leaves both strings null. The 0x5 block below still runs and passes null
        // to setText for both inputs.
        if ((dirtyFlags & 0x5L) != 0) {

                    if (checkAuthCode != null) {
                        // read checkAuthCode.account
                        accountCheckAuthCode = checkAuthCode.getAccount();
                        // read checkAuthCode.verificationCode
                        verificationCodeCheckAuthCode = checkAuthCode.getVerificationCode();
                    }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.submitText.setOnClickListener(clickHandler);
            this.closeIcon.setOnClickListener(clickHandler);
            this.privacyText.setOnClickListener(clickHandler);
            this.countdownText.setOnClickListener(clickHandler);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The account goes to codeInput and the verification code to phoneInput. These are the
            // same fields that accountWatcher and codeWatcher are attached to below.
            TextBindingAdapter.setText(this.codeInput, accountCheckAuthCode);
            TextBindingAdapter.setText(this.phoneInput, verificationCodeCheckAuthCode);
        }
        // This block is gated by bit 2 alone. Watchers are added on construction and on each
        // invalidateAll, but not when the request or handler changes.
        if ((dirtyFlags & 0x4L) != 0) {
            TextBindingAdapter.addWatcher(this.codeInput, accountWatcher);
            TextBindingAdapter.addWatcher(this.phoneInput, codeWatcher);
        }
  }

  @Override
  public final boolean hasPendingBindings() {
      synchronized(this) {
          return dirtyFlags != 0;
      }
  }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
