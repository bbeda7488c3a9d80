/*
 * Holds the label and icon views of one clickable item for data binding, plus a public click
 * handler that no constructor sets, so it stays null until a caller assigns it; the two
 * constructors differ only in argument order.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lanteno.dad.surplus.ui.base.ClickHandler;

public abstract class ClickableItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  public ClickHandler mClickHandler;

  @NonNull
  public final TextView labelText;

  public ClickableItemBinding(View _root,
      @NonNull TextView labelText, @NonNull ImageView iconImage) {
    // Passes no binding component and zero observed fields up to ViewDataBinding.
    super(null, _root, 0);
    this.labelText = labelText;
    this.iconImage = iconImage;
  }

  public ClickableItemBinding(View _root,
      @NonNull ImageView iconImage, @NonNull TextView labelText) {
    super(null, _root, 0);
    this.iconImage = iconImage;
    this.labelText = labelText;
  }
}
