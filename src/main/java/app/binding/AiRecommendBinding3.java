/*
 * Exposes the views of a recommendation card and the three beans shown in it. The card has icons,
 * name, level, score and description texts, and a RadioGroup of tabs. Subclasses implement
 * setBotBean, setGame and setRecommend, and the bind methods only forward to them, so any change
 * of state happens in the subclass.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lanteno.dad.surplus.model.data.beans.AiBotBean;
import com.lanteno.dad.surplus.model.data.beans.AiGame;
import com.lanteno.dad.surplus.model.data.beans.AiRecommend;
import com.lanteno.dad.surplus.ui.base.ClickHandler;
import com.lanteno.dad.surplus.ui.widget.RadioGroup;

public abstract class AiRecommendBinding3 extends ViewDataBinding {
  public final ImageView arrowIcon;

  public final TextView descText;

  public final ImageView iconView;

  public final TextView levelText;

  public final TextView nameText;

  public final ImageView rankIcon;

  public final TextView scoreText;

  public final RadioGroup tabGroup;

  public ClickHandler mClickHandler;

  public AiBotBean mBot;

  public AiGame mGame;

  public AiRecommend mRecommend;

  /**
   * The arguments come in a different order from the field declarations, with rankIcon before
   * levelText and tabGroup before scoreText. Callers must follow this signature, not the field
   * list.
   */
  public AiRecommendBinding3(View view, ImageView arrowIcon, TextView descText, ImageView iconView,
      ImageView rankIcon, TextView levelText, TextView nameText, RadioGroup tabGroup,
      TextView scoreText) {
    // A null binding component and zero observed fields are passed up.
    super(null, view, 0);
    this.arrowIcon = arrowIcon;
    this.descText = descText;
    this.iconView = iconView;
    this.rankIcon = rankIcon;
    this.levelText = levelText;
    this.nameText = nameText;
    this.tabGroup = tabGroup;
    this.scoreText = scoreText;
  }

  public abstract void setBotBean(AiBotBean botBean);

  public abstract void setGame(AiGame game);

  public abstract void setRecommend(AiRecommend recommend);

  /** setBotBean, setGame and setRecommend, under the names the confirm dialog uses. */
  public void bindBot(AiBotBean botBean) {
    setBotBean(botBean);
  }

  public void bindGame(AiGame game) {
    setGame(game);
  }

  public void bindRecommend(AiRecommend recommend) {
    setRecommend(recommend);
  }
}
