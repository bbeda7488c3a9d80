/*
 * Gives typed, final references to every view of a form layout and carries the CompleteInfoRequest
 * shown in it. The constructor only stores the views it receives. The request enters through the
 * abstract setCompleteInfo, which subclasses implement, and getCompleteInfo reads it back. The
 * click handler is a separate public field that callers assign.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lanteno.dad.surplus.model.data.beans.request.CompleteInfoRequest;
import com.lanteno.dad.surplus.ui.base.ClickHandler;
import com.lanteno.dad.surplus.ui.widget.RoundedImageView;

public abstract class CompleteInfoBinding extends ViewDataBinding {
  /**
   * No constructor sets this field, so it is null until a caller assigns a handler.
   */
  public ClickHandler clickHandler;

  /** Read and written as the property completeInfo: writes go through setCompleteInfo and rebind. */
  protected CompleteInfoRequest mCompleteInfo;

  /**
   * Returns the field as it stands, so this is null until an implementation of setCompleteInfo has
   * stored a value.
   */
  public CompleteInfoRequest getCompleteInfo() {
    return mCompleteInfo;
  }

  @NonNull
  public final ConstraintLayout addressLayout;

  @NonNull
  public final LinearLayoutCompat toolbarLayout;

  @NonNull
  public final ConstraintLayout bankLayout;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ConstraintLayout idLayout;

  @NonNull
  public final ConstraintLayout nameLayout;

  @NonNull
  public final ConstraintLayout phoneLayout;

  @NonNull
  public final ConstraintLayout photoLayout;

  @NonNull
  public final ImageView photoImage;

  /**
   * agreeCheck and agreeBox are two separate CheckBox references, each taken from its own
   * constructor argument.
   */
  @NonNull
  public final CheckBox agreeCheck;

  @NonNull
  public final ConstraintLayout agreeLayout;

  @NonNull
  public final CheckBox agreeBox;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RoundedImageView avatarImage;

  @NonNull
  public final ConstraintLayout submitLayout;

  /**
   * Arguments are stored by position, and thirteen of them share the type ConstraintLayout, so
   * swapping two of those at a call site still compiles but binds the wrong views.
   */
  public CompleteInfoBinding(View _root,
      @NonNull ConstraintLayout addressLayout, @NonNull LinearLayoutCompat toolbarLayout,
      @NonNull ConstraintLayout bankLayout, @NonNull ConstraintLayout footerLayout,
      @NonNull ConstraintLayout headerLayout, @NonNull ConstraintLayout idLayout,
      @NonNull ConstraintLayout nameLayout, @NonNull ConstraintLayout phoneLayout,
      @NonNull ConstraintLayout photoLayout, @NonNull ImageView photoImage,
      @NonNull CheckBox agreeCheck, @NonNull ConstraintLayout agreeLayout,
      @NonNull CheckBox agreeBox, @NonNull ConstraintLayout rootLayout,
      @NonNull RoundedImageView avatarImage, @NonNull ConstraintLayout submitLayout) {
    // Passes no binding component and zero observed fields up to ViewDataBinding.
    super(null, _root, 0);
    this.addressLayout = addressLayout;
    this.toolbarLayout = toolbarLayout;
    this.bankLayout = bankLayout;
    this.footerLayout = footerLayout;
    this.headerLayout = headerLayout;
    this.idLayout = idLayout;
    this.nameLayout = nameLayout;
    this.phoneLayout = phoneLayout;
    this.photoLayout = photoLayout;
    this.photoImage = photoImage;
    this.agreeCheck = agreeCheck;
    this.agreeLayout = agreeLayout;
    this.agreeBox = agreeBox;
    this.rootLayout = rootLayout;
    this.avatarImage = avatarImage;
    this.submitLayout = submitLayout;
  }

  /**
   * Accepts null, and this base class places no other rule on the value.
   */
  public abstract void setCompleteInfo(@Nullable CompleteInfoRequest completeInfo);
}
