/*
 * Holds the views of a large layout and the data it binds. The views include several EditText
 * inputs, checkboxes, Robot-styled text paired with TickerView counters, two lists and a gradient
 * frame. The data is a ResetPasswordRequest, a NewUserActivityPack and a ClickHandler. Many views
 * are exposed under a second field name that holds the same reference, so code using either name
 * works on one widget. The two data values sit in protected fields read through getters and
 * written by abstract setters; clickHandler is a plain public field.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanteno.dad.surplus.model.data.beans.NewUserActivityPack;
import com.lanteno.dad.surplus.model.data.beans.request.ResetPasswordRequest;
import com.lanteno.dad.surplus.ui.base.ClickHandler;
import com.lanteno.dad.surplus.ui.widget.RobotTextView;
import com.lanteno.dad.surplus.ui.widget.RoundedImageView;
import com.lanteno.dad.surplus.ui.widget.gradient.GradientFrameLayout;
import com.lanteno.dad.surplus.ui.widget.marquee.MarqueeDrawableView;
import com.robinhood.ticker.TickerView;

public abstract class NewUserActivityBinding3 extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat root;

  /**
   * phoneInput and accountEdit are one EditText, so text, listeners or focus set through either
   * name apply to the same box.
   */
  @NonNull
  public final EditText phoneInput;
  /** phoneInput, under the name its callers read. */
  public final EditText accountEdit;

  @NonNull
  public final TextView sendCodeText;

  @NonNull
  public final TextView titleText;

  /**
   * resendCodeText holds this same TextView, so text written through one name is the text read
   * through the other.
   */
  @NonNull
  public final TextView subtitleText;
  /** subtitleText, under the name its callers read. */
  public final TextView resendCodeText;

  /**
   * conCodeEdit refers to this EditText instance; it is not a second input.
   */
  @NonNull
  public final EditText emailInput;
  /** emailInput, under the name its callers read. */
  public final EditText conCodeEdit;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final LinearLayoutCompat tabLayout;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final EditText passwordInput;

  @NonNull
  public final CheckBox agreeCheck;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView countdownText;

  @NonNull
  public final CheckBox rememberCheck;

  /**
   * marqueeView holds this same MarqueeDrawableView, so starting or configuring it through either
   * name affects one view.
   */
  @NonNull
  public final MarqueeDrawableView marquee;
  /** marquee, under the name its callers read. */
  public final MarqueeDrawableView marqueeView;

  /**
   * codeInput and mobileEdit are one EditText; a listener added under each name ends up on the
   * same widget.
   */
  @NonNull
  public final EditText codeInput;
  /** codeInput, under the name its callers read. */
  public final EditText mobileEdit;

  /**
   * list and opStablyRec are one RecyclerView, so setting an adapter through either name replaces
   * that view's single adapter.
   */
  @NonNull
  public final RecyclerView list;
  /** list, under the name its callers read. */
  public final RecyclerView opStablyRec;

  /**
   * otpEdit1 refers to this EditText.
   */
  @NonNull
  public final EditText nicknameInput;
  /** nicknameInput, under the name its callers read. */
  public final EditText otpEdit1;

  /**
   * otpEdit2 refers to this EditText; it is distinct from the box behind otpEdit1 only if the
   * constructor receives two different views.
   */
  @NonNull
  public final EditText referralInput;
  /** referralInput, under the name its callers read. */
  public final EditText otpEdit2;

  @NonNull
  public final CheckBox termsCheck;

  @NonNull
  public final TextView rewardText;

  @NonNull
  public final RobotTextView robotTitle;

  /**
   * robotTitle and tickerTitle are separate views passed in as separate arguments; neither is an
   * alias of the other.
   */
  @NonNull
  public final TickerView tickerTitle;

  @NonNull
  public final RobotTextView robotAmount;

  @NonNull
  public final TickerView tickerAmount;

  /**
   * pwdEdit holds this same EditText.
   */
  @NonNull
  public final EditText confirmInput;
  /** confirmInput, under the name its callers read. */
  public final EditText pwdEdit;

  /**
   * pwdReEdit holds this same EditText, separate from the one behind pwdEdit.
   */
  @NonNull
  public final EditText newPasswordInput;
  /** newPasswordInput, under the name its callers read. */
  public final EditText pwdReEdit;

  @NonNull
  public final ImageView bannerIcon;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final LinearLayoutCompat bottomBar;

  @NonNull
  public final LinearLayoutCompat actionBar;

  @NonNull
  public final ImageView topIcon;

  @NonNull
  public final ImageView bottomIcon;

  /**
   * signInBottomLay holds this same GradientFrameLayout.
   */
  @NonNull
  public final GradientFrameLayout gradientFrame;
  /** gradientFrame, under the name its callers read. */
  public final GradientFrameLayout signInBottomLay;

  /**
   * signInProgressImg holds this same ImageView, so an image set through either name shows in one
   * place.
   */
  @NonNull
  public final ImageView decorIcon;
  /** decorIcon, under the name its callers read. */
  public final ImageView signInProgressImg;

  /**
   * totalBonusRec holds this same RecyclerView, a different one from list and opStablyRec.
   */
  @NonNull
  public final RecyclerView gridList;
  /** gridList, under the name its callers read. */
  public final RecyclerView totalBonusRec;

  @NonNull
  public final RobotTextView robotLabel;

  @NonNull
  public final TickerView tickerLabel;

  @NonNull
  public final RobotTextView robotValue;

  @NonNull
  public final TickerView tickerValue;

  protected ResetPasswordRequest mResetRequest;

  protected NewUserActivityPack mActivityPack;

  /** The properties resetRequest and activityPack: writes go through the setters and rebind. */
  public ResetPasswordRequest getResetRequest() {
    // Returns null until a setter has stored a value, since the field starts as null.
    return mResetRequest;
  }

  public NewUserActivityPack getActivityPack() {
    return mActivityPack;
  }

  /**
   * Assigned directly by callers; unlike the two fields above, it has neither a getter nor a
   * setter.
   */
  public ClickHandler clickHandler;

  public NewUserActivityBinding3(View _root,
      LinearLayoutCompat root, EditText phoneInput, TextView sendCodeText, TextView titleText,
      TextView subtitleText, EditText emailInput, RoundedImageView avatar,
      LinearLayoutCompat tabLayout, ImageView closeIcon, EditText passwordInput,
      CheckBox agreeCheck, TextView errorText, TextView countdownText, CheckBox rememberCheck,
      MarqueeDrawableView marquee, EditText codeInput, RecyclerView list, EditText nicknameInput,
      EditText referralInput, CheckBox termsCheck, TextView rewardText, RobotTextView robotTitle,
      TickerView tickerTitle, RobotTextView robotAmount, TickerView tickerAmount,
      EditText confirmInput, EditText newPasswordInput, ImageView bannerIcon, TextView footerText,
      LinearLayoutCompat bottomBar, LinearLayoutCompat actionBar, ImageView topIcon,
      ImageView bottomIcon, GradientFrameLayout gradientFrame, ImageView decorIcon,
      RecyclerView gridList, RobotTextView robotLabel, TickerView tickerLabel,
      RobotTextView robotValue, TickerView tickerValue) {
    // Passes no binding component and zero observed local fields to ViewDataBinding.
    super(null, _root, 0);
    this.root = root;
    this.phoneInput = phoneInput;
    // Each alias is assigned right after its source field, so it reads the stored view. Reading
    // this.phoneInput before that assignment would not compile, because phoneInput is a blank
    // final field.
    this.accountEdit = this.phoneInput;
    this.sendCodeText = sendCodeText;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.resendCodeText = this.subtitleText;
    this.emailInput = emailInput;
    this.conCodeEdit = this.emailInput;
    this.avatar = avatar;
    this.tabLayout = tabLayout;
    this.closeIcon = closeIcon;
    this.passwordInput = passwordInput;
    this.agreeCheck = agreeCheck;
    this.errorText = errorText;
    this.countdownText = countdownText;
    this.rememberCheck = rememberCheck;
    this.marquee = marquee;
    this.marqueeView = this.marquee;
    this.codeInput = codeInput;
    this.mobileEdit = this.codeInput;
    this.list = list;
    this.opStablyRec = this.list;
    this.nicknameInput = nicknameInput;
    this.otpEdit1 = this.nicknameInput;
    this.referralInput = referralInput;
    this.otpEdit2 = this.referralInput;
    this.termsCheck = termsCheck;
    this.rewardText = rewardText;
    this.robotTitle = robotTitle;
    this.tickerTitle = tickerTitle;
    this.robotAmount = robotAmount;
    this.tickerAmount = tickerAmount;
    this.confirmInput = confirmInput;
    this.pwdEdit = this.confirmInput;
    this.newPasswordInput = newPasswordInput;
    this.pwdReEdit = this.newPasswordInput;
    this.bannerIcon = bannerIcon;
    this.footerText = footerText;
    this.bottomBar = bottomBar;
    this.actionBar = actionBar;
    this.topIcon = topIcon;
    this.bottomIcon = bottomIcon;
    this.gradientFrame = gradientFrame;
    this.signInBottomLay = this.gradientFrame;
    this.decorIcon = decorIcon;
    this.signInProgressImg = this.decorIcon;
    this.gridList = gridList;
    this.totalBonusRec = this.gridList;
    this.robotLabel = robotLabel;
    this.tickerLabel = tickerLabel;
    this.robotValue = robotValue;
    this.tickerValue = tickerValue;
  }

  /**
   * Implemented by the subclass, which stores the value in mResetRequest for getResetRequest to
   * return; null is allowed.
   */
  public abstract void setResetRequest(@Nullable ResetPasswordRequest resetRequest);

  /**
   * Implemented by the subclass for mActivityPack; null is allowed.
   */
  public abstract void setActivityPack(@Nullable NewUserActivityPack activityPack);
}
