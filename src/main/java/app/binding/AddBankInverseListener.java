/*
 * Writes text typed into the add-bank-card form's email or phone input back onto the form's
 * AddBankBean, as the inverse half of a two-way data binding.
 */
package app.binding;

import androidx.databinding.InverseBindingListener;
import com.lanteno.dad.surplus.model.data.beans.AddBankBean;

import app.text.TextBindingAdapter;
import binding.ActivityAddBankCardBindingImpl;
public final class AddBankInverseListener implements InverseBindingListener {
        // 0 writes the email input back, anything else the phone input
        public final int target;

        public final ActivityAddBankCardBindingImpl owner;

        /**
         * One listener serves one input; the owner supplies both the input views and the bean
         * current at the time of each change.
         */
        public AddBankInverseListener(ActivityAddBankCardBindingImpl owner, int target) {
            this.target = target;
            this.owner = owner;
        }

        @Override
        public final void onChange() {
            switch (target) {
                case 0: {
                    // Inverse of: bean.email
                    String email = TextBindingAdapter.getText(owner.emailInput);
                    AddBankBean bean = owner.bean;
                    // With no bean bound yet, the typed value is dropped rather than stored; the
                    // next change reads the view's text afresh.
                    if (bean != null) {
                        bean.setEmail(email);
                    }
                    return;
                }
                default: {
                    // Inverse of: bean.phone
                    String phone = TextBindingAdapter.getText(owner.phoneInput);
                    AddBankBean bean = owner.bean;
                    if (bean != null) {
                        bean.setPhone(phone);
                    }
                    return;
                }
            }
        }
    }
