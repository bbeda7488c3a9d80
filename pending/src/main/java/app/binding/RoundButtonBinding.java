package app.binding;

import android.view.View;
import android.widget.TextView;

import com.lanteno.dad.surplus.ui.base.ClickHandler;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

/**
 * Holds a round action button with two text lines and a click handler.
 */
public abstract class RoundButtonBinding extends androidx.databinding.t_2 {

  public final QMUIRoundButton actionButton;

  public final TextView titleText;

  public final TextView subtitleText;

  public ClickHandler mListener;

  public RoundButtonBinding(View _root,
      QMUIRoundButton actionButton, TextView titleText, TextView subtitleText) {
    super(_root, 0, null);
    this.actionButton = actionButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
