/*
 * Holds a checkable row's two icons and its CheckBox, plus a ClickHandler that is assigned
 * directly because no setter is declared.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lanteno.dad.surplus.ui.base.ClickHandler;

public abstract class CheckableItemBinding2 extends ViewDataBinding {
  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final CheckBox checkBox;

  public ClickHandler clickHandler;

  public CheckableItemBinding2(View _root, ImageView leftIcon, ImageView rightIcon,
      CheckBox checkBox) {
    // Passes no binding component and zero observed local fields to ViewDataBinding.
    super(null, _root, 0);
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.checkBox = checkBox;
  }
}
