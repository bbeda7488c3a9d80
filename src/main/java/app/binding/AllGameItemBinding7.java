/*
 * Holds the views of one entry in an all-games list: an ApertureFrameLayout, a RubikTextView
 * title, a divider and an icon. It also keeps public itemPresenter and allGame fields. Only the
 * presenter has an abstract setter, setItemP, and allGame has none here.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.lanteno.dad.surplus.model.data.beans.AllGameBean;
import com.lanteno.dad.surplus.ui.widget.ApertureFrameLayout;
import com.lanteno.dad.surplus.ui.widget.RubikTextView;
import presenter.ItemPresenter;

public abstract class AllGameItemBinding7 extends ViewDataBinding {
  public final ApertureFrameLayout apertureLayout;

  public final RubikTextView titleView;

  public final View dividerView;

  public final ImageView iconView;

  public ItemPresenter itemPresenter;

  public AllGameBean allGame;

  public AllGameItemBinding7(View view, ApertureFrameLayout apertureLayout, RubikTextView titleView,
      View dividerView, ImageView iconView) {
    // Passes no binding component and no observed local fields.
    super(null, view, 0);
    this.apertureLayout = apertureLayout;
    this.titleView = titleView;
    this.dividerView = dividerView;
    this.iconView = iconView;
  }

  public abstract void setItemP(ItemPresenter itemP);
}
