/*
 * Holds a card's RecyclerView, QMUI round button and title, plus a KeralaRes bean. The presenter
 * is reached only through the abstract setItemP; this class keeps no field for it.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import presenter.ItemPresenter;
import com.lanteno.dad.surplus.model.data.beans.KeralaRes;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public abstract class KeralaResItemBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final QMUIRoundButton button;

  @NonNull
  public final TextView titleText;

  public KeralaRes keralaRes;

  public KeralaResItemBinding(View _root, RecyclerView list, QMUIRoundButton button,
      TextView titleText) {
    // Passes no binding component and zero observed local fields to ViewDataBinding.
    super(null, _root, 0);
    this.list = list;
    this.button = button;
    this.titleText = titleText;
  }

  public abstract void setItemP(@Nullable ItemPresenter itemP);
}
