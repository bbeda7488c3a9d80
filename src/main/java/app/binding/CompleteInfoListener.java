/*
 * Two-way data-binding listener that writes a text field's current value back into the
 * CompleteInfoRequest held by its owning dialog binding. One instance is made per field, and the
 * kind given at construction fixes which view it reads and which request setter it calls.
 */
package app.binding;

import androidx.databinding.InverseBindingListener;

import com.lanteno.dad.surplus.model.data.beans.request.CompleteInfoRequest;
import app.text.TextBindingAdapter;
import binding.InfoBindDialogBindingImpl;
public final class CompleteInfoListener implements InverseBindingListener {
    /**
     * Only 0 is special; every other value, including negatives, takes the default branch.
     */
    public final int kind;
    public final InfoBindDialogBindingImpl owner;

    public CompleteInfoListener(InfoBindDialogBindingImpl owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    // Copies the edited text back into the request: kind 0 is the e-mail, any other kind the phone.
    @Override
    public final void onChange() {
        switch (this.kind) {
            case 0: {
                CompleteInfoBinding4 binding = this.owner;
                String text = TextBindingAdapter.getText(binding.nameInput);
                CompleteInfoRequest request = binding.request;
                // With no request bound yet, the typed text is simply not stored.
                if (request != null) {
                    request.setEmail(text);
                }
                return;
            }
            default: {
                CompleteInfoBinding4 binding = this.owner;
                String text = TextBindingAdapter.getText(binding.idInput);
                CompleteInfoRequest request = binding.request;
                if (request != null) {
                    request.setPhone(text);
                }
                return;
            }
        }
    }
}
