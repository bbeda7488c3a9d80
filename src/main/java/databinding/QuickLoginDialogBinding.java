/*
 * Holds the views of a quick-login dialog (phone, password and code rows, an agreement checkbox,
 * avatar views and labels) plus a user bean and a click handler. The constructor takes views in an
 * order unlike the field order and fills all 20 final fields, copying four of them into second
 * names. The user reaches the layout only through the abstract setUser.
 */
package databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.lanteno.dad.surplus.model.data.beans.UserLoginV4;
import com.lanteno.dad.surplus.ui.base.ClickHandler;
import com.lanteno.dad.surplus.ui.widget.RoundedImageView;

public abstract class QuickLoginDialogBinding extends ViewDataBinding {
    public final CheckBox agreeCheckBox;
    public final ImageView avatarImage;
    public final RoundedImageView avatarView;
    /** avatarView, under the name its callers read. */
    public final RoundedImageView confirmCodeImg;
    public final TextView accountLabel;
    public final EditText codeInput;
    /** codeInput, under the name its callers read. */
    public final EditText pwdEdit;
    public final LinearLayoutCompat codeRow;
    public final ImageView clearImage;
    public final TextView nameLabel;
    public final LinearLayoutCompat nameRow;
    public final EditText passwordInput;
    /** passwordInput, under the name its callers read. */
    public final EditText mobileEdit;
    public final LinearLayoutCompat passwordRow;
    public final TextView passwordTip;
    public final EditText phoneInput;
    /** phoneInput, under the name its callers read. */
    public final EditText captureCodeEdit;
    public final LinearLayoutCompat phoneRow;
    public final TextView sendCodeLabel;

    public final TextView statusLabel;
    /**
     * Plain field: assigning it skips setUser, so only the setter runs the subclass's code for the
     * user.
     */
    public UserLoginV4 user;
    public ClickHandler clickHandler;

    /**
     * After the root, the first argument becomes phoneInput, the tenth passwordInput and the
     * thirteenth codeInput. These three EditText slots share a type, so swapping them still
     * compiles but stores the wrong input in each field.
     */
    public QuickLoginDialogBinding(View view, EditText phone, LinearLayoutCompat phoneRow, CheckBox agree, ImageView avatarImage, RoundedImageView avatar, LinearLayoutCompat nameRow, TextView nameLabel, TextView accountLabel, TextView statusLabel, EditText password, LinearLayoutCompat passwordRow, TextView passwordTip, EditText code, LinearLayoutCompat codeRow, ImageView clearImage, TextView sendCodeLabel) {
        super(null, view, 0);
        this.phoneInput = phone;
        // captureCodeEdit is copied from phoneInput, so both names reach the same EditText.
        this.captureCodeEdit = this.phoneInput;
        this.phoneRow = phoneRow;
        this.agreeCheckBox = agree;
        this.avatarImage = avatarImage;
        this.avatarView = avatar;
        // confirmCodeImg is the RoundedImageView passed as avatar, not the plain avatarImage.
        this.confirmCodeImg = this.avatarView;
        this.nameRow = nameRow;
        this.nameLabel = nameLabel;
        this.accountLabel = accountLabel;
        this.statusLabel = statusLabel;
        this.passwordInput = password;
        // mobileEdit is passwordInput, and pwdEdit, set below, is codeInput; choose which field to
        // read by these assignments, not by the names.
        this.mobileEdit = this.passwordInput;
        this.passwordRow = passwordRow;
        this.passwordTip = passwordTip;
        this.codeInput = code;
        this.pwdEdit = this.codeInput;
        this.codeRow = codeRow;
        this.clearImage = clearImage;
        this.sendCodeLabel = sendCodeLabel;
    }

    public abstract void setUser(UserLoginV4 user);
}
