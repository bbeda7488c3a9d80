/*
 * Holds the views of a game list card: a RoundedFrameLayout, a cover image, a RubikTextView title
 * and a RecyclerView for the entries. Its public ClickHandler field has no setter here.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanteno.dad.surplus.ui.base.ClickHandler;
import com.lanteno.dad.surplus.ui.widget.RoundedFrameLayout;
import com.lanteno.dad.surplus.ui.widget.RubikTextView;

public abstract class GameListBinding2 extends ViewDataBinding {
  public final RoundedFrameLayout cardLayout;

  public final ImageView coverImage;

  public final RecyclerView listView;

  public final RubikTextView titleText;

  public ClickHandler mClickHandler;

  /**
   * Arguments are ordered cover, title, list, card, unlike the field declarations.
   */
  public GameListBinding2(View view, ImageView coverImage, RubikTextView titleText,
      RecyclerView listView, RoundedFrameLayout cardLayout) {
    super(null, view, 0);
    this.coverImage = coverImage;
    this.titleText = titleText;
    this.listView = listView;
    this.cardLayout = cardLayout;
  }
}
