/*
 * Abstract binding for a login dialog that stores its views and publishes six of them under a
 * second field name as well: mobileEdit, phonePrefixTv, codeInputLay, fillEmailLay, smsOtpEdit and
 * agreementText. Each alias is copied from its source field in the constructor, so both names
 * refer to the same view object. The bound request lives in authCodeRequest. Subclasses implement
 * setCheckAuthCode, and getCheckAuthCode reads the field back.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.lanteno.dad.surplus.model.data.beans.request.CheckAuthCodeRequest;
import com.lanteno.dad.surplus.ui.base.ClickHandler;
import com.lanteno.dad.surplus.ui.widget.RadioGroup;

public abstract class LoginBinding extends ViewDataBinding {

        public CheckAuthCodeRequest authCodeRequest;
        public ClickHandler listener;
        public final ImageView closeIcon;

        public final EditText codeInput;

        /** codeInput, under the name its callers read. */

        public final EditText mobileEdit;

        public final TextView countdownText;

        public final TextView errorText;

        public final TextView hintText;

        /** hintText, under the name its callers read. */

        public final TextView phonePrefixTv;

        public final LinearLayoutCompat linearLayoutCompat;

        /** linearLayoutCompat, under the name its callers read. */

        public final LinearLayoutCompat codeInputLay;

        public final RadioGroup loginTypeGroup;

        public final LinearLayoutCompat phoneTab;

        /** phoneTab, under the name its callers read. */

        public final LinearLayoutCompat fillEmailLay;

        public final EditText phoneInput;

        /** phoneInput, under the name its callers read. */

        public final EditText smsOtpEdit;

        public final TextView privacyText;

        /** privacyText, under the name its callers read. */

        public final TextView agreementText;

        public final TextView submitText;

        public final TextView titleText;

    /**
     * Views arrive by position, and the parameter order differs from the field order. Swapping two
     * TextView or EditText arguments still compiles but wires the wrong view.
     */
    public LoginBinding(View root
        , TextView countdownText, RadioGroup loginTypeGroup, ImageView closeIcon
        , LinearLayoutCompat linearLayoutCompat, LinearLayoutCompat phoneTab, TextView errorText
        , EditText codeInput, TextView hintText, TextView privacyText, EditText phoneInput
        , TextView submitText, TextView titleText
    ) {
        super(null, root, 0);
        this.closeIcon = closeIcon;
        this.codeInput = codeInput;
        // This must come after codeInput is assigned, because a final field cannot be read before
        // it is set. The same rule applies to each alias assignment below. If the codeInput
        // argument is null, both names are null.
        this.mobileEdit = this.codeInput;
        this.countdownText = countdownText;
        this.errorText = errorText;
        this.hintText = hintText;
        this.phonePrefixTv = this.hintText;
        this.linearLayoutCompat = linearLayoutCompat;
        this.codeInputLay = this.linearLayoutCompat;
        this.loginTypeGroup = loginTypeGroup;
        this.phoneTab = phoneTab;
        this.fillEmailLay = this.phoneTab;
        this.phoneInput = phoneInput;
        this.smsOtpEdit = this.phoneInput;
        this.privacyText = privacyText;
        this.agreementText = this.privacyText;
        this.submitText = submitText;
        this.titleText = titleText;
    }

        public abstract void setCheckAuthCode(CheckAuthCodeRequest checkAuthCode);

        /** The bound request, read back as the dialog's checkAuthCode property. */
        public CheckAuthCodeRequest getCheckAuthCode() {
            // Returns authCodeRequest as is, which is null until a caller or subclass assigns it.
            return authCodeRequest;
        }


}
