/*
 * Holds the views of a form layout, an input field and a title plus optional clear image, submit
 * layout, content frame and gradient frame, together with a click handler variable. The
 * constructor only stores the views it receives. It passes no binding component and no observed
 * fields to ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanteno.dad.surplus.ui.base.ClickHandler;
import com.lanteno.dad.surplus.ui.widget.gradient.GradientFrameLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

/**
 * The view fields other than inputEdit and titleText are nullable, so layouts that share this base may leave them out.
 */
public abstract class FormBinding extends ViewDataBinding {

  public final EditText inputEdit;

  @Nullable
  public final ImageView clearImage;

  @Nullable
  public final QMUIRoundLinearLayout submitLayout;

  @Nullable
  public final FrameLayout contentFrame;

  @Nullable
  public final GradientFrameLayout gradientFrame;

  public final TextView titleText;

  /**
   * Not final and has no setter here, so it is assigned directly from outside. Nothing in this
   * class reads it.
   */
  public ClickHandler clickHandler;

  public FormBinding(View _root
      , EditText inputEdit, ImageView clearImage, QMUIRoundLinearLayout submitLayout
      , FrameLayout contentFrame, GradientFrameLayout gradientFrame, TextView titleText
      ) {
    // A zero local-field count means this binding registers no observable fields to watch.
    super(null, _root, 0);
    this.inputEdit = inputEdit;
    this.clearImage = clearImage;
    this.submitLayout = submitLayout;
    this.contentFrame = contentFrame;
    this.gradientFrame = gradientFrame;
    this.titleText = titleText;
  }
}
