/*
 * Holds a scrolling page's two custom card views, two icons, five text views and a divider. It
 * also carries a selected index, a last-count bean, a ClickHandler and an activity detail. Only
 * selectedIndex and lastCount have setters, and those are abstract; clickHandler and
 * activityDetailModel are plain public fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.lanteno.dad.surplus.model.data.beans.ActivityDetailBean;
import com.lanteno.dad.surplus.model.data.beans.ScratchLastCountBean;
import com.lanteno.dad.surplus.ui.base.ClickHandler;
import com.lanteno.dad.surplus.ui.widget.ElephantCardView;
import com.lanteno.dad.surplus.ui.widget.PowerCardView;

public abstract class ScratchCountBinding extends ViewDataBinding {
  @NonNull
  public final ElephantCardView elephantCard;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final PowerCardView powerCard;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView countText;

  /**
   * Typed as plain View, so any view type passed to the constructor fits here.
   */
  @NonNull
  public final View divider;

  public Integer selectedIndex;

  /**
   * Stays null until assigned; setLastCount also accepts null.
   */
  public ScratchLastCountBean lastCount;

  public ClickHandler clickHandler;

  /** The page's activity detail, set by the page when it loads; no view of this layout shows it. */
  public ActivityDetailBean activityDetailModel;

  public ScratchCountBinding(View _root,
      ElephantCardView elephantCard, ImageView leftIcon, ImageView rightIcon,
      NestedScrollView scrollView, PowerCardView powerCard, TextView titleText,
      TextView subtitleText, TextView valueText, TextView timeText, TextView countText,
      View divider) {
    // Passes no binding component and zero observed local fields to ViewDataBinding.
    super(null, _root, 0);
    this.elephantCard = elephantCard;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.scrollView = scrollView;
    this.powerCard = powerCard;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
    this.timeText = timeText;
    this.countText = countText;
    this.divider = divider;
  }

  /**
   * Accepts null as well as any Integer; the implementing subclass decides how the value reaches
   * selectedIndex.
   */
  public abstract void setSelectedIndex(@Nullable Integer selectedIndex);

  /**
   * Implemented by the subclass; null is allowed, as the annotation states.
   */
  public abstract void setLastCount(@Nullable ScratchLastCountBean lastCount);
}
