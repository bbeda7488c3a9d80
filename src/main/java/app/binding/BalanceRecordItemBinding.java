/*
 * Holds the five views of a balance record row (icon, title, amount, date and status) and the
 * BalanceRecordBean they show. No setter is declared, so record is assigned directly.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lanteno.dad.surplus.model.data.beans.BalanceRecordBean;

public abstract class BalanceRecordItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView statusText;

  public BalanceRecordBean record;

  public BalanceRecordItemBinding(View _root, ImageView icon, TextView titleText,
      TextView amountText, TextView dateText, TextView statusText) {
    // Passes no binding component and zero observed local fields to ViewDataBinding.
    super(null, _root, 0);
    this.icon = icon;
    this.titleText = titleText;
    this.amountText = amountText;
    this.dateText = dateText;
    this.statusText = statusText;
  }
}
