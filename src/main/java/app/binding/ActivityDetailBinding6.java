/*
 * Holds the views of an activity detail layout: start and end texts drawn as GradientTextView and
 * a plain status TextView. The click handler and the ActivityDetailBean are public fields with no
 * setter here.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lanteno.dad.surplus.model.data.beans.ActivityDetailBean;
import com.lanteno.dad.surplus.ui.base.ClickHandler;
import com.lanteno.dad.surplus.ui.widget.gradient.GradientTextView;

public abstract class ActivityDetailBinding6 extends ViewDataBinding {
  public final GradientTextView endText;

  public final TextView statusText;

  public final GradientTextView startText;

  public ClickHandler mClickHandler;

  public ActivityDetailBean mActivity;

  public ActivityDetailBinding6(View view, GradientTextView endText, GradientTextView startText,
      TextView statusText) {
    // No binding component and zero observed local fields are passed to ViewDataBinding.
    super(null, view, 0);
    this.endText = endText;
    this.startText = startText;
    this.statusText = statusText;
  }
}
