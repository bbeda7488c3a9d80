package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.t_2;

/**
 * Holds two text views. It has no variables and no dirty-flag logic of its own.
 */
public abstract class TextPairBinding extends t_2 {

  public final TextView firstText;

  public final TextView secondText;


  public TextPairBinding(View _root, TextView firstText, TextView secondText
      ) {
    super(_root, 0, null);
    this.firstText = firstText;
    this.secondText = secondText;
  }

}
