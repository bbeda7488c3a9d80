/*
 * Declares the nine views of an inner-mail list item for data binding, plus the bound InnerMail
 * and a ClickHandler listener as public fields. Binding the mail itself is left to a subclass
 * through setInnerMail.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanteno.dad.surplus.model.data.beans.InnerMail;
import com.lanteno.dad.surplus.ui.base.ClickHandler;
import com.lanteno.dad.surplus.ui.widget.gradient.GradientFrameLayout;
import com.lanteno.dad.surplus.ui.widget.gradient.GradientTextView;

import androidx.databinding.ViewDataBinding;
public abstract class InnerMailBinding2 extends ViewDataBinding {

  public final TextView titleText;

  public final TextView timeText;

  public final TextView contentText;

  public final TextView statusText;

  public final TextView dateText;

  public final GradientTextView actionText;

  public final GradientFrameLayout actionLayout;

  public final ImageView iconView;

  public final TextView badgeText;

  /**
   * Public and non-final, so code can assign it directly as well as through setInnerMail.
   */
  public InnerMail mInnerMail;

  public ClickHandler mListener;

  public InnerMailBinding2(View _root,
      TextView titleText, TextView timeText, TextView contentText, TextView statusText,
      TextView dateText, GradientTextView actionText, GradientFrameLayout actionLayout,
      ImageView iconView, TextView badgeText) {
    // Passes no binding component and zero observable local fields to the parent.
    super(null, _root, 0);
    this.titleText = titleText;
    this.timeText = timeText;
    this.contentText = contentText;
    this.statusText = statusText;
    this.dateText = dateText;
    this.actionText = actionText;
    this.actionLayout = actionLayout;
    this.iconView = iconView;
    this.badgeText = badgeText;
  }

  public abstract void setInnerMail(InnerMail innerMail);

  /** The bound mail, so callers can set it as the innerMail property. */
  public InnerMail getInnerMail() {
    // Null until mInnerMail is assigned; a direct assignment to the public field changes what this
    // returns without triggering any rebind.
    return mInnerMail;
  }
}
