/*
 * Declares the views of a layout with a MarqueeView, text and icon views, an amount text and a
 * progress bar for data binding, plus a ClickHandler listener field. Two views are exposed under
 * two names each, so either name reaches the same object.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanteno.dad.surplus.ui.base.ClickHandler;
import com.lanteno.dad.surplus.ui.widget.RubikTextView;
import com.sunfusheng.marqueeview.MarqueeView;

import androidx.databinding.ViewDataBinding;
public abstract class MarqueeBinding extends ViewDataBinding {

  public final MarqueeView marqueeView;

  public final TextView titleText;

  public final ImageView iconView;

  public final TextView subtitleText;

  public final ConstraintLayout rootLayout;

  /** rootLayout, under the name its callers read. */

  public final ConstraintLayout spProgressLay;

  public final FrameLayout frameLayout;

  public final LinearLayoutCompat contentLayout;

  /** contentLayout, under the name its callers read. */

  public final LinearLayoutCompat spSignLayout;

  public final RubikTextView amountText;

  public final ProgressBar progressBar;

  public ClickHandler mListener;

  /**
   * Nine views come in but eleven view fields end up set, because of the two aliases.
   */
  public MarqueeBinding(View _root,
      MarqueeView marqueeView, TextView titleText, ImageView iconView, TextView subtitleText,
      ConstraintLayout rootLayout, FrameLayout frameLayout, LinearLayoutCompat contentLayout,
      RubikTextView amountText, ProgressBar progressBar) {
    super(null, _root, 0);
    this.marqueeView = marqueeView;
    this.titleText = titleText;
    this.iconView = iconView;
    this.subtitleText = subtitleText;
    this.rootLayout = rootLayout;
    // Must come after the rootLayout assignment, because Java rejects reading a final field before
    // it has been assigned.
    this.spProgressLay = this.rootLayout;
    this.frameLayout = frameLayout;
    this.contentLayout = contentLayout;
    // Same ordering rule as spProgressLay, here following contentLayout.
    this.spSignLayout = this.contentLayout;
    this.amountText = amountText;
    this.progressBar = progressBar;
  }
}
