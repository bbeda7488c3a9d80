/*
 * Holds a game tile's root row, its icon and its Rubik-styled name, together with the presenter
 * and AllGameBean that the tile binds.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.lanteno.dad.surplus.model.data.beans.AllGameBean;
import com.lanteno.dad.surplus.ui.widget.RubikTextView;

import presenter.ItemPresenter;
public abstract class GameItemBinding3 extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat root;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RubikTextView nameText;

  /**
   * A public field of the type setItemP takes; the setter stays abstract, so how the two relate
   * depends on the concrete subclass.
   */
  public ItemPresenter itemP;

  public AllGameBean game;

  public GameItemBinding3(View _root, LinearLayoutCompat root, ImageView icon,
      RubikTextView nameText) {
    // Passes no binding component and zero observed local fields.
    super(null, _root, 0);
    this.root = root;
    this.icon = icon;
    this.nameText = nameText;
  }

  public abstract void setItemP(@Nullable ItemPresenter itemP);
}
