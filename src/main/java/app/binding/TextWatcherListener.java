/*
 * Two-way data-binding listener that copies an add-bank-card form field back into the owner's
 * AddBankBean each time data binding reports a change. The kind set at construction picks the
 * field, so each edit text needs its own instance.
 */
package app.binding;

import androidx.databinding.InverseBindingListener;

import com.lanteno.dad.surplus.model.data.beans.AddBankBean;
import app.text.TextBindingAdapter;
import binding.ActivityAddBankCardBindingImpl;
public final class TextWatcherListener implements InverseBindingListener {
    /**
     * Zero selects the account field; any other number falls through to the name field.
     */
    public final int kind;
    public final ActivityAddBankCardBindingImpl owner;

    public TextWatcherListener(ActivityAddBankCardBindingImpl owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    // Copies the edited text back into the bean: kind 0 is the bank account, any other kind the name.
    @Override
    public final void onChange() {
        switch (this.kind) {
            case 0: {
                ActivityAddBankCardBindingImpl binding = this.owner;
                String text = TextBindingAdapter.getText(binding.bankAccountEdit);
                AddBankBean bean = binding.bean;
                // A null bean means nothing is bound yet, so the edit is dropped rather than
                // failing.
                if (bean != null) {
                    bean.setBankAccount(text);
                }
                return;
            }
            default: {
                ActivityAddBankCardBindingImpl binding = this.owner;
                String text = TextBindingAdapter.getText(binding.nameEdit);
                AddBankBean bean = binding.bean;
                if (bean != null) {
                    bean.setName(text);
                }
                return;
            }
        }
    }
}
