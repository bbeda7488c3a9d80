/*
 * Re-enables the send-code text and resets its label to the str_send_otp string on one of two
 * dialogs, chosen by kind. Kind 0 uses MessageDialog's LoginBinding agreementText; any other kind
 * uses PhoneEmailAuthDialog's InputFormBinding actionText. It touches views, so it must run on the
 * main thread.
 */
package com.lanteno.dad.surplus.ui.widget;

import com.lanteno.dad.surplus.R;
import com.lanteno.dad.surplus.ui.base.BaseDialog;

import io.reactivex.functions.Action;

import app.binding.InputFormBinding;
import app.binding.LoginBinding;
public final class ResendOtpAction implements Action {
    public final int kind;
    public final BaseDialog owner;

    public ResendOtpAction(BaseDialog baseDialog, int i) {
        this.kind = i;
        this.owner = baseDialog;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // owner must be a MessageDialog whose binding is a LoginBinding, or these casts throw
            // ClassCastException.
            case 0:
                ((LoginBinding) ((MessageDialog) this.owner).getBinding()).agreementText.setEnabled(true);
                ((LoginBinding) ((MessageDialog) this.owner).getBinding()).agreementText.setText(((MessageDialog) this.owner).getContext().getString(R.string.str_send_otp));
                return;
            default:
                ((InputFormBinding) ((PhoneEmailAuthDialog) this.owner).getBinding()).actionText.setEnabled(true);
                ((InputFormBinding) ((PhoneEmailAuthDialog) this.owner).getBinding()).actionText.setText(((PhoneEmailAuthDialog) this.owner).getContext().getString(R.string.str_send_otp));
                return;
        }
    }
}
