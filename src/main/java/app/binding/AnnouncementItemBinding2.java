/*
 * Holds the views of an announcement row: rounded avatar and badge images, arrow and cover images,
 * a gradient title, count and price texts, a time text, and two ConstraintLayouts. Data enters
 * through bindAnnouncement, which subclasses implement. mClickHandler and mAnnouncement are public
 * fields with no setter here.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lanteno.dad.surplus.model.data.beans.AnnouncementBean;
import com.lanteno.dad.surplus.ui.base.ClickHandler;
import com.lanteno.dad.surplus.ui.widget.RoundedImageView;
import com.lanteno.dad.surplus.ui.widget.gradient.GradientRubikTextView;
import com.lanteno.dad.surplus.ui.widget.gradient.GradientTextView;

public abstract class AnnouncementItemBinding2 extends ViewDataBinding {
  public final RoundedImageView avatarImage;

  public final RoundedImageView badgeImage;

  public final ImageView arrowImage;

  public final ImageView coverImage;

  public final GradientRubikTextView countText;

  public final ConstraintLayout contentLayout;

  public final GradientRubikTextView priceText;

  public final ConstraintLayout rootLayout;

  public final GradientTextView titleText;

  public final TextView timeText;

  public ClickHandler mClickHandler;

  public AnnouncementBean mAnnouncement;

  /**
   * The ten view arguments are ordered differently from the fields, with arrowImage first and
   * timeText last. Several share a type, such as the two ConstraintLayouts and the two
   * GradientRubikTextViews, so a swapped argument still compiles and binds the wrong view.
   */
  public AnnouncementItemBinding2(View view, ImageView arrowImage, ConstraintLayout contentLayout,
      RoundedImageView avatarImage, RoundedImageView badgeImage, ConstraintLayout rootLayout,
      ImageView coverImage, GradientTextView titleText, GradientRubikTextView countText,
      GradientRubikTextView priceText, TextView timeText) {
    super(null, view, 0);
    this.arrowImage = arrowImage;
    this.contentLayout = contentLayout;
    this.avatarImage = avatarImage;
    this.badgeImage = badgeImage;
    this.rootLayout = rootLayout;
    this.coverImage = coverImage;
    this.titleText = titleText;
    this.countText = countText;
    this.priceText = priceText;
    this.timeText = timeText;
  }

  public abstract void bindAnnouncement(AnnouncementBean announcement);
}
