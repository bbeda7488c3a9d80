/*
 * Two-way text binding for form inputs: each text change calls onChange, which reads the edited
 * view's current text from the owning binding and writes it into that binding's model object. The
 * owner and kind never change after construction, and together they pick one view and one setter.
 * The model is read from the binding at every change rather than kept here, so a model set on the
 * binding after this watcher was made still receives the text.
 */
package app.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.aldatra.surplus.ui.activity.TradeGameInfo;
import com.lanteno.dad.surplus.model.data.beans.UserLoginV4;
import com.lanteno.dad.surplus.model.data.beans.request.CheckAuthCodeRequest;
import com.lanteno.dad.surplus.model.data.beans.request.CompleteInfoRequest;
import com.lanteno.dad.surplus.model.data.beans.request.ResetPasswordRequest;

import app.text.TextBindingAdapter;
import databinding.QuickLoginDialogBinding;

/**
 * The two-way text bindings of the login, code check, profile and password reset forms, and the
 * trade game's amount. Each kind copies one input's text into its form's request (or the game's
 * info) when the text changes; with none bound, the text is dropped.
 * 0: profile verification code; 1: login verification code; 2: quick login verification code; 25: reset account; 26: check-code verification code; 27: profile second code; 28: login
 * password; 29: check-code account, or the reset form's confirmation code; 30: login invitation code;
 * 31: the trade game's amount (a whole number; an empty or other text is 0).
 */
public final class CodeTextWatcher implements InverseBindingListener {
    /**
     * Each case casts this to the binding class its kind expects, so a mismatched owner makes
     * onChange throw ClassCastException.
     */
    public final ViewDataBinding owner;
    /**
     * Chooses the case in onChange; a number with no case makes every change a no-op.
     */
    public final int kind;

    public CodeTextWatcher(ViewDataBinding owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onChange() {
        switch (kind) {
            case 0: {
                CompleteInfoBinding4 binding = (CompleteInfoBinding4) owner;
                // While the binding has no request yet, the change is skipped, not stored; the
                // next edit after a request is set copies the full text.
                CompleteInfoRequest request = binding.request;
                if (request != null) request.setVerificationCode(TextBindingAdapter.getText(binding.phoneInput));
                return;
            }
            case 1: {
                UserLoginBinding binding = (UserLoginBinding) owner;
                UserLoginV4 login = binding.getUserLogin();
                if (login != null) login.setVerificationCode(TextBindingAdapter.getText(binding.codeEdit));
                return;
            }
            case 2: {
                QuickLoginDialogBinding binding = (QuickLoginDialogBinding) owner;
                UserLoginV4 login = binding.user;
                if (login != null) login.setVerificationCode(TextBindingAdapter.getText(binding.phoneInput));
                return;
            }
            case 25: {
                NewUserActivityBinding3 binding = (NewUserActivityBinding3) owner;
                ResetPasswordRequest request = binding.getResetRequest();
                if (request != null) request.setAccount(TextBindingAdapter.getText(binding.accountEdit));
                return;
            }
            case 26: {
                LoginBinding binding = (LoginBinding) owner;
                CheckAuthCodeRequest request = binding.authCodeRequest;
                if (request != null) request.setVerificationCode(TextBindingAdapter.getText(binding.phoneInput));
                return;
            }
            case 27: {
                CompleteInfoBinding4 binding = (CompleteInfoBinding4) owner;
                CompleteInfoRequest request = binding.request;
                if (request != null) request.setVerificationCode1(TextBindingAdapter.getText(binding.phoneEdit));
                return;
            }
            case 28: {
                UserLoginBinding binding = (UserLoginBinding) owner;
                UserLoginV4 login = binding.getUserLogin();
                if (login != null) login.setPassword(TextBindingAdapter.getText(binding.passwordEdit));
                return;
            }
            case 29: {
                // Kind 29 serves two layouts and chooses by the owner's class: a LoginBinding gets
                // the account from codeInput, and any other owner is cast to
                // NewUserActivityBinding3.
                if (owner instanceof LoginBinding) {
                    LoginBinding binding = (LoginBinding) owner;
                    CheckAuthCodeRequest request = binding.authCodeRequest;
                    if (request != null) request.setAccount(TextBindingAdapter.getText(binding.codeInput));
                } else {
                    NewUserActivityBinding3 binding = (NewUserActivityBinding3) owner;
                    ResetPasswordRequest request = binding.getResetRequest();
                    if (request != null) request.setConfirmCode(TextBindingAdapter.getText(binding.conCodeEdit));
                }
                return;
            }
            case 30: {
                UserLoginBinding binding = (UserLoginBinding) owner;
                UserLoginV4 login = binding.getUserLogin();
                if (login != null) login.setInvitationCode(TextBindingAdapter.getText(binding.inviteEdit));
                return;
            }
            case 31: {
                TradeBinding binding = (TradeBinding) owner;
                TradeGameInfo info = binding.gameInfo;
                String amount = TextBindingAdapter.getText(binding.amountEdit);
                // The pattern must match the whole text, and nine digits at most (999999999) stay
                // below Integer.MAX_VALUE, so parseInt cannot throw; for example "0042" gives 42,
                // while "", "-5", " 7" and the ten digits "1234567890" all give 0.
                if (info != null) info.setAmount(amount.matches("\\d{1,9}") ? Integer.parseInt(amount) : 0);
                return;
            }
            // Kinds 3 to 24 and any other number fall through here and change nothing.
            default:
        }
    }
}
