/*
 * Holds the two text views of a data-bound layout, stored as passed, with no observed fields and
 * no variables.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextPairBinding extends ViewDataBinding {

  public final TextView firstText;

  public final TextView secondText;


  public TextPairBinding(View _root, TextView firstText, TextView secondText
      ) {
    super(null, _root, 0);
    this.firstText = firstText;
    this.secondText = secondText;
  }

}
