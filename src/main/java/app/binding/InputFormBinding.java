/*
 * Holds a form's title, subtitle and icon, two EditText inputs, a FrameLayout container, and
 * action and hint text. No setter is declared, so clickHandler is assigned directly.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lanteno.dad.surplus.ui.base.ClickHandler;

public abstract class InputFormBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ImageView iconView;

  /**
   * firstInput and secondInput are filled in the order the constructor receives them, so swapping
   * those arguments swaps which field holds which box.
   */
  @NonNull
  public final EditText firstInput;

  @NonNull
  public final EditText secondInput;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final TextView hintText;

  public ClickHandler clickHandler;

  public InputFormBinding(View _root, TextView titleText, TextView subtitleText,
      ImageView iconView, EditText firstInput, EditText secondInput, FrameLayout container,
      TextView actionText, TextView hintText) {
    // Passes no binding component and zero observed local fields to ViewDataBinding.
    super(null, _root, 0);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.iconView = iconView;
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.container = container;
    this.actionText = actionText;
    this.hintText = hintText;
  }
}
