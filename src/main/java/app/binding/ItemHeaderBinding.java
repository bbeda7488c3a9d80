/*
 * Holds a header row's image and its title and subtitle TextViews, with a public clickHandler
 * field for the user of the binding to set.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lanteno.dad.surplus.ui.base.ClickHandler;

public abstract class ItemHeaderBinding extends ViewDataBinding {
  public final ImageView imageView;

  public final TextView subtitleText;

  public final TextView titleText;

  public ClickHandler clickHandler;

  /**
   * subtitleText comes before titleText, and both are TextViews, so swapping them still compiles.
   */
  public ItemHeaderBinding(View view, ImageView imageView, TextView subtitleText, TextView titleText) {
    super(null, view, 0);
    this.imageView = imageView;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }
}
