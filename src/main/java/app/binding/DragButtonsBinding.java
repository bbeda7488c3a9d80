/*
 * Holds the views of a layout with two DragButtons, a title and a content frame. It also exposes
 * two of those views a second time under other field names. Each alias refers to the same object
 * as its source field, so callers may use either name.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lanteno.dad.surplus.ui.widget.DragButton;

public abstract class DragButtonsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout buttonLayout;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final DragButton leftButton;

  @NonNull
  public final DragButton rightButton;
  /** rightButton, under the name its callers read. */
  public final DragButton fullScreenBtn;

  @NonNull
  public final TextView titleText;

  /** titleText, under the name its callers read. */
  public final TextView title;

  public DragButtonsBinding(View _root,
      @NonNull FrameLayout frameLayout, @NonNull DragButton leftButton,
      @NonNull DragButton rightButton, @NonNull ConstraintLayout buttonLayout,
      @NonNull TextView titleText, @NonNull FrameLayout contentFrame) {
    super(null, _root, 0);
    this.frameLayout = frameLayout;
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    // Reads this.rightButton, so this line must stay after the assignment above, and both fields
    // end up pointing at the same DragButton.
    this.fullScreenBtn = this.rightButton;
    this.buttonLayout = buttonLayout;
    this.titleText = titleText;
    // Copies the parameter rather than the field, so its place among these assignments does not
    // matter.
    this.title = titleText;
    this.contentFrame = contentFrame;
  }
}
