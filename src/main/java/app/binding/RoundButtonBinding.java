/*
 * Declares a layout's QMUI round button and two text views for data binding, plus a ClickHandler
 * listener field that is public and starts out null.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import com.lanteno.dad.surplus.ui.base.ClickHandler;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import androidx.databinding.ViewDataBinding;
public abstract class RoundButtonBinding extends ViewDataBinding {

  public final QMUIRoundButton actionButton;

  public final TextView titleText;

  public final TextView subtitleText;

  public ClickHandler mListener;

  public RoundButtonBinding(View _root,
      QMUIRoundButton actionButton, TextView titleText, TextView subtitleText) {
    // No binding component and no observable local fields.
    super(null, _root, 0);
    this.actionButton = actionButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
