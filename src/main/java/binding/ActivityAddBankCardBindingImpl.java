/*
 * Binds an add-bank-card form. Six EditTexts show the fields of an AddBankBean, and a submit
 * TextView takes a ClickHandler. executeBindings writes bean values into the fields when the bean
 * changes or on a full rebind. On a full rebind only, it also attaches the six listener objects
 * built in the constructor, each from this binding and an index 0 or 1. setBean (variable id 1)
 * and the click handler (id 15) each set their own dirty bit and request a rebind.
 */
package binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.lanteno.dad.surplus.model.data.beans.AddBankBean;
import com.lanteno.dad.surplus.ui.base.ClickHandler;

import databinding.ActivityAddBankCardBinding;
import app.binding.AddBankInverseListener;
import app.binding.BankFieldSetter;
import app.binding.TextWatcherListener;
public class ActivityAddBankCardBindingImpl extends ActivityAddBankCardBinding {
  public final EditText bankAccountEdit;

  public final BankFieldSetter bankAccountRepeatCallback;

  public final BankFieldSetter ifscCallback;

  public final EditText bankAccountRepeatEdit;

  public final EditText emailEdit;

  public final EditText ifscEdit;

  public final EditText phoneEdit;

  public final EditText nameEdit;

  public final TextView submitView;

  /** ifscEdit, emailEdit and phoneEdit, under the names their inverse listeners read. */
  public final EditText bankIfscEdit;

  public final EditText emailInput;

  public final EditText phoneInput;

  public final AddBankInverseListener emailCallback;

  public final AddBankInverseListener phoneCallback;

  public final TextWatcherListener bankAccountCallback;

  public final TextWatcherListener nameCallback;

  public AddBankBean bean;

  public ClickHandler clickHandler;

  // bit 0: bean, bit 1: click handler, bit 2: full rebind
  public long dirtyFlags;

  public ActivityAddBankCardBindingImpl(View view) {
    // Nine slots with no id map. The constructor reads all of them: 0 and 1 layouts, 2 name, 3
    // IFSC, 4 account, 5 repeated account, 6 phone, 7 email, 8 submit.
    this(view, mapBindings(null, view, 9, null, null));
  }

  private ActivityAddBankCardBindingImpl(View view, Object[] objects) {
    super(null, view, 0);
    // Overwritten with the full-rebind bit before the constructor returns.
    this.dirtyFlags = -1L;
    this.bankAccountEdit = (EditText) objects[4];
    this.bankAccountEdit.setTag(null);
    this.bankAccountRepeatEdit = (EditText) objects[5];
    this.bankAccountRepeatEdit.setTag(null);
    this.submitView = (TextView) objects[8];
    this.submitView.setTag(null);
    this.emailEdit = (EditText) objects[7];
    this.emailEdit.setTag(null);
    this.nameEdit = (EditText) objects[2];
    this.nameEdit.setTag(null);
    this.ifscEdit = (EditText) objects[3];
    this.ifscEdit.setTag(null);
    ((LinearLayoutCompat) objects[0]).setTag(null);
    ((LinearLayoutCompat) objects[1]).setTag(null);
    this.phoneEdit = (EditText) objects[6];
    this.phoneEdit.setTag(null);
    // The aliases are assigned before the listener objects are built below, so they are set by the
    // time any listener exists.
    this.bankIfscEdit = this.ifscEdit;
    this.emailInput = this.emailEdit;
    this.phoneInput = this.phoneEdit;
    setRootTag(view);
    // Two-way binding listeners for the edit fields; the id selects the bean field to update
    this.bankAccountCallback = new TextWatcherListener(this, 0);
    this.bankAccountRepeatCallback = new BankFieldSetter(this, 0);
    this.emailCallback = new AddBankInverseListener(this, 0);
    this.nameCallback = new TextWatcherListener(this, 1);
    this.ifscCallback = new BankFieldSetter(this, 1);
    this.phoneCallback = new AddBankInverseListener(this, 1);
    synchronized (this) {
      // Bit 2 passes both the 5 and the 6 masks, so the first pass writes texts, watchers and the
      // submit listener.
      this.dirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }

  @Override
  public final void executeBindings() {
    long l;
    String phone;
    String bankAccountRepeat;
    String email;
    String name;
    String bankIfsc;
    String bankAccount;
    synchronized (this) {
      l = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    AddBankBean addBankBean = this.bean;
    ClickHandler clickHandler = this.clickHandler;
    // Bits 0 or 2. Example: setBean alone gives 1 & 5 = 1, so all six texts are written; the
    // handler alone gives 2 & 5 = 0, and only the submit listener changes.
    long l2 = 5 & l;
    // With no bean, all six strings stay null, and each field is given null.
    if (l2 != 0L && addBankBean != null) {
      phone = addBankBean.getPhone();
      bankAccountRepeat = addBankBean.getBankAccountRepeat();
      email = addBankBean.getEmail();
      name = addBankBean.getName();
      bankIfsc = addBankBean.getBankIfsc();
      bankAccount = addBankBean.getBankAccount();
    } else {
      phone = null;
      bankAccount = null;
      bankAccountRepeat = null;
      email = null;
      name = null;
      bankIfsc = null;
    }
    // Bits 1 or 2, so a bean change alone leaves the submit listener untouched.
    long l3 = 6 & l;
    if (l2 != 0L) {
      app.text.TextBindingAdapter.setText(this.bankAccountEdit, bankAccount);
      app.text.TextBindingAdapter.setText(this.bankAccountRepeatEdit, bankAccountRepeat);
      app.text.TextBindingAdapter.setText(this.emailEdit, email);
      app.text.TextBindingAdapter.setText(this.nameEdit, name);
      app.text.TextBindingAdapter.setText(this.ifscEdit, bankIfsc);
      app.text.TextBindingAdapter.setText(this.phoneEdit, phone);
    }
    // In a full pass the texts above are written before these watchers are attached. This method
    // therefore adds each watcher once per invalidation, not on every bean change.
    if ((l & 0x4) != 0L) {
      app.text.TextBindingAdapter.setTextWatcher(this.bankAccountEdit, this.bankAccountCallback);
      app.text.TextBindingAdapter.setTextWatcher(this.bankAccountRepeatEdit, this.bankAccountRepeatCallback);
      app.text.TextBindingAdapter.setTextWatcher(this.emailEdit, this.emailCallback);
      app.text.TextBindingAdapter.setTextWatcher(this.nameEdit, this.nameCallback);
      app.text.TextBindingAdapter.setTextWatcher(this.ifscEdit, this.ifscCallback);
      app.text.TextBindingAdapter.setTextWatcher(this.phoneEdit, this.phoneCallback);
    }
    if (l3 != 0L) {
      this.submitView.setOnClickListener(clickHandler);
    }
  }

  @Override
  public final boolean setVariable(int i, Object object) {
    boolean isBinder;
    // Id 1 is the bean and id 15 the click handler; other ids report false.
    switch (i) {
      case 1: {
        setBean((AddBankBean) object);
        isBinder = true;
        break;
      }
      case 15: {
        // Unlike the bean, the handler is stored directly, not through a setter.
        this.clickHandler = (ClickHandler) object;
        synchronized (this) {
          dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        requestRebind();
        isBinder = true;
        break;
      }
      default: {
        isBinder = false;
      }
    }
    return isBinder;
  }

  public final void setBean(AddBankBean addBankBean) {
    // Sets only bit 0, so the text fields are refreshed and the watchers are not attached again.
    this.bean = addBankBean;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    requestRebind();
  }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 4 clears bits 0 and 1; the full pass still covers both, because bit 2 is
            // in the 5 and 6 masks.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
