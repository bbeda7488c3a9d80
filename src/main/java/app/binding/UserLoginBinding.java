/*
 * Gathers the view references of a data-bound login screen: phone, password, code and invite
 * inputs, several check boxes, login-type radio buttons in a RadioGroup, a Banner with its
 * RectangleIndicator, and surrounding layouts. It also holds a UserLoginV4 model and a public
 * ClickHandler. The constructor stores each received view once, then copies eleven of them into
 * second final fields, so two names reach one view. The model is readable through getUserLogin,
 * while setting it is left to setUserLogin, which a subclass implements.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lanteno.dad.surplus.model.data.beans.UserLoginV4;
import com.lanteno.dad.surplus.ui.base.ClickHandler;
import com.lanteno.dad.surplus.ui.widget.RadioGroup;
import com.lanteno.dad.surplus.ui.widget.RoundedImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

public abstract class UserLoginBinding extends ViewDataBinding {
  public final ImageView closeImage;

  public final CheckBox agreeCheckBox;

  public final LinearLayoutCompat inviteLayout;

  /** inviteLayout, under the name its callers read. */

  public final LinearLayoutCompat collapseLay;

  public final QMUIRoundLinearLayout loginButtonLayout;

  public final TextView tipView;

  public final CheckBox option;

  /** option, under the name its callers read. */

  public final CheckBox lengthCheck;

  public final EditText codeEdit;

  /** codeEdit, under the name its callers read. */

  public final EditText captureCodeEdit;

  public final RadioButton loginTypeRadio;

  public final LinearLayoutCompat phoneLayout;

  public final ScrollView scrollView;

  public final RadioGroup loginTypeGroup;

  public final FrameLayout frameContainer;

  /** frameContainer, under the name its callers read. */

  public final FrameLayout quickRegLay;

  public final LinearLayoutCompat passwordLayout;

  public final TextView bottomTextView;

  public final ConstraintLayout rootLayout;

  /** rootLayout, under the name its callers read. */

  public final ConstraintLayout privacyLay;

  public final TextView titleView;

  public final Banner banner;

  public final CheckBox rememberCheckBox;

  /** rememberCheckBox, under the name its callers read. */

  public final CheckBox alphabetCheck;

  public final TextView getCode;

  /** getCode, under the name its callers read. */

  public final TextView sendCodeView;

  public final LinearLayoutCompat bottomLayout;

  /**
   * The only view field that is not final; the constructor never assigns it, so it stays null
   * until a caller sets it.
   */
  public RadioButton secondRadio;

  public final ImageView logoImage;

  public final CheckBox checkBox1;

  /** checkBox1, under the name its callers read. */

  public final CheckBox nameLengthCheck;

  public final EditText phoneEdit;

  /** phoneEdit, under the name its callers read. */

  public final EditText mobileEdit;

  public final EditText passwordEdit;

  /** passwordEdit, under the name its callers read. */

  public final EditText pwdEdit;

  public final TextView forgotView;

  public final ImageView eyeImage;

  public final RoundedImageView avatarImage;

  /** avatarImage, under the name its callers read. */

  public final RoundedImageView confirmCodeImg;

  public final EditText inviteEdit;

  public final RadioButton loginTypeRadio1;

  public final RectangleIndicator indicator;

  public final TextView registerView;

  public ClickHandler clickHandler;

  /** Read and written as the property userLogin: writes go through setUserLogin and rebind. */
  protected UserLoginV4 mUserLogin;

  /**
   * Returns mUserLogin as is: null until something stores a model there.
   */
  public UserLoginV4 getUserLogin() {
    return mUserLogin;
  }

  /**
   * Parameters do not follow field order; each maps to the field of its name except textView,
   * which becomes forgotView. Every alias is assigned right after its source, because a blank
   * final cannot be read before it is set.
   */
  public UserLoginBinding(View view, CheckBox rememberCheckBox,
      RectangleIndicator indicator, EditText phoneEdit,
      LinearLayoutCompat phoneLayout, CheckBox agreeCheckBox, ImageView logoImage,
      EditText passwordEdit, RoundedImageView avatarImage, LinearLayoutCompat passwordLayout,
      TextView textView, TextView registerView, Banner banner,
      QMUIRoundLinearLayout loginButtonLayout, ImageView eyeImage, TextView getCode,
      CheckBox option, RadioButton loginTypeRadio, RadioGroup loginTypeGroup,
      TextView titleView, EditText codeEdit, CheckBox checkBox1,
      ConstraintLayout rootLayout, EditText inviteEdit, LinearLayoutCompat inviteLayout,
      FrameLayout frameContainer, TextView tipView, RadioButton loginTypeRadio1,
      ScrollView scrollView, LinearLayoutCompat bottomLayout, ImageView closeImage,
      TextView bottomTextView) {
    // Passes no binding component and a local field count of zero, so the base class tracks no
    // observable fields.
    super(null, view, 0);
    this.rememberCheckBox = rememberCheckBox;
    // alphabetCheck and rememberCheckBox now hold the same CheckBox, so changes made through
    // either name affect that one view.
    this.alphabetCheck = this.rememberCheckBox;
    this.indicator = indicator;
    this.phoneEdit = phoneEdit;
    this.mobileEdit = this.phoneEdit;
    this.phoneLayout = phoneLayout;
    this.agreeCheckBox = agreeCheckBox;
    this.logoImage = logoImage;
    this.passwordEdit = passwordEdit;
    this.pwdEdit = this.passwordEdit;
    this.avatarImage = avatarImage;
    this.confirmCodeImg = this.avatarImage;
    this.passwordLayout = passwordLayout;
    // The textView argument is stored as forgotView; since registerView and titleView share its
    // type, swapping argument positions would wire the wrong TextView without any error.
    this.forgotView = textView;
    this.registerView = registerView;
    this.banner = banner;
    this.loginButtonLayout = loginButtonLayout;
    this.eyeImage = eyeImage;
    this.getCode = getCode;
    this.sendCodeView = this.getCode;
    this.option = option;
    this.lengthCheck = this.option;
    this.loginTypeRadio = loginTypeRadio;
    this.loginTypeGroup = loginTypeGroup;
    this.titleView = titleView;
    this.codeEdit = codeEdit;
    this.captureCodeEdit = this.codeEdit;
    this.checkBox1 = checkBox1;
    // nameLengthCheck aliases checkBox1, separate from the option/lengthCheck and
    // rememberCheckBox/alphabetCheck pairs; four CheckBox parameters share a type, so only
    // argument order decides which box is which.
    this.nameLengthCheck = this.checkBox1;
    this.rootLayout = rootLayout;
    this.privacyLay = this.rootLayout;
    this.inviteEdit = inviteEdit;
    this.inviteLayout = inviteLayout;
    this.collapseLay = this.inviteLayout;
    this.frameContainer = frameContainer;
    this.quickRegLay = this.frameContainer;
    this.tipView = tipView;
    // loginTypeRadio1 is received separately from loginTypeRadio; neither is added to
    // loginTypeGroup here.
    this.loginTypeRadio1 = loginTypeRadio1;
    this.scrollView = scrollView;
    this.bottomLayout = bottomLayout;
    this.closeImage = closeImage;
    this.bottomTextView = bottomTextView;
  }

  /**
   * Implemented by a subclass; getUserLogin only reflects what that implementation stores in
   * mUserLogin.
   */
  public abstract void setUserLogin(UserLoginV4 userLogin);
}
