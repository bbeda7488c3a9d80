/*
 * Binds a CompleteInfoRequest and a ClickHandler to a dialog with four text inputs and four
 * clickable views. Request fields flow one way into the inputs on bit 0x1, and the handler reaches
 * the click listeners on bit 0x2. Bit 0x4 is set only by the constructor and invalidateAll; it
 * forces both updates and also installs the four text watchers. Each setter ORs its bit into
 * mDirtyFlags under the lock and requests a rebind. executeBindings reads and clears the flags
 * under the same lock, so a change arriving during a pass is kept for the next one.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.lanteno.dad.surplus.R;
import com.lanteno.dad.surplus.model.data.beans.request.CompleteInfoRequest;
import com.lanteno.dad.surplus.ui.base.ClickHandler;
import com.lanteno.dad.surplus.ui.widget.gradient.GradientLinearLayout;

import app.text.TextBindingAdapter;
import app.binding.CodeTextWatcher;
import app.binding.CompleteInfoListener;

import app.binding.CompleteInfoBinding4;
public class InfoBindDialogBindingImpl extends CompleteInfoBinding4 {

  /**
   * These ids cover slots 9 to 12 of the 13-slot array. Slots 11 and 12 go to the superclass,
   * while 9 and 10 are only cast in the constructor.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.firstGiftTop, 9);
    sViewsWithIds.put(R.id.firstGiftLay, 10);
    sViewsWithIds.put(R.id.phoneOtpLay, 11);
    sViewsWithIds.put(R.id.emailOtpLay, 12);
  }

  // Inverse Binding Event Handlers
  public final CompleteInfoListener emailListener = new CompleteInfoListener(this, 0);
  public final CodeTextWatcher verificationListener = new CodeTextWatcher(this, 0);
  public final CodeTextWatcher secondCodeListener = new CodeTextWatcher(this, 27);
  public final CompleteInfoListener phoneListener = new CompleteInfoListener(this, 1);

  // Dirty flags of the pending bindings
  public long mDirtyFlags = -1L;

  public InfoBindDialogBindingImpl(View _root) {
    this(_root, mapBindings(null, _root, 13, null, sViewsWithIds));
  }

  private InfoBindDialogBindingImpl(View _root, Object[] bindings) {
    super(_root, (ImageView) bindings[8], (EditText) bindings[4], (LinearLayoutCompat) bindings[12],
        (TextView) bindings[6], (TextView) bindings[7], (EditText) bindings[2], (EditText) bindings[5],
        (EditText) bindings[1], (LinearLayoutCompat) bindings[11], (TextView) bindings[3]);
    // Id-only views, cast only to check their types
    GradientLinearLayout firstGiftLay = (GradientLinearLayout) bindings[10];
    ImageView firstGiftTop = (ImageView) bindings[9];
    this.avatarView.setTag(null);
    this.nameInput.setTag(null);
    this.idLabel.setTag(null);
    this.submitButton.setTag(null);
    ((ScrollView) bindings[0]).setTag(null);
    this.phoneInput.setTag(null);
    this.phoneEdit.setTag(null);
    this.phoneInput.setTag(null);
    this.submitText.setTag(null);
    setRootTag(_root);
    synchronized(this) {
        // 0x4 falls inside both masks, 0x5 and 0x6, and is also the watcher bit. The first pass
        // therefore writes texts and listeners and installs the watchers.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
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
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Id 3 carries the request and id 15 the click handler, matching the ids passed to
    // notifyPropertyChanged. The handler is stored inline rather than through a setter, but it
    // follows the same flag, notify and rebind order.
    if (3 == variableId) {
      setInfoRequest((CompleteInfoRequest) variable);
    }
    else if (15 == variableId) {
      this.clickHandler = (ClickHandler) variable;
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(15);
      requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public final void setInfoRequest(CompleteInfoRequest InfoRequest) {
    this.request = InfoRequest;
    synchronized(this) {
      // Bit 0x1 only reaches the text branch; it is outside the 0x6 listener mask and the 0x4
      // watcher test.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    CompleteInfoRequest infoRequest = request;
    String infoRequestVerificationCode = null;
    String infoRequestEmail = null;
    String infoRequestPhone = null;
    String infoRequestVerificationCode1 = null;
    ClickHandler clickHandler = this.clickHandler;

    // For example, setting only the request leaves the flags at 0x1. 0x1 & 0x5 is non-zero, while
    // 0x1 & 0x6 and 0x1 & 0x4 are both zero, so only the four texts are refreshed.
    if ((dirtyFlags & 0x5L) != 0) {
      // With a null request all four strings stay null, and each input receives null through
      // TextBindingAdapter.setText.
      if (infoRequest != null) {

        infoRequestVerificationCode = infoRequest.getVerificationCode();
        infoRequestEmail = infoRequest.getEmail();
        infoRequestPhone = infoRequest.getPhone();
        infoRequestVerificationCode1 = infoRequest.getVerificationCode1();
      }

    }
    if ((dirtyFlags & 0x6L) != 0) {
      // A null handler is passed straight to setOnClickListener, which clears any listener set
      // earlier.
      this.avatarView.setOnClickListener(clickHandler);
      this.idLabel.setOnClickListener(clickHandler);
      this.submitButton.setOnClickListener(clickHandler);
      this.submitText.setOnClickListener(clickHandler);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      // The mapping follows the getters, not the view names. Email goes to nameInput, phone to
      // idInput, and the two verification codes to phoneInput and phoneEdit.
      TextBindingAdapter.setText(this.nameInput, infoRequestEmail);
      TextBindingAdapter.setText(this.phoneInput, infoRequestVerificationCode);
      TextBindingAdapter.setText(this.phoneEdit, infoRequestVerificationCode1);
      TextBindingAdapter.setText(this.idInput, infoRequestPhone);
    }
    // Watchers are installed once, after the first text has been set
    if ((dirtyFlags & 0x4L) != 0) {
      // invalidateAll sets 0x4 again, so these watchers are handed to the views again on every
      // full invalidation.
      TextBindingAdapter.setTextWatcher(this.nameInput, emailListener);
      TextBindingAdapter.setTextWatcher(this.phoneInput, verificationListener);
      TextBindingAdapter.setTextWatcher(this.phoneEdit, secondCodeListener);
      TextBindingAdapter.setTextWatcher(this.idInput, phoneListener);
    }
  }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x4 drops any pending 0x1 or 0x2 bits. Nothing is skipped, because 0x4 is
            // inside both the 0x5 and 0x6 masks.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
