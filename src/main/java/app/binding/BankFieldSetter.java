/*
 * Inverse-binding callback for the add-bank-card form that copies one edited text field back into
 * the form's AddBankBean.
 */
package app.binding;

import androidx.databinding.InverseBindingListener;
import app.text.TextBindingAdapter;
import com.lanteno.dad.surplus.model.data.beans.AddBankBean;

import binding.ActivityAddBankCardBindingImpl;
public final class BankFieldSetter implements InverseBindingListener {
    public final ActivityAddBankCardBindingImpl owner;

    public final int kind;

    public BankFieldSetter(ActivityAddBankCardBindingImpl owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onChange() {
        int kind = this.kind;
        // Kind 0 copies the repeated account number; any nonzero kind copies the IFSC field
        // instead.
        if (kind != 0) {
            ActivityAddBankCardBindingImpl addBankBinding = this.owner;
            String ifsc = TextBindingAdapter.getText(addBankBinding.bankIfscEdit);
            AddBankBean addBankBean = addBankBinding.bean;
            // A null bean is skipped, so edits made before a bean is bound are not stored
            // anywhere.
            if (addBankBean != null) {
                addBankBean.setBankIfsc(ifsc);
            }
            return;
        }
        ActivityAddBankCardBindingImpl addBankBinding = this.owner;
        String accountRepeat = TextBindingAdapter.getText(addBankBinding.bankAccountRepeatEdit);
        AddBankBean addBankBean = addBankBinding.bean;
        if (addBankBean != null) {
            addBankBean.setBankAccountRepeat(accountRepeat);
        }
    }
}
