/*
 * Holds the views of an announcement layout and the data it binds: a gradient root, a Group, title
 * and content text, two icons and a Rubik-styled title, plus a presenter and an AnnouncementBean.
 * The concrete subclass supplies setItemP.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.lanteno.dad.surplus.model.data.beans.AnnouncementBean;
import com.lanteno.dad.surplus.ui.widget.RubikTextView;
import com.lanteno.dad.surplus.ui.widget.gradient.GradientConstraintLayout;

import presenter.ItemPresenter;
public abstract class AnnouncementBinding2 extends ViewDataBinding {
  @NonNull
  public final GradientConstraintLayout root;

  @NonNull
  public final Group group;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final ImageView iconLeft;

  @NonNull
  public final ImageView iconRight;

  @NonNull
  public final RubikTextView rubikTitle;

  /**
   * A plain public field of the same type that the abstract setItemP takes; how the setter relates
   * to this field is left to the subclass.
   */
  public ItemPresenter presenter;

  public AnnouncementBean announcement;

  public AnnouncementBinding2(View _root,
      GradientConstraintLayout root, Group group, TextView titleText, TextView contentText,
      ImageView iconLeft, ImageView iconRight, RubikTextView rubikTitle) {
    // Passes no binding component and zero observed local fields to ViewDataBinding, so no bound
    // value here is tracked for changes.
    super(null, _root, 0);
    this.root = root;
    this.group = group;
    this.titleText = titleText;
    this.contentText = contentText;
    this.iconLeft = iconLeft;
    this.iconRight = iconRight;
    this.rubikTitle = rubikTitle;
  }

  public abstract void setItemP(@Nullable ItemPresenter itemP);
}
