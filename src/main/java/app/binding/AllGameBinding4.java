/*
 * Holds the title TextView of a data-bound layout, plus an AllGameBean and an ItemPresenter as
 * public mutable fields; a subclass implements setItemP to supply the presenter.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import presenter.ItemPresenter;
import com.lanteno.dad.surplus.model.data.beans.AllGameBean;

public abstract class AllGameBinding4 extends ViewDataBinding {
  public final TextView titleView;

  public AllGameBean gameBean;

  public ItemPresenter itemPresenter;

  public AllGameBinding4(View view, TextView textView) {
    super(null, view, 0);
    this.titleView = textView;
  }

  public abstract void setItemP(ItemPresenter itemPresenter);
}
