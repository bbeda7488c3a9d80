/*
 * Declares the views of an exclusive-reward list item and its ItemPresenter and ExclusiveReward
 * variables for data binding, leaving how the presenter is bound to a subclass.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import com.lanteno.dad.surplus.model.data.beans.ExclusiveReward;
import com.lanteno.dad.surplus.ui.widget.RubikTextView;
import com.lanteno.dad.surplus.ui.widget.gradient.GradientConstraintLayout;
import com.lanteno.dad.surplus.ui.widget.gradient.GradientTextView;

import presenter.ItemPresenter;
import androidx.databinding.ViewDataBinding;
public abstract class ExclusiveRewardBinding extends ViewDataBinding {

  public final GradientTextView titleText;

  public final GradientConstraintLayout rootLayout;

  public final TextView priceText;

  public final RubikTextView amountText;

  public final TextView timeText;

  public final TextView statusText;

  public ItemPresenter item;

  public ExclusiveReward reward;

  public ExclusiveRewardBinding(View _root,
      GradientTextView titleText, GradientConstraintLayout rootLayout, TextView priceText,
      RubikTextView amountText, TextView timeText, TextView statusText) {
    // Passes no binding component and zero observable local fields, so the parent never watches
    // these variables for field changes.
    super(null, _root, 0);
    this.titleText = titleText;
    this.rootLayout = rootLayout;
    this.priceText = priceText;
    this.amountText = amountText;
    this.timeText = timeText;
    this.statusText = statusText;
  }

  /**
   * Only the presenter has an abstract setter here; reward stays a plain public field that callers
   * assign directly.
   */
  public abstract void setItemP(ItemPresenter item);

}
