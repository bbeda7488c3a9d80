/*
 * Holds a two-tab switcher made of two GradientTextView tabs, a RadioGroup, an icon and a label,
 * plus a ClickHandler assigned directly.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lanteno.dad.surplus.ui.base.ClickHandler;
import com.lanteno.dad.surplus.ui.widget.gradient.GradientTextView;

public abstract class RadioTabBinding extends ViewDataBinding {
  @NonNull
  public final GradientTextView tabOne;

  @NonNull
  public final ImageView icon;

  /**
   * tabOne and tabTwo are separate fields from tabGroup. The constructor takes tabOne, icon,
   * tabGroup, tabTwo and label in that order, so the argument order decides which view each field
   * holds.
   */
  @NonNull
  public final RadioGroup tabGroup;

  @NonNull
  public final GradientTextView tabTwo;

  @NonNull
  public final TextView label;

  public ClickHandler clickHandler;

  public RadioTabBinding(View _root,
      GradientTextView tabOne, ImageView icon, RadioGroup tabGroup, GradientTextView tabTwo,
      TextView label) {
    // Passes no binding component and zero observed local fields to ViewDataBinding.
    super(null, _root, 0);
    this.tabOne = tabOne;
    this.icon = icon;
    this.tabGroup = tabGroup;
    this.tabTwo = tabTwo;
    this.label = label;
  }
}
