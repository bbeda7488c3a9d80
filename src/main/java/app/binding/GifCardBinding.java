/*
 * Holds a card's static icon, a GifImageView from the android-gif-drawable library and the
 * enclosing ConstraintLayout, plus a ClickHandler assigned directly.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lanteno.dad.surplus.ui.base.ClickHandler;

import pl.droidsonroids.gif.GifImageView;

public abstract class GifCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final GifImageView gifView;

  @NonNull
  public final ConstraintLayout container;

  public ClickHandler clickHandler;

  public GifCardBinding(View _root, ImageView icon, GifImageView gifView,
      ConstraintLayout container) {
    // Passes no binding component and zero observed local fields to ViewDataBinding.
    super(null, _root, 0);
    this.icon = icon;
    this.gifView = gifView;
    this.container = container;
  }
}
